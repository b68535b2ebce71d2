package app.repository;

import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

import app.api.UserApi;
import io.reactivex.rxjava3.core.Observable;

/**
 * Records that the user accepted the risk warning shown on the main screen (UserApi.addAgreeRecord).
 */
public class UserRepository extends SchedulerTransformer {
    private final UserApi api = ApiClient.getInstance().create(UserApi.class);

    public Observable<String> requestData() {
        return applySchedulers(api.addAgreeRecord("1")).map(new BaseResponseMapper<String>()).retryWhen(new LoginRedirect());
    }
}
