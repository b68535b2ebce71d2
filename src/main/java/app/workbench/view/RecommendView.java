/*
 * Extends LoadingView to receive a Recommend bean or a signal that none came back.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.Recommend;

/**
 * 服务商推荐信息视图
 */
public interface RecommendView extends LoadingView {
    void showRecommend(Recommend values);//显示推荐信息

    void showRecommendEmpty();//显示获取推荐信息为空
}
