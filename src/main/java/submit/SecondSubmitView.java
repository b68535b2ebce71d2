package submit;

import app.loading.LoadingView;

/**
 * The screen that opens a sub-agent's daily settlement, ApplyReturnActivity (cash-back daily settlement) as SecondSubmitPresenter sees it.
 */
public interface SecondSubmitView extends LoadingView {
    String getAgentId();

    /** SHARE_DAILY or CASH_DAILY. */
    String getBusinessType();

    /** ON. */
    String getSwitchStatus();

    void onOpenSuccess();

    void onOpenFailure();
}
