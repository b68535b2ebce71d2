package app.workbench.presenter;

import api.ApiException;
import app.workbench.view.SmsCodeView;
import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.BaseResponse;
import functions.Consumer;
import retrofit2.HttpException;
import rx.ApiCall;
import upload.CardImageUploader;

import java.net.SocketTimeoutException;

/**
 * 图片上传展示层
 */
public class ImageUploadPresenter {
    private SmsCodeView view;
    private CardImageUploader uploader;

    public ImageUploadPresenter(SmsCodeView smsCodeView) {
        this.view = smsCodeView;
        uploader = new CardImageUploader();
        view.initLoad();
    }

    /**
     * 图片上传
     */
    public void uploadImage() {
        view.showLoad();
        ApiCall<BaseResponse<String>> call =
                uploader.upload(view.getPhoneNo(), "IN_IMG", view.getSmsCode());
        if (call == null) {
            view.showFail("上传失败");
            return;
        }
        call.enqueue(new Consumer<BaseResponse<String>>() {
                         @Override
                         public void accept(BaseResponse<String> obj) throws Exception {
                             view.dissLoad();
                             view.showSmsResult(obj);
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
                             }else {
                                 view.showSmsLoading();
                                 CrashReport.postCatchedException(throwable);
                             }
                         }
                     }
        );
    }
}
