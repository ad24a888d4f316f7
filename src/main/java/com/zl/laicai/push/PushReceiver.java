/*
 * Handles JPush broadcasts by their action string. It logs every extra, copies msg and type from
 * the EXTRA JSON into static fields, and starts NewsActivity when a notification is opened and
 * type is 1 or 2. Registration, custom message, notification received, rich push and connection
 * actions are only logged, and any other action is logged as unhandled. printBundle both builds
 * the log text and fills the static fields, so it must run before the action checks.
 */
package com.zl.laicai.push;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.socks.library.KLog;
import com.zl.laicai.ui.home.NewsActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    private NotificationManager nm;
    /**
     * msg and types are static and are set only by printBundle from the EXTRA JSON. Each broadcast
     * clears them first, so they hold that broadcast's values alone.
     */
    private static String msg;
    private static String types;

    @Override
    public void onReceive(Context context, Intent intent) {
        KLog.e(TAG, "====PushReceiver==PushReceiver==");

        Bundle bundle = intent.getExtras();
        // Cleared before printBundle runs, so a broadcast without an EXTRA key leaves both null,
        // and an opened notification then starts nothing.
        msg = null;
        types = null;
        // printBundle is called inside this log expression, and that call is what sets msg and
        // types, so this line must stay ahead of the action branches.
        KLog.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            KLog.e(TAG, "==[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            KLog.e(TAG, "===[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE")
            + "==" + bundle.getString("cn.jpush.android.CONTENT_TYPE"));

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            KLog.e(TAG, "===[MyReceiver] 接收到推送下来的通知");
            int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            KLog.e(TAG, "===[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            KLog.e(TAG, "===[MyReceiver] 用户点击打开了通知");
            KLog.e("=======bundle====" + bundle.getString("cn.jpush.android.CONTENT_TYPE"));
            // A types value of "1" or "2" is passed on as the type extra; for example, EXTRA
            // {"type":"2"} opens NewsActivity with type "2". Any other value, or none, opens
            // nothing.
            if ("1".equals(types)) {
                Intent intent1 = new Intent(context, NewsActivity.class);
                intent1.putExtra("type","1");
                // NEW_TASK is needed because a receiver's context is not an Activity, and
                // CLEAR_TOP closes any activities above an existing NewsActivity in the task.
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                //打开自定义的Activity
                context.startActivity(intent1);
            }else if ("2".equals(types)){
                Intent intent1 = new Intent(context, NewsActivity.class);
                intent1.putExtra("type","2");
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                //打开自定义的Activity
                context.startActivity(intent1);
            }


        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            KLog.e(TAG, "===[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            KLog.e(TAG, "===[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            KLog.e(TAG, "====[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Only three keys get special handling. Every other key is read with getString, so values
        // that are not strings print as null.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA string is logged and skipped, leaving msg and types null.
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    KLog.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                        // Every JSON key is logged, but only "msg" and "type" are kept. optString
                        // turns values that are not strings into their string form.
                        switch (myKey) {
                            case "msg":
                                msg = json.optString(myKey);
                                break;
                            case "type":
                                types = json.optString(myKey);
                                break;
                            default:
                                break;
                        }

                    }
                } catch (JSONException e) {
                    // Malformed EXTRA JSON fails in the JSONObject constructor, before any key is
                    // read, so msg and types stay null and the error is not rethrown.
                    KLog.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

}
