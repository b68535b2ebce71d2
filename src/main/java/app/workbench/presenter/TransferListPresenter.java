/*
 * Drives a paged transfer list and a per-status transfer request from one TransferLoader.
 * loadTransferRecords pages with the view's current page size and index and passes the whole
 * ListData page to the view, without a loading indicator. cancelTransfer wraps fetchTransfer in
 * the loading indicator and, on success, hides the list instead of showing the returned record.
 * Both share the same error tiers: ApiException text, a fixed network message for HTTP or timeout
 * failures, and otherwise a fallback specific to each method.
 */
package app.workbench.presenter;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.TransferRecord;
import com.brisaria.jst.org.workbench.model.loader.TransferLoader;

import app.workbench.view.TransferListView;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;

import java.net.SocketTimeoutException;

public class TransferListPresenter {
    private TransferListView view;
    private TransferLoader loader;//model层的数据处理

    public TransferListPresenter(TransferListView view) {
        this.view = view;
        loader = new TransferLoader();
        view.initLoad();
    }

    public void loadTransferRecords() {
        // Page size and index are read at call time and the presenter keeps no paging counter, so
        // moving to the next page depends on the view changing what getPageIndex returns.
        loader.fetchTransferPage(view.getPageSize(), view.getPageIndex())
                .subscribe(new Consumer<ListData<TransferRecord>>() {
                    @Override
                    public void accept(ListData<TransferRecord> recordListData) throws Exception {
                        // The page wrapper is passed on unchanged, so the view decides whether to
                        // append or replace rows.
                        view.showTransfers(recordListData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ApiException) {
                            view.showFail(e.getMessage());
                        } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            view.showEmpty();
                        }
                    }
                });
    }

    public void cancelTransfer() {
        view.showLoad();
        // Only the request status comes from the view; the success callback does not use the
        // returned TransferRecord.
        loader.fetchTransfer(view.getTransferStatus())
                .subscribe(new Consumer<TransferRecord>() {
                    @Override
                    public void accept(TransferRecord transferRecord) throws Exception {
                        view.dissLoad();
                        view.hideTransferList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.dissLoad();
                        if (e instanceof ApiException) {
                            view.showFail(e.getMessage());
                        } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            // Unclassified errors show the transfer error state rather than an
                            // empty list, and are not reported as crashes.
                            view.showTransferError();
                        }
                    }
                });
    }
}
