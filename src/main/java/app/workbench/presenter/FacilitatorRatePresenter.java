/*
 * Loads the facilitator rate data, reading nothing from the view, and shows it or reports the
 * failure. An ApiException shows the server message, and an HttpException or
 * SocketTimeoutException shows a fixed network-error text. Any other error switches the view to
 * its rate-failed state; no loading indicator is managed here.
 */
package app.workbench.presenter;

import com.brisaria.jst.org.workbench.model.bean.FacilitatorRate;
import com.brisaria.jst.org.workbench.model.loader.FacilitatorLoader;
import app.workbench.view.FacilitatorRateView;
import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;

public class FacilitatorRatePresenter {

    private FacilitatorRateView view;
    private FacilitatorLoader loader;

    public FacilitatorRatePresenter(FacilitatorRateView view) {
        this.view = view;
        this.loader = new FacilitatorLoader();
    }

    public void loadFacilitatorRate() {
        // The request takes no parameters, so each call fetches the same resource again and passes
        // the result to showRates.
        loader.fetchFacilitatorRate().subscribe(new Consumer<FacilitatorRate>() {
            @Override
            public void accept(FacilitatorRate facilitatorRate) throws Exception {
                view.showRates(facilitatorRate);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException ||
                        throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.showFacilitatorRateFailed();
                }
            }
        });
    }
}
