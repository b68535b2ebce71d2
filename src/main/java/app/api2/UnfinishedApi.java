/*
 * Declares Retrofit form-POST calls for unfinished records that are handled step by step. It
 * covers a default rate lookup, saving one step's data, reading a step back, and fetching the
 * agreement photo record by model and number.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.workbench.model.bean.AgreementPhoto;
import com.brisaria.jst.org.workbench.model.bean.Rate;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;

public interface UnfinishedApi {
    @FormUrlEncoded
    @POST("/jpos-app/v1/merchant/queryOneDefaultRate")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Rate>> getDefaultRate(@Field(value = "isept") String isept);

    /**
     * The Java names differ from the wire names: mchJson is sent as mchInJson and mchNo as no.
     * step is an int and is always posted, while token is dropped when null.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/unfinished/perfect")
    io.reactivex.rxjava3.core.Observable<BaseResponse<String>> perfectUnfinished(@Field(value = "step") int step, @Field(value = "mchInJson") String mchJson,
                                                    @Field(value = "model") String model, @Field(value = "no") String mchNo, @Field(value = "token") String token);


    /**
     * Reads one step back by the same step, model and no fields that perfectUnfinished writes,
     * without mchInJson or token.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/unfinished/query")
    io.reactivex.rxjava3.core.Observable<BaseResponse<UnfinishedInfo>> queryUnfinished(@Field(value = "step") int step,
                                                          @Field(value = "model") String model, @Field(value = "no") String mchNo);

    @FormUrlEncoded
    @POST("/jpos-app/v1/unfinished/agreement")
    io.reactivex.rxjava3.core.Observable<BaseResponse<AgreementPhoto>> getAgreement(@Field(value = "model") String model, @Field(value = "no") String mchNo);
}
