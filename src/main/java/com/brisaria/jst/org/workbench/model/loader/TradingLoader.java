/*
 * Reads one trade order, a paged trade list and trade totals from TradeOrderApi as RxJava 3
 * Observables. Each passes through applySchedulers, a typed BaseResponseMapper and a LoginRedirect
 * retry handler in that order.
 */
package com.brisaria.jst.org.workbench.model.loader;

import app.api2.TradeOrderApi;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.TradingRecord;
import com.brisaria.jst.org.workbench.model.bean.TradingTotal;

import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

public class TradingLoader extends SchedulerTransformer {
    private TradeOrderApi api = ApiClient.getInstance().create(TradeOrderApi.class);

    public io.reactivex.rxjava3.core.Observable<TradingRecord> fetchTradingRecord(String orderId) {
        return applySchedulers(api.getTradeOrder(orderId)).map(new BaseResponseMapper<TradingRecord>())
                .retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<ListData<TradingRecord>> fetchTradingRecords(int page, int pageSize, String startTime, String endTime, String sortBy) {

        // page, pageSize, the time range and sortBy go to queryTradeList unchanged;
        // ListData<TradingRecord> must match between the mapper and the return type.
        return applySchedulers(api.queryTradeList(page, pageSize, startTime, endTime, sortBy))
                .map(new BaseResponseMapper<ListData<TradingRecord>>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<TradingTotal> fetchTradingTotal(String startTime, String endTime, String version) {
        // Totals come from getTradeStat for startTime to endTime plus version, emitted as one
        // TradingTotal.
        return applySchedulers(api.getTradeStat(startTime, endTime, version))
                .map(new BaseResponseMapper<TradingTotal>()).retryWhen(new LoginRedirect());
    }
}
