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
import bank.BankLoader;
import upload.CardImageUploader;
import functions.Consumer;
import exception.ApiException;
import reactive.ApiCall;
import retrofit2.j_2;

import java.net.SocketTimeoutException;
import java.util.List;

public class UnfinishedOrderPresenter {

    private UnfinishedOrderView view;
    private AgreementLoader loader;
    private BankLoader bankLoader;
    private CardImageUploader uploader;
    private CityLoader cityLoader;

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
        loader.submitAgreement(view.getOrderType(), view.getAgreementNo(),view.getOrderNo(),view.getUserId(),view.getToken()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String unfinishedId) throws Exception {
                view.dissLoad();
                User save = UserUtils.load(new User());
                save.setUnfinishedId(unfinishedId);
                UserUtils.save(save);
                view.onAgreementSaved();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                view.dissLoad();
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                }else if (e instanceof j_2
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                }else{
                    view.showSaveError();
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }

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

                }else if (e instanceof j_2
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                }else {
                    view.showBankError();
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }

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

                }else if (e instanceof j_2
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                }else {
                    view.showCardBinError();
                    CrashReport.postCatchedException(e);
                }

            }
        });
    }

    public void loadCities() {

        cityLoader.fetchCities(false).subscribe(new Consumer<List<City>>() {
            @Override
            public void accept(List<City> cities) throws Exception {
                view.showCities(cities);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());

                }else if (e instanceof j_2
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                }else {
                    view.showCityError();

                }

            }
        });
    }

    public void loadUnfinishedInfo() {
        loader.fetchUnfinishedInfo(view.getOrderType(), view.getOrderNo(),view.getUserId()).subscribe(new Consumer<UnfinishedInfo>() {
            @Override
            public void accept(UnfinishedInfo unfinishedInfo) throws Exception {
                view.showUnfinishedInfo(unfinishedInfo);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {

                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());

                }else if (e instanceof j_2
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                }else {
                    view.showUnfinishedError();
                    CrashReport.postCatchedException(e);
                }

            }
        });
    }

    public void uploadImage() {
        view.showLoad();
        ApiCall<BaseResponse<String>> call = uploader.upload(view.getFileName(), "IN_IMG", view.getUrl());
        if(call == null){
            view.showFail("上传失败");
            return;
        }
        call.subscribe(new Consumer<BaseResponse<String>>(){
            @Override
            public void accept(BaseResponse<String> response)
                    throws java.lang.Exception {

                view.dissLoad();
                view.showUploadResult(response);

            }
        }, new Consumer<Throwable>(){
            @Override
            public void accept(Throwable e) throws Exception {
                view.dissLoad();
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());

                }else if (e instanceof j_2
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                }else {
                    view.showUploadError();
                    CrashReport.postCatchedException(e);
                }


            }
        });

    }
}
