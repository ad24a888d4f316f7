/*
 * A singleton that starts JPush alias or tag set calls and keeps each one in pending under its
 * sequence number. handleAction records the request and calls setAlias or setTags. The three
 * result methods remove that entry through done and log either success or the error code. Only
 * ACTION_SET requests are handled.
 */
package com.zl.laicai.push;

import android.content.Context;
import android.util.SparseArray;

import com.socks.library.KLog;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * 极光推送别名/标签的设置，结果由 MyJPushMessageReceiver 回调
 */
public class TagAliasOperatorHelper {
    public static final int ACTION_SET = 2;
    /**
     * A public mutable counter. handleAction takes its sequence as a parameter, so callers choose
     * the number and advance this counter themselves.
     */
    public static int sequence = 1;
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();
    private final SparseArray<TagAliasBean> pending = new SparseArray<>();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // Null beans, and beans with any action other than ACTION_SET, return without being
        // recorded or sent.
        if (tagAliasBean == null || tagAliasBean.action != ACTION_SET) return;
        pending.put(sequence, tagAliasBean);
        if (tagAliasBean.isAliasAction) {
            JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
        } else {
            JPushInterface.setTags(context, sequence, tagAliasBean.tags);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        done("tags", jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        done("check tag", jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        done("alias", jPushMessage);
    }

    /**
     * Removing a sequence that is not in the SparseArray does nothing. An error code of 0 is
     * logged as set, and any other code is logged as failed.
     */
    private void done(String what, JPushMessage jPushMessage) {
        pending.remove(jPushMessage.getSequence());
        KLog.i("JPush", what + (jPushMessage.getErrorCode() == 0 ? " set" : " failed: " + jPushMessage.getErrorCode()));
    }
}
