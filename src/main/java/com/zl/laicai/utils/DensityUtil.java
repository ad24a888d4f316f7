/*
 * Returns the current screen width in pixels, taken from the display metrics.
 */
package com.zl.laicai.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class DensityUtil {

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
