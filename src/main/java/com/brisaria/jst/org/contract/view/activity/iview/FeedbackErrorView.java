package com.brisaria.jst.org.contract.view.activity.iview;

import app.loading.LoadingView;

/** FeedbackErrorActivty ("信息有误") as FeedbackErrorPresenter sees it. */
public interface FeedbackErrorView extends LoadingView {
    void onNetworkError();

    String getFeedbackText();

    /** The message shown when no text was typed; null for the default one. */
    String getEmptyTip();

    String getFeedbackFlag();

    void openFeedbackStatus();
}
