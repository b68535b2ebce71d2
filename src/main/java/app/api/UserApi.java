/*
 * Declares Retrofit endpoints for the user flow. Each method is a form-encoded POST whose
 * parameters become form fields, each starting with isept, and each returns an Observable of
 * BaseResponse<String>. With Retrofit's RxJava adapter the request is sent when the Observable is
 * subscribed, not when the method is called. loginByPassword and loginByCode post to the same
 * login path with the same shared fields, differing only in sending account and password versus
 * tel and inputCode.
 */
package app.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.brisaria.jst.org.common.bean.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

/**
 * Retrofit builds the implementation at runtime from these annotations, and a field whose argument
 * is null is left out of the form body.
 */
public interface UserApi {

    /**
     * 添加签署协议记录
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/agreeRecord/add")
    Observable<BaseResponse<String>> addAgreeRecord(@Field("isept") String isept);


    /**
     * 发送验证码
     *
     * @param telephone 手机号
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/user/getTelCode")
    Observable<BaseResponse<String>> getTelCode(@Field("isept") String isept, @Field("telephone") String telephone, @Field("appType") String appType);


    /**
     * 密码登录
     *
     * @param mobileSerialNum  手机端设备序列号
     * @param password         密码
     * @param appVersion       版本号
     * @param deviceType       设备类型
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/user/login")
    Observable<BaseResponse<String>> loginByPassword(@Field("isept") String isept, @Field("appType") String appType, @Field("loginType") String loginType, @Field("mobileSerialNum") String mobileSerialNum,
                                                  @Field("account") String account, @Field("password") String password, @Field("appVersion") String appVersion, @Field("deviceType") String deviceType, @Field("deviceModel") String deviceModel,
                                                  @Field("systemVersion") String systemVersion);

    /**
     * 验证码登录
     *
     * @param mobileSerialNum 手机端设备序列号
     * @param tel             手机号
     * @param inputCode       验证码
     * @param appVersion      版本号
     * @param deviceType      设备类型
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/user/login")
    Observable<BaseResponse<String>> loginByCode(@Field("isept") String isept, @Field("appType") String appType, @Field("loginType") String loginType, @Field("mobileSerialNum") String mobileSerialNum,
                                              @Field("tel") String tel, @Field("inputCode") String inputCode, @Field("appVersion") String appVersion, @Field("deviceType") String deviceType, @Field("deviceModel") String deviceModel,
                                              @Field("systemVersion") String systemVersion);

}
