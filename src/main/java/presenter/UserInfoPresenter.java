package presenter;

import com.tencent.bugly.crashreport.CrashReport;

import api.ApiException;
import b6.c_2;
import repository.AppRepository;
import retrofit2.HttpException;
import ui.UserInfoView;

import java.net.SocketTimeoutException;

public class UserInfoPresenter {

    private UserInfoView view;
    private AppRepository repository;

    public UserInfoPresenter(UserInfoView view) {
        this.view = view;
        repository = new AppRepository();
        this.view.initLoad();
    }

    public void updateUserInfo() {
        view.showLoad();
        repository.updateUserInfo(view.getUserField(), view.getUserFieldValue())
                .F(new c_2<String>() {
                    @Override
                    public void a(String baseResponse) throws Exception {
                        view.dissLoad();
                        view.onUpdateSuccess();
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
                            view.onUpdateFail();
                        }
                    }
                });
    }

    public void fetchUserInfo() {
        view.showLoad();
        repository.fetchUserInfo()
                .F(new c_2<String>() {
                    @Override
                    public void a(String baseResponse) throws Exception {
                        view.dissLoad();
                        view.onUserInfoSuccess();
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
                            view.onUserInfoFail();
                        }
                    }
                });
    }
}
