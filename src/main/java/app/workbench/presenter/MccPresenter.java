/*
 * Loads the MCC list and hands it to the view, with a loading indicator shown while the request
 * runs. The view is put into its initial state on construction, and each loadMccs call starts a
 * fresh request. An ApiException shows the server message, and an HttpException or
 * SocketTimeoutException shows a fixed network-error text. Any other error shows the empty state
 * and is reported to the Bugly crash reporter.
 */
package app.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.MCC;
import com.brisaria.jst.org.workbench.model.loader.MccLoader;
import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import app.workbench.view.MccView;

import java.net.SocketTimeoutException;
import java.util.List;

public class MccPresenter {

    private MccView view;
    private MccLoader loader;

    public MccPresenter(MccView view) {
        this.view = view;
        this.loader = new MccLoader();
        view.initLoad();
    }

    public void loadMccs() {
        // Shown before subscribing; both handlers dismiss it first, so it clears whether the list
        // arrives or the request fails.
        view.showLoad();
        loader.fetchMccList()
                .subscribe(new Consumer<List<MCC>>() {
                    @Override
                    public void accept(List<MCC> mccs) throws Exception {
                        view.dissLoad();
                        view.showMccs(mccs);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.dissLoad();
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException ||
                                throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            // Only unclassified failures reach the crash reporter; server and
                            // network errors are treated as expected.
                            view.showMccEmpty();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }
}
