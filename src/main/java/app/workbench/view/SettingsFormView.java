/*
 * Extends LoadingView; hands over form fields as a string map and shows error or saved states.
 */
package app.workbench.view;

import app.loading.LoadingView;

import java.util.Map;

/**
 * 设置表单视图
 */
public interface SettingsFormView extends LoadingView {
    Map<String, String> getFormFields();//获取表单字段
    void showFormError();//显示表单错误
    void showFormSaved(); //显示保存成功
}
