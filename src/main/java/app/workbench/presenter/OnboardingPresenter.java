package app.workbench.presenter;

import api.ApiException;
import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.workbench.model.bean.AgreementPhoto;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.model.loader.AgreementLoader;
import contract.OnboardingView;
import functions.Consumer;
import retrofit2.HttpException;
import rx.ApiCall;
import upload.CardImageUploader;

import java.net.SocketTimeoutException;

/**
 * 商户未完成展示层
 */
public class OnboardingPresenter {
    private OnboardingView view;
    private AgreementLoader onboardingLoader;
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
        view.showLoad();
        ApiCall<BaseResponse<String>> call =
                uploader.upload(view.getUploadId(), "IN_IMG", view.getUrl());
        if (call == null) {
            view.showFail("上传失败");
            return;
        }
        call.enqueue(new Consumer<BaseResponse<String>>() {
                         @Override
                         public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                             view.dissLoad();
                             view.showUploadResult(stringBaseResponse);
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
                                 view.showUploadError();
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
        onboardingLoader.fetchAgreementPhoto(view.getMerchantId(), view.getAgreementCode())
                .enqueue(new Consumer<AgreementPhoto>() {
                    @Override
                    public void accept(AgreementPhoto data) throws Exception {
                        view.showAgreementPhoto(data);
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
                            view.showAgreementError();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }

    /**
     * 获取未完成加载
     */
    public void loadUnfinished() {
        onboardingLoader.fetchUnfinishedInfo(view.getAgreementType(), view.getMerchantId(),
                                             view.getAgreementCode())
                .enqueue(new Consumer<UnfinishedInfo>() {
                    @Override
                    public void accept(UnfinishedInfo data) throws Exception {
                        view.showUnfinishedInfo(data);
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
                            view.showUnfinishedError();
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
        onboardingLoader.submitAgreement(view.getAgreementType(), view.getAgreementNo(),
                                         view.getMerchantId(), view.getAgreementCode(),
                                         view.getToken())
                .enqueue(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        view.dissLoad();
                        User user = UserUtils.load(new User());
                        user.setUnfinishedId(s);
                        UserUtils.save(user);
                        view.onUnfinishedSubmitted();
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
                            view.showSubmitError();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }
}
