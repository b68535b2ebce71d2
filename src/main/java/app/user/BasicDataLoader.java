/*
 * Requests the user's basic data from the server as a form POST and returns it as an Observable of
 * BaseInfo. The Retrofit call is passed through applySchedulers, mapped with BaseResponseMapper
 * and retried through LoginRedirect.
 */
package app.user;

import retrofit2.http.POST;

import com.brisaria.jst.org.common.bean.BaseInfo;
import com.brisaria.jst.org.common.bean.BaseResponse;

import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

import io.reactivex.rxjava3.core.Observable;

public class BasicDataLoader extends SchedulerTransformer {

    /**
     * Built once per loader from the shared ApiClient instance.
     */
    private BasicDataService service = ApiClient.getInstance().create(BasicDataService.class);


    public Observable<BaseInfo> loadBasicData() {
        // Always sends isept as "1"; no request is made until the returned Observable is
        // subscribed.
        Observable<BaseInfo> call = applySchedulers(service.queryBasicData("1"))
                .map(new BaseResponseMapper<BaseInfo>())
                .retryWhen(new LoginRedirect());
        return call;
    }


    public interface BasicDataService {

        /***
         * 获取基本数据
         */
        @FormUrlEncoded
        @POST("/jpos-app/v1/user/queryBasicData")
        Observable<BaseResponse<BaseInfo>> queryBasicData(@Field("isept") String isept);

    }
}
