/*
 * Security settings screen: it shows the app version and offers three actions. The amend dialog
 * submits a phone number and a code, the update action checks for a new version, and logout
 * returns to login. The dialog stores the phone and code in fields that UserInfoPresenter reads
 * back through getPhone and getCode. The presenter reports results through the UserInfoView
 * callbacks. A successful change or a logout finishes the activities and opens the login screen.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.base.ViewManager;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.login.view.activity.LoginActivity;

import presenter.UserInfoPresenter;

import contract.UserInfoView;

import app.binding.HeadTextBinding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import app.ui2.AppUtils;
import app.ui2.StatusBarHelper;
import app.ui2.UpdateChecker;

import com.brisaria.jst.org.common.widget.ToastHelper;

import com.brisaria.jst.org.mine.view.dialog.AmendDialog;

@Route(path = "/jst/org/safety")
public class SafetyActivity extends BaseActivity implements UserInfoView {

    private HeadTextBinding binding;
    private UserInfoPresenter presenter;
    private AmendDialog dialog;
    /**
     * phone and code are set only by the dialog's submit and stay null until then. The presenter
     * reads them through getPhone and getCode.
     */
    private String phone;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeadTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initViews();
        initPresenter();
    }

    // 初始化Presenter
    private void initPresenter() {
        presenter = new UserInfoPresenter(this);
    }

    // 初始化视图
    private void initViews() {
        binding.head.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();
        binding.value.setText(AppUtils.getVersionName());
        binding.layoutBody.setOnClickListener(this::showAmendDialog);
        binding.layoutTop.setOnClickListener(this::checkForUpdate);
        binding.label.setOnClickListener(this::logout);
    }

    // 显示验证对话框
    private void showAmendDialog(View view) {
        // A new dialog is built on every tap and replaces the field, so onCodeSent and
        // onModifySuccess act on the most recently opened dialog.
        dialog = new AmendDialog(this, R.style.message_dialog, new AmendDialog.AmendListener() {
            @Override
            public void onSubmit(String s, String m) {
                phone = s;
                code = m;
                // The fields are assigned before updateUserInfo, so the presenter reads the values
                // that were just submitted.
                presenter.updateUserInfo();
            }

            @Override
            public void onVerifyClick() {
                presenter.fetchUserInfo();
            }
        });
        dialog.show();
    }

    // 检查更新
    private void checkForUpdate(View view) {
        UpdateChecker checker = new UpdateChecker(this);
        checker.checkUpdate();
    }

    // 退出登录
    private void logout(View view) {
        // This loads the stored user, blanks its token and saves it back. A save failure is only
        // printed, and the logout still continues to the login screen.
        User user = UserUtils.loadObject(new User());
        user.setToken("");
        try {
            UserUtils.saveObject(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewManager.getInstance().finishAllActivity();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onCodeFailed() {
        ToastHelper.makeText(SafetyActivity.this, "验证码获取失败", false).show();

    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void onCodeSent() {
        ToastHelper.makeText(SafetyActivity.this, "验证码已发送", true).show();
        // The dialog's countdown starts only once the code is reported as sent, not when the
        // verify button is tapped.
        dialog.startCountdown();
    }

    @Override
    public void onModifySuccess() {
        dialog.dismiss();
        ToastHelper.makeText(SafetyActivity.this, "修改成功", true).show();
        // ViewManager finishes all activities and then login is opened, which is the same exit
        // that logout uses.
        ViewManager.getInstance().finishAllActivity();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void onModifyFailed() {
        ToastHelper.makeText(SafetyActivity.this, "修改失败", false).show();
    }
}
