/*
 * Fetches the management dashboard data in one request and hands it to ManageView. An ApiException
 * shows its own message, HTTP errors and timeouts show a fixed network-error text, and other
 * failures are reported to the crash reporter before the view ends its refresh.
 */
package presenter2;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.management.model.bean.ManageData;

import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import net.garrobex.ApiException;
import api.ApiService;
import app.contract.ManageView;

import java.net.SocketTimeoutException;

public class ManagePresenter {

    private ManageView view;
    private ApiService service;

    public ManagePresenter(ManageView view) {
        this.view = view;
        this.service = new ApiService();
    }

    public void loadManageData(){
        // The request takes no arguments from the view, so each call fetches the same data set.
        this.service.getManageData().subscribe(new Consumer<ManageData>() {
            @Override
            public void accept(ManageData manageData) throws Exception {
                view.showManageData(manageData);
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
                    // Only this branch calls onRefreshEnd; the success path and the two message
                    // branches leave any refresh handling to the view's own callbacks.
                    view.onRefreshEnd();
                }
            }
        });
    }

}
