/*
 * Declares Retrofit form-POST endpoints for merchants. It covers profile and parameter reads,
 * parameter and settlement-account updates, credit cards and bound terminals, counting and paged
 * listing, logout, and device statistics for the agent itself and its sub-agents. Results come
 * back as RxJava3 Observables of BaseResponse. Several calls combine a fixed isept field with a
 * map the caller builds, and the interface keeps no state between calls.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Card;
import com.brisaria.jst.org.workbench.model.bean.Merchant;
import com.brisaria.jst.org.workbench.model.bean.Settlement;
import com.brisaria.jst.org.workbench.model.bean.Statistic;
import com.brisaria.jst.org.workbench.model.bean.Terminal;

import java.util.List;
import java.util.Map;

public interface MerchantApi {
    @FormUrlEncoded
    @POST("/jpos-app/v1/merchant/queryInfo")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Merchant>> getMerchant(@Field(value = "isept") String isept, @Field(value = "mchNo") String mchNo);

    @FormUrlEncoded
    @POST("/jpos-app/v1/merchant/queryParam")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Merchant>> getMerchantParam(@Field(value = "isept") String isept, @Field(value = "mchNo") String mchNo);

    /**
     * isept is posted as its own field next to every map entry. Retrofit converts each Object
     * value to text and throws IllegalArgumentException on a null key or value, and the
     * settlement-account update follows the same rules.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/merchant/modifyMerchantMessageParam")
    io.reactivex.rxjava3.core.Observable<BaseResponse<String>> modifyMerchantParam(@Field(value = "isept") String isept, @FieldMap Map<String, Object> params);

    /*结算账户信息*/
    @FormUrlEncoded
    @POST("/jpos-app/v1/merchant/queryOneSettleAccountUserApp")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Settlement>> getSettlementAccount(@Field(value = "isept") String isept, @Field(value = "mchNo") String mchNo);

    /*修改结算账户信息*/
    @FormUrlEncoded
    @POST("/jpos-app/v1/merchant/modifySettleAccountUserApp")
    io.reactivex.rxjava3.core.Observable<BaseResponse<String>> modifySettlementAccount(@Field(value = "isept") String isept, @FieldMap Map<String, Object> params);

    /**
     * Takes the same isept and mchNo pair as the profile reads and returns a List of Card.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/merchant/queyCreditCard")
    io.reactivex.rxjava3.core.Observable<BaseResponse<List<Card>>> queryCreditCards(@Field(value = "isept") String isept, @Field(value = "mchNo") String mchNo);

    /*查询商户绑定的终端*/
    @FormUrlEncoded
    @POST("/jpos-app/v1/merchant/queryListDevice")
    io.reactivex.rxjava3.core.Observable<BaseResponse<List<Terminal>>> queryMerchantDevices(@Field(value = "isept") String isept, @Field(value = "mchNo") String mchNo);

    /**
     * Uses the same isept-plus-map form as the parameter updates. The count comes back as a String
     * payload, not a number.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/merchant/countList")
    io.reactivex.rxjava3.core.Observable<BaseResponse<String>> countMerchants(@Field(value = "isept") String isept, @FieldMap Map<String, Object> params);

    /**
     * The date bounds here are named startDate and endDate, not beginTime and endTime as in the
     * statistics calls. Null Strings are omitted, and the page fields are always posted.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/merchant/queryList")
    io.reactivex.rxjava3.core.Observable<BaseResponse<ListData<Merchant>>> queryMerchantList(@Field(value = "isept") String isept, @Field(value = "pageNo") int pageNo,
                                                                @Field(value = "pageSize") int pageSize, @Field(value = "startDate") String startDate,
                                                                @Field(value = "endDate") String endDate, @Field(value = "orderSort") String orderSort,
                                                                @Field(value = "mchSearchName") String mchSearchName);

    /**
     * Only mchNo is posted, with no isept field.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/merchant/logoutMch")
    io.reactivex.rxjava3.core.Observable<BaseResponse<String>> logoutMerchant(@Field(value = "mchNo") String mchNo);

    /**
     * Posts to a v2 path with just the two time bounds and returns one Statistic. getSubAgentStat
     * also takes agentName and returns a list.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v2/agent/getSelfAgentDeviceStat")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Statistic>> getSelfAgentStat(@Field(value = "beginTime") String beginTime, @Field(value = "endTime") String endTime);

    @FormUrlEncoded
    @POST("/jpos-app/v2/agent/getSubAgentDeviceStat")
    io.reactivex.rxjava3.core.Observable<BaseResponse<List<Statistic>>> getSubAgentStat(@Field(value = "agentName") String agentName, @Field(value = "beginTime") String beginTime, @Field(value = "endTime") String endTime);

}
