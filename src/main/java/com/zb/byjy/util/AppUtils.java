package com.zb.byjy.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.DisplayMetrics;
import android.util.Log;

import com.welraria.common.ZBDensityUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;

/**
 * App-local helpers: density conversion, screen size, file size text and asset text.
 * Not the same class as com.blankj.utilcode.util.AppUtils.
 */
public class AppUtils {

    private static final String TAG = "AppUtils";

    /**
     * dp to px, rounded to the nearest pixel. For example 14dp at density 3 gives 42px.
     */
    public static int dip2px(Context context, float dpValue) {
        return ZBDensityUtil.dip2px(context, dpValue);
    }

    /**
     * Screen width in pixels.
     */
    public static int getWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Screen height in pixels.
     */
    public static int getHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Size text of a local file, e.g. "512B", "3.4KB", "1.2MB". The path may also be a
     * file:// or content:// uri. A missing file counts as 0B.
     */
    public static String getFileLength(Context context, String path) {
        long size = 0;
        if (path != null && path.startsWith("content://")) {
            size = getContentSize(context, Uri.parse(path));
        } else if (path != null) {
            if (path.startsWith("file://")) {
                path = Uri.parse(path).getPath();
            }
            File file = new File(path);
            if (file.isFile()) {
                size = file.length();
            }
        }
        return formatSize(size);
    }

    /**
     * Whole text of a file under assets/, read as UTF-8. An unreadable asset gives "".
     */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "getJson: " + fileName, e);
            return "";
        }
    }

    private static long getContentSize(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "getContentSize: " + uri, e);
        }
        return 0;
    }

    // 1024 进制，保留一位小数
    private static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("0.0");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
