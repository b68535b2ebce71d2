/*
 * Callback contract that adds data-ready and cleared notifications to a loading view.
 */
package app.callback;

import app.loading.LoadingView;

public interface ResultCallback extends LoadingView {
    void onDataReady();

    void onCleared();
}
