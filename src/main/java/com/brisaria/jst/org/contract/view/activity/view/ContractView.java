package com.brisaria.jst.org.contract.view.activity.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.BaseInfo;
import com.brisaria.jst.org.common.bean.BaseResponse;

/** A daily-settlement letter (ContractActivity) as ContractPresenter sees it. */
public interface ContractView extends LoadingView {
    /** DAILY_APPLY, DAILY_ENTRUST or PAY_ENTRUST. */
    String getTemplateType();

    String getToken();

    /** Local path of the stamped page to upload. */
    String getUrl();

    /** The letter's pages: image URLs separated by commas. */
    void onTemplateLoaded(String urls);

    void onTemplateFailed();

    /** A page is uploaded; the answer's data is its path, "others" its file id. */
    void onImageUploaded(BaseResponse<String> response);

    void onUploadFailed();

    void onBaseInfoLoaded(BaseInfo info);

    void onBaseInfoFailed();
}
