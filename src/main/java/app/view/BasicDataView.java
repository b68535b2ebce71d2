package app.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.BaseInfo;

/**
 * A screen that shows the user's basic data (app.mine.MineFragment) as app.user.BasicDataPresenter
 * sees it.
 */
public interface BasicDataView extends LoadingView {
    void showUserInfo(BaseInfo info);

    void onLoadFailed();
}
