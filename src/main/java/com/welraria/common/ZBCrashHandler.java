package com.welraria.common;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 崩溃处理: logs an uncaught exception and writes it to crash/crash-&lt;time&gt;.txt under the files
 * folder of the context given to ZBAppUtil.init, then hands it on to the handler that was the
 * default before this one (so the process still ends as usual).
 */
public class ZBCrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "ZBCrashHandler";

    private final Thread.UncaughtExceptionHandler mDefaultHandler;

    public ZBCrashHandler() {
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        // Installing twice must not make the handler call itself.
        mDefaultHandler = old instanceof ZBCrashHandler ? ((ZBCrashHandler) old).mDefaultHandler : old;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            pw.println("time: " + time);
            pw.println("thread: " + thread.getName());
            pw.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", android " + Build.VERSION.RELEASE);
            ex.printStackTrace(pw);
            pw.flush();
            Log.e(TAG, sw.toString());
            writeLog(sw.toString());
        } catch (Throwable t) {
            Log.e(TAG, "write crash log failed", t);
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void writeLog(String text) throws Exception {
        Context context = ZBAppUtil.getContext();
        if (context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "crash");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String name = "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date()) + ".txt";
        try (FileWriter writer = new FileWriter(new File(dir, name))) {
            writer.write(text);
        }
    }
}
