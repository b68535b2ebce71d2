package app.workbench.presenter;

import app.workbench.view.SelfMachineDetailView;
import com.brisaria.jst.org.workbench.model.bean.SelfMachine;
import com.brisaria.jst.org.workbench.model.loader.TerminalLoader;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;

public class SelfMachineDetailPresenter {

    private SelfMachineDetailView view;
    private TerminalLoader loader;

    public SelfMachineDetailPresenter(SelfMachineDetailView view) {
        this.view = view;
        loader = new TerminalLoader();
    }

    public void load(){
        loader.fetchSelfMachine(view.getMachineId())
                .subscribe(new Consumer<SelfMachine>() {
            @Override
            public void accept(SelfMachine machine) throws Exception {
                view.showSelfMachine(machine);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                }else if (e instanceof HttpException
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                }else{
                    view.showDeleted();
                }
            }
        });
    }

}
