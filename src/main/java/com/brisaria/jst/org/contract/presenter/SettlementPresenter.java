/*
 * Drives the settlement form through SettlementView: each public method starts one request,
 * subscribes with a success Consumer and an error Consumer, and answers through view callbacks.
 * Lookups go through ContractLoader.apply, whether the call comes from loader.api or BankApi; the
 * photo upload is subscribed as CardImageUploader returns it. submit and modify both send
 * params(), built from the view's form, and differ in endpoint and in that submit hands the
 * returned AuthCompany on.
 */
package com.brisaria.jst.org.contract.presenter;

import app.api2.BankApi;
import app.user.CardImageUploader;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.contract.model.ContractLoader;
import com.brisaria.jst.org.contract.model.bean.Agree;
import com.brisaria.jst.org.contract.model.bean.AuthCompany;
import com.brisaria.jst.org.contract.view.activity.view.SettlementView;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiClient;
import net.garrobex.ApiException;

/**
 * The settlement account of the contract flow (SettlementActivity) and its fix after an audit
 * rejection (EditSettlementActivity): agreement number, banks, card BIN, photo uploads, submit.
 */
public class SettlementPresenter {

    private final SettlementView view;
    /**
     * Each presenter has its own loader, and through it its own ContractApi.
     */
    private final ContractLoader loader = new ContractLoader();
    private final BankApi bankApi = ApiClient.getInstance().create(BankApi.class);

    public SettlementPresenter(SettlementView view) {
        this.view = view;
    }

    public void loadUserInfo() {
        // Every loader and bank call in this presenter sends "1" as its first field.
        loader.apply(loader.api.queryAgree("1")).subscribe(new Consumer<Agree>() {
            @Override
            public void accept(Agree agree) {
                view.setAgreeNo(agree.getAgreeNo());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                onError(throwable);
            }
        });
    }

    public void loadBankList() {
        loader.apply(bankApi.queryBanks("1")).subscribe(new Consumer<List<Bank>>() {
            @Override
            public void accept(List<Bank> banks) {
                view.setBanks(banks);
                // setBanks runs before onBankListLoaded, so the list is in place when the view is
                // told.
                view.onBankListLoaded();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                onError(throwable);
            }
        });
    }

    public void checkBankNo() {
        // The card number is read from the view when the request is built.
        loader.apply(bankApi.queryCardBin("1", view.getBankNo())).subscribe(new Consumer<CardBin>() {
            @Override
            public void accept(CardBin cardBin) {
                view.onCardBinResult(cardBin);
                view.onBankCardRecognized();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                onError(throwable);
            }
        });
    }

    public void uploadImage() {
        Observable<BaseResponse<String>> call = new CardImageUploader().upload(view.getUserRole(), "SETTLEMENT", view.getUrl());
        // A null call means no request was made: the view gets onUploadFailed without a loading
        // dialog.
        if (call == null) {
            view.onUploadFailed();
            return;
        }
        view.onUploadStarted();
        view.initLoad();
        view.showLoad();
        call.subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> response) {
                view.dissLoad();
                // The view gets the whole BaseResponse and reads the uploaded picture's fields
                // itself.
                view.onUploadResult(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.dissLoad();
                onError(throwable);
                view.onUploadFailed();
            }
        });
    }

    /** The form is complete (with the daily-settlement letters when asked for): send it. */
    public void submitContract() {
        // Sends nothing itself; it hands control back to the view's submitSettlement.
        view.submitSettlement();
    }

    /** Sends the settlement account of the contract flow; the answer says the next step. */
    public void submit() {
        view.initLoad();
        view.showLoad();
        loader.apply(loader.api.submitSettlement("1", params())).subscribe(new Consumer<AuthCompany>() {
            @Override
            public void accept(AuthCompany authCompany) {
                view.dissLoad();
                view.onSubmitSuccess();
                // onSubmitSuccess comes first, then the AuthCompany that tells the next step.
                view.onAuthResult(authCompany);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.dissLoad();
                onError(throwable);
                // dissLoad, onError, then onSubmitFailed: the dialog closes before any message and
                // the view learns of the failure last.
                view.onSubmitFailed();
            }
        });
    }

    /** Sends the corrected settlement account after an audit rejection. */
    public void modify() {
        view.initLoad();
        view.showLoad();
        loader.apply(loader.api.modifySettlement("1", params())).subscribe(new Consumer<String>() {
            @Override
            public void accept(String result) {
                view.dissLoad();
                view.onSubmitSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.dissLoad();
                onError(throwable);
                view.onSubmitFailed();
            }
        });
    }

    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> e : view.buildSettlementParams().entrySet()) {
            // Each value becomes text through String.valueOf, e.g. 12 becomes "12" and null
            // becomes "null", so FieldMap never sees a null value.
            params.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return params;
    }

    private void onError(Throwable throwable) {
        // ApiException messages are shown to the user; other errors go to Bugly with no message,
        // which is why upload, submit and modify call their own failure hook after this.
        if (throwable instanceof ApiException) {
            view.showFail(throwable.getMessage());
        } else {
            CrashReport.postCatchedException(throwable);
        }
    }
}
