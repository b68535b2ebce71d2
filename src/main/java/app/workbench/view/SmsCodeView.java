/*
 * Extends LoadingView; supplies a phone number and an SMS code, and receives the send response or
 * a loading state.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.BaseResponse;

/**
 * Sms验证码视图
 */
public interface SmsCodeView extends LoadingView {
    String getPhoneNo();//获取手机号

    String getSmsCode();//获取验证码

    void showSmsResult(BaseResponse<String> result);//显示获取验证码

    void showSmsLoading();//显示获取验证码加载中
}
