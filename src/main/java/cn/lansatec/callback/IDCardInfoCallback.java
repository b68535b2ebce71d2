/*
 * Receives parsed ID card fields together with a face image.
 */
package cn.lansatec.callback;

import cn.lansatec.jni.IDFaceImg;
import cn.lansatec.jni.IdCardInfo;

public interface IDCardInfoCallback {
    void IDCardInfo(IdCardInfo info, IDFaceImg faceImg);
}
