/*
 * Extends LoadingView to receive a list of Bank beans or an empty-list signal.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.Bank;

import java.util.List;

/**
 * 开户行列表视图
 */
public interface BankListView extends LoadingView {
    void showBanks(List<Bank> banks);//显示开户行列表

    void showBankEmpty();
}
