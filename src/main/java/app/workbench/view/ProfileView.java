/*
 * Extends LoadingView; reads and sets a profile name and shows error, saved or hidden-form states.
 */
package app.workbench.view;

import app.loading.LoadingView;

/**
 * 个人中心视图
 */
public interface ProfileView extends LoadingView {
    String getProfileName();//获取用户名称

    void showProfileError();//显示错误信息

    void showProfileSaved();//保存成功回调

    void hideProfileForm();//隐藏输入框

    void setProfileName(String name);
}
