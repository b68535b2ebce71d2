/*
 * Extends LoadingView. The implementer supplies two paging ints and an apply status string, then
 * receives a ListData of Apply results and a load-more signal.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Apply;

/**
 * 推荐申请列表视图 (ApplyActivity / ApplyPresenter)
 */
public interface ApplyListView extends LoadingView {
    int getPageSize();//下一次请求的页码

    int getPageIndex();//每页数量

    String getApplyStatus();//搜索关键字

    void showApplies(ListData<Apply> listData);//显示申请列表

    void onLoadMoreDone();//加载失败
}
