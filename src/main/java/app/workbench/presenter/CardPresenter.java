/*
 * Drives a bank-card view through four network calls: three through CardUserLoader and one
 * card-bin lookup through BankLoader. Each method reads its inputs from the view when it is
 * called, then subscribes with a success consumer and an error consumer. Every failure is split
 * the same way: an ApiException shows its own message, an HttpException or SocketTimeoutException
 * shows one fixed network-error text, and anything else takes a per-method fallback. Only
 * confirmCard and submitCard wrap their request in showLoad and dissLoad.
 */
package app.workbench.presenter;

import net.garrobex.ApiException;
import app.bank.BankLoader;
import io.reactivex.rxjava3.functions.Consumer;
import app.workbench.view.BankCardView;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.CardUser;
import com.brisaria.jst.org.workbench.model.loader.CardUserLoader;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class CardPresenter {

    private BankCardView view;
    private CardUserLoader loader;
    private BankLoader bankLoader;


    public CardPresenter(BankCardView view) {
        this.view = view;
        loader = new CardUserLoader();
        bankLoader = new BankLoader();
        // initLoad runs inside the constructor, so the view must already accept calls when it
        // creates this presenter.
        view.initLoad();
    }

    /** Sends the SMS code to the reserved mobile (getHolderName). */
    public void confirmCard(){
        this.view.showLoad();
        this.loader.fetchCardUser(this.view.getHolderName())
            .subscribe(new Consumer<String>() {
                @Override
                public void accept(String res) throws Exception {
                    // dissLoad comes first in both consumers, so the indicator opened by showLoad
                    // closes on success and on failure alike.
                    view.dissLoad();
                    view.hideLoading();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    view.dissLoad();
                    // An ApiException's message reaches the user as-is; retrofit's HttpException
                    // covers non-2xx replies and shares the network-error text with timeouts.
                    if (throwable instanceof ApiException) {
                        view.showFail(throwable.getMessage());
                    } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                        view.showFail("网络错误");
                    } else {
                        view.showCardSelect();
                        // Only this last branch posts to the crash reporter; API and network
                        // failures are not reported.
                        CrashReport.postCatchedException(throwable);
                    }
                }
            });
    }

    /** Certifies the card: merchant (getBankCode), card number, reserved mobile, SMS code (getCardType). */
    public void submitCard(){
        this.view.showLoad();
        // Four view values are passed by position: bank code, card number, holder name and card
        // type. Their order must match submitCardInfo's parameters.
        this.loader.submitCardInfo(this.view.getBankCode(), this.view.getCardNo(), this.view.getHolderName(),
                this.view.getCardType())
            .subscribe(new Consumer<String>() {
                @Override
                public void accept(String res) throws Exception {
                    view.dissLoad();
                    view.showCardError();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    view.dissLoad();
                    if (throwable instanceof ApiException) {
                        view.showFail(throwable.getMessage());
                    } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                        view.showFail("网络错误");
                    } else {
                        view.onSaveSuccess();
                        CrashReport.postCatchedException(throwable);
                    }
                }
            });
    }

    public void queryCardBin(){
        // No loading indicator is shown here; the lookup uses whatever card number the view holds
        // at this moment.
        this.bankLoader.fetchCardBin(this.view.getCardNo())
            .subscribe(new Consumer<CardBin>() {
                @Override
                public void accept(CardBin res) throws Exception {
                    // In RxJava 3 an exception thrown by this consumer is routed to the error
                    // consumer, so a failing showCardBin lands in the fallback branch and gets
                    // reported.
                    view.showCardBin(res);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (throwable instanceof ApiException) {
                        view.showFail(throwable.getMessage());
                    } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                        view.showFail("网络错误");
                    } else {
                        view.showEmpty();
                        CrashReport.postCatchedException(throwable);
                    }
                }
            });
    }

    /** The merchant's legal person and reserved mobile (merchant number from getBankCode). */
    public void queryCardUser(){
        // checkCard is keyed by the bank code field, not by the card number.
        this.loader.checkCard(this.view.getBankCode())
            .subscribe(new Consumer<CardUser>() {
                @Override
                public void accept(CardUser res) throws Exception {
                    view.showCardUser(res);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (throwable instanceof ApiException) {
                        view.showFail(throwable.getMessage());
                    } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                        view.showFail("网络错误");
                    } else {
                        // The report is posted before the fallback view call, so it is still sent
                        // if showLoading throws.
                        CrashReport.postCatchedException(throwable);
                        view.showLoading();
                    }
                }
            });
    }
}
