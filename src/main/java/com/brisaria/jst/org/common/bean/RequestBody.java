/*
 * Builds the outgoing request envelope for one payload. It either RSA-encrypts the data, or sends
 * it plain with a signature, then attaches a generated request id.
 */
package com.brisaria.jst.org.common.bean;

import com.brisaria.jst.org.common.base.BaseApplication;
import com.brisaria.jst.org.common.utils.RsaUtil;

import java.net.URLEncoder;

import security.ReqIdUtils;
import security.SignUtils;

public class RequestBody {

    private String isept;
    private String dt;
    private String sign;
    private String reqid;

    public RequestBody(String data, boolean isequal) throws Exception {
        isept = isequal + "";
        // The RSA public key comes from the jst.rsa.key system property and falls back to the
        // built-in key when that property is unset.
        if (isequal) {
            // 基于rsa加密算法
            dt = RsaUtil.encryptString(data, System.getProperty("jst.rsa.key",
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA3LC/Pk84nbo5HSGMo2jPbyAd/SqHwc+ta76iNi5yMv2KmJBJnvrVENHq4bj0o+WcDzw/shhc7Ye6Lcc0gK2zWnv0slR4peOcwFg2hvaSWIT/jczvZm2j9Vnunk0/ZSQqjkgZmiq/xVbLceX8q/TAR0ubMAeInHR1bpFhm1Usif4VjfBa1TLYaMTr3/0So/P1NTvAg97XrbW3rQt4+LjcXNYTnbp670V+IXydp464dO8Thk5N0eWwZr4PbTN7DnYWS6WHimSThcnOeIMEnkVWJzN1KFAC9McuN+n8/yWw03PKBAlF9cfg5fDzaTmUMB2NOj4nVJwz7K9A+UrQ+g49PQIDAQAB"));
        } else {
            // The signature covers the UTF-8 URL-encoded text of the data followed by a fixed
            // suffix; sign stays null in the encrypted branch.
            dt = data;
            // 不进行加密
            sign = SignUtils.sign(URLEncoder.encode(dt + "SIGN_SALT_PLACEHOLDER", "UTF-8"), null);
        }
        // Needs the application instance from BaseApplication, so it must exist before this
        // constructor runs.
        reqid = ReqIdUtils.generate(BaseApplication.getInstance());
    }

    public String getDt() {
        return dt;
    }

    public String getIsept() {
        return isept;
    }

    public String getReqid() {
        return reqid;
    }

    public String getSign() {
        return sign;
    }
}
