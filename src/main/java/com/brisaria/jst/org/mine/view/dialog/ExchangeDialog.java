/*
 * Dialog that collects a phone number and a verification code and passes them to an
 * ExchangeListener. The send-code button checks only that the phone field is non-empty before
 * asking the listener to send a code. The submit button runs a FormValidator over both fields, and
 * startCountdown and resetVerifyButton let the caller drive the send-code TimeButton. The views
 * are bound in onCreate, so these methods need the dialog to have been created.
 */
package com.brisaria.jst.org.mine.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.TimeButton;
import com.brisaria.jst.org.common.widget.ToastHelper;

import validator.FormValidator;
import validator.I18nManager;
import validator.ValidationCallback;
import validator.ValidationError;

public class ExchangeDialog extends Dialog implements View.OnClickListener {
    TextView bindTitle;
    EditText bindPhoneEt;
    EditText bindVerifyEt;
    TimeButton bindVerifyTv;
    TextView bindPhoneTv;


    private FormValidator validator;

    public interface ExchangeListener {
        void onVerifyClick(String phone);
        void onSubmit(String phone, String verifyCode);
    }

    /**
     * Used for the toast in bindVerifyTv, while the validator callback uses getContext instead.
     */
    private Context context;
    private ExchangeListener listener;

    public ExchangeDialog(Context context, int theme, ExchangeListener listener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;
    }


    public void Close(){
        dismiss();
    }

    /** Counts down on the send-code button once the code has been sent. */
    public void startCountdown(){
        bindVerifyTv.startCountdown();
    }

    public void resetVerifyButton(){
        bindVerifyTv.reset();
    }

    public void bindVerifyTv(){
        // Rejects only empty text; any non-empty string, such as a single space, reaches the
        // listener unchanged.
        if (bindPhoneEt.getText().toString() == null || "".equals(bindPhoneEt.getText().toString())) {
            ToastHelper.makeText(context, "请输入手机号", false).show();
        } else {
            if (listener != null){
                listener.onVerifyClick(bindPhoneEt.getText().toString());
            }
        }
    }

    /**
     * Reached through the binding's click on bind_btn; the view argument is ignored.
     */
    @Override
    public void onClick(View v) {
        // On failure the validator callback shows a toast and the listener is not called.
        if (validator.validate()){
            if (listener != null){
                listener.onSubmit(bindPhoneEt.getText().toString(), bindVerifyEt.getText().toString());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        // Binding follows setContentView so the ids resolve inside this dialog.
        ButterKnife.bind(this, this);
        setCanceledOnTouchOutside(false);

        // Must come after binding, since the rules take the bound EditText references.
        setupValidator();
    }

    // one required-field rule per input; a failed check is shown as a toast
    private void setupValidator() {
        validator = new FormValidator();
        validator.add(bindPhoneEt, I18nManager.required().message("请输入手机号"));
        validator.add(bindVerifyEt, I18nManager.required().message("请输入验证码"));
        validator.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError input, String message) {
                ToastHelper.makeText(getContext(), message, false).show();
            }
        });
    }
}
