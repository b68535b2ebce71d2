package app.api2;

import b7.c_2;
import b7.e_2;
import b7.o_2;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.TradingRecord;
import com.brisaria.jst.org.workbench.model.bean.TradingTotal;

public interface TradeOrderApi {
    @e_2
    @o_2("/jpos-app/v1/tradeOrder/queryStat")
    y5.e_2<BaseResponse<TradingTotal>> getTradeStat(@c_2(value = "beginTime") String beginTime, @c_2(value = "endTime") String endTime,
                                                     @c_2(value = "queryStr") String queryStr);

    @e_2
    @o_2("/jpos-app/v1/tradeOrder/queryInfo")
    y5.e_2<BaseResponse<TradingRecord>> getTradeOrder(@c_2(value = "orderId") String orderId);
    @e_2
    @o_2("/jpos-app/v1/tradeOrder/queryList")
    y5.e_2<BaseResponse<ListData<TradingRecord>>> queryTradeList(@c_2(value = "pageNo") int pageNo, @c_2(value = "pageSize") int pageSize,
                                                                  @c_2(value = "beginTime") String beginTime, @c_2(value = "endTime") String endTime,
                                                                  @c_2(value = "queryStr") String queryStr);
}
