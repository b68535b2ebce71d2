package com.brisaria.jst.org.contract.view.fragment.view;

import com.brisaria.jst.org.contract.model.bean.Stage;

/** The ORG home tab (OrgHomeFragment) as StagePresenter sees it: the audit stage and the rejection notice. */
public interface HomeView {
    void showLoading();

    void hideLoading();

    void onLoadComplete();

    void onStageLoaded(Stage stage);

    void onErrorTypeLoaded(Stage errorType);
}
