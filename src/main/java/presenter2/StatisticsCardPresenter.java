/*
 * Loads statistics for the view's date range and flag as a chained pair: loadStatisticsTotal
 * fetches the total and then always starts loadStatisticsCard, whether or not the total succeeded.
 * The loading indicator is shown by loadStatisticsTotal and dismissed only in the card request's
 * consumers, so one indicator spans both requests. Each failure is sorted into an ApiException
 * message, a fixed network-error text for HTTP errors and socket timeouts, or a crash report
 * followed by a fallback view call.
 */
package presenter2;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.management.model.bean.StatisticsCard;
import com.brisaria.jst.org.management.model.bean.StatisticsTotal;

import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import net.garrobex.ApiException;
import api.ApiService;
import contract.StatisticsCardView;

import java.net.SocketTimeoutException;

public class StatisticsCardPresenter {

    private StatisticsCardView view;
    private ApiService service;

    public StatisticsCardPresenter(StatisticsCardView view) {
        this.view = view;
        this.service = new ApiService();
        // initLoad runs once at construction, before any showLoad or dissLoad call made by the
        // load methods.
        this.view.initLoad();
    }

    public void loadStatisticsCard() {
        // Start date, end date and flag are read from the view when the request starts;
        // loadStatisticsTotal passes the same three values, so the chained pair queries one range
        // unless the view changes between them.
        this.service.getStatisticsCard(this.view.getStartDate(), this.view.getEndDate(), this.view.getFlag()).subscribe(new Consumer<StatisticsCard>() {
            @Override
            public void accept(StatisticsCard statisticsCard) throws Exception {
                // dissLoad comes before showCard and before the error classification, so the
                // indicator closes on every outcome of the card request.
                view.dissLoad();
                view.showCard(statisticsCard);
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

    public void loadStatisticsTotal() {
        // The indicator shown here stays up until the chained loadStatisticsCard finishes, since
        // this method never calls dissLoad itself.
        this.view.showLoad();
        this.service.getStatisticsTotal(view.getStartDate(), view.getEndDate(), view.getFlag()).subscribe(new Consumer<StatisticsTotal>() {
            @Override
            public void accept(StatisticsTotal statisticsTotal) throws Exception {
                // The card load starts before the total is displayed; both consumers make this
                // call first, so a failed total still leads to a card request.
                loadStatisticsCard();
                view.showTotal(statisticsTotal);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                loadStatisticsCard();
                if(throwable instanceof ApiException){
                    view.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    view.showFail("网络错误");
                }else {
                    CrashReport.postCatchedException(throwable);
                    // hideLoading is called only for unclassified total failures; the card request
                    // started above still calls dissLoad when it finishes.
                    view.hideLoading();
                }
            }
        });
    }

}
