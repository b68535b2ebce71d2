package presenter2;

import com.tencent.bugly.crashreport.CrashReport;

import functions.Consumer;
import retrofit2.HttpException;
import net.ApiException;
import api.ApiService;
import views.SubmitView;

import java.net.SocketTimeoutException;

public class SubmitPresenter {

    private SubmitView view;
    private ApiService service;

    public SubmitPresenter(SubmitView view) {
        this.view = view;
        this.service = new ApiService();
        this.view.initLoad();
    }

    public void submit() {
        this.view.showLoad();
        this.service.submit(this.view.getSubmitNo(), this.view.getTargetNo(), this.view.getSubmitValue()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                view.dissLoad();
                view.onSubmitSuccess();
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
                    CrashReport.postCatchedException(throwable);
                    view.onSubmitFail();
                }
            }
        });
    }

}
