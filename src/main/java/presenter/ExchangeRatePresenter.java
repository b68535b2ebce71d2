package presenter;

import com.brisaria.jst.org.workbench.model.bean.Rate;

import api.ApiException;
import b6.c_2;
import repository.RateRepository;
import retrofit2.HttpException;
import ui.ExchangeRateView;

import java.net.SocketTimeoutException;

public class ExchangeRatePresenter {

    private ExchangeRateView view;
    private RateRepository repository;

    public ExchangeRatePresenter(ExchangeRateView view) {
        this.view = view;
        repository = new RateRepository();
        this.view.initLoad();
    }

    public void fetchSettings() {
        view.showLoad();
        repository.fetchSettings(view.getSettingsParam())
                .F(new c_2<String>() {
                    @Override
                    public void a(String baseResponse) throws Exception {
                        view.dissLoad();
                        view.onSettingsSuccess();
                    }
                }, new c_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        view.dissLoad();
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            view.onSettingsFail();
                        }
                    }
                });
    }

    public void fetchRate() {
        view.showLoad();
        repository.fetchRate()
                .F(new c_2<Rate>() {
                    @Override
                    public void a(Rate rate) throws Exception {
                        view.dissLoad();
                        view.onRateLoaded(rate);
                    }
                }, new c_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        view.dissLoad();
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            view.onRateFail();
                        }
                    }
                });
    }
}
