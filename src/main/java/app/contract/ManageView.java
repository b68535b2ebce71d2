package app.contract;

import app.loading.LoadingView;

import com.brisaria.jst.org.management.model.bean.ManageData;

/**
 * The management tab of agents (app.agency.OrgFragment) as ManagePresenter sees it.
 */
public interface ManageView extends LoadingView {
    void showManageData(ManageData data);

    /** The balances could not be loaded. */
    void onRefreshEnd();
}
