package com.welraria.common;

import android.content.Context;

/**
 * 屏幕密度换算
 */
public class ZBDensityUtil {

    /**
     * dp 转 px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
