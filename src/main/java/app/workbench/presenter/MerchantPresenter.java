/*
 * Loads one page of merchants for a merchant list view, filtered by start date, end date, sort
 * order and keyword, and shows either the page or an empty state. The constructor does not call
 * initLoad, and no loading indicator is shown or dismissed around the request.
 */
package app.workbench.presenter;

import net.garrobex.ApiException;
import app.workbench.view.MerchantListView;
import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Merchant;
import com.brisaria.jst.org.workbench.model.loader.MerchantLoader;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;

/**
 * 商户管理展示层
 */
public class MerchantPresenter {
    private MerchantListView view;
    private MerchantLoader merchantLoader;

    public MerchantPresenter(MerchantListView merchantListView) {
        this.view = merchantListView;
        merchantLoader = new MerchantLoader();
    }

    /**
     * 商户获取
     */
    public void loadMerchants() {
        // All six arguments are read from the view when loadMerchants runs. nextPageNo is
        // evaluated first, before the request is even built, so any page advance it performs
        // sticks even if the request then fails.
        merchantLoader.fetchMerchantPage(view.nextPageNo(), view.getPageSize(),
                                         view.getStartDate(), view.getEndDate(),
                                         view.getSortOrder(), view.getKeyword())
                .subscribe(new Consumer<ListData<Merchant>>() {
                             @Override
                             public void accept(ListData<Merchant> data) throws Exception {
                                 view.showMerchants(data);
                             }
                         }, new Consumer<Throwable>() {
                             @Override
                             public void accept(Throwable throwable) throws Exception {
                                 if (throwable instanceof ApiException) {
                                     view.showFail(throwable.getMessage());
                                 } else if (throwable instanceof HttpException ||
                                         throwable instanceof SocketTimeoutException) {
                                     view.showFail("网络错误");
                                 } else {
                                     // Anything other than an API, HTTP or timeout error switches
                                     // the view to its empty merchant state and is reported to
                                     // Bugly as a caught exception.
                                     view.showMerchantEmpty();
                                     CrashReport.postCatchedException(throwable);
                                 }
                             }
                         }
                );
    }
}
