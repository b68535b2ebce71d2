/*
 * Extends LoadingView; supplies an int transfer status, page index and page size. It receives a
 * ListData of TransferRecord beans plus empty, error and hide-list signals.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.TransferRecord;

/**
 * 划款搜索列表视图
 */
public interface TransferListView extends LoadingView {
    void showTransfers(ListData<TransferRecord> listData);//显示列表

    void showEmpty();//显示列表为空

    void showTransferError();//显示加载数据错误

    void hideTransferList();//隐藏列表视图

    int getTransferStatus();//获取划款状态

    int getPageIndex();//获取当前页码

    int getPageSize();//获取每页数量
}
