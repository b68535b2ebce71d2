/*
 * Loads a page of trading records and the trading total for a trading list view, both filtered by
 * the same start date, end date and keyword read from the view. Each request is wired to a private
 * success handler and a private error handler instead of anonymous consumers. The two requests are
 * independent, so either can be called alone.
 */
package app.workbench.presenter;

import net.garrobex.ApiException;
import app.workbench.view.TradingListView;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.TradingTotal;
import com.brisaria.jst.org.workbench.model.loader.TradingLoader;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;

/**
 * 交易流水展示层
 */
public class TradingPresenter {
    private TradingListView view;
    private TradingLoader tradingLoader;

    public TradingPresenter(TradingListView tradingListView) {
        this.view = tradingListView;
        tradingLoader = new TradingLoader();
    }

    /**
     * 获取交易记录
     */
    public void loadList() {
        // Only the list request passes page size and page index; the total request gets only the
        // three filters.
        tradingLoader.fetchTradingRecords(view.getPageSize(), view.getPageIndex(),
                                          view.getStartDate(), view.getEndDate(), view.getKeyword())
                .subscribe(data -> onListLoaded(data), throwable -> onListError(throwable));
    }

    /**
     * 获取交易额
     */
    public void loadTotal() {
        tradingLoader.fetchTradingTotal(view.getStartDate(), view.getEndDate(), view.getKeyword())
                .subscribe(data -> onTotalLoaded(data), throwable -> onTotalError(throwable));
    }

    /**
     * Takes a raw ListData, so the element type is not checked here before the data reaches the
     * view.
     */
    private void onListLoaded(ListData data) throws Throwable {
        view.showTradings(data);
    }

    private void onListError(Throwable throwable) throws Throwable {
        if (throwable instanceof ApiException) {
            view.showFail(throwable.getMessage());
        } else if (throwable instanceof HttpException ||
                throwable instanceof SocketTimeoutException) {
            view.showFail("网络错误");
        } else {
            // Unclassified list errors show the empty trading list.
            view.showTradingListEmpty();
        }
    }

    private void onTotalLoaded(TradingTotal total) throws Throwable {
        view.showTradingTotal(total);
    }

    private void onTotalError(Throwable throwable) throws Throwable {
        if (throwable instanceof ApiException) {
            view.showFail(throwable.getMessage());
        } else if (throwable instanceof HttpException ||
                throwable instanceof SocketTimeoutException) {
            view.showFail("网络错误");
        } else {
            // Unclassified total errors only end the view's load-more state and show nothing to
            // the user.
            view.onLoadMoreDone();
        }
    }
}
