/*
 * Wraps one server reply: a typed payload, an extra string, a response code and its message, with
 * isSuccess mapping the code to one of three outcome constants.
 */
package com.brisaria.jst.org.common.bean;

public class BaseResponse<D> {

    /**
     * Outcome values returned by isSuccess.
     */
    public final static int Success = 1;
    public final static int TimeOut = 2;
    public final static int Error = 3;

    /**
     * data正文
     */
    private D data;
    /**
     * others
     */
    private String others;
    /**
     * 返回码
     */
    private String respCode;
    /**
     * 返回提示信息
     */
    private String respDesc;

    public D getData() {
        return data;
    }

    public String getOthers() {
        return others;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    /**
     * Returns an int, not a boolean: "00" gives Success (1), "PE15" gives TimeOut (2), and any
     * other code, including null, gives Error (3).
     */
    public int isSuccess() {
        if ("00".equals(respCode)) {
            return Success;
        } else if ("PE15".equals(respCode)) {
            return TimeOut;
        }
        return Error;
    }

    public void setData(D data) {
        this.data = data;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }
}
