package app.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.mine.model.bean.Notice;
import com.brisaria.jst.org.workbench.model.bean.Banner;

import java.util.List;

/**
 * Workbench home (app.bankcard.HomeFragment) as HomePresenter sees it: the notice label to ask for,
 * and the banners and notices it loads.
 */
public interface HomeView extends LoadingView {
    String getBizKey();

    void onBannersLoaded(List<Banner> banners);

    void onBannersLoadFailed();

    void onNoticesLoaded(List<Notice> notices);

    void onNoticesLoadFailed();
}
