package contract;

import app.loading.LoadingView;

import com.brisaria.jst.org.management.model.bean.StatisticsCard;
import com.brisaria.jst.org.management.model.bean.StatisticsTotal;

/**
 * The trade statistics screen (StatisticsActivity) as StatisticsCardPresenter sees it.
 */
public interface StatisticsCardView extends LoadingView {
    /** First day of the month shown, yyyy-MM-dd. */
    String getStartDate();

    /** Last day of the month shown, yyyy-MM-dd. */
    String getEndDate();

    /** WHOLE, SELF or LOWER for agents; null for sales staff. */
    String getFlag();

    void showTotal(StatisticsTotal total);

    void showCard(StatisticsCard card);

    /** The card split could not be loaded. */
    void onLoadFailed();

    /** The totals could not be loaded. */
    void hideLoading();
}
