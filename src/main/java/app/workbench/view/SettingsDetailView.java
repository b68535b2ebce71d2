/*
 * Extends LoadingView; supplies form fields as a string map and receives error or saved signals.
 */
package app.workbench.view;

import app.loading.LoadingView;

import java.util.Map;

/**
 * 设置详情视图
 */
public interface SettingsDetailView extends LoadingView {
    Map<String, String> getFormFields();//获取表单字段
    void showFormError();//显示表单错误
    void showFormSaved(); //显示保存成功
}
