/*
 * Fetches the latest transfer for the status the view reports and displays it, wrapping the
 * request in the loading indicator that the constructor sets up. Errors follow the same tiers as
 * the other presenters: ApiException text, a fixed network message for HTTP or timeout errors, and
 * otherwise the empty transfer state, with no crash report.
 */
package app.workbench.presenter;

import com.brisaria.jst.org.workbench.model.bean.TransferRecord;
import com.brisaria.jst.org.workbench.model.loader.TransferLoader;

import app.workbench.view.TransferRecordView;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;

import java.net.SocketTimeoutException;

public class TransferDetailPresenter {
    private TransferRecordView view;
    private TransferLoader loader;//model层的数据处理

    public TransferDetailPresenter(TransferRecordView view) {
        this.view = view;
        loader = new TransferLoader();
        // initLoad must run before loadTransferRecord so that showLoad has an indicator to show.
        view.initLoad();
    }

    public void loadTransferRecord() {
        view.showLoad();
        // The status filter is read from the view on each call, so repeated calls follow whatever
        // the view currently holds.
        loader.fetchLatestTransfer(view.getTransferStatus())
                .subscribe(new Consumer<TransferRecord>() {
                    @Override
                    public void accept(TransferRecord transferRecord) throws Exception {
                        view.dissLoad();
                        view.showTransferRecord(transferRecord);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Dismissing first means the indicator closes on every error branch,
                        // including the empty-state fallback.
                        view.dissLoad();
                        if (e instanceof ApiException) {
                            view.showFail(e.getMessage());
                        } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            view.showTransferEmpty();
                        }
                    }
                });
    }
}
