package app.contract;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.management.model.bean.Agency;

/**
 * A daily-settlement list of sub-agents (app.agency.ShareDailyFragment) as AgencyPresenter sees it.
 */
public interface AgencyView extends LoadingView {
    int nextPage();

    int getPageSize();

    /** Name, code or phone to match, or null for all. */
    String getSearchKey();

    /** OFF (not opened tab) or ON (opened tab). */
    String getSwitchState();

    /** SHARE_DAILY or CASH_DAILY. */
    String getDailyType();

    void onDataLoaded(ListData<Agency> data);

    /** The list could not be loaded. */
    void showEmptyState();

    /** The sub-agent whose daily settlement is being closed. */
    String getSelectedAgentId();

    /** The switch value sent when closing: OFF. */
    String getDefaultStatus();

    void onCloseDailySuccess();

    void onCloseDailyFailed();
}
