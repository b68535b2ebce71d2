package repository;

import com.brisaria.jst.org.common.bean.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The address of the online customer service page. */
public class ConfigRepository extends SchedulerTransformer {

    private final ConfigApi api = ApiClient.getInstance().create(ConfigApi.class);

    public Observable<String> fetchConfig() {
        return applySchedulers(api.queryServiceUrl("1")).map(new BaseResponseMapper<String>()).retryWhen(new LoginRedirect());
    }

    public interface ConfigApi {
        @FormUrlEncoded
        @POST("/jpos-app/v1/config/queryServiceUrl")
        Observable<BaseResponse<String>> queryServiceUrl(@Field("isept") String isept);
    }
}
