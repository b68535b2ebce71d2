package com.brisaria.jst.org.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Checks that the app may post notifications (the push messages of the ORG screens); when it may not,
 * opens the system's notification settings of the app. The screen checks again when it comes back
 * with request code 10086 (OrgMainActivity.onActivityResult).
 */
public class PermissionUtil {

    public static final int REQUEST_SETTINGS = 10086;

    private final Activity activity;

    public PermissionUtil(Activity activity) {
        this.activity = activity;
    }

    /** @return true when notifications are allowed; else opens their settings page and returns false. */
    public boolean check() {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return true;
        }
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
        }
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_SETTINGS);
        }
        return false;
    }
}
