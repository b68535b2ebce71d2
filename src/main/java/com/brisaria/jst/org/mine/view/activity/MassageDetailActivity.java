/*
 * Shows one notice in a web view. The Notice arrives as an Intent extra during injection in
 * onCreate, and getNoticeId exposes its id through the NoticeView contract. Each start calls
 * fetchNotice. showDetail then builds an HTML page from the returned Notice with an optional
 * centered title, an optional timestamp line and the detail text.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.mine.model.bean.Notice;

import app.binding.HeadWebBinding;

import app.ui2.StatusBarHelper;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import contract.NoticeView;

import presenter.NoticePresenter;

import java.text.SimpleDateFormat;
import java.util.Locale;

@Route(path = "/jst/org/massagedetail")
public class MassageDetailActivity extends BaseActivity implements NoticeView {
    private HeadWebBinding binding;
    @Autowired(name = "notice")
    Notice         notice;
    private NoticePresenter presenter;

    @Override
    public int getNoticeId() {
        // Requires notice to be injected first; onCreate does this before the first onStart
        // triggers a fetch.
        return notice.getNoticeId();
    }

    @Override
    public void onNoticeEmpty() {

    }

    @Override
    public void showDetail(Notice notice) {
        StringBuffer b = new StringBuffer();
        b.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>"); // 设置了utf-8
        b.append("<meta charset='utf-8'\u00A0 content='1'>");
        b.append("</head>" + "<body style='color: black'>" + "<p></p>");
        // The title is HTML-escaped and left out when it is null or empty.
        if (notice.getTitle() != null && !"".equals(notice.getTitle())) {
            b.append("<p style='text-align: center;'><span style='color: rgb(0, 0, 0);'>" + TextUtils.htmlEncode(notice.getTitle()) + "</span><br/></p>");
        }
        // A creTime of 0 means no timestamp line. Otherwise the Long is formatted as epoch
        // milliseconds in the device time zone; for example, 1000 in UTC gives 1970-01-01
        // 00:00:01.
        if (notice.getCreTime() != 0) {
            // 指定日期格式
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // 将创建时间格式化成指定的形式
            String creationTime = format.format(notice.getCreTime());
            b.append("<p style='text-align: center;'><span style='font-size: 12px; color: rgb(216, 216, 216);'>" + creationTime + "</span> </p>");
        }
        // The detail is inserted as HTML as it stands, with each newline turned into a <br> so
        // that line breaks survive rendering.
        b.append(notice.getDetail().replace("\n", "<br>"));
        b.append("</body></html>");
        // Declaring utf-8 here, in the load call below and in the page's meta tags makes the web
        // view decode the Chinese text as utf-8.
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        binding.webView.loadDataWithBaseURL("https://notice.example", b.toString(), "text/html", "utf-8", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeadWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        // 设置状态栏
        StatusBarHelper.create(this)
                .setDrawable( R.drawable.background_titlebar)
                .apply();
        
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        binding.header.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        // Created after injection, so getNoticeId can answer once onStart fetches.
        presenter = new NoticePresenter(this);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetched again on every start, so the page is rebuilt whenever the screen comes back to
        // the foreground.
        presenter.fetchNotice();
    }
}
