/*
 * Hosts a web page whose address comes from the server. onCreate sets up the WebView, then
 * ConfigPresenter.fetchConfig delivers the address to onConfigLoaded, which loads it. File inputs
 * on the page are served by an image picker started with startActivityForResult. The WebView's
 * callback waits in a field until onActivityResult hands back the chosen URIs and clears the
 * field. The back key walks the WebView history before it closes the screen.
 */
package com.brisaria.jst.org.mine.view.activity;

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

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;

import presenter.ConfigPresenter;

import contract.ConfigView;

import app.binding.WebPageBinding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import app.ui2.StatusBarHelper;

@Route(path = "/jst/org/service")
public class ServiceActivity extends BaseActivity implements ConfigView {

    /**
     * This request code links the picker result in onActivityResult back to the waiting callback;
     * results with any other code are ignored.
     */
    private static int fileChooserRequestCode = 2000;
    /**
     * Holds the callback from onShowFileChooser between opening the picker and receiving the
     * result. It is set to null after one reply.
     */
    private ValueCallback<Uri[]> filePathsCallback;
    private ValueCallback<Uri> filePathCallback;
    private WebPageBinding binding;
    private ConfigPresenter presenter;

    // 重写 Activity 的 onCreate 方法，初始化界面和数据
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // initLoad runs once here, before any page loads, whereas ProtocolActivity calls it on
        // every page start.
        initLoad();
        initWebView();
        initPresenter();
        // This runs after initWebView, so both clients are installed before onConfigLoaded can
        // load a page.
        presenter.fetchConfig();
    }

    // 初始化 WebView 的设置
    private void initWebView() {
        binding.headView.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();
        binding.webView.clearCache(true);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);  // 开启 JavaScript 支持
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setBlockNetworkImage(false);  // 设置是否不能加载网络图片
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置缓存模式为不缓存
        binding.webView.getSettings().setDomStorageEnabled(true); // 设置可以使用 localStorage
        binding.webView.getSettings().setDatabaseEnabled(true);   // 设置可以使用数据库存储

        // 设置 WebChromeClient 用于处理文件选择
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A new request replaces any callback that is still waiting.
                ServiceActivity.this.filePathsCallback = filePathCallback;
                ServiceActivity.this.openFileChooser();
                // Returning true means this activity will answer filePathCallback later, and the
                // WebView waits for onReceiveValue.
                return true;  // 表示我们处理了文件选择
            }
        });
        // 设置 WebViewClient 用于处理页面加载
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                dissLoad();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                showLoad();
            }
        });
    }

    // 处理文件选择结果（适用于 Android 5.0+）
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleChooserResult(int requestCode, int resultCode, Intent data) {
        // This acts only when a multi-file callback is waiting. A cancelled or empty result leaves
        // uris null, which tells the page that no file was picked.
        if (requestCode == fileChooserRequestCode && filePathsCallback != null) {
            Uri[] uris = null;
            if (resultCode == RESULT_OK && data != null) {
                String dataString = data.getDataString(); // 获取单文件的 URI
                ClipData clipData = data.getClipData(); // 获取多文件的 ClipData

                // 处理多文件选择
                if (clipData != null) {
                    // With two picked images, ClipData yields a two-element array holding each
                    // item's URI.
                    uris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        uris[i] = clipData.getItemAt(i).getUri(); // 添加每个文件的 URI
                    }
                } else {
                    uris = null;
                }

                // 处理单文件选择
                if (dataString != null) {
                    uris = new Uri[]{Uri.parse(dataString)}; // 将单文件 URI 转换为 Uri[]
                }
            }
            // The callback is answered once and then cleared, so a later result cannot reply to it
            // again.
            filePathsCallback.onReceiveValue(uris); // 回调文件路径
            filePathsCallback = null; // 清空回调
        }
    }

    // 打开文件选择器
    private void openFileChooser() {
        // Opens a system chooser limited to openable images. The result returns to
        // onActivityResult with fileChooserRequestCode.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*"); // 只允许选择图片类型的文件
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), fileChooserRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == fileChooserRequestCode) {
            if (filePathCallback != null || filePathsCallback != null) {
                // result is null when the picker was cancelled or returned no intent. It is used
                // only on the single-URI path.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData(); // 获取选择文件的 URI
                // When both callbacks are set, the multi-URI callback is served and the single one
                // is left untouched.
                if (filePathsCallback != null) {
                    handleChooserResult(requestCode, resultCode, intent); // 处理文件路径回调
                } else {
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(result); // 回调文件路径
                        filePathCallback = null; // 清空回调
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 处理返回键的逻辑
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first steps through the WebView history and closes the activity only when there
            // is none. Both cases consume the key, while other keys return false.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }
            finish();
            return true;
        }
        return false;
    }

    private void initPresenter() {
        presenter = new ConfigPresenter(this);
    }

    @Override
    public void onConfigFailed() {

    }

    @Override
    public void onConfigLoaded(String service) {
        // The address is loaded exactly as delivered. The page-start and page-finish hooks then
        // show and dismiss the loading indicator.
        binding.webView.loadUrl(service);
    }
}
