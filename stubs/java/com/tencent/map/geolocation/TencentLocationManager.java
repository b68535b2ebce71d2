/*
 * Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationManager (not served). The
 * SDK locates the device through its positioning hardware and Tencent's service, which this host has not: a
 * single fresh location is refused at once with the SDK's "no location provider" code and the listener is never
 * told of a fix, so the user picks the province and city by hand.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Looper;

public class TencentLocationManager {
    /** The SDK's answer when no positioning is possible. */
    public static final int ERROR_NO_PROVIDER = 2;

    private static TencentLocationManager instance;

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Asks for one fix; answers 0 when the request is under way, else an error code (here always). */
    public int requestSingleFreshLocation(Object request, TencentLocationListener listener, Looper looper) {
        return ERROR_NO_PROVIDER;
    }

    public void removeUpdates(TencentLocationListener listener) {
    }
}
