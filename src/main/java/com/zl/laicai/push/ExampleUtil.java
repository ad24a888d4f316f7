/*
 * Returns true only when every character of s is in the allowed set. The + quantifier requires at
 * least one character.
 */
package com.zl.laicai.push;

import java.util.regex.Pattern;

/**
 * 极光推送的别名与标签只能由字母、数字、下划线、汉字及 @!#$&*+=.| 组成
 */
public class ExampleUtil {
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    public static boolean isValidTagAndAlias(String s) {
        return TAG_ALIAS.matcher(s).matches();
    }
}
