/*
 * Shows short or long toasts with the application context, so callers need no Context of their
 * own.
 */
package com.zl.laicai.utils;

import android.widget.Toast;

import com.zl.laicai.base.BaseApplication;

/**
 * Toast
 */
public class T {

    public static void showShort(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
