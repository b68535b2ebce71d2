/*
 * Runs a document and face verification screen through three requests that report back into the
 * same view. load fetches face-express data for the view's document number and type and, on
 * success, chains straight into loadStatus. loadStatus requests face verification for that
 * document number and then hides or shows the document picker. uploadImage sends the picked image
 * on its own. Every request opens the loading indicator, and every handler closes it before
 * updating the view.
 */
package app.workbench.presenter;

import app.workbench.view.DocumentView;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.workbench.model.bean.FaceExpress;
import com.brisaria.jst.org.workbench.model.loader.AuditLoader;
import app.user.CardImageUploader;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;

public class FaceExpressPresenter {

    private DocumentView view;
    private CardImageUploader uploader;
    private AuditLoader loader;

    public FaceExpressPresenter(DocumentView view) {
        this.view = view;
        uploader = new CardImageUploader();
        loader = new AuditLoader();
        view.initLoad();
    }

    public void load() {
        view.showLoad();
        // The FaceExpress body is not read; only the fact that the request succeeded matters.
        loader.fetchFaceExpress(view.getDocumentNo(),view.getDocumentType()).subscribe(new Consumer<FaceExpress>() {
            @Override
            public void accept(FaceExpress body) throws Exception {
                view.dissLoad();
                view.showDocumentUploaded();
                // loadStatus runs only after success and after dissLoad, so the indicator goes off
                // and straight back on: showLoad, dissLoad, showDocumentUploaded, then showLoad
                // again for the status request.
                loadStatus();
            }
        }, new Consumer<Throwable>(){
            @Override
            public void accept(Throwable e) throws Exception {
                view.dissLoad();
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                }else if (e instanceof HttpException
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                }else{
                    view.showDocumentError();
                }
            }
        });
    }

    public void uploadImage() {
       view.showLoad();
        // The view's file name, the fixed IN_IMG tag and the image URL go to upload; a null return
        // is handled before subscribing, since subscribing to null would throw.
        Observable<BaseResponse<String>> call = uploader.upload(view.getFileName(), "IN_IMG", view.getUrl());
        if(call == null){
            view.dissLoad();
            view.showFail("上传失败");
            return;
        }
        call.subscribe(new Consumer<BaseResponse<String>>(){
            @Override
            public void accept(BaseResponse<String> response)
                    throws java.lang.Exception {
                view.dissLoad();
                view.showUploadResult(response);
            }
        }, new Consumer<Throwable>(){
            @Override
            public void accept(Throwable e) throws Exception {
                view.dissLoad();
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                }else if (e instanceof HttpException
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                }else{
                    view.showDocumentLoading();
                }
            }
        });

    }

    /**
     * Public, so it can also be called apart from load; success hides the picker, a non-API,
     * non-network error shows it, and API or network errors leave the picker as it is.
     */
    public void loadStatus(){
        view.showLoad();
        loader.requestFaceVerify(view.getDocumentNo())
                .subscribe(new Consumer<String>() {
            @Override
            public void accept(String body) throws Exception {
                view.dissLoad();
                view.hideDocumentPicker();
            }
        }, new Consumer<Throwable>(){
            @Override
            public void accept(Throwable e) throws Exception {
                view.dissLoad();
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                }else if (e instanceof HttpException
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                }else{
                    view.showDocumentPicker();
                }
            }
        });
    }
}
