/*
 * Serves two screens from one class: a result screen that submits machine data and a detail screen
 * that loads one machine by id. Each constructor sets only its own view field plus a fresh
 * TerminalLoader. So load needs the detail constructor and submitSelfmachine needs the result
 * constructor; calling across hits the null field and throws NullPointerException. Failures split
 * into the ApiException message, a fixed network-error text for HttpException or
 * SocketTimeoutException, and a view fallback, with nothing sent to a crash reporter.
 */
package app.workbench.presenter;

import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import app.workbench.view.SelfMachineDetailView;
import app.workbench.view.SelfMachineResultView;

import com.brisaria.jst.org.workbench.model.bean.SelfMachine;
import com.brisaria.jst.org.workbench.model.bean.SelfmachineResult;
import com.brisaria.jst.org.workbench.model.loader.TerminalLoader;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 添加自备机：把 SN、厂商、型号、政策与是否参加流量卡活动提交到库存；自备机详情：按 id 读取一台自备机
 */
public class SelfMachinePresenter {

    /**
     * Each constructor assigns only one of these two view fields; the other stays null.
     */
    private SelfMachineResultView view;
    private SelfMachineDetailView detailView;
    private TerminalLoader loader;

    public SelfMachinePresenter(SelfMachineResultView view) {
        this.view = view;
        this.loader = new TerminalLoader();
        view.initLoad();
    }

    public SelfMachinePresenter(SelfMachineDetailView detailView) {
        this.detailView = detailView;
        // Unlike the result-view constructor, this one makes no initLoad call.
        loader = new TerminalLoader();
    }

    public void load(){
        // No loading indicator is shown; the machine id is read from the detail view when load is
        // called.
        loader.fetchSelfMachine(detailView.getMachineId())
                .subscribe(new Consumer<SelfMachine>() {
            @Override
            public void accept(SelfMachine machine) throws Exception {
                detailView.showSelfMachine(machine);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (e instanceof ApiException) {
                    detailView.showFail(e.getMessage());
                }else if (e instanceof HttpException
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    detailView.showFail("网络错误");
                }else{
                    // Any unclassified failure is shown as the deleted state.
                    detailView.showDeleted();
                }
            }
        });
    }

    public void submitSelfmachine() {
        view.showLoad();
        // Five view values are passed by position: operator, serial number, result message,
        // machine number and result code. Their order must match submitSelfMachine's parameters.
        loader.submitSelfMachine(view.getOperator(), view.getSerialNo(), view.getResultMessage(), view.getMachineNo(), view.getResultCode())
            .subscribe(new Consumer<SelfmachineResult>() {
                @Override
                public void accept(SelfmachineResult res) throws Exception {
                    view.dissLoad();
                    // dissLoad runs first, so the indicator is closed before the result is handed
                    // to the view as-is.
                    view.showResult(res);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    view.dissLoad();
                    if (throwable instanceof ApiException) {
                        view.showFail(throwable.getMessage());
                    } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                        view.showFail("网络错误");
                    } else {
                        // Unclassified failures show the empty-result state.
                        view.showResultEmpty();
                    }
                }
            });
    }
}
