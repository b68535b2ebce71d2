/*
 * Loads an earnings summary for the date range in EarningSummaryView, in two independent requests:
 * a single Earning summary and a paged, keyword-filtered list of sub-earning summaries. Neither
 * method depends on the other having run; each reads its inputs from the view when called and
 * returns results to it. Errors are classified alike in both: an ApiException shows its message,
 * HTTP errors and socket timeouts show a fixed network-error text, and any other throwable is
 * posted to the crash reporter before a no-data or empty state.
 */
package presenter2;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.management.model.bean.Earning;
import com.brisaria.jst.org.management.model.bean.SubEarnimg;

import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import net.garrobex.ApiException;
import api.ApiService;
import view.EarningSummaryView;

import java.net.SocketTimeoutException;

public class EarningSummaryPresenter {

    private EarningSummaryView view;
    private ApiService service;

    public EarningSummaryPresenter(EarningSummaryView view) {
        this.view = view;
        this.service = new ApiService();
    }

    public void loadEarningSummary() {
        // Both dates come from the view when this line executes, so the summary matches whatever
        // range the view holds at that moment.
        this.service.getEarningSummary(view.getStartDate(), view.getEndDate()).subscribe(new Consumer<Earning>() {
            @Override
            public void accept(Earning earning) throws Exception {
                view.showEarning(earning);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(throwable instanceof ApiException){
                    view.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    view.showFail("网络错误");
                }else {
                    CrashReport.postCatchedException(throwable);
                    // An unclassified failure leaves the summary area in its no-data state after
                    // being reported.
                    view.onNoData();
                }
            }
        });
    }

    public void loadSubEarningSummaries() {
        // Page, page size, date range and keyword are read from the view at call time, so the next
        // page uses the same filters as the summary only if the view has not changed in between.
        this.service.getSubEarningSummaries(view.getNextPage(), view.getPageSize(),view.getStartDate(), view.getEndDate(),view.getSearchKeyword()).subscribe(new Consumer<ListData<SubEarnimg>>() {
            @Override
            public void accept(ListData<SubEarnimg> subEarnimgListData) throws Exception {
                view.onListLoaded(subEarnimgListData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(throwable instanceof ApiException){
                    view.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    view.showFail("网络错误");
                }else {
                    CrashReport.postCatchedException(throwable);
                    // An unclassified list failure shows the empty state instead of an error
                    // message.
                    view.showEmptyState();
                }
            }
        });
    }

}
