package com.welraria.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 私有数据存储 (SharedPreferences, private to the app).
 */
public class ZBPrivateFileUtil {

    private static final String NAME = "zb_private_data";

    /**
     * A null context (e.g. no activity on top) falls back to the one given to ZBAppUtil.init.
     */
    private static SharedPreferences prefs(Context context) {
        if (context == null) {
            context = ZBAppUtil.getContext();
        }
        if (context == null) {
            return null;
        }
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存; a null value is stored as "".
     */
    public static void save(Context context, String key, String value) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            sp.edit().putString(key, value == null ? "" : value).apply();
        }
    }

    /**
     * 读取; a key never saved reads as "" (callers call equals on the result), never null.
     */
    public static String read(Context context, String key) {
        SharedPreferences sp = prefs(context);
        return sp == null ? "" : sp.getString(key, "");
    }
}
