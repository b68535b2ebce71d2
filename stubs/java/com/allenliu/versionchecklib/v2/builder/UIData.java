/*
 * Stand-in for com.allenliu.versionchecklib.v2.builder.UIData (CheckVersionLib, not served): what the
 * version dialog shows and where the new package is downloaded from, plus a bundle for the caller's extras.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.os.Bundle;

public class UIData {
    private final Bundle versionBundle = new Bundle();
    private String title;
    private String downloadUrl;
    private String content;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public String getContent() {
        return content;
    }

    public Bundle getVersionBundle() {
        return versionBundle;
    }
}
