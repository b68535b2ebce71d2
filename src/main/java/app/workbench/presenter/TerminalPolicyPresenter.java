/*
 * Serves a terminal screen with three requests through one TerminalLoader: the policy list for a
 * terminal status, a page of terminals filtered by many view fields, and a reset submission. The
 * reset is built from the terminal status and the end date. Each method reads its inputs from the
 * view when called, and the view receives every result and failure. An ApiException shows the
 * server message, and an HttpException or SocketTimeoutException shows a fixed network-error text.
 * Any other error sets a view state chosen by each method and is reported to the Bugly crash
 * reporter.
 */
package app.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Policy;
import com.brisaria.jst.org.workbench.model.bean.Terminal;
import com.brisaria.jst.org.workbench.model.loader.TerminalLoader;
import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import app.workbench.view.TerminalView;

import java.net.SocketTimeoutException;
import java.util.List;

public class TerminalPolicyPresenter {

    private TerminalView view;

    private TerminalLoader loader;

    public TerminalPolicyPresenter(TerminalView view) {
        this.view = view;
        this.loader = new TerminalLoader();
        // initLoad is called on the view during construction, before any request.
        view.initLoad();
    }

    public void loadPolicies() {
        // The policy load and the reset submission show the loading indicator and dismiss it in
        // both handlers; the terminal page load never touches it.
        view.showLoad();
        // Keyed by the view's terminal status, the same value the reset submission sends.
        loader.fetchPolicies(view.getTerminalStatus()).subscribe(new Consumer<List<Policy>>() {
            @Override
            public void accept(List<Policy> policies) throws Exception {
                view.dissLoad();
                view.showPolicies(policies);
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
                    view.showPolicyLoadFailed();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    public void loadTerminals() {
        // Page size is passed before page index here, the reverse of the facilitator list call.
        // All eight values are positional, so their order must match fetchTerminalPage's
        // parameters.
        loader.fetchTerminalPage(view.getPageSize(),
                view.getPageIndex(), view.getPolicyCode(), view.getKeyword(), view.getStartDate(),
                view.getMerchantId(), view.getTerminalModel(), view.getTerminalNo())
                .subscribe(new Consumer<ListData<Terminal>>() {
                    @Override
                    public void accept(ListData<Terminal> terminalListData) throws Exception {
                        view.showTerminals(terminalListData);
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
                            // An unclassified error only ends the view's load-more state, with no
                            // message shown, and is then reported.
                            view.onLoadMoreDone();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }

    public void submitTerminal() {
        view.showLoad();
        // Sends the terminal status and end date; the returned String is ignored, and success only
        // triggers showTerminal.
        loader.resetTerminal(view.getTerminalStatus(), view.getEndDate())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        view.dissLoad();
                        view.showTerminal();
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
                            // Unclassified failures switch the view to its empty-terminal state
                            // before being reported.
                            view.showTerminalEmpty();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }
}
