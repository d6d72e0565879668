/*
 * Wraps the application context to create notification channels, build notifications, and post or
 * clear them through one NotificationManager fetched at construction. The expected order is
 * createChannels for a channel id, then getNotification with that id, then notifyNotification. On
 * Android 8 and later, a notification whose channel was never created is not shown.
 */
package ru.melritra.pandoranav.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.core.app.NotificationCompat;

import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;

public class NotificationUtils extends ContextWrapper {

    private Context context;
    public NotificationManager mManager;

    public NotificationUtils(@ApplicationContext Context base) {
        super(base);
        this.context = base;
        mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    public void clearNotification() {
        // Removes every notification this app has posted, not only those built here.
        mManager.cancelAll();
    }

    public void createChannels(String chanelName, String channelId, int importance, boolean canShowBadge,
                               boolean shouldVibrate, int color, int lockscreenVisibility) {
        // NotificationChannel exists only from API 26. Creating an existing id again does not
        // change its importance or vibration, because the system keeps a channel's user-facing
        // settings once it has been created.
        NotificationChannel channel = new NotificationChannel(channelId, chanelName, importance);
        channel.setShowBadge(canShowBadge);
        channel.enableVibration(shouldVibrate);
        channel.setLightColor(color);
        channel.setLockscreenVisibility(lockscreenVisibility);
        mManager.createNotificationChannel(channel);
    }

    /**
     * A null title, message or subText is left unset. The priority only takes effect before
     * Android 8; from then on, the channel importance decides.
     */
    public Notification getNotification(int iconResId, String title, String message, String subText,
                                        int color, int priority, String channelId) {
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, channelId);
        notification.setSmallIcon(iconResId);
        notification.setStyle(new NotificationCompat.BigTextStyle());
        notification.setColor(color);
        notification.setPriority(priority);
        if (title != null) {
            notification.setContentTitle(title);
        }
        if (message != null) {
            notification.setContentText(message);
        }
        if (subText != null) {
            notification.setSubText(subText);
        }
        return notification.build();
    }

    /**
     * Posting again with the same notificationId replaces the earlier notification.
     */
    public void notifyNotification(Notification notification, int notificationId) {
        mManager.notify(notificationId, notification);
    }
}
