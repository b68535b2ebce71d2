/*
 * Loads one page of SelfMachine entries for the page number and size the view reports, and passes
 * the page data to the view. No loading indicator is used. On failure, API and network errors
 * first show a message, then the view's load-failed state is set in every case.
 */
package app.workbench.presenter;

import app.workbench.view.SelfMachineListView;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.SelfMachine;
import com.brisaria.jst.org.workbench.model.loader.TerminalLoader;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;

public class SelfMachineListPresenter {

    private SelfMachineListView view;
    private TerminalLoader loader;

    public SelfMachineListPresenter(SelfMachineListView view) {
        this.view = view;
        loader = new TerminalLoader();
    }

    public void load(){
        // Paging is driven by the view: for example, page 2 with size 20 is requested only if
        // getPageNo and getPageSize return those values when load runs.
        loader.fetchSelfMachinePage(view.getPageNo(), view.getPageSize()).subscribe(new Consumer<ListData<SelfMachine>>() {
            @Override
            public void accept(ListData<SelfMachine> machineListData) throws Exception {
                view.showSelfMachines(machineListData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {

                // Errors of any other kind show no message and go straight to the failure state
                // below.
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                }else if (e instanceof HttpException
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                }
                // the list is told on every error, whatever its kind
                view.showLoadFailed();

            }
        });
    }
}
