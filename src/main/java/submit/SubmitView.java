package submit;

import app.loading.LoadingView;

/**
 * The screen that opens a sub-agent's daily settlement, ApplyBenefitActivity (share-profit daily settlement) as SubmitPresenter sees it.
 */
public interface SubmitView extends LoadingView {
    String getAgentId();

    /** SHARE_DAILY or CASH_DAILY. */
    String getBusinessType();

    /** ON. */
    String getSwitchStatus();

    void onOpenSuccess();

    void onOpenFailure();
}
