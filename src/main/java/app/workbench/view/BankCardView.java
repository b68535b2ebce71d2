package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.CardUser;

/**
 * 银行卡信息视图
 */
public interface BankCardView extends LoadingView {
    String getCardNo();//获取银行卡号

    String getHolderName();//获取持卡人姓名

    String getBankCode();//获取银行编码

    String getCardType();//获取银行卡种类

    void showCardError();//显示银行卡信息错误

    void showCardUser(CardUser user);//显示持卡人信息

    void showCardBin(CardBin cardBin);//显示银行卡信息

    void showLoading();//显示加载动画

    void showEmpty();//显示暂无数据

    void showCardSelect();//显示选择银行

    void hideLoading();//隐藏加载动画

    void  onSaveSuccess();//保存成功回调
}
