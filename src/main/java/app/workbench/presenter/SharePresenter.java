/*
 * Fetches share content through an ApplyLoader and passes it to the view. An ApiException shows
 * the server's message, and an HttpException or SocketTimeoutException shows a fixed network-error
 * text. Anything else shows the view's empty-share state.
 */
package app.workbench.presenter;

import com.brisaria.jst.org.workbench.model.bean.Share;
import com.brisaria.jst.org.workbench.model.loader.ApplyLoader;
import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import app.workbench.view.ShareView;

import java.net.SocketTimeoutException;

public class SharePresenter {

    private ShareView view;
    private ApplyLoader loader;

    public SharePresenter(ShareView view) {
        this.view = view;
        this.loader = new ApplyLoader();
    }

    public void loadShare() {
        // Nothing is read from the view and no loading indicator is toggled; the view sees only
        // the result or one of the three failure outcomes.
        loader.fetchShare().subscribe(new Consumer<Share>() {
            @Override
            public void accept(Share share) throws Exception {
                view.showShare(share);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.showShareEmpty();
                }
            }
        });
    }
}
