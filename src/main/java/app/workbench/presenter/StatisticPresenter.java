/*
 * Loads merchant statistics in two forms through a MerchantLoader: a list split by a dimension
 * over a date range, and a single summary over the same range. Both methods read the dates from
 * the view at call time and share no other state, so they can run independently or together. Each
 * maps an ApiException to the server message, and an HttpException or SocketTimeoutException to a
 * fixed network-error text. Other errors lead to a fallback of each method's own.
 */
package app.workbench.presenter;

import com.brisaria.jst.org.workbench.model.bean.Statistic;
import com.brisaria.jst.org.workbench.model.loader.MerchantLoader;
import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import app.workbench.view.StatisticView;

import java.net.SocketTimeoutException;
import java.util.List;

public class StatisticPresenter {

    private StatisticView view;
    private MerchantLoader loader;

    public StatisticPresenter(StatisticView view) {
        this.view = view;
        this.loader = new MerchantLoader();
    }

    public void loadStatistics() {
        // Dimension, start date and end date come from the view and are passed in that order.
        loader.fetchStatistics(view.getDimension(), view.getStartDate(), view.getEndDate())
                .subscribe(new Consumer<List<Statistic>>() {
                    @Override
                    public void accept(List<Statistic> statistics) throws Exception {
                        view.showStatistics(statistics);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException ||
                                throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            // The list load hides the statistic area on an unclassified error,
                            // while the summary load below shows an empty state instead.
                            view.hideStatistic();
                        }
                    }
                });
    }

    public void loadStatistic() {
        // Uses the same start and end dates as the list but no dimension, and yields one Statistic
        // rather than a list.
        loader.fetchStatistic(view.getStartDate(), view.getEndDate())
                .subscribe(new Consumer<Statistic>() {
                    @Override
                    public void accept(Statistic statistic) throws Exception {
                        view.showStatistic(statistic);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException ||
                                throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            view.showStatisticEmpty();
                        }
                    }
                });
    }
}
