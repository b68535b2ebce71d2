/*
 * Extends LoadingView; supplies an int transfer status and receives a TransferRecord or an empty
 * signal.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.TransferRecord;

/**
 * 划款记录详情视图
 */
public interface TransferRecordDetailView extends LoadingView {

    void showTransferDetail(TransferRecord record);//显示划款记录详情

    void showTransferDetailEmpty();//显示划款记录详情为空

    int getTransferStatus();//获取划款状态

}
