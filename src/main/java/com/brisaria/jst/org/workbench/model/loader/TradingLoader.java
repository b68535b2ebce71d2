package com.brisaria.jst.org.workbench.model.loader;

import app.api2.TradeOrderApi;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.TradingRecord;
import com.brisaria.jst.org.workbench.model.bean.TradingTotal;

import network.ApiFactory;
import network.BaseLoader;
import network.ErrorMapper;
import network.ResponseTransformer;

public class TradingLoader extends BaseLoader {
    private TradeOrderApi api = ApiFactory.instance().create(TradeOrderApi.class);

    public y5.e_2<TradingRecord> fetchTradingRecord(String orderId) {
        return call(api.getTradeOrder(orderId)).x(new ResponseTransformer<TradingRecord>())
                .B(new ErrorMapper());
    }

    public y5.e_2<ListData<TradingRecord>> fetchTradingRecords(int page, int pageSize, String startTime, String endTime, String sortBy) {

        return call(api.queryTradeList(page, pageSize, startTime, endTime, sortBy))
                .x(new ResponseTransformer<ListData<TradingRecord>>()).B(new ErrorMapper());
    }

    public y5.e_2<TradingTotal> fetchTradingTotal(String startTime, String endTime, String version) {
        return call(api.getTradeStat(startTime, endTime, version))
                .x(new ResponseTransformer<TradingTotal>()).B(new ErrorMapper());
    }
}
