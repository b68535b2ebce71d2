/*
 * Extends LoadingView; supplies an id and receives a Facilitator bean or a request to show the
 * edit form.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.Facilitator;

/**
 * 服务商详情视图
 */
public interface FacilitatorDetailView extends LoadingView {
    String getId();

    void showFacilitator(Facilitator facilitator);//显示服务商信息

    void showEditForm();//显示编辑表单
}
