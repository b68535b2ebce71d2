/*
 * Drives a screen with two separate requests on one rate repository: saving settings built by the
 * view, and reading the current rate. Both show a loader before the call and dismiss it on either
 * outcome. The constructor calls initLoad once, before either request can run. The methods share
 * no state beyond the view and repository, so neither depends on the other having run first.
 */
package presenter;

import com.brisaria.jst.org.workbench.model.bean.Rate;

import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import repository.RateRepository;
import retrofit2.HttpException;
import contract.ExchangeRateView;

import java.net.SocketTimeoutException;

public class ExchangeRatePresenter {

    private ExchangeRateView view;
    private RateRepository repository;

    public ExchangeRatePresenter(ExchangeRateView view) {
        this.view = view;
        repository = new RateRepository();
        this.view.initLoad();
    }

    /**
     * The settings come from getSettingsParam when the request is built. The response string is
     * discarded, so success only triggers onSetSuccess.
     */
    public void fetchSettings() {
        view.showLoad();
        repository.fetchSettings(view.getSettingsParam())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String baseResponse) throws Exception {
                        view.dissLoad();
                        view.onSetSuccess();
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
                            // Unexpected errors in this method are not passed to the crash
                            // reporter; they go straight to onSetFailed.
                            view.onSetFailed();
                        }
                    }
                });
    }

    public void fetchRate() {
        view.showLoad();
        repository.fetchRate()
                .subscribe(new Consumer<Rate>() {
                    @Override
                    public void accept(Rate rate) throws Exception {
                        view.dissLoad();
                        view.showRate(rate);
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
                            // Any error other than an API, HTTP or timeout error is treated as "no
                            // rate" and reported through onRateEmpty, again without a crash
                            // report.
                            view.onRateEmpty();
                        }
                    }
                });
    }
}
