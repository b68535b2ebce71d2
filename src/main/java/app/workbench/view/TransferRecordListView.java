/*
 * Extends LoadingView; supplies an int transfer status with page index and size. It receives a
 * ListData of TransferRecord beans plus load-error, record-error and hide-list signals.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.TransferRecord;

/**
 * 划款记录列表视图
 */
public interface TransferRecordListView extends LoadingView {
    void showRecords(ListData<TransferRecord> listData);//显示列表

    void showLoadError();//显示列表加载失败

    void showRecordError();//显示加载数据错误

    void hideRecordList();//隐藏该列表页面

    int getTransferStatus();//获取要撤销的划拨记录编号

    int getPageIndex();//获取当前页码

    int getPageSize();//获取每页数量
}
