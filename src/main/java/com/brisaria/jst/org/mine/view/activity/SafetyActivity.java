package com.brisaria.jst.org.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.base.ViewManager;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.login.view.activity.LoginActivity;

import presenter.UserInfoPresenter;

import contract.UserInfoView;

import app.binding.HeadTextBinding;

import statusbar.StatusBarMode;

import app.ui2.AppUtils;
import util.StatusBarHelper;
import app.ui2.UpdateChecker;

import toast.ToastUtils;

import dialog.VerifyDialog;

@Route(path = "/jst/org/safety")
public class SafetyActivity extends BaseActivity implements UserInfoView {

    private HeadTextBinding binding;
    private UserInfoPresenter presenter;
    private VerifyDialog dialog;
    private String phone;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeadTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.create(this)
                .setDrawable(2131231208)
                .apply();
        StatusBarMode.apply(this);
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
        binding.layoutBody.setOnClickListener(this::showVerifyDialog);
        binding.layoutTop.setOnClickListener(this::checkForUpdate);
        binding.label.setOnClickListener(this::logout);
    }

    // 显示验证对话框
    private void showVerifyDialog(View view) {
        dialog = new VerifyDialog(this, 2131886904, new VerifyDialog.Listener() {
            @Override
            public void onSubmit(String s, String m) {
                phone = s;
                code = m;
                presenter.updateUserInfo();
            }

            @Override
            public void onSendCode() {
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
        User user = UserUtils.load(new User());
        user.setToken("");
        try {
            UserUtils.save(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewManager.getInstance().finishAllActivity();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onCodeFailed() {
        ToastUtils.make(SafetyActivity.this, "验证码获取失败", false).show();

    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void onCodeSent() {
        ToastUtils.make(SafetyActivity.this, "验证码已发送", true).show();
        dialog.startCountdown();
    }

    @Override
    public void onModifySuccess() {
        dialog.dismiss();
        ToastUtils.make(SafetyActivity.this, "修改成功", true).show();
        ViewManager.getInstance().finishAllActivity();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void onModifyFailed() {
        ToastUtils.make(SafetyActivity.this, "修改失败", false).show();
    }
}
