/*
 * Collects a new password and its confirmation, checks both are non-empty and equal, then asks
 * SetPasswordPresenter to set it. The presenter gets the text through getPassword and reports back
 * through onPasswordSetSuccess or onPasswordSetFailed. Success continues to the authname route;
 * going back, through the header or the hardware key, returns to login and closes this screen.
 */
package com.brisaria.jst.org.login.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.d.h_2;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.utils.StatusBarHelper;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.login.presenter.SetPasswordPresenter;
import com.brisaria.jst.org.login.view.activity.contract.SetPasswordView;

import form.input.validation.core.FormValidator;
import form.input.validation.core.ValidateErrorListener;
import form.input.validation.core.ValidationError;
import form.input.validation.core.ValidationRule;
import form.input.validation.core.RuleFactory;

@Route(path = "/jst/org/setpassword")
public class SetPasswordActivity extends BaseActivity implements SetPasswordView {
    /**
     * Filled by SetPasswordActivity_ViewBinding when ButterKnife.bind runs in onCreate, so these
     * are null before that call.
     */
    EditText setpwdPwdEt;
    EditText setpwdConfpwdEt;
    HeadView setpwdHead;
    private SetPasswordPresenter presenter;
    /**
     * Built in initValidators, so it exists only once onCreate has finished.
     */
    private FormValidator validator;

    private void initPresenter(){
        presenter = new SetPasswordPresenter(this);
    }
    /**
     * greenChannel navigation to login bypasses ARouter interceptors. finish() removes this screen
     * so back does not return to it.
     */
    private void initHead() {
        setpwdHead.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/jst/org/login").greenChannel().navigation();
                finish();
            }
        }).apply();
    }

    /**
     * Each field gets its own required rule and message. Any failed rule is shown as a short toast
     * through the error listener instead of next to the field.
     */
    private void initValidators() {
        validator = new FormValidator();
        ValidationRule pwdRule = RuleFactory.required();
        pwdRule.setMessage("请输入密码");
        validator.add(setpwdPwdEt, new ValidationRule[]{pwdRule});
        ValidationRule confirmRule = RuleFactory.required();
        confirmRule.setMessage("请输入确认密码");
        validator.add(setpwdConfpwdEt, new ValidationRule[]{confirmRule});
        validator.setOnErrorListener(new ValidateErrorListener() {
            @Override
            public void onValidateError(ValidationError validationError, String s) {
                ToastHelper.make(SetPasswordActivity.this,s,false).show();
            }
        });
    }

    @Override
    public void onPasswordSetSuccess() {
        // The toast is shown on success, then the flow moves to the authname route and this screen
        // is closed.
        ToastHelper.make(this, "设置成功", true).show();
        ARouter.getInstance().build("/jst/org/authname").navigation();
        finish();
    }

    @Override
    public void onPasswordSetFailed() {
        ToastHelper.make(this, "账号密码设置失败", false).show();
    }

    /**
     * Returns the first field only. By the time setpwdBtn calls the presenter, the confirmation
     * has already been checked to match it exactly.
     */
    @Override
    public String getPassword() {
        return setpwdPwdEt.getText().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492954);
        // Binding must come before initHead and initValidators, because both use the bound view
        // fields.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        StatusBarHelper statusBar = StatusBarHelper.with(this);
        statusBar.setStatusBarRes(2131231229);
        statusBar.apply();
        h_2.b(this);
        initHead();
        initPresenter();
        // Validators are created last, after the EditTexts they watch have been bound.
        initValidators();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key does the same as the header back button. Returning true consumes
        // the event so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ARouter.getInstance().build("/jst/org/login").greenChannel().navigation();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setpwdBtn() {
        // validate() shows a toast for an empty field and returns false, and then nothing else
        // happens.
        if (validator.validate()) {
            // The comparison is exact, including whitespace. For example "abc" and "abc " do not
            // match and show the mismatch toast.
            if (setpwdPwdEt.getText().toString().equals(setpwdConfpwdEt.getText().toString())) {
                presenter.setPassword();
            } else {
                ToastHelper.make(this, "两次密码不一致", false).show();
            }
        }
    }
}
