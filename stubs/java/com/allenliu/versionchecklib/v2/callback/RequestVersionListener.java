/*
 * Stand-in for com.allenliu.versionchecklib.v2.callback.RequestVersionListener (CheckVersionLib, not served).
 * onRequestVersionSuccess gets the server's answer as text and returns what to offer (null: no update).
 */
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result);

    void onRequestVersionFailure(String message);
}
