/*
 * Feeds a home screen three separate requests from one HomeLoader: banners, notices keyed by the
 * view's business key, and a home configuration string that is stored as the user's OCR key.
 * loadBanners and loadNotices share the same error tiers: ApiException text is shown, HTTP or
 * timeout failures get a fixed network message, and anything else gets a view-specific failure
 * callback plus a crash report. saveOcrKey ignores failure entirely. The methods share no state
 * beyond the view and loader, so they may be called in any order, and none of them toggles a
 * loading indicator.
 */
package app.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.mine.model.bean.Notice;
import com.brisaria.jst.org.workbench.model.bean.Banner;
import com.brisaria.jst.org.workbench.model.loader.HomeLoader;

import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;
import app.view.HomeView;

import java.net.SocketTimeoutException;
import java.util.List;

public class HomePresenter {
    private HomeView view;
    private HomeLoader loader;//model层的数据处理

    public HomePresenter(HomeView view) {
        this.view = view;
        // The constructor does not call view.initLoad, since no method here shows a loading
        // indicator.
        loader = new HomeLoader();
    }

    public void loadBanners() {
        loader.fetchBanners()
                .subscribe(new Consumer<List<Banner>>() {
                    @Override
                    public void accept(List<Banner> bannerList) throws Exception {
                        view.onBannersLoaded(bannerList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ApiException) {
                            view.showFail(e.getMessage());
                        } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            // Only unclassified errors reach onBannersLoadFailed; server and
                            // network errors show just a message.
                            view.onBannersLoadFailed();
                            // 崩溃上报接口
                            CrashReport.postCatchedException(e);
                        }
                    }
                });
    }

    public void loadNotices() {
        // The business key is read from the view at call time, so a key changed on the view
        // applies to the next loadNotices call.
        loader.fetchNotices(
                view.getBizKey())
                .subscribe(new Consumer<List<Notice>>() {
                    @Override
                    public void accept(List<Notice> noticeList) throws Exception {
                        view.onNoticesLoaded(noticeList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ApiException) {
                            view.showFail(e.getMessage());
                        } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            view.onNoticesLoadFailed();
                            // 崩溃上报接口
                            CrashReport.postCatchedException(e);
                        }
                    }
                });
    }

    public void saveOcrKey() {
        // Success only updates local storage and never touches the view; an error is swallowed by
        // the empty consumer, so any OCR key stored earlier stays unchanged.
        loader.fetchHomeConfig().subscribe(new Consumer<String>() {
            @Override
            public void accept(String ocrKey) throws Exception {
                // loadObject is given a fresh User, and a null result is replaced by a new User so
                // the key can still be stored when nothing was saved before.
                User user = UserUtils.loadObject(new User());
                if (user == null) {
                    user = new User();
                }
                user.setOcrKey(ocrKey);
                // The whole User object is saved back, so its other fields keep the values that
                // were loaded.
                UserUtils.saveObject(user);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {

            }
        });
    }
}
