/*
 * Single callback delivering front and back ID card results as JSON objects.
 */
package cn.lansatec.libproject.callback;

import org.json.JSONObject;

public interface IDCardOcrResultCallback {
    /*识别OCR返回的结果回调
     * */
    void onIDCardOcrDetFinished(JSONObject IdCardFrontInfo, JSONObject IdCardBackInfo);
}
