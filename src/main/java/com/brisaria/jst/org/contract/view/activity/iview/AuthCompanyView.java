package com.brisaria.jst.org.contract.view.activity.iview;

import app.loading.LoadingView;

import com.brisaria.jst.org.contract.model.bean.AuthCompany;

/** AuthCompanyActivity (company auth / e-sign status) as AuthCompanyPresenter sees it. */
public interface AuthCompanyView extends LoadingView {
    void showAuthCompany(AuthCompany authCompany);

    void onLoadFailed();

    void onOperateSuccess(AuthCompany authCompany);

    void onOperateFailed();
}
