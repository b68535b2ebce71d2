package com.brisaria.jst.org.contract.view.fragment.iview;

import app.loading.LoadingView;

/** ConfirmInfoActivity (the 4 confirm-info steps) as ConfirmInfoPresenter sees it. */
public interface ConfirmInfoView extends LoadingView {
    /** The ConfirmInfo {step1..step4} as JSON text. */
    void onInfoLoaded(String json);

    void onSaveComplete();
}
