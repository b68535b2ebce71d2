package app.workbench.presenter;

import app.api.ApiException;
import app.reactive.function.Consumer;
import app.workbench.view.SelfMachineView;

import com.brisaria.jst.org.workbench.model.bean.SelfmachineResult;
import com.brisaria.jst.org.workbench.model.loader.SelfMachineLoader;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class SelfMachinePresenter {

    private SelfMachineView view;
    private SelfMachineLoader loader;

    public SelfMachinePresenter(SelfMachineView view) {
        this.view = view;
        this.loader = new SelfMachineLoader();
        view.initLoad();
    }

    public void submit() {
        view.showLoad();
        loader.submit(view.getSn(), view.getModel(), view.getCount(), view.getAddress(), view.getRemark())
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
                        view.showSubmitFail();
                    }
                }
            });
    }
}
