package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;

/**
 * 服务商列表视图
 */
public interface FacilitatorListView extends LoadingView {
    int getPageIndex();//获取当前页面

    int getPageSize();//获取每页数量

    String getKeyword();//获取搜索关键字

    String getBeginTime();//创建时间起 (yyyy-MM-dd)

    String getEndTime();//创建时间止

    String getSortFlag();//排序 asc/desc

    void showFacilitators(ListData<Facilitator> listData);//显示服务商列表

    void showFacilitatorEmpty();//显示服务商列表为空
}
