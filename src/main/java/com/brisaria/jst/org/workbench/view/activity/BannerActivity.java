/*
 * Shows a web page whose address comes from the "url" route argument, in a WebView. Page start and
 * finish calls drive the load helpers and set the header title from the page. Back, from the
 * header or the hardware key, walks the WebView history before closing. File inputs on the page
 * open an image picker, and onActivityResult passes the chosen URIs back to the WebView through
 * the stored callback.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;

import app.binding.WebPageBinding2;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.ui2.StatusBarHelper;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/jst/org/banner")
public class BannerActivity extends BaseActivity {

    /**
     * Request code that links the picker result in onActivityResult back to the file chooser.
     */
    private static int FILE_CHOOSER_REQUEST_CODE = 2000;
    @Autowired(name = "url") String url;

    /**
     * Callbacks from the WebView that wait for a picked file. Each is cleared after it receives a
     * value, so it is answered only once.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> filePathCallback;

    private WebPageBinding2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebPageBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 自动注入参数（/jst/org/banner?url=xxx）
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // 顶部标题栏：返回按钮逻辑
        binding.header
                .setOnBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack();
                        } else {
                            finish();
                        }
                    }
                })
                .build();
        // ---------- WebView 基础配置 ----------
        binding.webView.clearCache(true);

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        // ---------- WebChromeClient：处理文件选择 ----------
        binding.webView.setWebChromeClient(new WebChromeClient() {
            // Android 5.0+
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallbackValue,
                                             FileChooserParams fileChooserParams) {

                // Returning true takes over the request. The stored callback must then receive a
                // value, even null, or the page cannot open the chooser again.
                filePathCallback = filePathCallbackValue;
                BannerActivity.this.openFileChooser();
                return true;
            }
        });

        // ---------- WebViewClient：控制页面加载 ----------
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 用网页标题作为标题栏标题
                binding.header.setTitle(view.getTitle()).build();
                dissLoad();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start calls initLoad and showLoad, and onPageFinished pairs them with
                // dissLoad.
                initLoad();
                showLoad();
            }
        });

        // ---------- 加载 URL ----------
        binding.webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key moves back in the page history first and closes only when there is no
        // history left. Either way the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }
            finish();       // 直接关闭
            return true;
        }
        // Other keys return false without passing to the superclass handler.
        return false;
    }

    /**
     * 打开系统文件选择器（这里主要用于图片）
     */
    private void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The picker offers images only.
        intent.setType("image/*");

        Intent chooserIntent = Intent.createChooser(intent, "Image Chooser");
        startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
    }

    /**
     * 处理文件选择结果
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            // Results stay null when the picker is cancelled or returns no data. Null is still
            // delivered so the WebView request completes.
            Uri[] results = null;

            if (resultCode == RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                // A multi-select result arrives as ClipData, with one URI per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }

            // The callback is answered and cleared in one place so it is used only once.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != FILE_CHOOSER_REQUEST_CODE) return;

        // When both callbacks are null nothing is waiting, so the result is dropped.
        if (uploadMessage == null && filePathCallback == null) return;

        Uri result = intent == null || resultCode != RESULT_OK
                ? null
                : intent.getData();

        // The array callback takes precedence, and handleFileChooserResult builds its URIs from
        // the full Intent.
        if (filePathCallback != null) {
            handleFileChooserResult(requestCode, resultCode, intent);
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
    }
}
