package view;

import app.loading.LoadingView;

import com.brisaria.jst.org.management.model.bean.BenefitTotal;

/**
 * The earnings totals (EarningsActivity) as BenefitPresenter sees them.
 */
public interface BenefitView extends LoadingView {
    void showTotal(BenefitTotal total);

    /** The totals could not be loaded. */
    void onNoData();
}
