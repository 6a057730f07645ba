package com.zb.byjy.util;

import android.Manifest;
import android.app.Activity;

import com.zb.byjy.util.permission.EasyPermission;

/**
 * Runtime permission checks.
 */
public class CheckPermissionUtils {

    /**
     * True when fine location is granted, the one permission the callers request for it.
     */
    public static boolean checkLocationPermission(Activity activity) {
        return EasyPermission.hasPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
