/*
 * Runs four independent profile actions for one view: a request taking the phone and code, a
 * request taking the phone alone, an image upload, and a request taking the head-image URL. Each
 * one calls showLoad, makes one call, then calls dissLoad on both outcomes before the success or
 * failure callback. Requests go through one shared repository and the upload through a separate
 * uploader; both are created in the constructor, which also calls initLoad once.
 */
package presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.BaseResponse;

import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import repository.AppRepository;
import retrofit2.HttpException;
import contract.ProfileView;
import app.user.CardImageUploader;
import io.reactivex.rxjava3.core.Observable;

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

    /**
     * Sends the phone and code to updateProfile. On success only onChangePhoneSuccess is called,
     * and the response string is unused.
     */
    public void updateUserInfo() {
        view.showLoad();
        repository.updateProfile(view.getPhone(), view.getCode())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String baseResponse) throws Exception {
                        view.dissLoad();
                        view.onChangePhoneSuccess();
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
                            view.onChangePhoneFailed();
                        }
                    }
                });
    }

    /**
     * Sends only the phone to loadUserInfo. Success is reported as onCodeSent and unexpected
     * errors as onCodeFailed.
     */
    public void loadUserInfo() {
        view.showLoad();
        repository.loadUserInfo(view.getPhone())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String baseResponse) throws Exception {
                        view.dissLoad();
                        view.onCodeSent();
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
                            view.onCodeFailed();
                        }
                    }
                });
    }

    /**
     * The upload gets the user type, the fixed category "HEAD_IMG" and the view's URL. The whole
     * BaseResponse is passed on, so the view gets what the server returned.
     */
    public void uploadHeadImage() {
        view.showLoad();
        Observable<BaseResponse<String>> call = uploader.upload(view.getUserType(), "HEAD_IMG", view.getUrl());
        // The uploader can return null instead of an Observable. No callback will run in that
        // case, so the loader must be dismissed here, and the fixed upload-failure text is shown
        // before returning.
        if (call == null) {
            view.dissLoad();
            view.showFail("上传失败");
            return;
        }
        call.subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> response) throws Exception {
                view.dissLoad();
                view.onUploadSuccess(response);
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
                    // Only throwables outside the API, HTTP and timeout cases reach the crash
                    // reporter; those three are shown to the user instead.
                    CrashReport.postCatchedException(throwable);
                    view.onUploadFailed();
                }
            }
        });
    }

    /**
     * Sends the head-image URL to the repository's logout call. The outcome goes to
     * onModifySuccess or onModifyFailed.
     */
    public void logout() {
        view.showLoad();
        repository.logout(view.getHeadImageUrl())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String baseResponse) throws Exception {
                        view.dissLoad();
                        view.onModifySuccess();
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
                            view.onModifyFailed();
                        }
                    }
                });
    }
}
