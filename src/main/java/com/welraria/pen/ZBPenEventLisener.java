package com.welraria.pen;

import java.util.List;

/**
 * @description: 笔事件监听
 */
public interface ZBPenEventLisener {
    /**
     * 扫描笔开始
     */
    void onScanStart();
    /**
     * 扫描到笔
     */
    void onScanPen(ZBPen pen);
    /**
     * 扫描笔结束
     */
    void onScanFinish(List<ZBPen> pens);
    /**
     * 开始连接笔
     * @param mac 笔编号
     */
    void onConnectStart(String mac);
    /**
     * 连接笔成功
     * @param pen 笔
     */
    void onConnectSuccess(ZBPen pen);
    /**
     * 笔掉线,连接丢失
     * @param pen 笔
     */
    void onConnectLost(ZBPen pen);
    /**
     * 连接失败
     * @param mac 笔编号
     */
    void onConnectFail(String mac);
    /**
     * 获取笔的基本信息
     * @param info
     */
    void onGetPenInfo(String info);
    /**
     * 获取笔的电量
     * @param batteryPower
     */
    void onGetBattery(int batteryPower);
    /**
     * 笔落下了
     * @param isOnline 是否为在线笔画,否则为离线笔画
     */
    void onPenDown(boolean isOnline);
    /**
     * 笔抬起了
     * @param isOnline 是否为在线笔画,否则为离线笔画
     */
    void onPenUp(boolean isOnline);
    /**
     * 笔移动
     * @param macAddress 笔的MAC地址,用于唯一标识一只笔
     * @param x x坐标
     * @param y y坐标
     * @param pressure 压力值
     * @param isOnline 是否为在线笔画,否则为离线笔画
     */
    void onPenMove(String macAddress, int x, int y, int pressure, boolean isOnline);
    /**
     * 开始同步离线数据
     * @param totalCount 数量
     */
    void onOfflineStart(int totalCount);
    /**
     * 同步离线数据进度
     * @param curIndex 当前下标
     * @param totalCount 数量
     */
    void onOfflineProgress(int curIndex, int totalCount);
    /**
     * 同步离线数据完成
     */
    void onOfflineFinish();
}
