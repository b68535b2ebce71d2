/*
 * Extends LoadingView; supplies a facilitator code. It receives the Facilitator bean, two separate
 * FacilitatorPolicy lists, an empty-policy signal, a loading dismissal and an edit-form request.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;

import java.util.List;

/**
 * 服务商政策详情视图
 */
public interface FacilitatorPolicyDetailView extends LoadingView {
    String getFacilitatorCode();

    void showFacilitator(Facilitator facilitator);//显示服务商信息

    void showFacilitatorPolicies(List<FacilitatorPolicy> list);//显示服务商政策

    void showPolicies(List<FacilitatorPolicy> list);

    void dismissLoading();//隐藏加载条

    void showPolicyEmpty();

    void showEditForm();
}
