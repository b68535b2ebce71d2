/*
 * Login screen that supports account-and-password or phone-and-code sign-in for one of two roles.
 * onCreate inflates the layout, makes the status bar translucent, restores the saved User into the
 * form and shows the policy dialog on first use. Clicks flip the selected state of views, and
 * those flags hold the form's state: the mode switch picks the visible layout and the validator
 * rules, the role views give the role, and the remember and agree views give flags. LoginPresenter
 * reads them back through the DetailView getters, and showSuccess opens the main screen.
 */
package com.brisaria.jst.org.login.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;

import app.binding.TimeCodeFormBinding;

import app.view.DetailView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import utils.DeviceInfo;
import utils.DeviceUtils;
import app.ui2.AppUtils;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.utils.MaskUtils;

import presenter.LoginPresenter;

import com.brisaria.jst.org.login.view.dialog.ProlicyDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import validator.DateRule;
import validator.FormValidator;
import validator.I18nManager;
import validator.ValidationCallback;
import validator.ValidationError;

import com.brisaria.jst.org.common.widget.ToastHelper;

/**
 * 登录界面
 */
@Route(path = "/jst/org/login")
public class LoginActivity extends BaseActivity implements DetailView {


    private LoginPresenter presenter;

    /**
     * Rebuilt by initValidation on every login attempt and mode switch, so its rules always match
     * the current mode.
     */
    private FormValidator validator;

    private TimeCodeFormBinding binding;

    private void initPresenter() {
        presenter = new LoginPresenter(this);
    }

    //初始化上方布局
    private void initViews() {
        //状态栏高度位移
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.titleText.getLayoutParams();
        // The translucent status bar set in onCreate lets content draw under it, so the title is
        // pushed down by the bar's height.
        params.setMargins(0, QMUIStatusBarHelper.getStatusbarHeight(this), 0, 0);
        binding.titleText.setLayoutParams(params);

        // A null result means no saved user; the form then opens in account mode with nothing
        // filled in.
        User user = UserUtils.loadObject(new User());
        if (user != null) {
            binding.switchModeText.setSelected(false);
            binding.switchModeText.setText("验证码登录");
            binding.accountLoginLayout.setVisibility(View.VISIBLE);
            binding.codeLoginLayout.setVisibility(View.GONE);
            binding.accountInput.setText(user.getAccount());

            // "0" is the value getCardNo returns when remember-password is selected, so the
            // password is restored only when the saved flag equals it.
            if ("0".equals(user.getIsForget())) {
                binding.passwordInput.setText(user.getPassword());
                binding.rememberPasswordView.setSelected(true);
            } else {
                binding.rememberPasswordView.setSelected(false);
            }

            if ("SALES".equals(user.getAppType())) {
                selectRole(0);
            } else if ("AGENT".equals(user.getAppType())) {
                selectRole(1);
            } else if ("ORG".equals(user.getAppType())) {
                // selectRole(2) matches neither case, so both role views end up deselected with no
                // title change or toast, and login will then ask for a role.
                selectRole(2);
            }
        } else {
            binding.switchModeText.setSelected(false);
            binding.switchModeText.setText("验证码登录");
            binding.accountLoginLayout.setVisibility(View.VISIBLE);
            binding.codeLoginLayout.setVisibility(View.GONE);
        }

        // Agreement is pre-checked only when the saved flag is "Y", the same value getMerchantName
        // returns for a checked box.
        if (user != null && !MaskUtils.isBlank(user.getIsAgree())) {
            if ("Y".equals(user.getIsAgree())) {
                binding.agreeCheck.setSelected(true);
            } else {
                binding.agreeCheck.setSelected(false);
            }
        } else {
            binding.agreeCheck.setSelected(false);
        }


        //记住密码
        binding.rememberPasswordView.setOnClickListener(this::onPasswordToggleClick);

        //发送验证码
        binding.sendCodeButton.setOnClickListener(this::onSendCodeClick);

        //登录
        binding.loginButton.setOnClickListener(this::onLoginClick);

        //登录方式切换
        binding.switchModeText.setOnClickListener(this::onSwitchModeClick);

        //业务员
        binding.salesRoleView.setOnClickListener(this::onSalesRoleClick);

        //服务商
        binding.agentRoleView.setOnClickListener(this::onAgentRoleClick);

        // 同意协议
        binding.agreeCheck.setOnClickListener(this::onAgreeClick);

        //用户协议
        binding.userAgreementText.setOnClickListener(LoginActivity::openUserAgreement);

        //隐私政策
        binding.privacyPolicyText.setOnClickListener(LoginActivity::openPrivacyPolicy);

    }

    //初始化校验参数设置
    private void initValidation() {
        this.validator = new FormValidator();

        // An unselected switch means account mode: the account is required and the password gets a
        // length rule bounded by 4 and 18 but no required rule. A selected switch means code mode:
        // the phone must be present and in mobile format, and the code is required.
        if (!binding.switchModeText.isSelected()) {
            this.validator.add(binding.accountInput,
                    I18nManager.required().message("请输入账号"));
            this.validator.add(binding.passwordInput,
                    DateRule.length(4, 18).message("请输入正确的密码"));

        } else {
            this.validator.add(binding.phoneInput,
                    I18nManager.required().message("登录手机号不能为空"),
                    I18nManager.mobile().message("请输入正确的手机号"));

            this.validator.add(binding.codeInput,
                    I18nManager.required().message("请输入验证码"));
        }

        this.validator.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError error, String msg) {
                ToastHelper.makeText(LoginActivity.this, msg, false).show();
            }
        });
    }

    private void onPasswordToggleClick(View view) {
        togglePasswordVisible();
    }

    private void onSendCodeClick(View view) {
        sendVerificationCode();
    }

    private void onLoginClick(View view) {
        login();
    }

    private void onSwitchModeClick(View view) {
        switchLoginMode();
    }

    private void onSalesRoleClick(View view) {
        selectRole(0);
    }

    private void onAgentRoleClick(View view) {
        selectRole(1);
    }

    private void onAgreeClick(View view) {
        toggleAgreement();
    }

    /**
     * greenChannel skips ARouter interceptors; this opener and openPrivacyPolicy differ only in
     * the "type" extra.
     */
    private static void openUserAgreement(View view) {
        ARouter.getInstance()
                .build("/jst/org/prlicy")
                .withString("type", "userage")
                .greenChannel()
                .navigation();
    }

    private static void openPrivacyPolicy(View view) {
        ARouter.getInstance()
                .build("/jst/org/prlicy")
                .withString("type", "protocol")
                .greenChannel()
                .navigation();
    }

    /**
     * Clears both role views before selecting one; type 0 is sales, 1 is agent, and any other
     * value leaves none selected.
     */
    private void selectRole(int type) {

        binding.salesRoleView.setSelected(false);
        binding.agentRoleView.setSelected(false);
        switch (type) {
            case 0:
                binding.salesRoleView.setSelected(true);
                binding.titleText.setText("业务员登录");
                // This toast also fires during initViews when a saved role is restored.
                Toast.makeText(this, "当前为业务员登录", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                binding.agentRoleView.setSelected(true);
                binding.titleText.setText("服务商登录");
                Toast.makeText(this, "当前为服务商登录", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    //登录
    public void login() {

        // The validator is not created in onCreate, so it is built here before its first use.
        initValidation();
        // Checks run in order: form rules, then agreement, then role; the presenter sends the
        // request only when all three pass.
        if (this.validator.validate()) {
            if (!binding.agreeCheck.isSelected()) {
                ToastHelper.makeText(this, "请先阅读并同意用户协议及隐私协议！", false).show();
                return;
            } else if (!binding.salesRoleView.isSelected() && !binding.agentRoleView.isSelected()) {
                ToastHelper.makeText(this, "请选择登录角色！", false).show();
                return;
            } else {
                presenter.login();
            }
        } else {
            return;
        }
    }

    //发送验证码
    public void sendVerificationCode() {
        // Only emptiness is checked here; the mobile-format rule runs only at login.
        if ("".equals(binding.phoneInput.getText().toString()) || binding.phoneInput.getText().toString() == null) {
            ToastHelper.makeText(LoginActivity.this, "请输入手机号", false).show();
        } else {
            presenter.sendCode();
        }
    }

    /**
     * Toggles the remember-password view's selection, which getCardNo reports as "0" when selected
     * and "1" otherwise.
     */
    public void togglePasswordVisible() {
        if (binding.rememberPasswordView.isSelected()) {
            binding.rememberPasswordView.setSelected(false);
        } else {
            binding.rememberPasswordView.setSelected(true);
        }
    }

    /**
     * Swaps the visible layout and the switch label, then rebuilds the validator so the next login
     * checks the fields of the new mode.
     */
    public void switchLoginMode() {
        if (binding.switchModeText.isSelected()) {
            binding.switchModeText.setSelected(false);
            binding.switchModeText.setText("验证码登录");
            binding.accountLoginLayout.setVisibility(View.VISIBLE);
            binding.codeLoginLayout.setVisibility(View.GONE);
        } else {
            binding.switchModeText.setSelected(true);
            binding.switchModeText.setText("账号登录");
            binding.accountLoginLayout.setVisibility(View.GONE);
            binding.codeLoginLayout.setVisibility(View.VISIBLE);
        }

        initValidation();
    }

    @Override
    public String getBankName() {
        // Returns the role code, or null when no role view is selected; login does not call the
        // presenter in that case.
        if (binding.salesRoleView.isSelected()) {
            return "SALES";
        } else if (binding.agentRoleView.isSelected()) {
            return "AGENT";
        }

        return null;
    }

    @Override
    public String getCardNo() {
        if (binding.rememberPasswordView.isSelected()) {
            return "0";
        } else {
            return "1";
        }
    }

    @Override
    public void onRetry() {
        // Starts the send-code countdown; nothing else in this class starts it.
        binding.sendCodeButton.startCountdown();
    }

    @Override
    public String getPhone() {
        // Login mode as a code: "1" for account login, "2" for code login.
        if (!binding.switchModeText.isSelected()) {
            return "1";
        } else {
            return "2";
        }
    }

    @Override
    public String getAddress() {
        return DeviceUtils.getIpAddress(LoginActivity.this);
    }

    @Override
    public String getMerchantName() {
        if (binding.agreeCheck.isSelected()) {
            return "Y";
        } else {
            return "N";
        }
    }

    @Override
    public void showSuccess() {
        ARouter.getInstance()
                .build("/jst/org/main")
                .withString("from", "login")
                .navigation();

        // Finishing removes the login screen, so pressing back on the main screen does not return
        // here.
        finish();
    }

    @Override
    public String getRemark() {
        // Returns the trimmed account field; getEmail, getAmount and getAccountNo below likewise
        // return the phone, password and code fields.
        return binding.accountInput.getText().toString().trim();
    }

    @Override
    public String getIdCard() {
        return AppUtils.getVersionName();
    }

    @Override
    public String getEmail() {
        return binding.phoneInput.getText().toString().trim();
    }

    @Override
    public String getStatus() {
        // Device brand and model joined with a "|" separator.
        return DeviceInfo.getBrand() + "|" + DeviceInfo.getModel();
    }

    @Override
    public String getAmount() {
        return binding.passwordInput.getText().toString().trim();
    }

    @Override
    public String getAccountNo() {
        return binding.codeInput.getText().toString().trim();
    }

    @Override
    public void onCancel() {
        // Do nothing.
    }

    @Override
    public String getBranch() {
        return "ANDROID";
    }

    @Override
    public String getMobile() {
        return DeviceInfo.getMobile();
    }

    //是否同意
    public void toggleAgreement() {
        // Flips the agreement check; login stops with a toast until it is selected.
        if (binding.agreeCheck.isSelected()) {
            binding.agreeCheck.setSelected(false);
        } else {
            binding.agreeCheck.setSelected(true);
        }
    }

    @Override
    public void onSubmit() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = TimeCodeFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarHelper.create(this).apply();
        QMUIStatusBarHelper.translucent(this);

        initViews();
        initPresenter();

        //首次进入app时需显示用户协议弹窗
        SharedPreferences sp = getSharedPreferences("isFirstUse", Context.MODE_PRIVATE);
        // The flag defaults to true and is only read here, so the policy dialog shows on every
        // launch until something stores false under this key.
        boolean isFirst = sp.getBoolean("isFirstProtocol", true);
        if (isFirst) {
            new ProlicyDialog(LoginActivity.this).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
