/*
 * Submits an agent's switch status for a business type and reports the result to SubmitView.
 * initLoad runs once in the constructor, showLoad runs on each submit, and both outcomes call
 * dissLoad before anything else. Errors are sorted into an ApiException message, a fixed
 * network-error text for HTTP errors and timeouts, or a crash report followed by onOpenFailure.
 */
package presenter2;

import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import net.garrobex.ApiException;
import api.ApiService;
import submit.SubmitView;

import java.net.SocketTimeoutException;

public class SubmitPresenter {

    private SubmitView view;
    private ApiService service;

    public SubmitPresenter(SubmitView view) {
        this.view = view;
        this.service = new ApiService();
        // Because this runs at construction, it always precedes the first showLoad from submit.
        this.view.initLoad();
    }

    public void submit() {
        this.view.showLoad();
        // The three request arguments are read from the view at the time submit is called, not
        // when the presenter was built.
        this.service.submit(this.view.getAgentId(), this.view.getBusinessType(), this.view.getSwitchStatus()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                view.dissLoad();
                view.onOpenSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.dissLoad();
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    // An unclassified failure is reported first and then shown through
                    // onOpenFailure rather than as a text message.
                    CrashReport.postCatchedException(throwable);
                    view.onOpenFailure();
                }
            }
        });
    }

}
