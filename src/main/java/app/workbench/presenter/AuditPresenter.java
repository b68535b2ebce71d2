/*
 * Fetches a page of audit records for an audit list view, passing page number, page size, search
 * keyword and status code from the view and handing the page back through onAuditListLoaded. The
 * constructor does not call the view's initLoad, and no loading indicator is shown around the
 * request.
 */
package app.workbench.presenter;

import net.garrobex.ApiException;
import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Audit;
import com.brisaria.jst.org.workbench.model.loader.AuditLoader;
import app.view.AuditListView;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;

/**
 * 审核展示层
 */
public class AuditPresenter {
    private AuditListView view;
    private AuditLoader auditLoader;

    public AuditPresenter(AuditListView auditListView) {
        this.view = auditListView;
        auditLoader = new AuditLoader();
    }

    /**
     * 审核获取
     */
    public void loadAudits() {
        // nextPage is called on the view as the first argument before the request starts, so any
        // page advance it performs happens whether or not the fetch later succeeds.
        auditLoader.fetchAudits(view.nextPage(), view.getPageSize(), view.getSearchKeyword(),
                                view.getStatusCode())
                .subscribe(new Consumer<ListData<Audit>>() {
                    @Override
                    public void accept(ListData<Audit> data) throws Exception {
                        view.onAuditListLoaded(data);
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
                            // For any other throwable the view is told the load failed, and the
                            // throwable is reported to Bugly as a caught exception so it is logged
                            // without crashing the app.
                            view.onLoadError();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }
}
