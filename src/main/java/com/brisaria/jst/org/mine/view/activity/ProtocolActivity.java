/*
 * Shows one of two agreement pages in a WebView, chosen by the "type" extra that ARouter injects.
 * onCreate inflates the layout, injects the extras, styles the status bar and then calls
 * initWebView. initWebView sets the title, turns on JavaScript and DOM storage, turns off caching,
 * and loads the chosen page. The loading indicator from BaseActivity is shown when each page
 * starts and dismissed when it finishes. pageUrl lets a system property move the page onto another
 * host.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;

import app.binding.WebViewBinding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import app.ui2.StatusBarHelper;

@Route(path = "/jst/org/prlicy")
public class ProtocolActivity extends BaseActivity {

    @Autowired(name = "type")
    protected String type;
    private WebViewBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This must run before initWebView, because both the title and the page choice read type.
        // Without injection, type stays null and the user-agreement branch is taken.
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initWebView();
    }

    private void initWebView() {
        // Only the exact value "protocol" selects the privacy title. Null, or any other value
        // including a different letter case, gets the user-agreement title.
        if ("protocol".equals(type)){
            binding.headView.setTitle("隐私协议");
        }else {
            binding.headView.setTitle("用户协议");
        }
        binding.headView.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();
        binding.webView.clearCache(true);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//启用JS
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);//是否自适应屏幕宽度
        binding.webView.getSettings().setBlockNetworkImage(false);//设置是否不能加载网络图片
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //设置缓存模式--不需要缓存
        binding.webView.getSettings().setDomStorageEnabled(true); //设置可以使用localStorage
        binding.webView.getSettings().setDatabaseEnabled(true); //设置可以使用数据库存储
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                dissLoad();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // initLoad runs before showLoad on every page start, including each redirect the
                // WebView follows.
                initLoad();
                showLoad();
            }
        });
        // This is the same test as the title, so the title and the loaded page always match.
        if ("protocol".equals(type)){
            binding.webView.loadUrl(pageUrl("http://www.docs.example/agree/privacy-b.html"));
        }else {
            binding.webView.loadUrl(pageUrl("http://www.docs.example/agree/user-b.html"));
        }
    }

    /** The page's path on the API base (system property jst.api.url) when that is set, else the fixed address. */
    public static String pageUrl(String url) {
        String base = System.getProperty("jst.api.url");
        // Only the leading scheme and host are replaced, and the path is kept. With base "B//",
        // the trailing slashes are trimmed to "B", so the privacy page becomes
        // "B/agree/privacy-b.html". quoteReplacement keeps any $ or \ in the base literal. A url
        // that does not start with http or https is returned unchanged.
        return base == null ? url : url.replaceFirst("^https?://[^/]+", java.util.regex.Matcher.quoteReplacement(base.replaceAll("/+$", "")));
    }
}
