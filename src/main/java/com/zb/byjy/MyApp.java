package com.zb.byjy;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Application: the process-wide context and the app's storage folders. The folders live under
 * getExternalFilesDir(null) (files/ when there is no external storage) and are created on use.
 */
public class MyApp extends Application {

    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // utilcode keeps the activity stack; it must be set up on the main thread before any worker asks it
        Utils.init(this);
    }

    /**
     * 数据目录: local copies of course files (txt) read by the file screens.
     */
    public static String DataPath() {
        return folder("data");
    }

    /**
     * 附件目录: attachments the user downloads.
     */
    public static String FJPath() {
        return folder("attachment");
    }

    /**
     * 图片目录: camera shots (avatar); shared to the camera app through the FileProvider.
     */
    public static String ImagePath() {
        return folder("image");
    }

    private static String folder(String name) {
        File base = instance.getExternalFilesDir(null);
        if (base == null) {
            base = instance.getFilesDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
