/*
 * Uploads an image file as a multipart POST and passes the folder prefix, business type and the
 * stored user's token as query parameters. upload builds the file body, reads the token through
 * UserUtils and then checks the server response. An isSuccess code of 2 raises ApiException2 with
 * the description, a code of 3 raises ApiException with the code and description, and any other
 * code passes the response through unchanged. Errors then reach LoginRedirect for retry handling.
 */
package app.user;

import android.util.ArrayMap;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;

import java.io.File;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import net.garrobex.ApiClient;
import net.garrobex.ApiException;
import net.garrobex.ApiException2;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public class CardImageUploader extends SchedulerTransformer {

    private UploadService service = ApiClient.getInstance().create(UploadService.class);


    public Observable<BaseResponse<String>> upload(String photoType, String fileBizType, String photoPath) {
        File file ;

        // new File throws only for a null path; in that case the exception is posted to Bugly and
        // null is returned instead of an Observable, so callers must check for null.
        try {
            file = new File(photoPath);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            return null;
        }

        // The file is not read here; OkHttp streams its bytes when the request is written, so a
        // missing file fails after subscription rather than in this method.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Stays empty when no user is stored, so the request still goes out with a blank utk.
        String utk = "";
        User user = UserUtils.loadObject(new User());
        if (user != null) {
            utk = user.getToken();
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("prefixFolder",photoType);
        params.put("fileBizType", fileBizType);
        params.put("utk", utk);
        Observable<BaseResponse<String>> call = applySchedulers(service.uploadFile(params, fileRequestBody))
                .map(new Function<BaseResponse<String>, BaseResponse<String>>() {
                    @Override
                    public BaseResponse<String> apply(BaseResponse<String> stringBaseResponse) throws Exception {
                        int code = stringBaseResponse.isSuccess();
                        String respCode = stringBaseResponse.getRespCode();
                        String respDesc = stringBaseResponse.getRespDesc();
                        // Throwing inside map turns the response into an error signal, which goes
                        // to retryWhen instead of the subscriber's success path.
                        if (code == 2) {
                            throw new ApiException2(respDesc);
                        } else if (code == 3) {
                            throw new ApiException(respCode, respDesc);
                        }
                        BaseResponse<String> body = stringBaseResponse;
                        return body;

                    }
                })
                .retryWhen(new LoginRedirect());
        return call;
    }


    public interface UploadService {

        /***
         * 上传图片
         */
        @Multipart
        @POST("/jpos-open/file/fileUploadWithImg")
        Observable<BaseResponse<String>> uploadFile(@QueryMap Map<String, String> params, @Part("file\"; filename=\"image.jpg") RequestBody file);

    }
}
