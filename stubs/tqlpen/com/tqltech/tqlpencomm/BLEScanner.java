package com.tqltech.tqlpencomm;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;

/**
 * Stand-in for the TQL pen SDK's BLEScanner (com.tqltech.tqlpencomm), written from this app's
 * callers: the Bluetooth LE scan behind PenCommAgent.FindAllDevices. It scans with Android's
 * BluetoothLeScanner (under Robolectric: ShadowBluetoothLeScanner.addScanResult(...) puts a pen in
 * range) and hands each result to the OnBLEScanListener on the SDK's callback thread (main looper).
 */
public class BLEScanner {

    public interface OnBLEScanListener {
        void onScanResult(BluetoothDevice device, int rssi, byte[] scanRecord);

        void onScanFailed(BLEException e);
    }

    private final Handler mHandler;
    private BluetoothLeScanner mScanner;
    private ScanCallback mScanCallback;

    BLEScanner(Handler handler) {
        mHandler = handler;
    }

    void startScan(final OnBLEScanListener listener) {
        stopScan();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            fail(listener, "Bluetooth is off");
            return;
        }
        mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, final ScanResult result) {
                final ScanRecord record = result.getScanRecord();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onScanResult(result.getDevice(), result.getRssi(),
                                record == null ? null : record.getBytes());
                    }
                });
            }

            @Override
            public void onScanFailed(int errorCode) {
                fail(listener, "scan failed: " + errorCode);
            }
        };
        try {
            scanner.startScan(mScanCallback);
            mScanner = scanner;
        } catch (SecurityException e) {
            mScanCallback = null;
            fail(listener, "no Bluetooth scan permission");
        }
    }

    void stopScan() {
        if (mScanner != null && mScanCallback != null) {
            try {
                mScanner.stopScan(mScanCallback);
            } catch (SecurityException | IllegalStateException ignored) {
                // the adapter went off; the scan is over anyway
            }
        }
        mScanner = null;
        mScanCallback = null;
    }

    private void fail(final OnBLEScanListener listener, final String message) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onScanFailed(new BLEException(message));
            }
        });
    }
}
