/*
 * Stand-in for com.allenliu.versionchecklib.v2.AllenVersionChecker (CheckVersionLib, not served): starts a
 * version request and cancels the running ones. Requests and downloads go through one OkHttp client.
 */
package com.allenliu.versionchecklib.v2;

import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;

import okhttp3.OkHttpClient;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private final OkHttpClient client = new OkHttpClient();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }

    /** Cancels every version request and download still running. */
    public void cancelAllMission(Context context) {
        client.dispatcher().cancelAll();
    }
}
