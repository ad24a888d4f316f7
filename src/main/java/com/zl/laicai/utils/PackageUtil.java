/*
 * Reads this app's own version code and version name from the package manager.
 */
package com.zl.laicai.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用版本
 */
public class PackageUtil {

    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The running app's own package is installed, so the checked exception cannot really
            // occur and is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionCode(Context context) {
        return String.valueOf(info(context).versionCode);
    }

    public static String getPackageVersion(Context context) {
        return info(context).versionName;
    }
}
