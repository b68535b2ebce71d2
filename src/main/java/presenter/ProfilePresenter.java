package presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.BaseResponse;

import api.ApiException;
import b6.c_2;
import repository.AppRepository;
import retrofit2.HttpException;
import ui.ProfileView;
import upload.CardImageUploader;
import y5.e_2;

import java.net.SocketTimeoutException;

public class ProfilePresenter {

    private ProfileView view;
    private AppRepository repository;
    private CardImageUploader uploader;

    public ProfilePresenter(ProfileView view) {
        this.view = view;
        repository = new AppRepository();
        uploader = new CardImageUploader();
        this.view.initLoad();
    }

    public void updateUserInfo() {
        view.showLoad();
        repository.updateProfile(view.getUserId(), view.getUserField())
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

    public void loadUserInfo() {
        view.showLoad();
        repository.loadUserInfo(view.getUserId())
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

    public void uploadHeadImage() {
        view.showLoad();
        e_2<BaseResponse<String>> call = uploader.uploadImage(view.getUploadContext(), "HEAD_IMG", view.getUrl());
        if (call == null) {
            view.showFail("上传失败");
            return;
        }
        call.F(new c_2<BaseResponse<String>>() {
            @Override
            public void a(BaseResponse<String> response) throws Exception {
                view.dissLoad();
                view.onHeadImageUploaded(response);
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
                    view.onHeadImageUploadFail();
                }
            }
        });
    }

    public void logout() {
        view.showLoad();
        repository.logout(view.getLogoutParam())
                .F(new c_2<String>() {
                    @Override
                    public void a(String baseResponse) throws Exception {
                        view.dissLoad();
                        view.onLogoutSuccess();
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
                            view.onLogoutFail();
                        }
                    }
                });
    }
}
