package presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.mine.model.bean.Policy;

import api.ApiException;
import b6.c_2;
import repository.PolicyRepository;
import retrofit2.HttpException;
import ui.PolicyView;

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
                .F(new c_2<Policy>() {
                    @Override
                    public void a(Policy policy) throws Exception {
                        view.onPolicyLoaded(policy);
                    }
                }, new c_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            view.onPolicyFail();
                        }
                    }
                });
    }
}
