/*
 * Extends LoadingView; supplies page number and size, a keyword, a date range and a sort order. It
 * receives a ListData of Merchant beans or an empty signal.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Merchant;

/**
 * 商户搜索列表视图
 */
public interface MerchantListView extends LoadingView {
    int nextPageNo();//获取下一页页码

    int getPageSize();//获取每页数量

    String getKeyword();//获取搜索关键字

    String getStartDate();//获取开始日期

    String getEndDate();//获取结束日期

    String getSortOrder();//获取排序方式

    void showMerchants(ListData<Merchant> merchants);//显示商户列表

    void showMerchantEmpty();//显示商户列表为空
}
