/*
 * Offers two requests for one view, each wrapped in showLoad and dissLoad: one sends the phone and
 * code to updateUserInfo, and the other calls fetchUserInfo with no input. initLoad runs once in
 * the constructor, before either request. Both methods sort errors the same way: an ApiException's
 * message, a fixed network-error text for HTTP errors and timeouts, and a crash report for
 * anything else before the method's own failure callback.
 */
package presenter;

import com.tencent.bugly.crashreport.CrashReport;

import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import repository.AppRepository;
import retrofit2.HttpException;
import contract.UserInfoView;

import java.net.SocketTimeoutException;

public class UserInfoPresenter {

    private UserInfoView view;
    private AppRepository repository;

    public UserInfoPresenter(UserInfoView view) {
        this.view = view;
        repository = new AppRepository();
        this.view.initLoad();
    }

    /**
     * The phone and code are read from the view at call time. Success is reported as
     * onModifySuccess and the response string is dropped.
     */
    public void updateUserInfo() {
        view.showLoad();
        repository.updateUserInfo(view.getPhone(), view.getCode())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String baseResponse) throws Exception {
                        view.dissLoad();
                        view.onModifySuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // dissLoad runs before the error is sorted, so the loader is dismissed
                        // whichever branch follows.
                        view.dissLoad();
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            view.onModifyFailed();
                        }
                    }
                });
    }

    /**
     * Success here is reported through onCodeSent and unexpected failure through onCodeFailed. The
     * returned string is not passed to the view.
     */
    public void fetchUserInfo() {
        view.showLoad();
        repository.fetchUserInfo()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String baseResponse) throws Exception {
                        view.dissLoad();
                        view.onCodeSent();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.dissLoad();
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            view.onCodeFailed();
                        }
                    }
                });
    }
}
