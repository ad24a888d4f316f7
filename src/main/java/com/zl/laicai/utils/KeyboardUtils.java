/*
 * Shows, hides and toggles the soft keyboard through InputMethodManager. The methods that take no
 * Activity or Context get that service from BaseApplication's instance. Each one returns quietly
 * if the service is unavailable.
 */
package com.zl.laicai.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zl.laicai.base.BaseApplication;

/**
 * 键盘工具类
 */

public class KeyboardUtils {

    private KeyboardUtils() {
        // Holds only static helpers, and even a reflective instantiation fails here.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 隐藏软键盘
     *
     * @param activity activity
     */
    public static void hideSoftInput(final Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, a new View stands in so that getWindowToken is never called on
        // null.
        if (view == null) view = new View(activity);
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * 隐藏软键盘
     *
     * @param view
     * @param context
     */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // Hiding needs the window token of a view in the window that holds the keyboard, so view
        // must not be null.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示软键盘
     */
    public static void showSoftInput(EditText editText) {
        // The field is made focusable and focused first because showSoftInput opens the keyboard
        // only for the view that has focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) BaseApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.showSoftInput(editText, 0);
    }

    /**
     * 切换键盘显示或隐藏
     */
    public static void toggleSoftInput() {
        InputMethodManager imm =
                (InputMethodManager) BaseApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // SHOW_FORCED opens the keyboard if it is hidden and hides it if it is shown; once forced
        // open, it stays open until it is closed explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
