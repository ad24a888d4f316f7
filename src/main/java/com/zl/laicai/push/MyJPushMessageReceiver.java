/*
 * Receives JPush tag and alias operation results and hands each one to the shared
 * TagAliasOperatorHelper instance. It then logs the message's alias and tags with KLog and calls
 * the superclass handler. The same three steps repeat in order for tag, tag-check and alias
 * results.
 */
package com.zl.laicai.push;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.socks.library.KLog;

/**
 * Notice tag/alias callback result.
 * You can handle in the app yourself.
 *
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper is called before super, so it handles the result first.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        KLog.e("===========onTagOperatorResult=====jPushMessage==" + jPushMessage.getAlias() + "==" + jPushMessage.getTags());
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        KLog.e("===========onCheckTagOperatorResult=====jPushMessage==" + jPushMessage.getAlias() + "==" + jPushMessage.getTags());
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Alias results go to the helper's alias handler, not the tag handler, though the log line
        // is the same.
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        KLog.e("===========onAliasOperatorResult=====jPushMessage==" + jPushMessage.getAlias() + "==" + jPushMessage.getTags());
        super.onAliasOperatorResult(context, jPushMessage);
    }
}
