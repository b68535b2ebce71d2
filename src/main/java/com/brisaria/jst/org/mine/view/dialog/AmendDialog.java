/*
 * Password-change dialog. It shows the stored mobile number, collects a verification code and a
 * new password, and hands both to an AmendListener. The send-code button only notifies the
 * listener, and startCountdown and resetVerifyButton let the caller drive that TimeButton.
 * Submitting runs the FormValidator first, so the listener gets values only when every field
 * passes. The views exist only after onCreate binds them, so the view-touching methods need the
 * dialog to have been created.
 */
package com.brisaria.jst.org.mine.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.bean.BaseInfo;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.TimeButton;
import com.brisaria.jst.org.common.widget.ToastHelper;

import validator.FormValidator;
import validator.I18nManager;
import validator.ValidationCallback;
import validator.ValidationError;

public class AmendDialog extends Dialog {
    /**
     * Package-private so the binding class can assign these in onCreate; they are null before
     * that.
     */
    TextView amendPhoneEt;
    EditText amendNewEt;
    TimeButton amendVerifyTv;
    EditText amendVerifyEt;

    private FormValidator validator;

    /**
     * The dialog sends nothing itself; both user actions go out through this callback.
     */
    public interface AmendListener {
        void onVerifyClick();
        void onSubmit(String verifyCode, String newPwd);
    }

    private AmendListener listener;

    public AmendDialog(Context context, int theme, AmendListener listener) {
        super(context, theme);
        this.listener = listener;
    }


    /**
     * The capitalised name matches the method the binding calls for the close view.
     */
    public void Close(){
        dismiss();
    }

    /** Counts down on the send-code button once the code has been sent. */
    public void startCountdown(){
        amendVerifyTv.startCountdown();
    }

    public void resetVerifyButton(){
        amendVerifyTv.reset();
    }

    /**
     * On failure the validator callback shows a toast and nothing is submitted; a null listener
     * means validation still runs but nothing is sent.
     */
    public void amendBtn(){
        if (validator.validate()){
            if (listener != null){
                // Values are passed as typed, without trimming.
                String verifyCode = amendVerifyEt.getText().toString();
                String newPwd = amendNewEt.getText().toString();
                listener.onSubmit(verifyCode, newPwd);
            }
        }
    }

    public void amendVerifyTv(){
        if (listener != null){
            listener.onVerifyClick();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amendpwd);
        // Binding must follow setContentView so the ids resolve inside this dialog's content.
        ButterKnife.bind(this, this);
        setCanceledOnTouchOutside(false);

        // The phone field is filled from whatever user data UserUtils returns, so its required
        // rule depends on that stored mobile.
        BaseInfo info = UserUtils.loadObject(new BaseInfo());
        amendPhoneEt.setText(info.getMobile());

        // Must come after binding, because validator.add receives the field references, which are
        // null until then.
        setupValidator();
    }

    // one required-field rule per input; a failed check is shown as a toast
    private void setupValidator() {
        validator = new FormValidator();
        validator.add(amendPhoneEt, I18nManager.required().message("请输入手机号"));
        validator.add(amendVerifyEt, I18nManager.required().message("请输入验证码"));
        validator.add(amendNewEt, I18nManager.required().message("请输入新密码"));
        validator.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError input, String message) {
                ToastHelper.makeText(getContext(), message, false).show();
            }
        });
    }
}
