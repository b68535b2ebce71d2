/*
 * Extends LoadingView; supplies a merchant code and receives a Merchant bean or a deleted signal.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.Merchant;

/**
 * 商户详情视图
 */
public interface MerchantDetailView  extends LoadingView {
    //商户号
    String getMerchantCode();

    //显示商户信息
    void showMerchant(Merchant merchant);

    void showMerchantDeleted();//显示商户已删除
}
