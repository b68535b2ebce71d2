/*
 * Loads a policy object with no input from the view and passes it to showPolicy, with no loading
 * indicator. Errors follow the shared order: an ApiException's own message first, then a fixed
 * network-error text for HTTP errors and timeouts, and for anything else a crash report followed
 * by onPolicyEmpty.
 */
package presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.mine.model.bean.Policy;

import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import repository.PolicyRepository;
import retrofit2.HttpException;
import contract.PolicyView;

import java.net.SocketTimeoutException;

public class PolicyPresenter {

    private PolicyView view;
    private PolicyRepository repository;

    public PolicyPresenter(PolicyView view) {
        this.view = view;
        repository = new PolicyRepository();
    }

    public void fetchPolicy() {
        repository.fetchPolicy()
                .subscribe(new Consumer<Policy>() {
                    @Override
                    public void accept(Policy policy) throws Exception {
                        view.showPolicy(policy);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            // Only HttpException and SocketTimeoutException are matched above, so
                            // an UnknownHostException when offline ends up here rather than in the
                            // network-error branch.
                            view.onPolicyEmpty();
                        }
                    }
                });
    }
}
