/*
 * Extends LoadingView; supplies a manufacturer code and a model name, and receives a Model list or
 * an empty-list signal.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.Model;

import java.util.List;

/**
 * 机构型号视图
 */
public interface ModelView extends LoadingView {
    String getManufacturerCode();//获取厂商编号

    String getModelName2();//获取型号名称

    void showModels(List<Model> models);//显示型号列表

    void showModelEmpty();//显示型号列表为空
}
