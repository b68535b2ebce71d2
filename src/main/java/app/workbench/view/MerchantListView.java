package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Merchant;

/**
 * 商户搜索列表视图
 */
public interface MerchantListView extends LoadingView {
    int getPageIndex();//获取当前页

    int getPageSize();//获取每页数量

    String getKeyword();//获取搜索关键字

    String getMerchantId();//获取商户号

    String getMerchantName();//获取商户名称

    String getMerchantStatus();//获取商户状态

    void showMerchants(ListData<Merchant> merchants);//显示商户列表

    void showMerchantEmpty();//显示商户列表为空
}
