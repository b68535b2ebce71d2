/*
 * Drives the onboarding view for an unfinished merchant record with four independent requests: an
 * image upload, loading the agreement photo, loading the unfinished record, and submitting it. The
 * agreement loader and card image uploader are created once in the constructor and shared by those
 * calls. Every view argument is read at the moment each call runs. A successful submit stores the
 * returned string as the unfinished id of the locally saved user before moving the view to the
 * next page.
 */
package app.workbench.presenter;

import net.garrobex.ApiException;
import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.workbench.model.bean.AgreementPhoto;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.model.loader.AgreementLoader;
import app.workbench.view.OnboardingView;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import io.reactivex.rxjava3.core.Observable;
import app.user.CardImageUploader;

import java.net.SocketTimeoutException;

/**
 * 商户未完成展示层
 */
public class OnboardingPresenter {
    private OnboardingView view;
    /**
     * Agreement loader used by loadAgreement, loadUnfinished and submitUnfinished.
     */
    private AgreementLoader onboardingLoader;
    /**
     * Used only by uploadImage.
     */
    private CardImageUploader uploader;

    public OnboardingPresenter(OnboardingView onboardingView) {
        this.view = onboardingView;
        onboardingLoader = new AgreementLoader();
        uploader = new CardImageUploader();
        view.initLoad();
    }

    /**
     * 图片上传
     */

    public void uploadImage() {
        // Only uploadImage and submitUnfinished show a loading indicator; the two loads run
        // without one and so never call dissLoad.
        view.showLoad();
        // Role and URL come from the view, with the fixed "IN_IMG" argument between them.
        Observable<BaseResponse<String>> call =
                uploader.upload(view.getRole(), "IN_IMG", view.getUrl());
        // A null observable from the uploader is handled as an immediate upload failure,
        // dismissing the indicator first so it does not stay visible.
        if (call == null) {
            view.dissLoad();
            view.showFail("上传失败");
            return;
        }
        call.subscribe(new Consumer<BaseResponse<String>>() {
                         @Override
                         public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                             view.dissLoad();
                             view.onUploadResult(stringBaseResponse);
                         }
                     }, new Consumer<Throwable>() {
                         @Override
                         public void accept(Throwable throwable) throws Exception {
                             view.dissLoad();
                             if (throwable instanceof ApiException) {
                                 //异常
                                 view.showFail(throwable.getMessage());
                             } else if (throwable instanceof HttpException ||
                                     throwable instanceof SocketTimeoutException) {
                                 view.showFail("网络错误");
                             } else {
                                 // Other throwables go to onLoadFailed and are reported to Bugly.
                                 // Both loads below share this fallback, so the view cannot tell
                                 // from this callback alone which request failed.
                                 view.onLoadFailed();
                                 CrashReport.postCatchedException(throwable);
                             }
                         }
                     }
        );
    }

    /**
     * 获取协议照片
     */
    public void loadAgreement() {
        // The model and unfinished id are passed through unchanged from the view, and the result
        // goes straight to onAgreementLoaded without any loading indicator.
        onboardingLoader.fetchAgreementPhoto(view.getModel(), view.getUnfinishedId())
                .subscribe(new Consumer<AgreementPhoto>() {
                    @Override
                    public void accept(AgreementPhoto data) throws Exception {
                        view.onAgreementLoaded(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException ||
                                throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        }else {
                            view.onLoadFailed();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }

    /**
     * 获取未完成加载
     */
    public void loadUnfinished() {
        // Takes the same model and unfinished id as loadAgreement, plus the type from the view,
        // and delivers the record to onUnfinishedLoaded.
        onboardingLoader.fetchUnfinishedInfo(view.getType(), view.getModel(),
                                             view.getUnfinishedId())
                .subscribe(new Consumer<UnfinishedInfo>() {
                    @Override
                    public void accept(UnfinishedInfo data) throws Exception {
                        view.onUnfinishedLoaded(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException ||
                                throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        }else {
                            view.onLoadFailed();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }

    /**
     * 提交未完成
     */
    public void submitUnfinished() {
        view.showLoad();
        // Five values are read from the view at call time, including the qualification JSON and a
        // token, and sent as one submission.
        onboardingLoader.submitAgreement(view.getType(), view.getQualificationJson(),
                                         view.getModel(), view.getUnfinishedId(),
                                         view.getToken())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        view.dissLoad();
                        // On success the locally stored user is loaded, its unfinished id is
                        // replaced by the string the server returned, and it is saved back. This
                        // order persists the new id before goNextPage runs.
                        User user = UserUtils.loadObject(new User());
                        user.setUnfinishedId(s);
                        UserUtils.saveObject(user);
                        view.goNextPage();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.dissLoad();
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException ||
                                throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        }else {
                            // Unclassified submit errors use onSubmitFailed rather than
                            // onLoadFailed and are reported to Bugly.
                            view.onSubmitFailed();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }
}
