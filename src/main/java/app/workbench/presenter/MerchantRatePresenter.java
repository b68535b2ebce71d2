/*
 * Loads a merchant and a rate for a MerchantRateView and submits rate changes. The view's title
 * serves as the merchant number: it keys findMerchant and becomes mchNo in the submitted map.
 * loadMerchant and loadRate run without a loading indicator, while updateRate wraps submitMerchant
 * in showLoad and dissLoad. All three share one error split: an ApiException shows its message, an
 * HttpException or SocketTimeoutException a fixed network-error text, and anything else a view
 * fallback plus a crash report.
 */
package app.workbench.presenter;

import android.util.ArrayMap;

import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import app.workbench.view.MerchantRateView;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.workbench.model.bean.Merchant;
import com.brisaria.jst.org.workbench.model.bean.Rate;
import com.brisaria.jst.org.workbench.model.loader.MerchantLoader;
import com.brisaria.jst.org.workbench.model.loader.AgreementLoader;

import java.net.SocketTimeoutException;
import java.util.Map;

import retrofit2.HttpException;

public class MerchantRatePresenter {

    private MerchantRateView view;
    /**
     * Merchant reads and writes go through loader; the rate lookup goes through rateLoader.
     */
    private MerchantLoader loader;
    private AgreementLoader rateLoader;

    public MerchantRatePresenter(MerchantRateView view) {
        this.view = view;
        this.loader = new MerchantLoader();
        this.rateLoader = new AgreementLoader();
        view.initLoad();
    }

    /**
     * Builds a fresh map from the current view values on every call. For example, settle type T1
     * yields six keys, while D0 yields ten once the four D0 entries are added.
     */
    private Map<String, Object> buildRateParams() {
        // android.util.ArrayMap iterates in key-hash order, not insertion order, so nothing
        // downstream should rely on entry order.
        Map<String, Object> map = new ArrayMap<>();
        map.put("mchNo", view.getTitle());
        map.put("debitT1Rate", view.getDebitT1Rate());
        map.put("creditT1Rate", view.getCreditT1Rate());
        map.put("olpayT1Rate", view.getOlpayT1Rate());
        // The value from getDebitCap is sent under the key debitT1Cap.
        map.put("debitT1Cap", view.getDebitCap());
        map.put("settleType", view.getSettleType());
        // D0 settlement carries its own set of rates
        if ("D0".equals(view.getSettleType())) {
            // Calling equals on the literal is null-safe: a null settle type skips these four
            // puts. The match is case-sensitive, so d0 skips them too.
            map.put("olpayD0Rate", view.getOlpayD0Rate());
            map.put("debitD0Rate", view.getDebitD0Rate());
            map.put("creditD0Rate", view.getCreditD0Rate());
            map.put("creditD0Fee", view.getCreditD0Fee());
        }
        return map;
    }

    public void loadMerchant() {
        // findMerchant is keyed by the view title, the same value that is sent as mchNo.
        loader.findMerchant(view.getTitle()).subscribe(new Consumer<Merchant>() {
            @Override
            public void accept(Merchant res) throws Exception {
                view.showMerchantInfo(res);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.onLoadFailed();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void loadRate() {
        // fetchRate takes no view input, unlike the other two calls.
        rateLoader.fetchRate().subscribe(new Consumer<Rate>() {
            @Override
            public void accept(Rate res) throws Exception {
                view.showRate(res);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.onLoadFailed();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void updateRate() {
        view.showLoad();
        loader.submitMerchant(buildRateParams()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String res) throws Exception {
                view.dissLoad();
                // The String result is ignored; success only notifies the view.
                view.onSubmitSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.dissLoad();
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    // Submit failures use onModifyFailed, separate from the onLoadFailed fallback
                    // of the two loads.
                    view.onModifyFailed();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
