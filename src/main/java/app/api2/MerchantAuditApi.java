/*
 * Declares Retrofit form-POST calls for merchant auditing: a paged audit list filtered by val and
 * auditStatus, a call posting only mchNo to olpayMchIn, a face-express record for a file id, and
 * an error-person lookup. Each returns an RxJava3 Observable of BaseResponse.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Audit;
import com.brisaria.jst.org.workbench.model.bean.FaceExpress;

public interface MerchantAuditApi {
    /**
     * Retrofit drops val and auditStatus when they are null. pageNo and pageSize are ints and are
     * always sent.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/merchant/queryListMchAudit")
    io.reactivex.rxjava3.core.Observable<BaseResponse<ListData<Audit>>> queryMchAuditList(@Field(value = "isept") String isept,
                                                             @Field(value = "pageNo") int pageNo,
                                                             @Field(value = "pageSize") int pageSize,
                                                             @Field(value = "val") String val, @Field(value = "auditStatus") String auditStatus);

    @FormUrlEncoded
    @POST("/jpos-app/v1/merchant/olpayMchIn")
    io.reactivex.rxjava3.core.Observable<BaseResponse<String>> olpayMerchantIn(@Field(value = "mchNo") String mchNo);


    /**
     * Needs both mchNo and fileId, and sends no isept field.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/merchant/faceExpress")
    io.reactivex.rxjava3.core.Observable<BaseResponse<FaceExpress>> getFaceExpress(@Field(value = "mchNo") String mchNo, @Field(value = "fileId") String fileId);

    @FormUrlEncoded
    @POST("/jpos-app/v1/merchantAudit/queryOneErrorPerson")
    io.reactivex.rxjava3.core.Observable<BaseResponse<String>> queryErrorPerson(@Field(value = "isept") String isept, @Field(value = "mchNo") String mchNo);

}
