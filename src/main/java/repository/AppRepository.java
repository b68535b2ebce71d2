package repository;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.mine.model.bean.Share;

import io.reactivex.rxjava3.core.Observable;

import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The mine tab's calls about the user and the app; each answer is unwrapped and delivered on the
 * main thread.
 */
public class AppRepository extends SchedulerTransformer {

    private final AppApi api = ApiClient.getInstance().create(AppApi.class);

    /** The link, title and text that "recommend the app" shares. */
    public Observable<Share> fetchShare() {
        return applySchedulers(api.queryShareUrl("1")).map(new BaseResponseMapper<Share>()).retryWhen(new LoginRedirect());
    }

    /** Sends the feedback text. */
    public Observable<String> fetchAppInfo(String content) {
        return call(api.addFeedback("1", content));
    }

    /** Sends a verification code to the new phone the user wants to bind. */
    public Observable<String> loadUserInfo(String phone) {
        return call(api.sendCodeForChangeTel("1", phone));
    }

    /** Binds the new phone, checked with the code sent to it. */
    public Observable<String> updateProfile(String phone, String code) {
        return call(api.changeTel("1", phone, code));
    }

    /** Saves the uploaded avatar's path as the user's head image. */
    public Observable<String> logout(String headImg) {
        return call(api.modifyHeadImg("1", headImg));
    }

    /** Sends a verification code to the user's own phone before a password change. */
    public Observable<String> fetchUserInfo() {
        return call(api.sendCodeForChangePwd("1"));
    }

    /** Changes the password (code sent by fetchUserInfo, new password); the server then ends the sessions. */
    public Observable<String> updateUserInfo(String code, String password) {
        return call(api.changePwd("1", code, password));
    }

    private Observable<String> call(Observable<BaseResponse<String>> request) {
        return applySchedulers(request).map(new BaseResponseMapper<String>()).retryWhen(new LoginRedirect());
    }

    public interface AppApi {
        @FormUrlEncoded
        @POST("/jpos-app/v1/feedback/add")
        Observable<BaseResponse<String>> addFeedback(@Field("isept") String isept, @Field("content") String content);

        @FormUrlEncoded
        @POST("/jpos-app/v1/user/sendCodeForChangeTel")
        Observable<BaseResponse<String>> sendCodeForChangeTel(@Field("isept") String isept, @Field("telephone") String phone);

        @FormUrlEncoded
        @POST("/jpos-app/v1/user/changeTel")
        Observable<BaseResponse<String>> changeTel(@Field("isept") String isept, @Field("telephone") String phone,
                                                   @Field("inputCode") String code);

        @FormUrlEncoded
        @POST("/jpos-app/v1/user/modifyHeadImg")
        Observable<BaseResponse<String>> modifyHeadImg(@Field("isept") String isept, @Field("headImg") String headImg);

        @FormUrlEncoded
        @POST("/jpos-app/v1/user/sendCodeForChangePwd")
        Observable<BaseResponse<String>> sendCodeForChangePwd(@Field("isept") String isept);

        @FormUrlEncoded
        @POST("/jpos-app/v1/user/changePwd")
        Observable<BaseResponse<String>> changePwd(@Field("isept") String isept, @Field("inputCode") String code,
                                                   @Field("pwd") String password);


        @FormUrlEncoded
        @POST("/jpos-app/v1/user/queryShareUrl")
        Observable<BaseResponse<Share>> queryShareUrl(@Field("isept") String isept);
    }
}
