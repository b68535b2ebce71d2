/*
 * Drives the daily-settlement letter screen: loadTemplate fetches the template's page URLs for the
 * view's template type, and uploadImage sends one stamped page and reports the result. Both paths
 * send errors through onError, which shows a server's message or reports any other error to Bugly.
 * Each path then also tells the view it failed.
 */
package com.brisaria.jst.org.agreement.presenter;

import app.user.CardImageUploader;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.contract.model.ContractLoader;
import com.brisaria.jst.org.contract.view.activity.view.ContractView;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;

/** A daily-settlement letter: its template pages and the upload of each stamped page. */
public class ContractPresenter {

    private final ContractView view;
    private final ContractLoader loader = new ContractLoader();

    public ContractPresenter(ContractView view) {
        this.view = view;
    }

    public void loadTemplate() {
        // The template type is read from the view at call time; the result arrives as a single
        // string of URLs.
        loader.apply(loader.api.queryTemplate("1", view.getTemplateType())).subscribe(new Consumer<String>() {
            @Override
            public void accept(String urls) {
                view.onTemplateLoaded(urls);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // The message or report comes first and the failure callback second, so the view
                // can reset itself after the message is shown.
                onError(throwable);
                view.onTemplateFailed();
            }
        });
    }

    /** Uploads the page saved at getUrl(). */
    public void uploadImage() {
        // Pages go to the "DAILY" folder under the template type; getUrl must already point at the
        // saved page file.
        Observable<BaseResponse<String>> call = new CardImageUploader().upload("DAILY", view.getTemplateType(), view.getUrl());
        // With no request to send, the upload fails at once and the loading dialog is never shown.
        if (call == null) {
            view.onUploadFailed();
            return;
        }
        // initLoad comes before showLoad, so the dialog is prepared before it is shown.
        view.initLoad();
        view.showLoad();
        call.subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> response) {
                // The dialog is closed before the result is handled, on success and on failure
                // alike.
                view.dissLoad();
                view.onImageUploaded(response);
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

    /**
     * Server errors show their message; any other error only goes to Bugly and the user sees
     * nothing.
     */
    private void onError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            view.showFail(throwable.getMessage());
        } else {
            CrashReport.postCatchedException(throwable);
        }
    }
}
