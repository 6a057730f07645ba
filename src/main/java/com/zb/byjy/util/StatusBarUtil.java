package com.zb.byjy.util;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;
import com.welraria.control.ZBBarHelper;

/**
 * Status bar colour, icon colour and height.
 */
public class StatusBarUtil {

    /**
     * Solid status bar of the given colour (an ARGB int, not a resource id).
     */
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Dark (black) status bar icons and text, for a light bar. Other system UI flags are kept.
     */
    public static void setDarkMode(Activity activity) {
        ZBBarHelper.setOPPOStatusTextColor(true, activity);
    }

    /**
     * Light (white) status bar icons and text, for a dark bar. Other system UI flags are kept.
     */
    public static void setLightMode(Activity activity) {
        ZBBarHelper.setOPPOStatusTextColor(false, activity);
    }

    /**
     * The system's status bar height in pixels, 0 if the system does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        return BarUtils.getStatusBarHeight();
    }
}
