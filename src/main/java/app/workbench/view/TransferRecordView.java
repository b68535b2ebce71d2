/*
 * Extends LoadingView; supplies an int transfer status and receives one TransferRecord or an empty
 * signal.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.TransferRecord;

/**
 * 划款记录界面视图
 */
public interface TransferRecordView extends LoadingView {
    void showTransferRecord(TransferRecord record);//显示划款记录

    void showTransferEmpty();//显示划款记录为空。

    int getTransferStatus();//获取划款状态
}
