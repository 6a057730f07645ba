package com.tstudy.blepenlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tstudy.blepenlib.callback.BleGattCallback;
import com.tstudy.blepenlib.callback.BlePenStreamCallback;
import com.tstudy.blepenlib.callback.BleScanCallback;
import com.tstudy.blepenlib.data.BleDevice;
import com.tstudy.blepenlib.exception.BleException;

import java.util.ArrayList;

/**
 * Stand-in for the Tstudy pen SDK's BlePenStreamManager (com.tstudy.blepenlib), written from this
 * app's callers (com.welraria.pen.ZBPenManager).
 *
 * The SDK works only under a licence, and this stand-in accepts none: loadLicense refuses every
 * licence (no key is made), so the app shows "Tstudy pen init failed." and leaves Tstudy pens off.
 * Without a licence the SDK links to no pen: scan reports onScanStarted(false) and an empty
 * onScanFinished, connect reports onStartConnect then onConnectFail. No pen is ever linked, so no
 * pen data (onCoordDraw, onRemainBatteryAndMemory, onNewSession) is ever delivered and there is no
 * device-side hook. Callbacks arrive on the main looper.
 */
public class BlePenStreamManager {

    private static final String TAG = "BlePenStream";
    private static final String NO_LICENSE = "no licence loaded";

    private static BlePenStreamManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private BlePenStreamManager() {
    }

    public static synchronized BlePenStreamManager getInstance() {
        if (sInstance == null) {
            sInstance = new BlePenStreamManager();
        }
        return sInstance;
    }

    /**
     * Refuses every licence: this stand-in holds no key to check one against.
     */
    public boolean loadLicense(Context context, byte[] license) {
        Log.e(TAG, "licence refused");
        return false;
    }

    public void scan(final BleScanCallback callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "scan refused: " + NO_LICENSE);
                callback.onScanStarted(false);
                callback.onScanFinished(new ArrayList<BleDevice>());
            }
        });
    }

    public void cancelScan() {
        // scan() never starts one without a licence
    }

    public void connect(final BleDevice bleDevice, final BleGattCallback gattCallback,
                        BlePenStreamCallback penStreamCallback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                gattCallback.onStartConnect();
                gattCallback.onConnectFail(bleDevice, new BleException(NO_LICENSE));
            }
        });
    }

    public void disconnect(BleDevice bleDevice) {
        // connect() links no pen without a licence, so none is linked
    }

    public void startReceiveStroke() {
        // no pen is linked (see connect)
    }

    public void stopReceiveStroke() {
        // no pen is linked (see connect)
    }
}
