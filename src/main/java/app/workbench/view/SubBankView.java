/*
 * Extends LoadingView; supplies city and bank codes and receives a SubBank list or an empty-list
 * signal.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.SubBank;

import java.util.List;

/**
 * 子分行视图
 */
public interface SubBankView extends LoadingView {
    void showSubBanks(List<SubBank> list);//显示子分行列表

    String getCityCode();//获取城市编码

    String getBankCode();//获取银行编码

    void showSubBankEmpty();
}
