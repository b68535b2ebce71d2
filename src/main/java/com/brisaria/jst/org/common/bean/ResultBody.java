package com.brisaria.jst.org.common.bean;

/**
 * The signed, encrypted form of a response: msg (the encrypted body) and its signature.
 */
public class ResultBody {

    private String msg;
    private String sign;

    public String getMsg() {
        return msg;
    }

    public String getSign() {
        return sign;
    }
}
