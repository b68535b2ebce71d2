/*
 * Extends LoadingView; supplies a policy title and code, receives a PolicyList list and can be
 * told to dismiss loading.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.PolicyList;

import java.util.List;

/**
 * 政策列表视图
 */
public interface PolicyListView extends LoadingView {
    void showPolicyList(List<PolicyList> list);//显示政策列表

    String getPolicyTitle2();

    String getPolicyCode();

    void dismissLoading();//隐藏加载动画
}
