/*
 * Sets or clears the JPush alias through TagAliasOperatorHelper. initJG sets the alias to the
 * user_id read through SharePreUtil, with the tag set {Android}. unInitJG sends the same set
 * request with an empty alias. getInPutTags builds the tag set from a comma-separated string.
 */
package com.zl.laicai.push;

import android.content.Context;
import android.text.TextUtils;

import com.zl.laicai.utils.SharePreUtil;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 别名
 */
public class PushUtils {

    private static String alias;
    public static void initJG(Context context) {
        alias = SharePreUtil.getStringData(context, "user_id", "");
        // With no stored user_id, nothing is sent.
        if (!TextUtils.isEmpty(alias)&&!"".equals(alias)){
            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
            tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
            tagAliasBean.alias = ""+alias;
            tagAliasBean.tags =getInPutTags("Android");
            tagAliasBean.isAliasAction = true;
            TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence, tagAliasBean);
        }
    }

    public static void unInitJG(Context context) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
        tagAliasBean.alias = "";
        tagAliasBean.tags =getInPutTags("Android");
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    public static Set<String> getInPutTags(String tag) {
        if (TextUtils.isEmpty(tag)) return null;
        // Example: "a,b,a" gives {a, b} in first-seen order, while "," splits into no items and
        // returns null below.
        String[] sArray = tag.split(",");
        Set<String> tagSet = new LinkedHashSet<String>();
        for (String sTagItem : sArray) {
            // One invalid item discards the whole input and returns null, not a partial set.
            if (!ExampleUtil.isValidTagAndAlias(sTagItem)) {
                return null;
            }
            tagSet.add(sTagItem);
        }
        if (tagSet.isEmpty()) return null;
        return tagSet;
    }
}
