/*
 * Package-private mapping between pen event kinds and fixed int codes. Codes are grouped with
 * gaps: 0–2 scan, 3–6 connection, 10–11 info and battery, 20–25 strokes and offline sync. parse
 * searches linearly, so an unlisted code such as 7 returns onUnidentify.
 */
package com.welraria.pen;

/**
 * @description: 各种事件
 */
enum ZBPenEventEnum{
    onScanStart(0),     //开始扫描
    onScanPen(1),       //扫描到一个笔
    onScanFinish(2),    //扫描结束

    onConnectStart(3),      //连接开始
    onConnectSuccess(4),    //连接成功
    onConnectLost(5),       //连接断开
    onConnectFail(6),       //连接失败

    onGetPenInfo(10),       //获取笔信息
    onBatteryChanged(11),   //电池电量变化


    onPenDown(20),          //笔落下
    onPenUp(21),            //笔抬起
    onPenMove(22),          //笔移动

    onOfflineStart(23),     //开始同步离线数据
    onOfflineFinish(24),    //离线数据同步完成
    onOfflineProgress(25),   //同步进度

    onUnidentify(-100);  //未标识的
    private int value;
    ZBPenEventEnum(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
    /**
     * Never returns null; unknown values, including -100, give onUnidentify.
     */
    public static ZBPenEventEnum parse(int value) {
        for(ZBPenEventEnum e : ZBPenEventEnum.values()) {
            if(e.value == value) {
                return e;
            }
        }
        return onUnidentify;
    }
}
