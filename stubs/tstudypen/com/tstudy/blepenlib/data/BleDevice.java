package com.tstudy.blepenlib.data;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the Tstudy pen SDK's BleDevice (com.tstudy.blepenlib.data), written from this app's
 * callers: a pen found by a scan, by its Bluetooth MAC and advertised name.
 */
public class BleDevice {

    private final BluetoothDevice mDevice;

    public BleDevice(BluetoothDevice device) {
        mDevice = device;
    }

    public String getMac() {
        return mDevice.getAddress();
    }

    public String getName() {
        return mDevice.getName();
    }
}
