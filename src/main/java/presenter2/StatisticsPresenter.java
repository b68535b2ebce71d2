/*
 * Loads a list of statistics for the view's date range and flag, and can refresh a total amount
 * first. refreshStatistics shows the loading indicator and, on success or failure, always chains
 * into loadStatistics, whose consumers dismiss it, so one indicator covers both requests. Failures
 * are sorted into an ApiException message, a fixed network-error text for HTTP errors and
 * timeouts, or a crash report followed by a fallback view call.
 */
package presenter2;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.management.model.bean.Statistics;

import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import net.garrobex.ApiException;
import api.ApiService;
import contract.StatisticsDetailView;

import java.net.SocketTimeoutException;
import java.util.List;

public class StatisticsPresenter {

    private StatisticsDetailView view;
    private ApiService service;

    public StatisticsPresenter(StatisticsDetailView view) {
        this.view = view;
        this.service = new ApiService();
        // initLoad runs once here, ahead of the showLoad in refreshStatistics and the dissLoad
        // calls in loadStatistics.
        this.view.initLoad();
    }

    public void loadStatistics() {
        this.service.getStatistics(this.view.getStartDate(), this.view.getEndDate(), this.view.getFlag()).subscribe(new Consumer<List<Statistics>>() {
            @Override
            public void accept(List<Statistics> statisticses) throws Exception {
                // On success the details are shown before the indicator closes; on failure,
                // dissLoad comes first, before the error is classified.
                view.showDetails(statisticses);
                view.dissLoad();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.dissLoad();
                if(throwable instanceof ApiException){
                    view.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    view.showFail("网络错误");
                }else {
                    CrashReport.postCatchedException(throwable);
                    view.onLoadFailed();
                }
            }
        });
    }

    public void refreshStatistics() {
        // This method never dismisses the indicator itself; that happens when the chained
        // loadStatistics finishes.
        this.view.showLoad();
        this.service.refreshStatistics(this.view.getStartDate(), this.view.getEndDate(), this.view.getFlag()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The list reload starts before the total amount string is displayed, and the
                // error path makes the same call, so a failed refresh still reloads the list.
                loadStatistics();
                view.showTotalAmount(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                loadStatistics();
                if(throwable instanceof ApiException){
                    view.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    view.showFail("网络错误");
                }else {
                    CrashReport.postCatchedException(throwable);
                    // hideLoading runs only for unclassified refresh failures; the loadStatistics
                    // started above still calls dissLoad when it completes.
                    view.hideLoading();
                }
            }
        });
    }

}
