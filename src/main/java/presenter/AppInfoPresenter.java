package presenter;

import com.tencent.bugly.crashreport.CrashReport;

import api.ApiException;
import b6.c_2;
import repository.AppRepository;
import retrofit2.HttpException;
import ui.AppInfoView;

import java.net.SocketTimeoutException;

public class AppInfoPresenter {

    private AppInfoView view;
    private AppRepository repository;

    public AppInfoPresenter(AppInfoView view) {
        this.view = view;
        repository = new AppRepository();
        this.view.initLoad();
    }

    public void fetchAppInfo() {
        view.showLoad();
        repository.fetchAppInfo(view.getAppInfoParam())
                .F(new c_2<String>() {
                    @Override
                    public void a(String baseResponse) throws Exception {
                        view.dissLoad();
                        view.onAppInfoSuccess();
                    }
                }, new c_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        view.dissLoad();
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            view.onAppInfoFail();
                        }
                    }
                });
    }
}
