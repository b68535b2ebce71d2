/*
 * Runs the two network steps of the forgotten-password flow, each in the same pattern. The pattern
 * is: prepare and show the loading view, send the request through ForgetLoader, then hide loading
 * and report the result to the SettingsView. The two methods share only the view and the loader.
 * Nothing here records whether a code was sent, so resetPassword can be called without a prior
 * sendCode.
 */
package presenter;

import com.brisaria.jst.org.common.bean.BaseResponse;

import net.garrobex.ApiClient;
import net.garrobex.ApiException;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

import app.api.ForgetPasswordApi;
import app.view.SettingsView;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Resets a forgotten password: sends the code for an account, then sets the new password with it.
 * ForgetActivity hands its fields through SettingsView: getName=account, getAccountNo=code,
 * getCode=new password, getSubtitle=repeated password, getUserType=role (platId SALES/AGENT).
 * Code sent → showEmpty, code failed → onRefresh; password reset → onBack, reset failed → dismissDialog;
 * a server refusal shows the server's message instead.
 */
public class ForgetPresenter {

    /**
     * The presenter never replaces the view, so every callback reports to the screen given at
     * construction.
     */
    private final SettingsView view;
    /**
     * Created once per presenter. Its api comes from ApiClient's shared instance.
     */
    private final ForgetLoader loader = new ForgetLoader();

    public ForgetPresenter(SettingsView view) {
        this.view = view;
    }

    public void sendCode() {
        // initLoad always runs before showLoad, in the same order in both methods.
        view.initLoad();
        view.showLoad();
        // Every request here passes the constant "1" as its first argument, followed by the
        // account and the role.
        loader.apply(loader.api.sendCodeForForgotPwd("1", view.getName(), view.getUserType()))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) {
                        view.dissLoad();
                        view.showEmpty();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.dissLoad();
                        // An ApiException's message is shown as it stands. Any other failure, such
                        // as a network error, gets the generic onRefresh callback instead.
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else {
                            view.onRefresh();
                        }
                    }
                });
    }

    public void resetPassword() {
        view.initLoad();
        view.showLoad();
        // The repeated password is sent along and is not compared with the new one here.
        loader.apply(loader.api.forgetPassword("1", view.getName(), view.getAccountNo(), view.getCode(),
                view.getSubtitle(), view.getUserType()))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) {
                        view.dissLoad();
                        view.onBack();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.dissLoad();
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else {
                            // Non-API failures of the reset end in dismissDialog. Only
                            // ApiException gets a message.
                            view.dismissDialog();
                        }
                    }
                });
    }

    /**
     * Extends SchedulerTransformer only to reach applySchedulers.
     */
    private static class ForgetLoader extends SchedulerTransformer {
        private final ForgetPasswordApi api = ApiClient.getInstance().create(ForgetPasswordApi.class);

        Observable<String> apply(Observable<BaseResponse<String>> call) {
            // The order of steps matters. Scheduling comes first, then BaseResponseMapper turns
            // each BaseResponse into its String data. retryWhen wraps both steps, so LoginRedirect
            // sees failures from the request and from the mapping alike.
            return applySchedulers(call).map(new BaseResponseMapper<String>()).retryWhen(new LoginRedirect());
        }
    }
}
