/*
 * Drives an agency list screen by fetching paged, filtered agency data and submitting a status
 * change for one chosen agent, with all inputs pulled from AgencyView. Each public method starts
 * one service request and hands the outcome back to the view through a pair of consumers. Errors
 * are sorted three ways: an ApiException shows its own message, an HTTP error or socket timeout
 * shows a fixed network-error text, and any other throwable goes to the Bugly crash reporter
 * before a fallback view state is shown.
 */
package presenter2;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.management.model.bean.Agency;

import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import net.garrobex.ApiException;
import api.ApiService;
import app.contract.AgencyView;

import java.net.SocketTimeoutException;

public class AgencyPresenter {

    private AgencyView view;
    private ApiService service;

    /**
     * Holds the view reference and creates a dedicated ApiService; no request is started here.
     */
    public AgencyPresenter(AgencyView view) {
        this.view = view;
        this.service = new ApiService();
    }

    public void loadAgencies() {
        // Page, page size, search key, switch state and daily type are all evaluated at call time,
        // so the request reflects the view's state at that moment.
        this.service.getAgencies(view.nextPage(), view.getPageSize(), view.getSearchKey(), view.getSwitchState(), view.getDailyType()).subscribe(new Consumer<ListData<Agency>>() {
            @Override
            public void accept(ListData<Agency> listData) throws Exception {
                view.onDataLoaded(listData);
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
                    // Reaching this branch means the failure was neither an API error nor a
                    // network error, so the list shows its empty state instead of a message.
                    view.showEmptyState();
                }
            }
        });
    }

    public void submit(){
        // initLoad runs on each submit before showLoad is called.
        this.view.initLoad();
        this.view.showLoad();
        this.service.submit(this.view.getSelectedAgentId(), this.view.getDailyType(), this.view.getDefaultStatus()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                view.dissLoad();
                view.onCloseDailySuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // dissLoad runs ahead of the classification so the loading indicator closes on
                // every failure path, not just on success.
                view.dissLoad();
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    CrashReport.postCatchedException(throwable);
                    view.onCloseDailyFailed();
                }
            }
        });
    }

}
