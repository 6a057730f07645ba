package com.welraria.pen;

import com.tstudy.blepenlib.data.BleDevice;

/**
 * @description: 笔对象
 */
public class ZBPen{
    /**
     * The setters and getBleDevice are package-private, so only code in com.welraria.pen fills in a
     * pen. Other packages can only read serial, MAC and type.
     */
    String penSerial;
    String penMac;
    ZBPenTypeEnum penType;
    BleDevice bleDevice;

    public String getPenSerial() {
        return penSerial;
    }

    void setPenSerial(String penSerial) {
        this.penSerial = penSerial;
    }

    public String getPenMac() {
        return penMac;
    }

    void setPenMac(String penMac) {
        this.penMac = penMac;
    }

    public ZBPenTypeEnum getPenType() {
        return penType;
    }

    void setPenType(ZBPenTypeEnum penType) {
        this.penType = penType;
    }

    BleDevice getBleDevice() {
        return bleDevice;
    }

    void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

}
