/*
 * Fetches the latest adjustment record for the view's transfer status and shows it in a detail
 * view. A loading indicator wraps the request and is dismissed on success and failure alike.
 */
package app.workbench.presenter;

import net.garrobex.ApiException;
import app.workbench.view.TransferRecordDetailView;
import com.brisaria.jst.org.workbench.model.bean.TransferRecord;
import com.brisaria.jst.org.workbench.model.loader.TransferLoader;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;

/**
 * 调账记录展示层
 */
public class TransferRecordPresenter {
    private TransferRecordDetailView view;
    private TransferLoader recordLoader;

    public TransferRecordPresenter(TransferRecordDetailView transRecDetailView) {
        this.view = transRecDetailView;
        recordLoader = new TransferLoader();
        view.initLoad();
    }

    /**
     * 调账记录获取
     */
    public void loadRecord() {
        view.showLoad();
        // The status is read from the view on each call, so changing it and calling loadRecord
        // again fetches a record for the new status.
        recordLoader.fetchLatestTransfer(view.getTransferStatus())
                .subscribe(new Consumer<TransferRecord>() {
                    @Override
                    public void accept(TransferRecord data) throws Exception {
                        view.dissLoad();
                        view.showTransferDetail(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.dissLoad();

                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException ||
                                throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            // Unclassified errors show the empty detail state rather than an error
                            // message and are not reported to Bugly.
                            view.showTransferDetailEmpty();
                        }
                    }
                });
    }
}
