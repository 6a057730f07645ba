package com.tstudy.blepenlib.callback;

import com.tstudy.blepenlib.data.BleDevice;
import com.tstudy.blepenlib.exception.BleException;

/**
 * Stand-in for the Tstudy pen SDK's BleGattCallback (com.tstudy.blepenlib.callback), written from
 * this app's callers: the course of a pen connection.
 */
public interface BleGattCallback {

    void onStartConnect();

    void onConnectFail(BleDevice bleDevice, BleException exception);

    void onConnectSuccess(BleDevice bleDevice);

    void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice);
}
