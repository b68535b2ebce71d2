/*
 * Sends the view's content through a repository call and reports the outcome to the view, inside a
 * loading indicator. The constructor calls initLoad once, so the view must be able to set up its
 * loader when the presenter is created.
 */
package presenter;

import com.tencent.bugly.crashreport.CrashReport;

import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import repository.AppRepository;
import retrofit2.HttpException;
import contract.AppInfoView;

import java.net.SocketTimeoutException;

public class AppInfoPresenter {

    private AppInfoView view;
    private AppRepository repository;

    public AppInfoPresenter(AppInfoView view) {
        this.view = view;
        repository = new AppRepository();
        this.view.initLoad();
    }

    public void fetchAppInfo() {
        view.showLoad();
        repository.fetchAppInfo(view.getContent())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String baseResponse) throws Exception {
                        // The response string is ignored, and dissLoad comes first in both
                        // callbacks so the loader closes on every outcome.
                        view.dissLoad();
                        view.onSubmitSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.dissLoad();
                        // ApiException is tested first so that its own message is shown.
                        // HttpException and timeouts get the fixed network-error text, and
                        // anything else, such as an UnknownHostException, is reported to the crash
                        // reporter before onSubmitFailed.
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            view.onSubmitFailed();
                        }
                    }
                });
    }
}
