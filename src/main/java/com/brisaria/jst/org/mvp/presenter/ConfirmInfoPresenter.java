/*
 * Asks ContractLoader's API for the confirm data and hands the returned JSON string to the view,
 * with a loading indicator shown around the request. On success the view gets dissLoad,
 * onInfoLoaded and onSaveComplete, in that order. On failure the indicator is dismissed first, and
 * then the error is sorted by type.
 */
package com.brisaria.jst.org.mvp.presenter;

import com.brisaria.jst.org.contract.model.ContractLoader;
import com.brisaria.jst.org.contract.view.fragment.iview.ConfirmInfoView;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;

/** Loads the onboarding information (customer, business, rates, protocol) for the user to confirm. */
public class ConfirmInfoPresenter {

    private final ConfirmInfoView view;
    private final ContractLoader loader = new ContractLoader();

    public ConfirmInfoPresenter(ConfirmInfoView view) {
        this.view = view;
    }

    public void loadConfirmInfo() {
        view.initLoad();
        view.showLoad();
        loader.apply(loader.api.queryConfirmInfo("1")).subscribe(new Consumer<String>() {
            @Override
            public void accept(String json) {
                view.dissLoad();
                view.onInfoLoaded(json);
                view.onSaveComplete();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.dissLoad();
                // Only an ApiException's message reaches the user. Any other failure is posted to
                // Bugly crash reporting with no on-screen notice, so the screen just stops
                // loading.
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else {
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
