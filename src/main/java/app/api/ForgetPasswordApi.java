package app.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.brisaria.jst.org.common.bean.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

/**
 * <p>Describe: 忘记密码</p>
 */
public interface ForgetPasswordApi {

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/user/sendCodeForForgotPwd")
    Observable<BaseResponse<String>> sendCodeForForgotPwd(@Field("isept") String isept, @Field("account") String account, @Field("platId") String platId);

    /**
     * 忘记密码
     *
     * @param inputCode   验证码
     * @param pwd         密码
     * @param repeatPwd   重复密码
     * @param platId      平台id
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/user/forgetPassword")
    Observable<BaseResponse<String>> forgetPassword(@Field("isept") String isept, @Field("account") String account, @Field("inputCode") String inputCode, @Field("pwd") String pwd,
                                                 @Field("repeatPwd") String repeatPwd, @Field("platId") String platId);


}
