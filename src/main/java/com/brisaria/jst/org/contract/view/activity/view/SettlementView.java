package com.brisaria.jst.org.contract.view.activity.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.contract.model.bean.AuthCompany;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;

import java.util.List;
import java.util.Map;

/** The settlement-account form (SettlementActivity, EditSettlementActivity) as SettlementPresenter sees it. */
public interface SettlementView extends LoadingView {
    void setAgreeNo(String agreeNo);

    Map<String, Object> buildSettlementParams();

    String getBankNo();

    /** Local path of the picture to upload. */
    String getUrl();

    void submitSettlement();

    void onBankListLoaded();

    void onBankCardRecognized();

    void setBanks(List<Bank> banks);

    void onCardBinResult(CardBin cardBin);

    void onSubmitSuccess();

    void onSubmitFailed();

    void onUploadStarted();

    void onUploadResult(BaseResponse<String> response);

    void onUploadFailed();

    void onAuthResult(AuthCompany authCompany);

    /** "agent", "org" or "sales": the upload folder. */
    String getUserRole();
}
