/*
 * Requests face verification for the confirm code held by the view and switches the confirm UI on
 * the outcome: success hides it, an unexpected error marks it pending, and API or network errors
 * show a message instead.
 */
package app.workbench.presenter;

import app.workbench.view.ConfirmView;
import com.brisaria.jst.org.workbench.model.loader.AuditLoader;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;

public class StringLoadPresenter {

    private ConfirmView view;
    private AuditLoader loader;

    public StringLoadPresenter(ConfirmView view) {
        this.view = view;
        loader = new AuditLoader();
        view.initLoad();
    }

    public void load() {
        view.showLoad();
        // The returned string is not read; only success or failure decides what the view does.
        loader.requestFaceVerify(view.getConfirmCode()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String res) throws Exception {
                view.dissLoad();
                view.hideConfirm();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                view.dissLoad();
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                } else if (e instanceof HttpException
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                } else {
                    // showConfirmPending is reached only for errors outside the API and network
                    // branches.
                    view.showConfirmPending();
                }
            }
        });
    }

}
