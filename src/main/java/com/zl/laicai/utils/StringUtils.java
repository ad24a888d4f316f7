/*
 * Small text helpers: choosing a user-facing error message, formatting to two decimals, joining
 * with commas, splitting update notes into lines, and parsing HTML off the main thread.
 */
package com.zl.laicai.utils;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {
    /**
     * Matches one character in the common CJK unified ideographs range.
     */
    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

    /**
     * 含中文的消息原样返回，否则（网络异常等英文消息）给出统一提示
     */
    public static String isContainChinese(String msg) {
        // find needs only one such character anywhere, so a mostly English message containing one
        // Chinese character is kept as it is; a null message gets the fallback text.
        if (msg != null && CHINESE.matcher(msg).find()) {
            return msg;
        }
        return "网络异常，请稍后重试";
    }

    /**
     * 保留两位小数
     */
    public static String formatFloatNumber(double value) {
        // Example: 3.456 gives 3.46, and 2 gives 2.00.
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * 以逗号拼接
     */
    public static String listToString(List<String> list) {
        return TextUtils.join(",", list);
    }

    /**
     * 显示 html：imageGetter 从网络读图，故在子线程解析，再回到主线程显示
     */
    public static void setHtml(final TextView tv, final String html, final Html.ImageGetter imageGetter) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each call starts a new thread for parsing; post hands the result back to the
                // view's UI thread.
                final Spanned text = Html.fromHtml(html, imageGetter, null);
                tv.post(new Runnable() {
                    @Override
                    public void run() {
                        tv.setText(text);
                    }
                });
            }
        }).start();
    }

    /**
     * 升级说明按分号分行
     */
    public static String onSegmented(String text) {
        // ASCII and full-width semicolons, with any whitespace after them, each become a newline;
        // for example a; b；c gives three lines.
        return text == null ? "" : text.replaceAll("[;；]\\s*", "\n");
    }
}
