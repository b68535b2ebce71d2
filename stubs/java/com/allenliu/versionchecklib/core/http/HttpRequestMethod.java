/*
 * Stand-in for com.allenliu.versionchecklib.core.http.HttpRequestMethod (CheckVersionLib, not served):
 * only the method the app uses. POST sends the parameters as a form.
 */
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod {
    POST
}
