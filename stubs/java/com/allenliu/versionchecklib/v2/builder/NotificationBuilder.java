/*
 * Stand-in for com.allenliu.versionchecklib.v2.builder.NotificationBuilder (CheckVersionLib, not served):
 * the look of the download progress notification.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder {
    private static final String CHANNEL = "version_update";
    private boolean ringtone;
    private int icon;
    private String ticker;
    private String contentTitle;
    private String contentText;

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    public NotificationBuilder setRingtone(boolean ringtone) {
        this.ringtone = ringtone;
        return this;
    }

    public NotificationBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationBuilder setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public NotificationBuilder setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    /** Shows (percent 0..100) or removes (percent < 0) the download notification. */
    void notify(Context context, int id, int percent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (percent < 0) {
            manager.cancel(id);
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, contentTitle, NotificationManager.IMPORTANCE_LOW));
        }
        // The content text is shown exactly as set; CheckVersionLib fills a %d in it with the
        // download percent, which this stub does not do.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(icon)
                .setTicker(ticker)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setOnlyAlertOnce(true)
                .setProgress(100, percent, false);
        if (ringtone) {
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }
        manager.notify(id, builder.build());
    }
}
