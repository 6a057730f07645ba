package com.tqltech.tqlpencomm;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import com.tqltech.tqlpencomm.bean.Dot;
import com.tqltech.tqlpencomm.listener.TQLPenSignal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the TQL pen SDK's PenCommAgent (com.tqltech.tqlpencomm), written from this app's
 * callers (com.welraria.pen.ZBPenManager): scans for pens, holds the link to one pen (by MAC) and
 * reports everything to the registered TQLPenSignal. Every callback arrives on the main looper, as
 * Bluetooth results do; scanning uses Android's Bluetooth LE scanner (see BLEScanner).
 *
 * The BLE pen is a device and is not rebuilt. Its side of the link is two methods a test calls,
 * standing for what the pen sends:
 * - penWrite(mac, dot): the pen read a dot. With that pen connected it arrives as onReceiveDot;
 *   otherwise the pen keeps it in its offline memory (reported by onOfflineDataList on the next
 *   connect, sent by ReqOfflineDataTransfer(true), erased by RemoveOfflineData()).
 * - penBattery(mac, battery, isBtPen): the connected pen reports its battery (onReceivePenBattery).
 */
public class PenCommAgent {

    private static PenCommAgent sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final BLEScanner mScanner = new BLEScanner(mHandler);
    /** What each pen wrote while not connected, by MAC (the pens' offline memory). */
    private final Map<String, List<Dot>> mOfflineDots = new HashMap<>();
    private TQLPenSignal mListener;
    private String mConnectedMac;

    private PenCommAgent() {
    }

    /**
     * The one agent of the app (no GATT link is opened, so the application is not needed).
     */
    public static synchronized PenCommAgent GetInstance(Application application) {
        if (sInstance == null) {
            sInstance = new PenCommAgent();
        }
        return sInstance;
    }

    public void setTQLPenSignalListener(TQLPenSignal listener) {
        mListener = listener;
    }

    public void FindAllDevices(BLEScanner.OnBLEScanListener listener) {
        mScanner.startScan(listener);
    }

    public void stopFindAllDevices() {
        mScanner.stopScan();
    }

    /**
     * Links to the pen with this MAC: onConnected, onReceivePenMac and onOfflineDataList (the number
     * of dots in its offline memory) follow; onConnectFailed if Bluetooth is off or the MAC is not
     * valid. A pen linked before is let go first.
     */
    public synchronized void connect(final String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            post(new Runnable() {
                @Override
                public void run() {
                    mListener.onConnectFailed();
                }
            });
            return;
        }
        if (mConnectedMac != null) {
            disconnect(mConnectedMac);
        }
        mConnectedMac = mac;
        final int offlineCount = offlineDots(mac).size();
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onConnected();
                mListener.onReceivePenMac(mac);
                mListener.onOfflineDataList(offlineCount);
            }
        });
    }

    public synchronized void disconnect(String mac) {
        if (mac == null || !mac.equals(mConnectedMac)) {
            return;
        }
        mConnectedMac = null;
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onDisconnected();
            }
        });
    }

    /**
     * true: the connected pen sends its offline memory (onStartOfflineDownload, each dot by
     * onReceiveOfflineStrokes with onReceiveOfflineProgress in percent, onFinishedOfflineDownload);
     * the dots stay on the pen until RemoveOfflineData(). false: the transfer stops
     * (onStopOfflineDownload).
     */
    public synchronized void ReqOfflineDataTransfer(boolean start) {
        final boolean connected = mConnectedMac != null;
        if (!start) {
            post(new Runnable() {
                @Override
                public void run() {
                    mListener.onStopOfflineDownload(connected);
                }
            });
            return;
        }
        final List<Dot> dots = connected ? new ArrayList<>(offlineDots(mConnectedMac)) : new ArrayList<Dot>();
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onStartOfflineDownload(connected);
                if (!connected) {
                    return;
                }
                for (int i = 0; i < dots.size(); i++) {
                    mListener.onReceiveOfflineStrokes(dots.get(i));
                    mListener.onReceiveOfflineProgress((i + 1) * 100 / dots.size());
                }
                mListener.onFinishedOfflineDownload(true);
            }
        });
    }

    /**
     * Erases the connected pen's offline memory (onPenDeleteOfflineDataResponse).
     */
    public synchronized void RemoveOfflineData() {
        final boolean connected = mConnectedMac != null;
        if (connected) {
            offlineDots(mConnectedMac).clear();
        }
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onPenDeleteOfflineDataResponse(connected);
            }
        });
    }

    //region 笔端 (what the pen sends; called by tests)

    public synchronized void penWrite(String mac, final Dot dot) {
        if (mac.equals(mConnectedMac)) {
            post(new Runnable() {
                @Override
                public void run() {
                    mListener.onReceiveDot(dot);
                }
            });
        } else {
            offlineDots(mac).add(dot);
        }
    }

    public synchronized void penBattery(String mac, final int battery, final boolean isBtPen) {
        if (mac.equals(mConnectedMac)) {
            post(new Runnable() {
                @Override
                public void run() {
                    mListener.onReceivePenBattery(battery, isBtPen);
                }
            });
        }
    }

    //endregion

    private List<Dot> offlineDots(String mac) {
        List<Dot> dots = mOfflineDots.get(mac);
        if (dots == null) {
            dots = new ArrayList<>();
            mOfflineDots.put(mac, dots);
        }
        return dots;
    }

    private void post(final Runnable callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    callback.run();
                }
            }
        });
    }
}
