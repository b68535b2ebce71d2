/*
 * Handles the commitment letter in three separate calls: load its page pictures, upload one signed
 * page, and confirm the letter. Each call reports back through CommitmentView, and the view keeps
 * the state between them, such as the local path to upload and the collected file ids that the
 * confirmation sends. Every failure goes through one handler that first tells the view loading
 * ended.
 */
package com.brisaria.jst.org.mvp.presenter;

import app.user.CardImageUploader;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.contract.model.ContractLoader;
import com.brisaria.jst.org.contract.view.activity.iview.CommitmentView;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;

/** The commitment letter: its pages, the upload of each signed page, and the confirmation. */
public class CommitmentPresenter {

    private final CommitmentView view;
    private final ContractLoader loader = new ContractLoader();

    public CommitmentPresenter(CommitmentView view) {
        this.view = view;
    }

    /**
     * Shows no loading indicator; the pictures go to loadImages before onDataLoaded is called.
     */
    public void loadCommitment() {
        loader.apply(loader.api.queryCommitment("1")).subscribe(new Consumer<String>() {
            @Override
            public void accept(String urls) {
                view.loadImages(urls);
                view.onDataLoaded();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                onError(throwable);
            }
        });
    }

    /** Uploads the page saved at getUrl(); the answer's "others" is the file id. */
    public void uploadImage() {
        // The upload folder comes from the reserve type and the file is tagged as a commitment
        // page.
        Observable<BaseResponse<String>> call = new CardImageUploader().upload(view.getReserveType(), "COMMITMENT", view.getUrl());
        // When the uploader returns no call, nothing starts: no onUploadStart and no loading.
        if (call == null) return;
        view.onUploadStart();
        view.initLoad();
        view.showLoad();
        call.subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> response) {
                view.dissLoad();
                view.onUploadResponse(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.dissLoad();
                onError(throwable);
            }
        });
    }

    public void submitCommitment() {
        view.initLoad();
        view.showLoad();
        // Sends the collected file ids, the confirm flag and the reserve type; success moves on to
        // the settlement step.
        loader.apply(loader.api.submitCommitment("1", view.getOthers(), view.getConfirmFlag(), view.getReserveType()))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) {
                        view.dissLoad();
                        view.navigateToSettlement();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.dissLoad();
                        onError(throwable);
                    }
                });
    }

    /**
     * Calls onLoadingHidden on every failure, so the view can reset before a server message shows
     * or before a non-server error is only reported to crash reporting.
     */
    private void onError(Throwable throwable) {
        view.onLoadingHidden();
        if (throwable instanceof ApiException) {
            view.showFail(throwable.getMessage());
        } else {
            CrashReport.postCatchedException(throwable);
        }
    }
}
