package com.tqltech.tqlpencomm.util;

import android.util.Log;

/**
 * Stand-in for the TQL pen SDK's LogUtils (com.tqltech.tqlpencomm.util), written from this app's
 * callers: writes a message to the error log.
 */
public class LogUtils {

    private static final String TAG = "TQLPen";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
