package com.zb.byjy.util.app;

/**
 * Remembers whether the app went through its normal start in this process. A process that the
 * system killed and restored starts again as STATUS_FORCE_KILLED.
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
