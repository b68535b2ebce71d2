/*
 * Fetches one merchant by the code the view supplies and shows it. API errors show their message,
 * HTTP or timeout errors a fixed network-error text, and any other failure shows the deleted state
 * and is reported.
 */
package app.workbench.presenter;

import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import app.workbench.view.MerchantDetailView;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.workbench.model.bean.Merchant;
import com.brisaria.jst.org.workbench.model.loader.MerchantLoader;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Loads the merchant's details into the view.
 */
public class MerchantInfoPresenter {

    private MerchantDetailView view;
    private MerchantLoader loader;

    /**
     * The constructor makes no view call, and loadMerchant shows no loading indicator.
     */
    public MerchantInfoPresenter(MerchantDetailView view) {
        this.view = view;
        this.loader = new MerchantLoader();
    }

    public void loadMerchant() {
        // The merchant code is read each time loadMerchant runs, so repeated calls can target
        // different merchants.
        loader.fetchMerchant(view.getMerchantCode()).subscribe(new Consumer<Merchant>() {
            @Override
            public void accept(Merchant res) throws Exception {
                view.showMerchant(res);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.showMerchantDeleted();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
