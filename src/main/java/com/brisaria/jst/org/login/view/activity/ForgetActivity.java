/*
 * Password-reset screen: the user enters an account, requests a verification code, then types a
 * new password twice and submits. Clicks go to a ForgetPresenter that is built with this activity
 * as its SettingsView. Results come back through onRefresh, showEmpty, onBack and dismissDialog,
 * which show toasts and either start the countdown or close the screen. The getters return the
 * trimmed form values, and the routed "type" extra chooses the title.
 */
package com.brisaria.jst.org.login.view.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;

import app.binding.VerifyCodeFormBinding;

import app.view.SettingsView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import presenter.ForgetPresenter;

import validator.DateRule;
import validator.FormValidator;
import validator.I18nManager;
import validator.ValidationCallback;
import validator.ValidationError;

import app.ui2.StatusBarHelper;

import com.brisaria.jst.org.common.widget.ToastHelper;

@Route(path = "/jst/org/forget")
public class ForgetActivity extends BaseActivity implements SettingsView {
    private ForgetPresenter presenter;
    private VerifyCodeFormBinding binding;

    private FormValidator validator;

    /**
     * Filled by ARouter.inject in onCreate from the "type" route extra; stays null if the caller
     * passes none.
     */
    @Autowired(name = "type")
    protected String userType;

    private void initPresenter() {
        this.presenter = new ForgetPresenter(this);
    }

    private void initListeners() {
        binding.sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.accountInput.getText().toString().trim();
                // Only the account is checked before asking for a code; the full validator runs on
                // confirm.
                if(phone==null||"".equals(phone)){
                    ToastHelper.makeText(ForgetActivity.this,"请输入账号",false).show();
                }else{
                    presenter.sendCode();
                }

            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate reports failures through the toast callback set in initValidation and
                // returns false, so no reset request goes out.
                if(validator.validate()){
                    presenter.resetPassword();
                }
            }
        });
        binding.accountLayout.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 25), QMUIDisplayHelper.dp2px(this, 7), 0.4F);
        binding.codeLayout.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 25), QMUIDisplayHelper.dp2px(this, 7), 0.4F);
        binding.newPasswordLayout.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 25), QMUIDisplayHelper.dp2px(this, 7), 0.4F);
        binding.confirmPasswordLayout.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 25), QMUIDisplayHelper.dp2px(this, 7), 0.4F);
    }

    private void initValidation() {
        this.validator = new FormValidator();
        this.validator.add(binding.accountInput,
                I18nManager.required().message("请输入账号"));
        this.validator.add(binding.codeInput,
                I18nManager.required().message("请输入验证码"));
        // Both password fields get a required rule plus a length rule bounded by 4 and 18; no rule
        // here compares the two fields with each other.
        this.validator.add(binding.newPasswordInput,
                I18nManager.required().message("请输入新密码"),
                DateRule.length(4, 18).message("请输入正确的密码"));
        this.validator.add(binding.confirmPasswordInput,
                I18nManager.required().message("请输入确认密码"),
                DateRule.length(4, 18).message("请输入正确的密码"));
        this.validator.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError error, String msg) {
                ToastHelper.makeText(ForgetActivity.this, msg, false).show();
            }
        });
    }

    @Override
    public void onRefresh() {
        ToastHelper.makeText(ForgetActivity.this, "验证码获取失败", false).show();
    }

    @Override
    public void onBack() {
        ToastHelper.makeText(ForgetActivity.this, "密码修改成功", true).show();
        finish();
    }

    @Override
    public String getUserType() {
        return userType;
    }

    @Override
    public String getSubtitle() {
        // Returns the trimmed confirm-password field through the SettingsView getter.
        return binding.confirmPasswordInput.getText().toString().trim();
    }

    @Override
    public void showEmpty() {
        ToastHelper.makeText(ForgetActivity.this, "验证码已发送", true).show();
        // The send-code button counts down only after sending is reported, not when it is clicked.
        binding.sendCodeButton.startCountdown();
    }

    @Override
    public String getName() {
        return binding.accountInput.getText().toString().trim();
    }

    @Override
    public void dismissDialog() {
        ToastHelper.makeText(this, "密码修改失败", false).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = VerifyCodeFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Listeners are attached before the presenter and validator are created below; they touch
        // those fields only when clicked, after onCreate has returned.
        initListeners();
        // Injection has to come before the title choice below, which reads userType.
        ARouter.getInstance().inject(this);

        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Any value other than "SALES", including a null type, gets the second title.
        if("SALES".equals(userType)){
            binding.titleBar.setTitle("业务员密码修改");
        }else{
            binding.titleBar.setTitle("服务商密码修改");
        }
        binding.titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        }).build();

        initPresenter();
        initValidation();
    }

    @Override
    public String getCode() {
        // Returns the new-password field text, trimmed.
        return binding.newPasswordInput.getText().toString().trim();
    }

    @Override
    public String getAccountNo() {
        // Returns the verification-code field text, trimmed.
        return binding.codeInput.getText().toString().trim();
    }
}
