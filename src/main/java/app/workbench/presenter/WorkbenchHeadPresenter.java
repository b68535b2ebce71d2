/*
 * Fetches workbench header figures for the date range the view supplies and displays the result.
 * Start and end dates are read when loadHeadData is called, so changing the range on the view and
 * calling again refreshes the header. ApiException messages and a fixed network message go to
 * showFail; any other error switches the view to its empty state and is reported to the
 * crash-reporting SDK.
 */
package app.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.workbench.model.bean.WorkbenchHeadDate;
import com.brisaria.jst.org.workbench.model.loader.HomeLoader;

import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;
import contract.WorkbenchHeadView;

import java.net.SocketTimeoutException;

public class WorkbenchHeadPresenter {
    private WorkbenchHeadView view;
    private HomeLoader loader;//model层的数据处理

    public WorkbenchHeadPresenter(WorkbenchHeadView view) {
        this.view = view;
        // The constructor makes no initLoad call, as the header request shows no loading
        // indicator.
        loader = new HomeLoader();
    }

    public void loadHeadData() {
        loader.fetchWorkbenchHead(
                view.getStartDate(),
                view.getEndDate())
                .subscribe(new Consumer<WorkbenchHeadDate>() {
                    @Override
                    public void accept(WorkbenchHeadDate workbenchHeadDate) throws Exception {
                        view.showHeadData(workbenchHeadDate);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ApiException) {
                            view.showFail(e.getMessage());
                        } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            // Only unclassified errors call onEmpty; server and network failures
                            // just show a message.
                            view.onEmpty();
                            // 崩溃上报接口
                            CrashReport.postCatchedException(e);
                        }
                    }
                });
    }
}
