package view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.management.model.bean.Earning;
import com.brisaria.jst.org.management.model.bean.SubEarnimg;

/**
 * The monthly share-profit list (BenefitActivity) as EarningPresenter sees it.
 */
public interface EarningView extends LoadingView {
    /** First day of the month shown, yyyy-MM-dd. */
    String getStartDate();

    /** Last day of the month shown, yyyy-MM-dd. */
    String getEndDate();

    int getNextPage();

    int getPageSize();

    /** Sub-agent name or code to match, or null for all. */
    String getSearchKeyword();

    /** The month's totals (header). */
    void showEarning(Earning earning);

    /** A page of sub-agents. */
    void onListLoaded(ListData<SubEarnimg> listData);

    /** The totals could not be loaded. */
    void onNoData();

    /** The list could not be loaded. */
    void showEmptyState();
}
