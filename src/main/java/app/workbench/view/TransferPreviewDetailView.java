/*
 * Extends LoadingView; supplies an int pay type and payer, amount, fee and remark strings. It
 * receives a TransferPreview or empty and error signals, and declares a confirmTransfer action.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.TransferPreview;

/**
 * 划款详情预览视图
 */
public interface TransferPreviewDetailView extends LoadingView {
    void showPreviewDetail(TransferPreview preview);//显示划款预览详情

    void showPreviewDetailEmpty();//显示划款预览详情为空

    void showPreviewDetailError();//显示划款预览详情错误

    int getPayType();//获取付款方

    String getPayer();//获取付款人

    String getAmount();//获取划款金额

    String getFee();//获取手续费

    String getRemark();//获取备注

    void confirmTransfer();//确认划款
}
