package app.workbench.presenter;

import app.api.ApiException;
import app.bank.BankLoader;
import app.reactive.function.Consumer;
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
        view.initLoad();
    }

    public void loadCardByCardNo(){
        this.view.showLoad();
        this.loader.fetchCardByNo(this.view.getMerchantCode(),
            this.view.getCardNo(),
            this.view.getBankCode(),
            this.view.getSettleType())
            .subscribe(new Consumer<String>() {
                @Override
                public void accept(String res) throws Exception {
                    view.dissLoad();
                    view.onCardLoaded();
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
                        view.onCardLoadFail();
                        CrashReport.postCatchedException(throwable);
                    }
                }
            });
    }

    public void submitBankCode(){
        this.view.showLoad();
        this.loader.submitBankCode(this.view.getBankCode())
            .subscribe(new Consumer<String>() {
                @Override
                public void accept(String res) throws Exception {
                    view.dissLoad();
                    view.showBankCodeSubmitted();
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
                        view.showBankCodeSubmitFail();
                        CrashReport.postCatchedException(throwable);
                    }
                }
            });
    }

    public void loadCardBin(){
        this.bankLoader.fetchCardBin(this.view.getCardNo())
            .subscribe(new Consumer<CardBin>() {
                @Override
                public void accept(CardBin res) throws Exception {
                    view.showCardSeat(res);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (throwable instanceof ApiException) {
                        view.showFail(throwable.getMessage());
                    } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                        view.showFail("网络错误");
                    } else {
                        view.showCardBinFail();
                        CrashReport.postCatchedException(throwable);
                    }
                }
            });
    }

    public void loadCardUserByNo(){
        this.loader.fetchCardUserByNo(this.view.getMerchantCode())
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
                        CrashReport.postCatchedException(throwable);
                        view.showCardUserFail();
                    }
                }
            });
    }
}
