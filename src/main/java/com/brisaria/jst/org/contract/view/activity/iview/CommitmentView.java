package com.brisaria.jst.org.contract.view.activity.iview;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.BaseResponse;

/** CommitmentActivity (the commitment letter) as CommitmentPresenter sees it. */
public interface CommitmentView extends LoadingView {
    /** Uploaded page file ids, comma-separated. */
    String getOthers();

    /** Local path of the page to upload. */
    String getUrl();

    String getToken2();

    String getConfirmFlag();

    String getDefaultUrl();

    /** RESERVE_AGENT or RESERVE_ORG. */
    String getReserveType();

    void navigateToSettlement();

    /** The letter's page pictures, comma-separated URLs. */
    void loadImages(String urls);

    void onDataLoaded();

    void onLoadingHidden();

    void onUploadStart();

    void onUploadResponse(BaseResponse<String> response);
}
