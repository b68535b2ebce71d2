/*
 * Sends two transfer requests built from the view's form fields, each inside the loading indicator
 * that the constructor sets up. loadTransfer sends remark, payer, amount and payment type to
 * createTransfer. loadTransferPreview sends remark, payer, fee and payee to previewTransfer and
 * shows the returned TransferPreview. Both read the fields at call time and sort errors the same
 * way: ApiException text, a fixed network message for HTTP or timeout failures, and otherwise the
 * empty preview state.
 */
package app.workbench.presenter;

import com.brisaria.jst.org.workbench.model.bean.TransferPreview;
import com.brisaria.jst.org.workbench.model.bean.TransferRecord;
import com.brisaria.jst.org.workbench.model.loader.TransferLoader;

import app.workbench.view.TransferPreviewView;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;

import java.net.SocketTimeoutException;

public class TransferPresenter2 {
    private TransferPreviewView view;
    private TransferLoader loader;//model层的数据处理

    public TransferPresenter2(TransferPreviewView view) {
        this.view = view;
        loader = new TransferLoader();
        view.initLoad();
    }

    public void loadTransfer() {
        view.showLoad();
        // Arguments are positional, so this order must follow createTransfer's parameters: remark,
        // payer, amount, pay type.
        loader.createTransfer(
                view.getRemark(),
                view.getPayer(),
                view.getAmount(),
                view.getPayType())
                .subscribe(new Consumer<TransferRecord>() {
                    @Override
                    public void accept(TransferRecord transferRecord) throws Exception {
                        // The returned TransferRecord is not passed to the view; success closes
                        // the indicator and then calls showPreviewError.
                        view.dissLoad();
                        view.showPreviewError();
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
                            view.showPreviewEmpty();
                        }
                    }
                });
    }

    public void loadTransferPreview() {
        view.showLoad();
        // Unlike loadTransfer, this request sends the fee and the payee instead of the amount and
        // the payment type.
        loader.previewTransfer(
                view.getRemark(),
                view.getPayer(),
                view.getFee(),
                view.getPayee())
                .subscribe(new Consumer<TransferPreview>() {
                    @Override
                    public void accept(TransferPreview transferPreview) throws Exception {
                        view.dissLoad();
                        // The preview is shown only after the indicator is dismissed.
                        view.showPreview(transferPreview);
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
                            // Both methods share this empty-preview fallback, so the view cannot
                            // tell from the callback which request failed.
                            view.showPreviewEmpty();
                        }
                    }
                });
    }
}
