package app.bankcard.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.City;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;

import java.util.List;

/**
 * Onboarding step 1, basic info (app.bankcard.MerchantInfoFragment), as app.workbench.presenter.UnfinishedSubmitPresenter
 * sees it: saved with v1/unfinished/perfect and read back with v1/unfinished/query.
 */
public interface MerchantInfoView extends LoadingView {
    /** The step number sent with the step (1). */
    int getMobileSysVersion();

    /** The step's fields as JSON (mchInJson). */
    String getSubmitJson();

    /** "01" a new merchant's draft, "02" an existing merchant. */
    String getModel();

    /** The draft's unfinishedId (model 01) or the merchant's mchNo (model 02); null for a new draft. */
    String getMerchantNo();

    /** The draft's token from the last query, sent back with the step. */
    String getToken();

    /** The step is saved under this number. */
    void onMerchantNoSaved(String mchNo);

    void showUnfinishedInfo(UnfinishedInfo info);

    /** The provinces with their cities, to preselect the located one. */
    void locateCurrentCity(List<City> cities);

    /** A load or save failed without a server message. */
    void onReset();

    void onLoadStart();

    void onLoadEnd();
}
