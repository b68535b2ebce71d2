package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.workbench.model.bean.AgreementPhoto;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;

/**
 * Onboarding step 3, qualification photos (app.bankcard.QualificationFragment), as
 * app.workbench.presenter.OnboardingPresenter sees it.
 */
public interface OnboardingView extends LoadingView {
    /** The step number (3). */
    int getType();

    /** The step's fields as JSON (mchInJson). */
    String getQualificationJson();

    /** "01" a draft, "02" an existing merchant. */
    String getModel();

    /** The draft's unfinishedId or the merchant's mchNo. */
    String getUnfinishedId();

    String getToken();

    /** The upload folder of a picture ("agent"/"sales"). */
    String getRole();

    /** The local file of the picture to upload. */
    String getUrl();

    /** The step is saved: go on to the next one. */
    void goNextPage();

    void onUploadResult(BaseResponse<String> response);

    /** The signed agreement's pictures (step 1). */
    void onAgreementLoaded(AgreementPhoto agreementPhoto);

    void onUnfinishedLoaded(UnfinishedInfo info);

    void onLoadStart();

    void onLoadFailed();

    void onSubmitSuccess();

    void onSubmitFailed();
}
