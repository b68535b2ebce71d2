/*
 * Loads a trading record by the number the view supplies and shows it, with lambdas passing each
 * outcome to a private handler. An ApiException shows the server message, and an HttpException or
 * SocketTimeoutException shows a fixed network-error text. Anything else shows the empty-trading
 * state.
 */
package app.workbench.presenter;

import com.brisaria.jst.org.workbench.model.bean.TradingRecord;
import com.brisaria.jst.org.workbench.model.loader.TradingLoader;
import net.garrobex.ApiException;
import retrofit2.HttpException;
import app.workbench.view.TradingRecordView;

import java.net.SocketTimeoutException;

public class TradingRecordPresenter {

    private TradingRecordView view;
    private TradingLoader loader;

    public TradingRecordPresenter(TradingRecordView view) {
        this.view = view;
        this.loader = new TradingLoader();
    }

    public void loadTradingRecord() {
        // The trading number is read at call time; both handlers declare throws Exception, which
        // RxJava's Consumer allows, so the lambdas can call them directly.
        loader.fetchTradingRecord(view.getTradingNo()).subscribe(record -> showRecord(record), error -> handleError(error));
    }

    private void showRecord(TradingRecord record) throws Exception {
        view.showTradingRecord(record);
    }

    /**
     * Uses the same three-way split as the other presenters; its fallback only shows the empty
     * state and reports nothing.
     */
    private void handleError(Throwable error) throws Exception {

        if (error instanceof ApiException) {
            view.showFail(error.getMessage());
        } else if (error instanceof HttpException ||
                error instanceof SocketTimeoutException) {
            view.showFail("网络错误");
        } else {
            view.showTradingEmpty();
        }
    }
}
