/*
 * Extends LoadingView for a paged trading list; supplies page index and size, a keyword and a date
 * range. It receives a ListData of TradingRecord beans, a TradingTotal summary, an empty signal
 * and a load-more completion.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.TradingRecord;
import com.brisaria.jst.org.workbench.model.bean.TradingTotal;

/**
 * 交易列表界面视图接口
 */
public interface TradingListView extends LoadingView {
    void showTradings(ListData<TradingRecord> records);//显示列表

    void showTradingListEmpty();//显示列表为空

    int getPageIndex();//获取当前页码

    int getPageSize();//获取每页数量

    String getKeyword();//获取关键字

    String getStartDate();//获取开始时间

    String getEndDate();//获取结束时间

    void showTradingTotal(TradingTotal total);//显示统计信息

    void onLoadMoreDone();//加载分页完成回调
}
