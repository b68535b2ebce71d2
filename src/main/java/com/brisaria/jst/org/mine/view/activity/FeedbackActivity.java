/*
 * Collects free-text feedback. A live counter shows the trimmed text length against 50. The submit
 * button calls fetchAppInfo on the presenter, and getContent exposes the trimmed text through the
 * AppInfoView contract. Success shows a toast and closes the screen; failure shows a toast and
 * keeps the text for another try.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;

import app.binding.HeaderInputBinding;

import app.ui2.StatusBarHelper;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import contract.AppInfoView;

import presenter.AppInfoPresenter;

import com.brisaria.jst.org.common.widget.ToastHelper;

@Route(path = "/jst/org/feedback")
public class FeedbackActivity extends BaseActivity implements AppInfoView {
    private HeaderInputBinding binding;
    private AppInfoPresenter   presenter;

    private void initPresenter() {
        presenter = new AppInfoPresenter(this);
    }

    private void bindListeners() {
        binding.headView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        binding.etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so leading and trailing spaces are ignored: "  hi "
                // shows 2/50.
                String trim = binding.etKey.getText().toString().trim();
                binding.tvShow.setText(String.format("%s/50", trim.length()));
            }
        });

        // The tvKey view acts as the submit button.
        binding.tvKey.setOnClickListener(this::onSubmitClick);
    }


    private void onSubmitClick(View v) {
        presenter.fetchAppInfo();
    }

    @Override
    public void onSubmitSuccess() {
        ToastHelper.makeText(this, "意见已提交", true).show();
        finish();
    }

    @Override
    public void onSubmitFailed() {
        ToastHelper.makeText(this, "提交失败", false).show();
    }

    @Override
    public String getContent() {
        // Trims the same way as the counter, so the length shown matches the text returned.
        return binding.etKey.getText().toString().trim();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeaderInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 设置状态栏
        StatusBarHelper.create(this)
                .setDrawable( R.drawable.background_titlebar)
                .apply();
        
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        bindListeners();
        // The presenter is created last. The listeners bound above use it only when clicked, which
        // is after onCreate finishes.
        initPresenter();
    }
}
