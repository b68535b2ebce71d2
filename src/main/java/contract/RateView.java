package contract;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.Rate;

/** The rate template screen (TemplateActivity) as presenter.RatePresenter sees it. */
public interface RateView extends LoadingView {
    void onRateLoaded(Rate rate);

    void onRateFailed();
}
