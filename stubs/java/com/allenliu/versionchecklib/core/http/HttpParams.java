/*
 * Stand-in for com.allenliu.versionchecklib.core.http.HttpParams (CheckVersionLib, not served): the form
 * parameters sent with the version request.
 */
package com.allenliu.versionchecklib.core.http;

import java.util.LinkedHashMap;

public class HttpParams extends LinkedHashMap<String, Object> {
}
