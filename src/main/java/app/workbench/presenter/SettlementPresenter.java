/*
 * Backs a settlement form: it saves settlement params, loads the bank list, looks up the card bin
 * for the entered number, loads an existing settlement by merchant number and uploads an image.
 * Three loaders are built once in the constructor, and each method that needs input reads it from
 * the view when called. Save and upload call initLoad then showLoad and close with dissLoad; the
 * three loads show no indicator. Every failure splits into the ApiException message, a fixed
 * network-error text for HttpException or SocketTimeoutException, or a view fallback posted to the
 * crash reporter.
 */
package app.workbench.presenter;

import net.garrobex.ApiException;
import app.bank.BankLoader;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import app.user.CardImageUploader;
import contract.SettlementView;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.Settlement;
import com.brisaria.jst.org.workbench.model.loader.MerchantLoader;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

public class SettlementPresenter {

    private SettlementView view;
    private MerchantLoader loader;
    private BankLoader bankLoader;
    private CardImageUploader uploadLoader;

    /**
     * The constructor makes no view call; initLoad runs at the start of each save and each upload
     * instead.
     */
    public SettlementPresenter(SettlementView view) {
        this.view = view;
        this.loader = new MerchantLoader();
        this.bankLoader = new BankLoader();
        this.uploadLoader = new CardImageUploader();
    }

    public void saveSettlement() {
        view.initLoad();
        view.showLoad();
        // The params from getParams go straight to updateSettlement; its String result is only
        // used as the signal to show success.
        loader.updateSettlement(view.getParams()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String res) throws Exception {
                view.dissLoad();
                view.showSubmitSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // dissLoad comes first in both consumers, so the indicator closes whichever way
                // the request ends.
                view.dissLoad();
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.onLoadError();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void loadBanks() {
        bankLoader.fetchBanks().subscribe(new Consumer<List<Bank>>() {
            @Override
            public void accept(List<Bank> res) throws Exception {
                // The bank list is passed to the view unchanged.
                view.setBanks(res);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.onLoadError();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void loadCardBin() {
        // Each call starts a new lookup for the card number the view holds at that moment.
        bankLoader.fetchCardBin(view.getCardNo()).subscribe(new Consumer<CardBin>() {
            @Override
            public void accept(CardBin res) throws Exception {
                view.onCardBinLoaded(res);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    // Here the fallback resets the card bin rather than calling onLoadError.
                    view.resetCardBin();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void loadSettlement() {
        // The settlement is fetched by the merchant number from getMchNo.
        loader.fetchSettlement(view.getMchNo()).subscribe(new Consumer<Settlement>() {
            @Override
            public void accept(Settlement res) throws Exception {
                view.onSettlementLoaded(res);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.onLoadError();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void uploadImage() {
        view.initLoad();
        view.showLoad();
        // The role, the fixed IN_IMG tag and the image URL are passed by position to upload, which
        // can return null instead of an Observable.
        Observable<BaseResponse<String>> request = uploadLoader.upload(view.getRole(), "IN_IMG", view.getUrl());
        // Without this check, subscribe on null would throw NullPointerException. The path closes
        // the indicator, shows a fixed upload-failed text and returns.
        if (request == null) {
            view.dissLoad();
            view.showFail("上传失败");
            return;
        }
        request.subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> res) throws Exception {
                view.dissLoad();
                // The whole BaseResponse is handed over, so the view reads the upload result from
                // it.
                view.onImageUploaded(res);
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
                    view.onLoadError();
                    // As in the other methods, only this unclassified branch reaches the crash
                    // reporter.
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
