package app.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.Rate;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;

/**
 * Onboarding step 4, rates (app.bankcard.RateSettingFragment), as app.workbench.presenter.UnfinishedCheckPresenter
 * sees it. Saving this step submits the merchant.
 */
public interface RateView extends LoadingView {
    /** The step number (4). */
    int getStep();

    /** The step's fields as JSON (mchInJson). */
    String getRateJson();

    /** "01" a draft, "02" an existing merchant. */
    String getModel();

    /** The draft's unfinishedId or the merchant's mchNo. */
    String getNo();

    String getToken();

    /** The default rates. */
    void showRate(Rate rate);

    void showUnfinishedInfo(UnfinishedInfo info);

    void onSubmitSuccess();

    void onSubmitFailed();

    void onRateLoadFailed();

    void onUnfinishedInfoLoadFailed();
}
