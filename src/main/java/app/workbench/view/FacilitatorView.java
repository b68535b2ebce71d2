/*
 * The policy step of adding a service provider, as its presenter sees it: the fields to submit,
 * the policies to offer and the result of the submit.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;

import java.util.List;
import java.util.Map;

/**
 * 新增服务商（政策设置步骤）视图 (AddFacilitatorFragment / FacilitatorPresenter)
 */
public interface FacilitatorView extends LoadingView {
    /**
     * Called when submitting, so it reflects what the user has entered.
     */
    Map<String, String> buildParams();//提交的服务商字段

    void showPolicies(List<FacilitatorPolicy> policies);//可分配的政策

    void onLoadEmpty();//政策加载失败

    void onAddFailed();//提交失败

    void onSubmitSucceeded();//提交成功
}
