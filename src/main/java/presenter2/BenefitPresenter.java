/*
 * Fetches one benefit total and passes it to BenefitView, sorting failures into an ApiException
 * message, a fixed network-error text for HTTP errors and timeouts, or a no-data state.
 */
package presenter2;

import com.brisaria.jst.org.management.model.bean.BenefitTotal;

import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import net.garrobex.ApiException;
import api.ApiService;
import view.BenefitView;

import java.net.SocketTimeoutException;

public class BenefitPresenter {

    private BenefitView view;
    private ApiService service;

    public BenefitPresenter(BenefitView view) {
        this.view = view;
        this.service = new ApiService();
    }

    public void loadBenefitTotal() {
        // The request takes no arguments from the view, so repeated calls ask for the same total.
        this.service.getBenefitTotal().subscribe(new Consumer<BenefitTotal>() {
            @Override
            public void accept(BenefitTotal benefitTotal) throws Exception {
                view.showTotal(benefitTotal);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(throwable instanceof ApiException){
                    view.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    view.showFail("网络错误");
                }else {
                    // No crash report is posted in this presenter; any other throwable simply ends
                    // in onNoData.
                    view.onNoData();
                }
            }
        });
    }

}
