package app.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.workbench.model.bean.WorkbenchHeadDate;
import com.brisaria.jst.org.workbench.model.loader.HomeLoader;

import b6.c_2;
import api.ApiException;
import contract.WorkbenchHeadView;

import java.net.SocketTimeoutException;

public class WorkbenchHeadPresenter {
    private WorkbenchHeadView view;
    private HomeLoader loader;//model层的数据处理

    public WorkbenchHeadPresenter(WorkbenchHeadView view) {
        this.view = view;
        loader = new HomeLoader();
    }

    public void loadHeadDate() {
        loader.fetchWorkbenchHead(
                view.getMerchantId(),
                view.getStoreId())
                .F(new c_2<WorkbenchHeadDate>() {
                    @Override
                    public void a(WorkbenchHeadDate workbenchHeadDate) throws Exception {
                        view.showHeadDate(workbenchHeadDate);
                    }
                }, new c_2<Throwable>() {
                    @Override
                    public void a(Throwable e) throws Exception {
                        if (e instanceof ApiException) {
                            view.showFail(e.getMessage());
                        } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            view.showHeadError();
                            // 崩溃上报接口
                            CrashReport.postCatchedException(e);
                        }
                    }
                });
    }
}
