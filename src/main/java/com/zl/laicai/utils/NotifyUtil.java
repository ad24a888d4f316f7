/*
 * Shows and updates one ongoing progress notification, identified by the id given at construction.
 * notify_progress must run first to set the icon, texts and intent. Later calls reuse the same
 * builder, so setNotifyProgress changes only the bar, and setNotifyProgressComplete removes the
 * bar and lets the user dismiss the entry. clear cancels the notification.
 */
package com.zl.laicai.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * 带进度条的通知（下载更新包）
 */
public class NotifyUtil {
    private static final String CHANNEL_ID = "download";
    private final NotificationManager nm;
    private final NotificationCompat.Builder builder;
    private final int notifyId;

    public NotifyUtil(Context context, int notifyId) {
        this.notifyId = notifyId;
        nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating a channel with an id that already exists
        // does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        builder = new NotificationCompat.Builder(context, CHANNEL_ID);
    }

    public void notify_progress(PendingIntent pendingIntent, int smallIcon, String ticker, String title, String content,
                                boolean sound, boolean vibrate, boolean lights) {
        // Example: sound and lights without vibration gives DEFAULT_SOUND or'ed with
        // DEFAULT_LIGHTS.
        int defaults = 0;
        if (sound) defaults |= Notification.DEFAULT_SOUND;
        if (vibrate) defaults |= Notification.DEFAULT_VIBRATE;
        if (lights) defaults |= Notification.DEFAULT_LIGHTS;
        builder.setContentIntent(pendingIntent).setSmallIcon(smallIcon).setTicker(ticker).setContentTitle(title)
                .setContentText(content).setDefaults(defaults).setOngoing(true).setProgress(100, 0, false);
        nm.notify(notifyId, builder.build());
    }

    public void setNotifyProgress(int max, int progress, boolean indeterminate) {
        builder.setProgress(max, progress, indeterminate);
        nm.notify(notifyId, builder.build());
    }

    public void setNotifyProgressComplete() {
        // A max of 0 hides the bar, and turning ongoing off makes the notification dismissible.
        builder.setProgress(0, 0, false).setContentText("下载完成").setOngoing(false);
        nm.notify(notifyId, builder.build());
    }

    public void clear() {
        nm.cancel(notifyId);
    }
}
