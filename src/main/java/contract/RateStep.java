package contract;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;

/**
 * A read-only page of a merchant's submitted onboarding data, 费率参数 (step 4): app.bankcard.RateFragment,
 * loaded by app.workbench.presenter.UnfinishedDetailPresenter from v1/unfinished/query.
 */
public interface RateStep extends LoadingView {
    /** The step's record; its stepData holds the step's fields as JSON. */
    void showRate(UnfinishedInfo info);

    /** The record could not be read (no server message). */
    void reset();

    /** The onboarding step this page shows (1 basic, 2 settlement, 4 rates). */
    int getStepType();

    /** "01" a draft by its unfinishedId, "02" a merchant by its mchNo. */
    String getModel();

    String getNo();
}
