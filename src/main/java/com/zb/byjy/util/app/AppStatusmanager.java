package com.zb.byjy.util.app;

/**
 * The app's start status in this process: STATUS_FORCE_KILLED, the value a process that the
 * system killed and restored starts with, since nothing in the app records a normal start.
 */
public class AppStatusmanager {

    private static volatile AppStatusmanager sInstance;

    private int appStatus = AppStatusConstant.STATUS_FORCE_KILLED;

    private AppStatusmanager() {
    }

    public static AppStatusmanager geTinstance() {
        if (sInstance == null) {
            synchronized (AppStatusmanager.class) {
                if (sInstance == null) {
                    sInstance = new AppStatusmanager();
                }
            }
        }
        return sInstance;
    }

    /**
     * One of AppStatusConstant's values.
     */
    public int getAppStatus() {
        return appStatus;
    }
}
