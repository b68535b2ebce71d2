/*
 * Uploads an image through a card image uploader on behalf of an SMS code view, passing the view's
 * phone number and SMS code with the fixed "IN_IMG" argument between them. A null observable from
 * the uploader counts as an immediate failure. Otherwise the server response is handed to
 * showSmsResult, and errors are sorted into message, network-error or fallback cases.
 */
package app.workbench.presenter;

import net.garrobex.ApiException;
import app.workbench.view.SmsCodeView;
import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.BaseResponse;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import io.reactivex.rxjava3.core.Observable;
import app.user.CardImageUploader;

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
        Observable<BaseResponse<String>> call =
                uploader.upload(view.getPhoneNo(), "IN_IMG", view.getSmsCode());
        // The uploader can return null instead of an observable. In that case the loading
        // indicator is dismissed and an upload-failed message shown before returning, which keeps
        // subscribe from being called on null.
        if (call == null) {
            view.dissLoad();
            view.showFail("上传失败");
            return;
        }
        call.subscribe(new Consumer<BaseResponse<String>>() {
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
                                 // Unclassified errors switch the view to its SMS loading state
                                 // and are reported to Bugly as caught exceptions.
                                 view.showSmsLoading();
                                 CrashReport.postCatchedException(throwable);
                             }
                         }
                     }
        );
    }
}
