/*
 * Extends WebView so that every constructor applies the same settings and installs a
 * WebViewCallbacks chrome client and a ZpWebViewClient. The two setters pass file-chooser and
 * new-window callbacks on to that chrome client.
 */
package com.brisaria.jst.org.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class ZpWebView extends WebView {
    /**
     * Set in configureSettings from every constructor, so the setters below never see it null.
     */
    private WebViewCallbacks chromeClient;

    public ZpWebView(Context context) {
        super(context);
        configureSettings();
    }

    public ZpWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    public ZpWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSettings();
    }

    private void configureSettings() {
        chromeClient = new WebViewCallbacks();
        setWebChromeClient(chromeClient);
        setWebViewClient(new ZpWebViewClient());
        WebSettings settings = getSettings();
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // Loads from the network without using the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // With multiple windows on, new-window requests reach the chrome client's onCreateWindow
        // instead of loading in this view.
        settings.setSupportMultipleWindows(true);
    }

    public void setOpenFileChooserCallBack(WebViewCallbacks.FileChooserCallback callBack) {
        chromeClient.setFileChooserCallback(callBack);
    }

    public void setCreateWindowCallBack(WebViewCallbacks.CreateWindowCallback callBack) {
        chromeClient.setCreateWindowCallback(callBack);
    }


}
