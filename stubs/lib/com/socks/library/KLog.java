/*
 * Stand-in for KLog (com.socks.library), which no registry serves: the three calls this app makes,
 * written to android.util.Log.
 */
package com.socks.library;

import android.util.Log;

import java.util.Arrays;

public class KLog {
    private static final String TAG = "KLog";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object... objs) {
        Log.e(tag, objs.length == 1 ? String.valueOf(objs[0]) : Arrays.toString(objs));
    }

    public static void i(String tag, Object... objs) {
        Log.i(tag, objs.length == 1 ? String.valueOf(objs[0]) : Arrays.toString(objs));
    }
}
