/*
 * Requests one Recommend object through ApplyLoader and hands it to the view, with no loading
 * indicator. A server ApiException shows its own message and HTTP or timeout failures show a fixed
 * network message. Every other error falls back to the view's empty recommendation state, with no
 * crash report.
 */
package app.workbench.presenter;

import com.brisaria.jst.org.workbench.model.bean.Recommend;
import com.brisaria.jst.org.workbench.model.loader.ApplyLoader;

import app.workbench.view.RecommendView;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;

import java.net.SocketTimeoutException;

public class RecommendPresenter {
    private RecommendView view;
    private ApplyLoader loader;

    public RecommendPresenter(RecommendView view) {
        this.view = view;
        // The constructor does not call view.initLoad, because this presenter never shows a
        // loading indicator.
        loader = new ApplyLoader();
    }

    public void loadRecommend() {
        loader.fetchRecommend().subscribe(new Consumer<Recommend>() {
            @Override
            public void accept(Recommend recommend) throws Exception {
                view.showRecommend(recommend);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    // Unlike the home and bank presenters, unclassified errors here are not sent
                    // to the crash-reporting SDK.
                    view.showRecommendEmpty();
                }
            }
        });
    }
}
