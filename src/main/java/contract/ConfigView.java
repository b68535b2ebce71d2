package contract;

import app.loading.LoadingView;

/** The customer service screen (ServiceActivity) as presenter.ConfigPresenter sees it. */
public interface ConfigView extends LoadingView {
    void onConfigLoaded(String url);

    void onConfigFailed();
}
