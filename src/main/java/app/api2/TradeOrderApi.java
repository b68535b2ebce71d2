/*
 * Declares Retrofit form-POST calls for trade orders: totals over a time window and search string,
 * one order by id, and a paged list filtered the same way. Each returns an RxJava3 Observable of
 * BaseResponse.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.TradingRecord;
import com.brisaria.jst.org.workbench.model.bean.TradingTotal;

public interface TradeOrderApi {
    /**
     * Takes the same beginTime, endTime and queryStr fields as queryTradeList, so a total and its
     * matching list can be requested with identical filters. Null values are omitted from both.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/tradeOrder/queryStat")
    io.reactivex.rxjava3.core.Observable<BaseResponse<TradingTotal>> getTradeStat(@Field(value = "beginTime") String beginTime, @Field(value = "endTime") String endTime,
                                                     @Field(value = "queryStr") String queryStr);

    @FormUrlEncoded
    @POST("/jpos-app/v1/tradeOrder/queryInfo")
    io.reactivex.rxjava3.core.Observable<BaseResponse<TradingRecord>> getTradeOrder(@Field(value = "orderId") String orderId);
    @FormUrlEncoded
    @POST("/jpos-app/v1/tradeOrder/queryList")
    io.reactivex.rxjava3.core.Observable<BaseResponse<ListData<TradingRecord>>> queryTradeList(@Field(value = "pageNo") int pageNo, @Field(value = "pageSize") int pageSize,
                                                                  @Field(value = "beginTime") String beginTime, @Field(value = "endTime") String endTime,
                                                                  @Field(value = "queryStr") String queryStr);
}
