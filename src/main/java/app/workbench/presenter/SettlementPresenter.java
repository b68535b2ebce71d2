package app.workbench.presenter;

import net.garrobex.ApiException;
import app.bank.BankLoader;
import app.reactive.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import app.upload.UploadLoader;
import app.workbench.contract.SettlementView;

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
    private UploadLoader uploadLoader;

    public SettlementPresenter(SettlementView view) {
        this.view = view;
        this.loader = new MerchantLoader();
        this.bankLoader = new BankLoader();
        this.uploadLoader = new UploadLoader();
    }

    public void saveSettlement() {
        view.initLoad();
        view.showLoad();
        loader.updateSettlement(view.getParams()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String res) throws Exception {
                view.dissLoad();
                view.showSaveSuccess();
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
                    view.showSaveFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void loadBanks() {
        bankLoader.fetchBanks().subscribe(new Consumer<List<Bank>>() {
            @Override
            public void accept(List<Bank> res) throws Exception {
                view.showBanks(res);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.showBankFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void loadCardBin() {
        bankLoader.fetchCardBin(view.getCardNo()).subscribe(new Consumer<CardBin>() {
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

    public void loadSettlement() {
        loader.fetchSettlement(view.getMerchantCode()).subscribe(new Consumer<Settlement>() {
            @Override
            public void accept(Settlement res) throws Exception {
                view.showSettlement(res);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.showSettlementFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void uploadImage() {
        view.initLoad();
        view.showLoad();
        Observable<BaseResponse<String>> request = uploadLoader.upload(view.getImageFile(), "IN_IMG", view.getUrl());
        if (request == null) {
            view.showFail("上传失败");
            return;
        }
        request.subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> res) throws Exception {
                view.dissLoad();
                view.showUploadResult(res);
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
                    view.showUploadFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
