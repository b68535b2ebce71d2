/*
 * Extends LoadingView; supplies a confirm code and shows or hides confirmation state.
 */
package app.workbench.view;

import app.loading.LoadingView;

/**
 * 确认通道验证码视图
 */
public interface ConfirmView extends LoadingView {
    String getConfirmCode();//获取确认码

    void showConfirmPending();//显示确认码

    void hideConfirm();//隐藏确认
}
