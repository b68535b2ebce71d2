package com.brisaria.jst.org.contract.view.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * A window that the e-sign page opens (window.open): a WebView handed back to the page through the
 * message of WebChromeClient.onCreateWindow. AgreementActivity adds it over its page and removes it on back.
 */
public class WebWindowFragment extends Fragment {

    private Message resultMessage;

    public static WebWindowFragment newInstance() {
        return new WebWindowFragment();
    }

    public void setResultMessage(Message resultMessage) {
        this.resultMessage = resultMessage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setBackgroundColor(0xFFFFFFFF);
        if (resultMessage != null) {
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMessage.obj;
            transport.setWebView(webView);
            resultMessage.sendToTarget();
            resultMessage = null;
        }
        return webView;
    }
}
