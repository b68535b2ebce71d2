/*
 * Drives the login screen. sendCode requests an SMS code. login picks the password or code
 * endpoint from the login type and, on success, stores the returned token with the entered fields
 * in the saved User. Both calls go through UserLoader and share onError. onError hides the loading
 * view and turns every failure into a showFail message, first posting unexpected ones to crash
 * reporting.
 */
package presenter;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.tencent.bugly.crashreport.CrashReport;

import net.garrobex.ApiClient;
import net.garrobex.ApiException;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

import app.api.UserApi;
import app.view.DetailView;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;

/**
 * Logs in by account and password (loginType "1") or by phone and SMS code ("2"), and sends the
 * SMS code. LoginActivity hands its fields through DetailView's getters.
 */
public class LoginPresenter {

    private final DetailView view;
    private final UserLoader loader = new UserLoader();

    public LoginPresenter(DetailView view) {
        this.view = view;
    }

    public void sendCode() {
        view.initLoad();
        view.showLoad();
        // Sends getEmail and getBankName. The same getBankName value is later saved as the user's
        // app type.
        loader.apply(loader.api.getTelCode("1", view.getEmail(), view.getBankName()))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) {
                        view.dissLoad();
                        // A sent code is reported through onRetry.
                        view.onRetry();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        onError(throwable);
                    }
                });
    }

    public void login() {
        // Read once and captured as final, so the success handler saves the same type that chose
        // the endpoint. "1" selects loginByPassword, and any other value, null included, selects
        // loginByCode.
        final String loginType = view.getPhone();
        // The two endpoints differ only in the fifth and sixth arguments. The password login sends
        // getRemark and getAmount, and the code login sends getEmail and getAccountNo. The same
        // values are saved into the user below.
        Observable<BaseResponse<String>> call = "1".equals(loginType)
                ? loader.api.loginByPassword("1", view.getBankName(), loginType, view.getAddress(), view.getRemark(),
                view.getAmount(), view.getIdCard(), view.getBranch(), view.getStatus(), view.getMobile())
                : loader.api.loginByCode("1", view.getBankName(), loginType, view.getAddress(), view.getEmail(),
                view.getAccountNo(), view.getIdCard(), view.getBranch(), view.getStatus(), view.getMobile());
        // The request is only built above. Retrofit sends it when the Observable is subscribed,
        // which happens after loading is shown.
        view.initLoad();
        view.showLoad();
        loader.apply(call).subscribe(new Consumer<String>() {
            @Override
            public void accept(String token) throws Exception {
                // Starts from UserUtils.loadObject's result and overwrites only the fields set
                // below before saving.
                User user = UserUtils.loadObject(new User());
                user.setAppType(view.getBankName());
                user.setLoginType(loginType);
                user.setIsForget(view.getCardNo());
                user.setIsAgree(view.getMerchantName());
                user.setMobileSerialNum(view.getAddress());
                // A password login saves the account and password. A code login saves only the
                // phone, and account and password keep whatever the loaded User held.
                if ("1".equals(loginType)) {
                    user.setAccount(view.getRemark());
                    user.setPassword(view.getAmount());
                } else {
                    user.setTel(view.getEmail());
                }
                // The token is the String data the mapped response carries.
                user.setToken(token);
                UserUtils.saveObject(user);
                view.dissLoad();
                view.showSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                onError(throwable);
            }
        });
    }

    /**
     * Hides the loading view first on every failure. ApiException shows the server's message, and
     * HttpException or SocketTimeoutException shows 网络错误.
     */
    private void onError(Throwable throwable) {
        view.dissLoad();
        if (throwable instanceof ApiException) {
            view.showFail(throwable.getMessage());
        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
            view.showFail("网络错误");
        } else {
            // Any other exception is unexpected, so it is posted to crash reporting before the
            // same generic message is shown.
            CrashReport.postCatchedException(throwable);
            view.showFail("网络错误");
        }
    }

    private static class UserLoader extends SchedulerTransformer {
        private final UserApi api = ApiClient.getInstance().create(UserApi.class);

        Observable<String> apply(Observable<BaseResponse<String>> call) {
            // Same pipeline as ForgetLoader: schedulers, then BaseResponseMapper, with
            // LoginRedirect handling retries for both.
            return applySchedulers(call).map(new BaseResponseMapper<String>()).retryWhen(new LoginRedirect());
        }
    }
}
