/*
 * Stand-in for JPush's JPushMessageReceiver: dispatches the JPushInterface stand-in's answers to
 * the alias and tag callbacks the app overrides.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        JPushMessage message = (JPushMessage) intent.getSerializableExtra("message");
        if (message == null) return;
        if (message.isAlias()) onAliasOperatorResult(context, message);
        else onTagOperatorResult(context, message);
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    /**
     * Never called by this stub; the real receiver passes tag-check results here.
     */
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
