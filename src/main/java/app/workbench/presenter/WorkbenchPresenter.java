/*
 * Manages terminals for the workbench view: binding, editing and unbinding a terminal, loading
 * channel names, fetching a terminal list, and looking one up by the view's scanned SN. A terminal
 * loader handles binding, edits, unbinding, name lists and lookups, while a merchant loader
 * fetches the terminal list; both are created once in the constructor. The three write operations
 * show a loading indicator and dismiss it on every outcome. The three reads run without one and
 * fall back to onRefreshDone on unclassified errors.
 */
package app.workbench.presenter;

import net.garrobex.ApiException;
import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.workbench.model.bean.Terminal;
import com.brisaria.jst.org.workbench.model.loader.MerchantLoader;
import com.brisaria.jst.org.workbench.model.loader.TerminalLoader;
import app.workbench.view.WorkbenchView;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;
import java.util.List;

/**
 * 工作台展示层
 */
public class WorkbenchPresenter {
    private WorkbenchView view;
    /**
     * Terminal loader used for binding, name lists, edits, lookups and unbinding.
     */
    private TerminalLoader workbenchLoader;
    /**
     * Merchant loader used only by loadTerminals.
     */
    private MerchantLoader terminalLoader;

    public WorkbenchPresenter(WorkbenchView workbenchView) {
        this.view = workbenchView;
        terminalLoader = new MerchantLoader();
        workbenchLoader = new TerminalLoader();
        view.initLoad();
    }

    /**
     * 绑定
     */
    public void submitBinding() {
        view.showLoad();
        // Terminal number, scanned SN and chosen policy are read from the view at call time. The
        // returned string is not used, and success only triggers onAddSucceeded.
        workbenchLoader.bindTerminal(view.getTerminalNo(), view.getScannedSn(), view.getPolicyChoice())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String agentName) throws Exception {
                        view.dissLoad();
                        view.onAddSucceeded();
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
                            // Unclassified bind errors call onAddFailed and are reported to Bugly
                            // as caught exceptions.
                            view.onAddFailed();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }


    /**
     * 获取加载数据
     */
    public void loadNames() {
        // Runs without a loading indicator, and the name list goes to setChannelNames exactly as
        // returned.
        workbenchLoader.fetchTerminalNames().subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> names) throws Exception {
                //成功
                view.setChannelNames(names);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                //错误
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException ||
                        throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    // Unclassified errors only end the view's refresh state and are reported to
                    // Bugly; no message is shown.
                    view.onRefreshDone();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }

    /**
     * Edits the picked terminal, sending its id, the scanned SN, the selected channel and the
     * terminal number, all read from the view at call time. The returned string is ignored, and
     * success only calls onChangeSucceeded after dismissing the indicator.
     */
    public void submitEdit() {
        view.showLoad();
        workbenchLoader.updateTerminal(view.getPickedTerminalId(), view.getScannedSn(),
                                       view.getSelectedChannel(), view.getTerminalNo())
                .subscribe((Consumer<String>) s -> {
                    view.dissLoad();
                    view.onChangeSucceeded();
                }, throwable -> {
                    view.dissLoad();
                    if (throwable instanceof ApiException) {
                        view.showFail(throwable.getMessage());
                    } else if (throwable instanceof HttpException ||
                            throwable instanceof SocketTimeoutException) {
                        view.showFail("网络错误");
                    } else {
                        // Unclassified edit errors call onChangeFailed and are reported to Bugly.
                        view.onChangeFailed();
                        CrashReport.postCatchedException(throwable);
                    }
                });
    }


    /**
     * 获取终端列表
     */
    public void loadTerminals(){
        // Uses the merchant loader, passing the view's terminal number, and the returned list goes
        // to showTerminals.
        terminalLoader.fetchMerchantTerminals(view.getTerminalNo())
                .subscribe(new Consumer<List<Terminal>>() {
                    @Override
                    public void accept(List<Terminal> data) throws Exception {
                        view.showTerminals(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException ||
                                throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        }else {
                            // Shares the onRefreshDone fallback with loadNames and loadTerminal,
                            // so an unclassified failure of any of the three reads looks the same
                            // to the view.
                            view.onRefreshDone();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }

    /**
     * 获取终端
     */
    public void loadTerminal(){
        // Looks up a terminal by the view's scanned SN and passes it to checkPolicy; no loading
        // indicator is shown.
        workbenchLoader.findTerminal(view.getScannedSn())
                .subscribe(new Consumer<Terminal>() {
                    @Override
                    public void accept(Terminal data) throws Exception {
                        view.checkPolicy(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException ||
                                throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        }else {
                            view.onRefreshDone();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }


    /**
     * 解绑
     */
    public void submitUnbind() {
        view.showLoad();
        // Unbinding sends both the picked terminal id and the terminal number from the view, and
        // the returned string is ignored.
        workbenchLoader.unbindTerminal(view.getPickedTerminalId(), view.getTerminalNo())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        view.dissLoad();
                        view.onUnbindSucceeded();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.dissLoad();
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if(throwable instanceof HttpException ||
                                throwable instanceof SocketTimeoutException){
                            view.showFail("网络错误");
                        } else {
                            // Unclassified unbind errors call onUnbindFailed and are reported to
                            // Bugly.
                            view.onUnbindFailed();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }

}
