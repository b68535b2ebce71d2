/*
 * Drives a bank card form screen. Each public method reads its input from the view, starts one
 * request through a loader or the image uploader, and sends the outcome back into view callbacks.
 * load and uploadImage wrap their request in showLoad and dissLoad, while loadBanks and
 * loadCardBin run with no loading indicator. Every error is split three ways: an ApiException
 * shows its own message, an HTTP or timeout failure shows a fixed network text, and anything else
 * falls to a method-specific view state.
 */
package app.workbench.presenter;

import app.workbench.view.BankCardFormView;
import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.loader.FacilitatorLoader;
import app.bank.BankLoader;
import app.user.CardImageUploader;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;
import java.util.List;

public class BankCardPresenter {

    /**
     * The view and the three helpers are set once in the constructor and reused by every call, so
     * repeated calls share the same loader and uploader instances.
     */
    private BankCardFormView view;
    private BankLoader bankLoader;
    private CardImageUploader uploader;
    private FacilitatorLoader loader;

    public BankCardPresenter(BankCardFormView view) {
        this.view = view;
        bankLoader = new BankLoader();
        uploader = new CardImageUploader();
        loader = new FacilitatorLoader();
        // initLoad runs last, after all three helpers exist, so if the view calls back into this
        // presenter from initLoad (for example loadBanks), it finds no null field.
        view.initLoad();
    }

    /**
     * Submits the view's form fields through modifyFacilitator; the returned Facilitator is not
     * read, and success only clears the indicator and reports the form saved.
     */
    public void load() {
        view.showLoad();
        loader.modifyFacilitator(view.getFormFields()).subscribe(new Consumer<Facilitator>() {
            @Override
            public void accept(Facilitator s) throws Exception {
                view.dissLoad();
                view.showFormSaved();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // dissLoad comes first on the error path, so the indicator is cleared before any
                // message, whichever branch then runs.
                view.dissLoad();
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                }else if (e instanceof HttpException
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                }else{
                    // Fallback for errors that are neither API nor network failures; unlike
                    // loadBanks and loadCardBin, nothing is sent to the crash reporter here.
                    view.showFormError();
                }
            }
        });
    }

    /**
     * Fetches the bank list; with no loading indicator shown, neither handler needs dissLoad.
     */
    public void loadBanks() {
        bankLoader.fetchBanks().subscribe(new Consumer<List<Bank>>() {
            @Override
            public void accept(List<Bank> banks) throws Exception {
                view.showBanks(banks);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                }else if (e instanceof HttpException
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                } else {
                    view.showBankEmpty();
                    // Only this unexpected-error branch is reported to Bugly; API and network
                    // errors are shown to the user and not reported.
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }

    /**
     * The card number is read from the view once, when the call is made, so an edit typed while
     * the lookup is in flight needs another loadCardBin call.
     */
    public void loadCardBin() {

        bankLoader.fetchCardBin(view.getCardNo()).subscribe(new Consumer<CardBin>() {
            @Override
            public void accept(CardBin cardBin) throws Exception {
                view.showCardBinDetail(cardBin);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                }else if (e instanceof HttpException
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                } else {
                    // showCardBin is the state shown when the lookup fails for a reason that is
                    // neither an API nor a network error.
                    view.showCardBin();
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }

    public void uploadImage() {
        view.showLoad();
        // Sends the image at view.getUrl() with the form code and the fixed IN_IMG tag as the
        // other two arguments.
        Observable<BaseResponse<String>> call = uploader.upload(view.getFormCode(), "IN_IMG", view.getUrl());
        // upload can hand back null instead of an Observable; the method then ends the loading
        // state and reports failure itself, because subscribing to null would throw a
        // NullPointerException.
        if(call == null){
            view.dissLoad();
            view.showFail("上传失败");
            return;
        }
        call.subscribe(new Consumer<BaseResponse<String>>(){
            @Override
            public void accept(BaseResponse<String> response)
                    throws java.lang.Exception {
                view.dissLoad();
                view.showFormResult(response);
            }
        }, new Consumer<Throwable>(){
            @Override
            public void accept(Throwable e) throws Exception {
                view.dissLoad();
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                }else if (e instanceof HttpException
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                } else {
                    view.showFormLoading();
                    CrashReport.postCatchedException(e);
                }

            }
        });

    }
}
