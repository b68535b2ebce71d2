/*
 * Loads one page of facilitators and hands the ListData page to the view. The query uses the page
 * index and size, date range, sort flag and keyword, all taken from the view. Server errors show
 * their message, and HTTP or timeout errors show a fixed network-error text. Anything else shows
 * the empty state and reports the throwable to the Bugly crash reporter.
 */
package app.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.loader.FacilitatorLoader;
import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import app.workbench.view.FacilitatorListView;

import java.net.SocketTimeoutException;

public class FacilitatorListPresenter {

    private FacilitatorListView view;
    private FacilitatorLoader loader;

    public FacilitatorListPresenter(FacilitatorListView view) {
        this.view = view;
        this.loader = new FacilitatorLoader();
    }

    public void loadFacilitators() {
        // All six query values are read from the view at call time. The presenter keeps no page
        // counter, so the view's page index alone decides which page is fetched.
        loader.fetchFacilitatorPage(view.getPageIndex(), view.getPageSize(),
                view.getBeginTime(), view.getEndTime(),
                view.getSortFlag(), view.getKeyword()).subscribe(new Consumer<ListData<Facilitator>>() {
            @Override
            public void accept(ListData<Facilitator> facilitatorListData) throws Exception {
                view.showFacilitators(facilitatorListData);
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
                    // Only this last branch reports to the crash reporter; server and network
                    // errors are treated as expected and are not reported.
                    view.showFacilitatorEmpty();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
