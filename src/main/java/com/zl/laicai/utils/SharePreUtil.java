/*
 * Typed get and put helpers over one private preferences file, plus removal of either a single key
 * or the fixed set of buyer keys. Every write uses apply, so it is saved asynchronously and
 * callers do not wait on disk.
 */
package com.zl.laicai.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取
 */
public class SharePreUtil {
    private static final String NAME = "laicai";
    /** What log-in, the profile and the payout accounts save of the buyer. */
    private static final String[] BUYER_KEYS = {"user_id", "token", "loginphone", "headimg", "score", "username", "openid", "wxaccount", "zfaccount"};

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveStringData(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getStringData(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void saveIntData(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getIntData(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void saveBooleanData(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Reads any boolean key, not only the login flag.
     */
    public static boolean getBooleanLogin(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    /** Forgets the buyer; the first start, the privacy consent and the device's settings stay. */
    public static void clearData(Context context) {
        // All removals go into one editor, so they are applied together in a single write.
        SharedPreferences.Editor editor = sp(context).edit();
        for (String key : BUYER_KEYS) editor.remove(key);
        editor.apply();
    }

    public static void clearData(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
