package com.brisaria.jst.org.common.widget;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** ZpWebView's default client: http(s) links open in the same view; other schemes are left to the screen. */
public class ZpWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        return !"http".equals(scheme) && !"https".equals(scheme);
    }
}
