package app.workbench.presenter;

import com.brisaria.jst.org.workbench.model.bean.Recommend;
import com.brisaria.jst.org.workbench.model.loader.ApplyLoader;

import app.workbench.view.RecommendView;
import b6.c_2;
import api.ApiException;

import java.net.SocketTimeoutException;

public class RecommendPresenter {
    private RecommendView view;
    private ApplyLoader loader;

    public RecommendPresenter(RecommendView view) {
        this.view = view;
        loader = new ApplyLoader();
    }

    public void loadRecommend() {
        loader.fetchRecommend().F(new c_2<Recommend>() {
            @Override
            public void a(Recommend recommend) throws Exception {
                view.showRecommend(recommend);
            }
        }, new c_2<Throwable>() {
            @Override
            public void a(Throwable e) throws Exception {
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.showRecommendEmpty();
                }
            }
        });
    }
}
