/*
 * Previews and submits an account adjustment for a transfer preview detail view. loadPreview sends
 * remark, amount, fee and payer to get a preview. loadTransfers sends remark, amount, payer and
 * pay type to perform the adjustment. Both use one shared transfer loader, show a loading
 * indicator that is dismissed on any outcome, and share the same error fallback.
 */
package app.workbench.presenter;

import net.garrobex.ApiException;
import app.workbench.view.TransferPreviewDetailView;
import com.brisaria.jst.org.workbench.model.bean.TransferPreview;
import com.brisaria.jst.org.workbench.model.bean.TransferRecord;
import com.brisaria.jst.org.workbench.model.loader.TransferLoader;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;

/**
 * 流水管理展示层
 */
public class TransferPresenter {
    private TransferPreviewDetailView view;
    private TransferLoader transferLoader;

    public TransferPresenter(TransferPreviewDetailView transPreDetailView) {
        this.view = transPreDetailView;
        transferLoader = new TransferLoader();
        view.initLoad();
    }

    /**
     * 调账
     */
    public void loadTransfers() {
        // The fee that loadPreview reads is not sent here; the adjustment request passes the pay
        // type instead.
        view.showLoad();
        transferLoader
                .updateTransfer(view.getRemark(), view.getAmount(), view.getPayer(),
                                view.getPayType())
                .subscribe(new Consumer<TransferRecord>() {
                    @Override
                    public void accept(TransferRecord data) throws Exception {
                        view.dissLoad();
                        // The returned record is not shown; on success the view is switched to its
                        // empty preview-detail state.
                        view.showPreviewDetailEmpty();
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
                            // Unclassified errors show the preview-detail error state, the same
                            // fallback loadPreview uses, and are not reported to Bugly.
                            view.showPreviewDetailError();
                        }
                    }
                });
    }

    /**
     * 调账预览
     */
    public void loadPreview() {
        view.showLoad();
        // Arguments are read from the view at call time, so each preview reflects the current
        // remark, amount, fee and payer.
        transferLoader
                .previewTransfer(view.getRemark(), view.getAmount(), view.getFee(), view.getPayer())
                .subscribe(new Consumer<TransferPreview>() {
                    @Override
                    public void accept(TransferPreview obj) throws Exception {
                        view.dissLoad();
                        view.showPreviewDetail(obj);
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
                            view.showPreviewDetailError();
                        }
                    }
                });
    }

}
