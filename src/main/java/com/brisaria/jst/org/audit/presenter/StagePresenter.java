/*
 * Loads the audit stage of the account and, after a rejection, what was rejected. loadStage shows
 * the loading state and hides it before passing the stage on. loadErrorType shows no loading
 * state. On failure both go through onError, which hides loading, ends the load and reports errors
 * other than ApiException to Bugly.
 */
package com.brisaria.jst.org.audit.presenter;

import com.brisaria.jst.org.contract.model.ContractLoader;
import com.brisaria.jst.org.contract.model.bean.Stage;
import com.brisaria.jst.org.contract.view.fragment.view.HomeView;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;

/** Loads the ORG account's audit stage and, after a rejection, what was rejected. */
public class StagePresenter {

    private final HomeView view;
    private final ContractLoader loader = new ContractLoader();

    public StagePresenter(HomeView view) {
        this.view = view;
    }

    public void loadStage() {
        view.showLoading();
        // The "1" account type is fixed; the view supplies nothing here.
        loader.apply(loader.api.queryStage("1")).subscribe(new Consumer<Stage>() {
            @Override
            public void accept(Stage stage) {
                // Loading is hidden before the stage is handed over, so the view can show the
                // stage's own page at once.
                view.hideLoading();
                view.onStageLoaded(stage);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                onError(throwable);
            }
        });
    }

    public void loadErrorType() {
        loader.apply(loader.api.queryErrorType("1")).subscribe(new Consumer<Stage>() {
            @Override
            public void accept(Stage errorType) {
                // Ends the load before the rejection details are shown.
                view.onLoadComplete();
                view.onErrorTypeLoaded(errorType);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                onError(throwable);
            }
        });
    }

    /**
     * Shared by both loads: hiding loading does no harm for loadErrorType, which never showed it.
     * The user sees no message for either kind of error.
     */
    private void onError(Throwable throwable) {
        view.hideLoading();
        if (!(throwable instanceof ApiException)) CrashReport.postCatchedException(throwable);
        view.onLoadComplete();
    }
}
