/*
 * Fetches the current rate and hands it to the view inside a loading indicator, with initLoad
 * called once in the constructor. Both outcomes dismiss the loader first. Errors are split into an
 * ApiException's own message, a fixed network-error text for HTTP errors and timeouts, and
 * onRateFailed for anything else.
 */
package presenter;

import com.brisaria.jst.org.workbench.model.bean.Rate;

import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import repository.RateRepository;
import retrofit2.HttpException;
import contract.RateView;

import java.net.SocketTimeoutException;

public class RatePresenter {

    private RateView view;
    private RateRepository repository;

    public RatePresenter(RateView view) {
        this.view = view;
        repository = new RateRepository();
        this.view.initLoad();
    }

    public void fetchRate() {
        view.showLoad();
        repository.fetchRate()
                .subscribe(new Consumer<Rate>() {
                    @Override
                    public void accept(Rate rate) throws Exception {
                        view.dissLoad();
                        view.onRateLoaded(rate);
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
                            // Unexpected errors here are not passed to the crash reporter; they go
                            // straight to onRateFailed.
                            view.onRateFailed();
                        }
                    }
                });
    }
}
