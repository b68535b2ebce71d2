package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.TransferPreview;

/**
 * 划款预览视图
 */
public interface TransferPreviewView extends LoadingView {
    void showPreview(TransferPreview preview);//显示划款信息

    void showPreviewEmpty();//显示划款信息为空

    void showPreviewError();//显示获取划款信息错误

    int getPayType();//获取付款方

    String getPayer();//获取付款人

    String getPayee();//获取收款人

    String getAmount();//获取划款金额

    String getFee();//获取手续费

    String getRemark();//获取备注

    void confirmTransfer();//确认划款
}
