package app.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Audit;

/**
 * A page of merchants by audit status (AuditWaitFragment, AuditListFragment; AuditPresenter).
 */
public interface AuditListView extends LoadingView {
    int nextPage();//下一页页码

    int getPageSize();//每页数量

    String getSearchKeyword();//搜索关键字

    String getStatusCode();//审核状态

    void onAuditListLoaded(ListData<Audit> listData);//显示审核列表

    void onLoadError();//审核列表为空/失败
}
