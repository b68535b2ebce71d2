/*
 * Loads a configuration string from the repository and hands it to the view, with no loading
 * indicator and no initLoad call. Failures are sorted the usual way: an ApiException shows its own
 * message, HTTP errors and timeouts show a fixed network-error text, and other throwables go to
 * the crash reporter before onConfigFailed.
 */
package presenter;

import com.tencent.bugly.crashreport.CrashReport;

import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import repository.ConfigRepository;
import retrofit2.HttpException;
import contract.ConfigView;

import java.net.SocketTimeoutException;

public class ConfigPresenter {

    private ConfigView view;
    private ConfigRepository repository;

    public ConfigPresenter(ConfigView view) {
        this.view = view;
        repository = new ConfigRepository();
    }

    public void fetchConfig() {
        repository.fetchConfig()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String base) throws Exception {
                        // The raw string is passed on unparsed, so the view decides how to read
                        // it.
                        view.onConfigLoaded(base);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            view.onConfigFailed();
                        }
                    }
                });
    }
}
