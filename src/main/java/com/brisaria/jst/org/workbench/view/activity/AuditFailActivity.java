/*
 * Shows a merchant whose audit failed and offers two actions: reopen the authentication flow, or
 * revoke the merchant after confirmation. ARouter injects mchNo from the route extras. onStart
 * calls PaymentPresenter.loadCode each time the screen comes to the foreground. Results return
 * through the ProfileView methods: setProfileName fills the footer text, showProfileSaved reports
 * a revoke success and closes the screen, and hideProfileForm reports a failure.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;

import app.workbench.view.ProfileView;

import app.binding.HeaderInfoBinding;

import app.dialog.MessageDialog;

import app.workbench.presenter.PaymentPresenter;

import insets.InsetsHelper;

import app.ui2.StatusBarHelper;

import com.brisaria.jst.org.common.widget.ToastHelper;

@Route(path = "/jst/org/aidutfail")
public class AuditFailActivity extends BaseActivity implements ProfileView {
    /**
     * Merchant number from the route extras, set by ARouter.inject in onCreate. It is returned by
     * getProfileName and forwarded to the authentication screen.
     */
    @Autowired(name = "mchNo")
    protected String mchNo;


    private HeaderInfoBinding binding;

    private PaymentPresenter revokePresenter;

    private void initPresenter() {
        revokePresenter = new PaymentPresenter(this);
    }

    private void initListeners() {
        binding.headView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        binding.titleText.setOnClickListener(this::onAuthenticationClicked);
        binding.subtitleText.setOnClickListener(this::onRevokeClicked);
    }

    private void onAuthenticationClicked(View v) {
        // Reopens the authentication flow for this merchant with model "02" and from "fail".
        // AuthenticationActivity passes these values to each page, and when the merchant is
        // submitted it also closes any AuditFailActivity.
        ARouter.getInstance().build("/jst/org/authentication")
                .withString("model", "02")
                .withString("mchNo", mchNo)
                .withString("from", "fail")
                .navigation();
    }

    private void onRevokeClicked(View v) {
        MessageDialog dialog = new MessageDialog(this, R.style.dialog, "是否确认注销", new MessageDialog.ResultListener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                // The presenter is called only on confirmation; cancelling does nothing.
                if (confirm) {
                    revokePresenter.submitCode();
                }
            }
        });
        dialog.setConfirmText("立即注销").setCancelText("取消").show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeaderInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must run before anything reads mchNo.
        ARouter.getInstance().inject(this);

        StatusBarHelper.create(this).setDrawable(R.drawable.header_bg).apply();
        InsetsHelper.apply(this);
        initListeners();
        initPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Placed in onStart rather than onCreate, so the load repeats whenever the screen returns
        // to the foreground, for example after leaving the authentication flow.
        revokePresenter.loadCode();
    }

    @Override
    public void showProfileError() {

    }

    @Override
    public void showProfileSaved() {
        ToastHelper.makeText(this, "商户已注销", true).show();
        finish();
    }

    @Override
    public void hideProfileForm() {
        ToastHelper.makeText(this, "商户注销失败", false).show();
    }

    @Override
    public String getProfileName() {
        return mchNo;
    }

    @Override
    public void setProfileName(String title) {
        binding.footerText.setText(title);
    }
}
