/*
 * Stand-in for the JPush Android client (not served by any registry, and its push service cannot
 * be had here): keeps the alias, tags and stopped state the app sets, and answers alias and tag
 * operations to the app's JPushMessageReceiver as the real client does, by broadcast.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Set;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    private static String alias;
    private static Set<String> tags;
    private static boolean stopped;

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        answer(context, new JPushMessage(JPushMessage.ALIAS, sequence, alias, tags));
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags = tags;
        answer(context, new JPushMessage(JPushMessage.TAGS, sequence, alias, tags));
    }

    private static void answer(Context context, JPushMessage message) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).addCategory(context.getPackageName())
                .setPackage(context.getPackageName()).putExtra("message", message);
        context.sendBroadcast(intent);
    }
}
