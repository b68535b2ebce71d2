package contract;

import app.loading.LoadingView;

/** The feedback screen (FeedbackActivity) as presenter.AppInfoPresenter sees it. */
public interface AppInfoView extends LoadingView {
    String getContent();

    void onSubmitSuccess();

    void onSubmitFailed();
}
