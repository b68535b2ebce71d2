package app.user;

import android.util.ArrayMap;

import b7.o_2;
import b7.u_2;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;

import java.io.File;
import java.util.Map;

import b6.d_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.network.ApiException;
import app.network.BaseRequest;
import app.network.ErrorConsumer;
import app.network.ResponseException;
import app.network.ServiceFactory;

import retrofit2.http.Multipart;
import retrofit2.http.Part;

import y5.e_2;

public class CardImageUploader extends BaseRequest {

    private UploadService service = ServiceFactory.getInstance().create(UploadService.class);


    public e_2<BaseResponse<String>> upload(String photoType, String fileBizType, String photoPath) {
        File file ;

        try {
            file = new File(photoPath);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            return null;
        }

        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String utk = "";
        User user = UserUtils.read(new User());
        if (user != null) {
            utk = user.getToken();
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("prefixFolder",photoType);
        params.put("fileBizType", fileBizType);
        params.put("utk", utk);
        e_2<BaseResponse<String>> call = prepare(service.uploadFile(params, fileRequestBody))
                .x(new d_2<BaseResponse<String>, BaseResponse<String>>() {
                    @Override
                    public BaseResponse<String> a(BaseResponse<String> stringBaseResponse) throws Exception {
                        int code = stringBaseResponse.isSuccess();
                        String respCode = stringBaseResponse.getRespCode();
                        String respDesc = stringBaseResponse.getRespDesc();
                        if (code == 2) {
                            throw new ResponseException(respDesc);
                        } else if (code == 3) {
                            throw new ApiException(respCode, respDesc);
                        }
                        BaseResponse<String> body = stringBaseResponse;
                        return body;

                    }
                })
                .B(new ErrorConsumer());
        return call;
    }


    public interface UploadService {

        /***
         * 上传图片
         */
        @Multipart
        @o_2("/jpos-open/file/fileUploadWithImg")
        e_2<BaseResponse<String>> uploadFile(@u_2 Map<String, String> params, @Part("file\"; filename=\"image.jpg") RequestBody file);

    }
}
