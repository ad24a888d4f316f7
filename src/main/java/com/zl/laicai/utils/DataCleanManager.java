/*
 * Measures and empties the app's internal cache directory and, when present, its external one,
 * walking each recursively. The total byte count is turned into a two-decimal string with a unit.
 */
package com.zl.laicai.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清除
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir returns null when external storage is unavailable, so that directory
        // is counted only when present.
        if (context.getExternalCacheDir() != null) size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (context.getExternalCacheDir() != null) deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        File[] children = dir.listFiles();
        // listFiles returns null for a plain file or an unreadable directory; nothing is deleted
        // then.
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) deleteDir(child);
            // Children are emptied before delete because a directory is removed only when empty;
            // the two cache roots themselves are never deleted.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        File[] children = file.listFiles();
        // A plain file gives null from listFiles, so its own length is its size.
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += getFolderSize(child);
        return size;
    }

    private static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Example: 1536000 bytes becomes 1500 KB and then about 1.46 MB. GB is the last unit, so
        // any larger size stays in GB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
