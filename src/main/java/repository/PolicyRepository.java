package repository;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.mine.model.bean.Policy;

import io.reactivex.rxjava3.core.Observable;

import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The agent's own policy: rates, scales and rewards. */
public class PolicyRepository extends SchedulerTransformer {

    private final PolicyApi api = ApiClient.getInstance().create(PolicyApi.class);

    public Observable<Policy> fetchPolicy() {
        return applySchedulers(api.queryMine("1")).map(new BaseResponseMapper<Policy>()).retryWhen(new LoginRedirect());
    }

    public interface PolicyApi {
        @FormUrlEncoded
        @POST("/jpos-app/v1/policy/queryMine")
        Observable<BaseResponse<Policy>> queryMine(@Field("isept") String isept);
    }
}
