/*
 * Backs a multi-step order screen with six independent requests that all report into the same
 * view. saveUnfinishedId submits the current step's settlement data, then stores the returned id
 * on the persisted User before asking the view to start authentication. loadUnfinishedInfo fetches
 * info for the step, model and order number, while loadBanks, loadCardBin, loadCities and
 * uploadImage fill pickers and send images. Only saveUnfinishedId and uploadImage drive the
 * loading indicator. Errors are split everywhere into API message, fixed network message, or a
 * method-specific fallback, and every fallback except the one in loadCities is also reported to
 * Bugly.
 */
package app.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.addresschoose.CityLoader;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.City;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.model.loader.AgreementLoader;
import agreement.UnfinishedOrderView;
import app.bank.BankLoader;
import app.user.CardImageUploader;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;
import java.util.List;

public class UnfinishedOrderPresenter {

    private UnfinishedOrderView view;
    private AgreementLoader loader;
    private BankLoader bankLoader;
    private CardImageUploader uploader;
    private CityLoader cityLoader;

    /**
     * All four helpers are created before initLoad, so any presenter call the view makes from
     * initLoad finds them set.
     */
    public UnfinishedOrderPresenter(UnfinishedOrderView view) {
        this.view = view;
        loader = new AgreementLoader();
        bankLoader = new BankLoader();
        uploader = new CardImageUploader();
        cityLoader = new CityLoader();
        view.initLoad();
    }

    public void saveUnfinishedId() {
        view.showLoad();
        // Sends the step count, settlement JSON, model, order number and token, all read from the
        // view at call time; the success value is the unfinished id string.
        loader.submitAgreement(view.getStepCount(), view.getSettlementJson(),view.getModel(),view.getOrderNo(),view.getToken()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String unfinishedId) throws Exception {
                view.dissLoad();
                // The current User is read through UserUtils with a fresh User passed in, given
                // the new id and written back; the save happens before onAuthenticationRequested,
                // so the id is stored by the time the view moves on.
                User save = UserUtils.loadObject(new User());
                save.setUnfinishedId(unfinishedId);
                UserUtils.saveObject(save);
                view.onAuthenticationRequested();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                view.dissLoad();
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                }else if (e instanceof HttpException
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                }else{
                    // onReset is the fallback for unexpected save errors, and the error is also
                    // sent to Bugly.
                    view.onReset();
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }

    /**
     * Runs without the loading indicator, so neither handler calls dissLoad.
     */
    public void loadBanks() {
        bankLoader.fetchBanks().subscribe(new Consumer<List<Bank>>() {
            @Override
            public void accept(List<Bank> banks) throws Exception {
                view.setBanks(banks);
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
                }else {
                    // onRetry is reached only for unexpected errors; API and network failures show
                    // a message and leave the view's banks unchanged.
                    view.onRetry();
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }

    /**
     * Resolves BIN details for the card number the view holds when the call is made; initCardBin
     * is the fallback when the lookup fails unexpectedly.
     */
    public void loadCardBin() {

        bankLoader.fetchCardBin(view.getCardNumber()).subscribe(new Consumer<CardBin>() {
            @Override
            public void accept(CardBin cardBin) throws Exception {
                view.onCardBinResolved(cardBin);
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
                }else {
                    view.initCardBin();
                    CrashReport.postCatchedException(e);
                }

            }
        });
    }

    public void loadCities() {

        // Always requests the false variant of the city list, where CityPresenter picks true when
        // the city name is Hide.
        cityLoader.fetchCities(false).subscribe(new Consumer<List<City>>() {
            @Override
            public void accept(List<City> cities) throws Exception {
                view.locateCity(cities);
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
                }else {
                    // Unexpected city errors call onHide and, unlike every other fallback in this
                    // class, are not reported to Bugly.
                    view.onHide();

                }

            }
        });
    }

    public void loadUnfinishedInfo() {
        // Uses the same step count, model and order number getters as saveUnfinishedId, but sends
        // no settlement JSON or token.
        loader.fetchUnfinishedInfo(view.getStepCount(), view.getModel(),view.getOrderNo()).subscribe(new Consumer<UnfinishedInfo>() {
            @Override
            public void accept(UnfinishedInfo unfinishedInfo) throws Exception {
                view.setUnfinishedInfo(unfinishedInfo);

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
                }else {
                    view.onDismiss();
                    CrashReport.postCatchedException(e);
                }

            }
        });
    }

    public void uploadImage() {
        view.showLoad();
        // The view's role type is the first upload argument, followed by the fixed IN_IMG tag and
        // the image URL.
        Observable<BaseResponse<String>> call = uploader.upload(view.getRoleType(), "IN_IMG", view.getUrl());
        // A null Observable from upload ends the loading state and reports failure at once, since
        // subscribing to it would throw.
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
                view.onUploadResult(response);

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
                }else {
                    // An unexpected upload error reuses onReset, the same fallback as a failed
                    // save, and is reported to Bugly.
                    view.onReset();
                    CrashReport.postCatchedException(e);
                }


            }
        });

    }
}
