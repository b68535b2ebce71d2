/*
 * Drives a bank-card entry screen through three requests: loading the bank list, looking up
 * card-bin data for the card number the view holds, and uploading a card image. Each call reads
 * its inputs from the view at call time, subscribes to an RxJava Observable from a loader or
 * uploader, and sends the outcome back through the view's callbacks. Failures are sorted the same
 * way in each method. An ApiException shows the server's message, and a Retrofit HttpException or
 * a SocketTimeoutException shows a fixed network-error text. Anything else resets some view state
 * and is reported to the Bugly crash reporter.
 */
package app.workbench.presenter;

import io.reactivex.rxjava3.core.Observable;
import app.bank.BankLoader;
import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import app.bankcard.view.BankCardView;
import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import app.user.CardImageUploader;

import java.net.SocketTimeoutException;
import java.util.List;

public class BankCardInfoPresenter {

    /**
     * The view is both the input source (card number, user role, image path) and the output
     * target, fixed for the presenter's lifetime.
     */
    private BankCardView view;
    private BankLoader bankLoader;
    private CardImageUploader uploader;

    /**
     * Builds its own BankLoader and CardImageUploader instead of receiving them, then puts the
     * view into its initial loading state, so the view must already accept initLoad when passed
     * in.
     */
    public BankCardInfoPresenter(BankCardView view) {
        this.view = view;
        this.bankLoader = new BankLoader();
        this.uploader = new CardImageUploader();
        view.initLoad();
    }

    public void loadBanks() {
        bankLoader.fetchBanks().subscribe(new Consumer<List<Bank>>() {
            @Override
            public void accept(List<Bank> banks) throws Exception {
                view.setBankList(banks);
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
                    // Unclassified errors take the view's reload path before being reported; this
                    // includes I/O errors other than a timeout, such as a refused connection.
                    view.onReload();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void loadCardBin() {
        // The card number is read once, when the request is built; a later edit in the view needs
        // another call to be recognized.
        bankLoader.fetchCardBin(view.getCardNumber()).subscribe(new Consumer<CardBin>() {
            @Override
            public void accept(CardBin cardBin) throws Exception {
                view.onCardBinRecognized(cardBin);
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
                    view.resetCardBin();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void uploadImage() {
        view.showLoad();
        // The fixed tag "IN_IMG" is passed unchanged along with the role and image path from the
        // view. Because the loading indicator was shown first, every exit path below must dismiss
        // it.
        final Observable<BaseResponse<String>> call = uploader.upload(view.getUserRole(), "IN_IMG", view.getUrl());
        // No upload request could be built
        if (call == null) {
            // Dismissing before the fixed upload-failed message keeps the indicator from staying
            // up when nothing gets subscribed.
            view.dissLoad();
            view.showFail("上传失败");
            return;
        }
        call.subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> response) throws Exception {
                view.dissLoad();
                view.onImageUploaded(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Dismissed before branching, so the indicator clears for all three failure kinds.
                view.dissLoad();
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException ||
                        throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    // For an unclassified failure, the view's data is cleared rather than a
                    // message being shown, and the throwable is reported.
                    view.clearData();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
