package contract;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.WorkbenchHeadDate;

/**
 * One statistics card of the workbench home (app.bankcard.WorkbenchOverviewFragment): the date range
 * it shows (yyyy-MM-dd) and the figures WorkbenchHeadPresenter loads for it.
 */
public interface WorkbenchHeadView extends LoadingView {
    String getStartDate();

    String getEndDate();

    void showHeadData(WorkbenchHeadDate data);

    void onEmpty();
}
