package utils;

import android.os.Build;

/**
 * The phone's brand, model and system version, sent with each login.
 */
public class DeviceInfo {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getMobile() {
        return Build.VERSION.RELEASE;
    }
}
