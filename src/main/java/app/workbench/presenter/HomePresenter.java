package app.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.mine.model.bean.Notice;
import com.brisaria.jst.org.workbench.model.bean.Banner;
import com.brisaria.jst.org.workbench.model.loader.HomeLoader;

import b6.c_2;
import api.ApiException;
import contract.HomeView;

import java.net.SocketTimeoutException;
import java.util.List;

public class HomePresenter {
    private HomeView view;
    private HomeLoader loader;//model层的数据处理

    public HomePresenter(HomeView view) {
        this.view = view;
        loader = new HomeLoader();
    }

    public void loadBanners() {
        loader.fetchBanners()
                .F(new c_2<List<Banner>>() {
                    @Override
                    public void a(List<Banner> bannerList) throws Exception {
                        view.showBanners(bannerList);
                    }
                }, new c_2<Throwable>() {
                    @Override
                    public void a(Throwable e) throws Exception {
                        if (e instanceof ApiException) {
                            view.showFail(e.getMessage());
                        } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            view.showBannersError();
                            // 崩溃上报接口
                            CrashReport.postCatchedException(e);
                        }
                    }
                });
    }

    public void loadNotices() {
        loader.fetchNotices(
                view.getNoticeCode())
                .F(new c_2<List<Notice>>() {
                    @Override
                    public void a(List<Notice> noticeList) throws Exception {
                        view.showNotices(noticeList);
                    }
                }, new c_2<Throwable>() {
                    @Override
                    public void a(Throwable e) throws Exception {
                        if (e instanceof ApiException) {
                            view.showFail(e.getMessage());
                        } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            view.showNoticesError();
                            // 崩溃上报接口
                            CrashReport.postCatchedException(e);
                        }
                    }
                });
    }

    public void saveOcrKey() {
        loader.fetchHomeConfig().F(new c_2<String>() {
            @Override
            public void a(String ocrKey) throws Exception {
                User user = UserUtils.readUser(new User());
                if (user == null) {
                    user = new User();
                }
                user.setOcrKey(ocrKey);
                UserUtils.saveUser(user);
            }
        }, new c_2<Throwable>() {
            @Override
            public void a(Throwable e) throws Exception {

            }
        });
    }
}
