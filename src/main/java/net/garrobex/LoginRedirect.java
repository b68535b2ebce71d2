package net.garrobex;

import com.brisaria.jst.org.common.base.ViewManager;
import com.brisaria.jst.org.login.view.activity.LoginActivity;

import func.Mapper;
import router.Router;
import reactive.ApiCall;
import reactive.ApiSource;

public class LoginRedirect implements Mapper<ApiCall<Throwable>, ApiSource<?>> {

    @Override
    public ApiSource<?> map(ApiCall<Throwable> apiCall) throws Exception {
        return apiCall.flatMap(new Mapper<Throwable, ApiSource<?>>() {
            @Override
            public ApiSource<?> map(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException2) {
                    if (!(ViewManager.getInstance().currentActivity() instanceof LoginActivity)) {
                        Router.getInstance().build("/jst/org/login").greenChannel().navigation();
                        ViewManager.getInstance().finishNoCurrentActivity();
                    }
                }
                return ApiCall.error(throwable);
            }
        });
    }

}
