/*
 * Drives the company-auth stage: loads its state for the view and asks the server for the next
 * step, passing each answer to AuthCompanyView. Both calls share one error path that shows server
 * messages and reports other failures to crash reporting.
 */
package com.brisaria.jst.org.mvp.presenter;

import com.brisaria.jst.org.contract.model.ContractLoader;
import com.brisaria.jst.org.contract.model.bean.AuthCompany;
import com.brisaria.jst.org.contract.view.activity.iview.AuthCompanyView;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;

/** The company-auth / e-sign stage of the contract flow: shows it, and asks for the next step's page. */
public class AuthCompanyPresenter {

    private final AuthCompanyView view;
    private final ContractLoader loader = new ContractLoader();

    public AuthCompanyPresenter(AuthCompanyView view) {
        this.view = view;
    }

    /**
     * Loads without a loading indicator; a failure shows its message and then calls onLoadFailed.
     */
    public void loadAuthCompany() {
        loader.apply(loader.api.queryAuthCompany("1")).subscribe(new Consumer<AuthCompany>() {
            @Override
            public void accept(AuthCompany authCompany) {
                view.showAuthCompany(authCompany);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                onError(throwable);
                view.onLoadFailed();
            }
        });
    }

    /**
     * Shows the loading indicator, and both answers dismiss it before telling the view.
     */
    public void operateAuthCompany() {
        view.initLoad();
        view.showLoad();
        loader.apply(loader.api.operateAuthCompany("1")).subscribe(new Consumer<AuthCompany>() {
            @Override
            public void accept(AuthCompany authCompany) {
                view.dissLoad();
                view.onOperateSuccess(authCompany);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.dissLoad();
                onError(throwable);
                view.onOperateFailed();
            }
        });
    }

    /**
     * Server errors reach the user as their message; any other failure is only reported to Bugly
     * and shows nothing.
     */
    private void onError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            view.showFail(throwable.getMessage());
        } else {
            CrashReport.postCatchedException(throwable);
        }
    }
}
