package presenter;

import com.tencent.bugly.crashreport.CrashReport;

import api.ApiException;
import b6.c_2;
import repository.ConfigRepository;
import retrofit2.HttpException;
import ui.ConfigView;

import java.net.SocketTimeoutException;

public class ConfigPresenter {

    private ConfigView view;
    private ConfigRepository repository;

    public ConfigPresenter(ConfigView view) {
        this.view = view;
        repository = new ConfigRepository();
    }

    public void fetchConfig() {
        repository.fetchConfig()
                .F(new c_2<String>() {
                    @Override
                    public void a(String base) throws Exception {
                        view.onConfigLoaded(base);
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
                            view.onConfigFail();
                        }
                    }
                });
    }
}
