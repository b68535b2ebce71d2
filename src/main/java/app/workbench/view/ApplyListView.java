package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Apply;

/**
 * 申请列表视图
 */
public interface ApplyListView extends LoadingView {
    int getPageIndex();//获取页码

    int getPageSize();//获取每页数量

    String getApplyStatus();//申请状态

    void showApplies(ListData<Apply> applies);//显示申请列表

    void onLoadMoreDone();//显示更多
}
