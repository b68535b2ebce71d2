package contract;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.Rate;

import java.util.Map;

/** The rate template editor (EditTemplateActivity) as presenter.ExchangeRatePresenter sees it. */
public interface ExchangeRateView extends LoadingView {
    /** The template to save, as form fields (getParams would clash with Context.getParams). */
    Map<String, String> getSettingsParam();

    void onSetSuccess();

    void onSetFailed();

    void showRate(Rate rate);

    void onRateEmpty();
}
