package com.tstudy.blepenlib.callback;

import com.tstudy.blepenlib.data.CoordinateInfo;

/**
 * Stand-in for the Tstudy pen SDK's BlePenStreamCallback (com.tstudy.blepenlib.callback), written
 * from this app's callers: what a connected pen sends.
 */
public interface BlePenStreamCallback {

    void onRemainBatteryAndMemory(int batteryValue, int totalMemory, int usedMemory);



    void onCoordDraw(CoordinateInfo coordinateInfo);

    void onNewSession(String penDMac, String penBtMac, String introducer);
}
