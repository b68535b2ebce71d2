/*
 * Contract extending LoadingView with thirteen String getters for merchant, bank, contact and card
 * data, plus cancel, submit, retry and success-display callbacks.
 */
package app.view;

import app.loading.LoadingView;

public interface DetailView extends LoadingView {

    String getMerchantName();

    String getAmount();

    String getAccountNo();

    String getRemark();

    String getBankName();

    String getBranch();

    String getMobile();

    String getEmail();

    String getPhone();

    String getAddress();

    String getIdCard();

    String getCardNo();

    void onCancel();

    void onSubmit();

    void showSuccess();

    String getStatus();

    void onRetry();

}
