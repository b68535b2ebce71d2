/*
 * OkHttp interceptor that rewrites form-encoded requests. It decodes the existing form fields into
 * a map, adds the stored user's token as utk, serializes the map to JSON and builds a RequestBody
 * from it. The form is then replaced by the dt, isept and reqid fields that object supplies.
 * Requests without a FormBody, or whose isept field is not "1", are sent unchanged.
 */
package net.garrobex;

import android.util.ArrayMap;

import com.brisaria.jst.org.common.bean.RequestBody;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;

import json.JsonUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public class SignInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean flag = request.body() instanceof FormBody;
        if (flag) {
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            FormBody formBody = (FormBody) request.body();
            Buffer requestBuffer = new Buffer();
            // The encoded form is written to a buffer and read back as text so its pairs can be
            // split and URL-decoded.
            formBody.writeTo(requestBuffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = formBody.contentType();
            if (contentType != null) {
                // A charset in the form's content type overrides the UTF-8 default.
                charset = contentType.charset(charset);
            }
            String bodyString = requestBuffer.readString(charset);
            String source = bodyString.trim();
            // Example: "a=1&b=x%20y" splits into "a=1" and "b=x%20y", which decode to param {a: 1,
            // b: "x y"} plus utk.
            String[] sourceArr = source.split("&");
            Map<String, Object> param = new ArrayMap<>();
            User user = UserUtils.loadObject(new User());
            if (user != null) {
                param.put("utk", user.getToken());
            }
            // isept defaults to "1" when the form has none, and it is never copied into param.
            String isept = "1";
            for (String s : sourceArr) {
                String[] param1 = s.split("=");
                for (int i = 0; i < param1.length; i++) {
                    param1[i] = URLDecoder.decode(param1[i], "utf-8");
                }
                if ("isept".equals(param1[0])) {
                    isept = param1[1];
                } else {
                    // Pairs that do not split into exactly two parts are dropped; "flag" and "a="
                    // both give one part, because split removes trailing empty strings.
                    if (param1.length == 2) {
                        param.put(param1[0], param1[1]);
                    }
                }
            }
            if (!"1".equals(isept)) {
                return chain.proceed(request);
            }

            RequestBody requestBody = null;
            String content = JsonUtils.toJsonString(param);

            try {
                // Constructor failures are wrapped in IOException, the only checked exception
                // intercept may throw.
                requestBody = new RequestBody(content, isept.equals("1"));
            } catch (Exception e) {
                throw new IOException(e);
            }
            bodyBuilder.add("dt", requestBody.getDt());
            bodyBuilder.add("isept", requestBody.getIsept());
            bodyBuilder.add("reqid", requestBody.getReqid());
            if (!isept.equals("1")) {
                bodyBuilder.add("sign", requestBody.getSign());
            }
            // The new Request keeps the URL and headers of the old one but posts the rebuilt form.
            Request afRequest = request.newBuilder().post(bodyBuilder.build()).build();
            return chain.proceed(afRequest);
        }
        return chain.proceed(request);
    }
}
