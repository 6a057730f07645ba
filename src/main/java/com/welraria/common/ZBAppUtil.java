package com.welraria.common;

import android.content.Context;

/**
 * 库初始化: keeps the application context for the other ZB helpers (the crash handler writes its
 * logs under it).
 */
public class ZBAppUtil {

    private static Context sContext;

    /**
     * 初始化, called once at start-up with the application context.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Null until init has run.
     */
    public static Context getContext() {
        return sContext;
    }
}
