/*
 * LoadingView contract that adds refresh, back and dialog-dismiss callbacks, an empty-state
 * display and five String getters.
 */
package app.view;

import app.loading.LoadingView;

public interface SettingsView extends LoadingView {

    void onRefresh();

    void onBack();

    String getUserType();

    String getSubtitle();

    void showEmpty();

    String getName();

    void dismissDialog();

    String getCode();

    String getAccountNo();

}
