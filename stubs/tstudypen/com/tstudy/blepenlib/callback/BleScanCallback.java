package com.tstudy.blepenlib.callback;

import com.tstudy.blepenlib.data.BleDevice;

import java.util.List;

/**
 * Stand-in for the Tstudy pen SDK's BleScanCallback (com.tstudy.blepenlib.callback), written from
 * this app's callers: a scan started (or could not), found a pen, and ended with all pens found.
 */
public interface BleScanCallback {

    void onScanStarted(boolean success);

    void onScanning(BleDevice bleDevice);

    void onScanFinished(List<BleDevice> scanResultList);
}
