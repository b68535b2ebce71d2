/*
 * Declares Retrofit form-POST endpoints for moving items by a beginSn-to-endSn range between
 * users. It covers a preview, a transfer, a return by record id, a back-transfer, paged histories
 * for transfers and returns, an agent list and a single record lookup. Every method yields an
 * RxJava3 Observable of BaseResponse, and the interface keeps no state.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Agent;
import com.brisaria.jst.org.workbench.model.bean.TransferPreview;
import com.brisaria.jst.org.workbench.model.bean.TransferRecord;

import java.util.List;

public interface AllocationApi {
    /**
     * The Java parameter acceptUserId goes out here under the form name ownerUserId. The transfer
     * and back-transfer calls send the same parameter as destinationUserId.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/allocation/preview")
    io.reactivex.rxjava3.core.Observable<BaseResponse<TransferPreview>> previewTransfer(@Field(value = "beginSn") String beginSn, @Field(value = "endSn") String endSn,
                                                           @Field(value = "allocationTypeEunm") String allocationTypeEunm, @Field(value = "ownerUserId") String acceptUserId);

    /**
     * predictCount is a primitive int and is always posted. beginSn, endSn and acceptUserId are
     * dropped from the body when null.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/allocation/transfer")
    io.reactivex.rxjava3.core.Observable<BaseResponse<TransferRecord>> transferAllocation(@Field(value = "beginSn") String beginSn, @Field(value = "endSn") String endSn,
                                                             @Field(value = "destinationUserId") String acceptUserId, @Field(value = "predictCount") int predictCount);

    @FormUrlEncoded
    @POST("/jpos-app/v1/allocation/transfer/page")
    io.reactivex.rxjava3.core.Observable<BaseResponse<ListData<TransferRecord>>> queryTransferPage(@Field(value = "pageNo") int pageNo, @Field(value = "pageSize") int pageSize);

    /**
     * allocationId is a primitive int, so a value is always posted and there is no null case.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/allocation/back")
    io.reactivex.rxjava3.core.Observable<BaseResponse<TransferRecord>> returnAllocation(@Field(value = "allocationId") int allocationId);

    @FormUrlEncoded
    @POST("/jpos-app/v1/allocation/backtransfer")
    io.reactivex.rxjava3.core.Observable<BaseResponse<TransferRecord>> transferBack(@Field(value = "beginSn") String beginSn, @Field(value = "endSn") String endSn,
                                                       @Field(value = "destinationUserId") String acceptUserId, @Field(value = "predictCount") int predictCount);

    @FormUrlEncoded
    @POST("/jpos-app/v1/allocation/back/page")
    io.reactivex.rxjava3.core.Observable<BaseResponse<ListData<TransferRecord>>> queryReturnPage(@Field(value = "pageNo") int pageNo, @Field(value = "pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/jpos-app/v1/agent/all")
    io.reactivex.rxjava3.core.Observable<BaseResponse<List<Agent>>> queryAgents(@Field(value = "isept") String isept);

    @FormUrlEncoded
    @POST("/jpos-app/v1/allocation/info/{allocationId}")
    io.reactivex.rxjava3.core.Observable<BaseResponse<TransferRecord>> getAllocation(@Field(value = "isept") String isept, @Path(value = "allocationId") int recordId);

}
