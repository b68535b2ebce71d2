/*
 * Extends LoadingView; supplies form fields as a string map and a policy code. It receives
 * FacilitatorPolicy lists through two methods, plus loading dismissal, saved, error and empty
 * signals.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;

import java.util.List;
import java.util.Map;

/**
 * 服务商政策列表视图
 */
public interface FacilitatorPolicyView extends LoadingView {
    void showFacilitatorPolicies(List<FacilitatorPolicy> list);//显示服务商政策列表

    Map<String, String> getFormFields();

    String getPolicyCode();

    void showPolicies(List<FacilitatorPolicy> list);

    void dismissLoading();//隐藏加载动画

    void showFormSaved(); //显示保存成功

    void showFormError();


    void showPolicyEmpty();
}
