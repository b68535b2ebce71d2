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

import d.c.a.a.b_2;
import d.c.a.a.d_2;
import d.c.a.a.i;
import d.c.a.a.m;
import d.c.a.a.o;

public class AmendDialog extends Dialog {
    TextView amendPhoneEt;
    EditText amendNewEt;
    TimeButton amendVerifyTv;
    EditText amendVerifyEt;

    private b_2 validator;

    public interface AmendListener {
        void onVerifyClick();
        void onSubmit(String verifyCode, String newPwd);
    }

    private AmendListener listener;

    public AmendDialog(Context context, int theme, AmendListener listener) {
        super(context, theme);
        this.listener = listener;
    }


    public void Close(){
        dismiss();
    }

    public void resetVerifyButton(){
        amendVerifyTv.reset();
    }

    public void amendBtn(){
        if (validator.a()){
            if (listener != null){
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
        ButterKnife.bind(this, this);
        setCanceledOnTouchOutside(false);

        BaseInfo info = UserUtils.getInfo(new BaseInfo());
        amendPhoneEt.setText(info.getMobile());

        setupValidator();
    }

    // one required-field rule per input; a failed check is shown as a toast
    private void setupValidator() {
        validator = new b_2();
        m phoneRule = o.b();
        phoneRule.a("请输入手机号");
        validator.a(amendPhoneEt, new m[]{phoneRule});
        m verifyRule = o.b();
        verifyRule.a("请输入验证码");
        validator.a(amendVerifyEt, new m[]{verifyRule});
        m newPwdRule = o.b();
        newPwdRule.a("请输入新密码");
        validator.a(amendNewEt, new m[]{newPwdRule});
        validator.a_6(new i() {
            @Override
            public void a(d_2 input, String message) {
                ToastHelper.makeText(getContext(), message, false).show();
            }
        });
    }
}
