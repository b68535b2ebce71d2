/*
 * Passes the page's file-chooser and new-window requests to listeners the screen sets, each held
 * in its own field and read when the request comes. With no listener the override returns false
 * and WebView keeps its default behaviour; with one, the request and its callback or message go to
 * the listener and true is returned.
 */
package com.brisaria.jst.org.common.widget;

import android.net.Uri;
import android.os.Message;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * ZpWebView's chrome client: hands the page's file-chooser requests and its new-window requests
 * (window.open) to the screen that shows the page.
 */
public class WebViewCallbacks extends WebChromeClient {

    public interface FileChooserCallback {
        void onShowFileChooser(ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams);
    }

    public interface CreateWindowCallback {
        void onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg);
    }

    private FileChooserCallback fileChooserCallback;
    private CreateWindowCallback createWindowCallback;

    public void setFileChooserCallback(FileChooserCallback callback) {
        this.fileChooserCallback = callback;
    }

    public void setCreateWindowCallback(CreateWindowCallback callback) {
        this.createWindowCallback = callback;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (fileChooserCallback == null) return false;
        fileChooserCallback.onShowFileChooser(filePathCallback, fileChooserParams);
        // Returning true means the listener now owns filePathCallback and must answer it, even
        // with null.
        return true;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        if (createWindowCallback == null) return false;
        createWindowCallback.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        return true;
    }
}
