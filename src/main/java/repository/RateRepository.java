package repository;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.workbench.model.bean.Rate;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The user's settlement-rate template: read it, save it. */
public class RateRepository extends SchedulerTransformer {

    private final RateApi api = ApiClient.getInstance().create(RateApi.class);

    public Observable<Rate> fetchRate() {
        return applySchedulers(api.queryOne("1")).map(new BaseResponseMapper<Rate>()).retryWhen(new LoginRedirect());
    }

    /** Saves the template given as form fields (SettlementParams.toMap). */
    public Observable<String> fetchSettings(Map<String, String> params) {
        return applySchedulers(api.save("1", params)).map(new BaseResponseMapper<String>()).retryWhen(new LoginRedirect());
    }

    public interface RateApi {
        @FormUrlEncoded
        @POST("/jpos-app/v1/rateTemplate/queryOne")
        Observable<BaseResponse<Rate>> queryOne(@Field("isept") String isept);

        @FormUrlEncoded
        @POST("/jpos-app/v1/rateTemplate/save")
        Observable<BaseResponse<String>> save(@Field("isept") String isept, @FieldMap Map<String, String> params);
    }
}
