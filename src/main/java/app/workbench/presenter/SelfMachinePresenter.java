package app.workbench.presenter;

import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import app.workbench.view.SelfMachineResultView;

import com.brisaria.jst.org.workbench.model.bean.SelfmachineResult;
import com.brisaria.jst.org.workbench.model.loader.TerminalLoader;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 添加自备机：把 SN、厂商、型号、政策与是否参加流量卡活动提交到库存
 */
public class SelfMachinePresenter {

    private SelfMachineResultView view;
    private TerminalLoader loader;

    public SelfMachinePresenter(SelfMachineResultView view) {
        this.view = view;
        this.loader = new TerminalLoader();
        view.initLoad();
    }

    public void submitSelfmachine() {
        view.showLoad();
        loader.submitSelfMachine(view.getOperator(), view.getSerialNo(), view.getResultMessage(), view.getMachineNo(), view.getResultCode())
            .subscribe(new Consumer<SelfmachineResult>() {
                @Override
                public void accept(SelfmachineResult res) throws Exception {
                    view.dissLoad();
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
                        view.showResultEmpty();
                    }
                }
            });
    }
}
