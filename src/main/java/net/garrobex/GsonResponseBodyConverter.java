/*
 * Turns a response body into T after first reading it as a ResultBody envelope. When the envelope
 * has no msg, the raw text is parsed as T. Otherwise msg is verified against sign with RsaUtil and
 * the embedded public key, then decrypted with that key, and the decrypted text is parsed as T.
 * Any failure along that path surfaces as ApiException.
 */
package net.garrobex;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.brisaria.jst.org.common.bean.ResultBody;
import com.brisaria.jst.org.common.utils.RsaUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    /**
     * Public key used both to verify the signature and to decrypt msg.
     */
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA3LC/Pk84nbo5HSGMo2jPbyAd/SqHwc+ta76iNi5yMv2KmJBJnvrVENHq4bj0o+WcDzw/shhc7Ye6Lcc0gK2zWnv0slR4peOcwFg2hvaSWIT/jczvZm2j9Vnunk0/ZSQqjkgZmiq/xVbLceX8q/TAR0ubMAeInHR1bpFhm1Usif4VjfBa1TLYaMTr3/0So/P1NTvAg97XrbW3rQt4+LjcXNYTnbp670V+IXydp464dO8Thk5N0eWwZr4PbTN7DnYWS6WHimSThcnOeIMEnkVWJzN1KFAC9McuN+n8/yWw03PKBAlF9cfg5fDzaTmUMB2NOj4nVJwz7K9A+UrQ+g49PQIDAQAB";

    private Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the whole body once; the same text is then parsed twice, as the
        // envelope and as T.
        String rtn = value.string();
        //先解析数据；
        Type type = new TypeToken<ResultBody>() {
        }.getType();
        ResultBody body = gson.fromJson(rtn, type);
        // Null or empty msg leaves nothing to verify, so the original text is used as is.
        if (body.getMsg() == null || "".equals(body.getMsg())) {
            gson = new GsonBuilder().create();
            return adapter.fromJson(rtn);
        } else {
            boolean sign = false;
            String newMsg = null;
            // A failed check throws ApiException with code AN10, which is rethrown unchanged; any
            // other error in verification or decryption becomes ApiException with code AN11.
            try {
                sign = RsaUtil.verifySignature(body.getMsg(), PUBLIC_KEY, body.getSign());
                if (!sign) {
                    throw new ApiException("AN10", "验签失败!");
                }
                newMsg = RsaUtil.decryptString(body.getMsg(), PUBLIC_KEY);
            } catch (ApiException e) {
                throw e;
            } catch (Exception e) {
                throw new ApiException("AN11", "解密失败!");
            }
            gson = new GsonBuilder().create();
            return adapter.fromJson(newMsg);
        }
    }
}
