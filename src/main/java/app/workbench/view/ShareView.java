/*
 * Extends LoadingView to receive a Share bean or an empty signal.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.Share;

/**
 * 服务商分享视图
 */
public interface ShareView extends LoadingView {
    void showShareEmpty();//显示分享为空
    void showShare(Share share);//显示分享
}
