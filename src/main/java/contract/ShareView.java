package contract;

import app.loading.LoadingView;

import com.brisaria.jst.org.mine.model.bean.Share;

/**
 * A screen that shares the app's link (app.mine.MineFragment) as presenter.SharePresenter sees it.
 */
public interface ShareView extends LoadingView {
    void showShare(Share share);

    /** The share link could not be loaded. */
    void onShareFail();
}
