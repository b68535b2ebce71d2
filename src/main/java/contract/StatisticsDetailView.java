package contract;

import app.loading.LoadingView;

import com.brisaria.jst.org.management.model.bean.Statistics;

import java.util.List;

/**
 * The per-day trade statistics (StatisticsDetailActivity) as StatisticsPresenter sees it.
 */
public interface StatisticsDetailView extends LoadingView {
    String getStartDate();

    String getEndDate();

    /** WHOLE, SELF or LOWER for agents; null for sales staff. */
    String getFlag();

    /** The month's total amount. */
    void showTotalAmount(String amount);

    /** One row per day with trades or activations, newest first. */
    void showDetails(List<Statistics> list);

    /** The days could not be loaded. */
    void onLoadFailed();

    /** The total could not be loaded. */
    void hideLoading();
}
