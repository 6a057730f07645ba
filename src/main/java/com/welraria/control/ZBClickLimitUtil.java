package com.welraria.control;

import android.os.SystemClock;

/**
 * 防止连续点击
 */
public class ZBClickLimitUtil {

    /**
     * Minimum time between two clicks that both go through.
     */
    private static final long MIN_CLICK_DELAY_TIME = 500;

    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * Returns true when the click may proceed: at least MIN_CLICK_DELAY_TIME ms since the last
     * click that went through (one shared clock for every view). A rapid repeat returns false and
     * does not restart the wait.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
