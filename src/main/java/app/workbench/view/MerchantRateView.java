/*
 * A merchant's rate form: the getters return the values entered on it, and the callbacks receive
 * the merchant's current rates, the default rates and the results of saving.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.Merchant;
import com.brisaria.jst.org.workbench.model.bean.Rate;

/**
 * A merchant's rate parameters (RateSettingFragment2, tab 1 of the merchant detail; MerchantRatePresenter).
 */
public interface MerchantRateView extends LoadingView {
    String getTitle();//商户号

    /**
     * The settlement type chosen on the form.
     */
    String getSettleType();

    String getDebitCap();

    String getCreditD0Rate();

    String getCreditT1Rate();

    String getCreditD0Fee();

    String getDebitD0Rate();

    String getDebitT1Rate();

    String getOlpayD0Rate();

    String getOlpayT1Rate();

    /**
     * The rates the merchant has now, shown before any change.
     */
    void showMerchantInfo(Merchant merchant);//商户当前费率

    void showRate(Rate rate);//默认费率

    void onSubmitSuccess();

    void onModifyFailed();

    void onLoadFailed();

    /**
     * Told when the screen is hidden.
     */
    void onHidden();
}
