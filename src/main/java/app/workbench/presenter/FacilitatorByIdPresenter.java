/*
 * Loads one facilitator by the id the view supplies and shows it, or reports the failure through
 * the view. Server errors show their message, and HTTP or timeout errors show a fixed
 * network-error text. Any other error switches the view to its edit form.
 */
package app.workbench.presenter;

import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.loader.FacilitatorLoader;
import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import app.workbench.view.FacilitatorDetailView;

import java.net.SocketTimeoutException;

public class FacilitatorByIdPresenter {

    private FacilitatorDetailView view;
    private FacilitatorLoader loader;

    public FacilitatorByIdPresenter(FacilitatorDetailView view) {
        this.view = view;
        this.loader = new FacilitatorLoader();
    }

    public void loadFacilitatorById() {
        // The id is read from the view when the call is made, so the view must hold it before this
        // runs.
        loader.fetchFacilitator(view.getId()).subscribe(new Consumer<Facilitator>() {
            @Override
            public void accept(Facilitator facilitator) throws Exception {
                view.showFacilitator(facilitator);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the loading indicator is dismissed before the message or form is
                // shown; the success path calls only showFacilitator.
                view.dissLoad();
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException ||
                        throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.showEditForm();
                }
            }
        });
    }
}
