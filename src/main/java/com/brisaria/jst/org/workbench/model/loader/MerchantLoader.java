/*
 * Wraps MerchantApi as RxJava 3 Observables: merchant counts, statistics, credit cards, terminals,
 * merchant details and paging, settlement accounts, merchant parameters and logoutMerchant. Every
 * method hands the API observable to applySchedulers and maps it with a BaseResponseMapper typed
 * to what it emits. It then attaches a LoginRedirect with retryWhen, so a retry re-sends the
 * request. Map-based methods pass the caller's Map<String, Object> on as is, so keys and value
 * types must suit the endpoint. The methods share only the api proxy.
 */
package com.brisaria.jst.org.workbench.model.loader;

import app.api2.MerchantApi;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Card;
import com.brisaria.jst.org.workbench.model.bean.Merchant;
import com.brisaria.jst.org.workbench.model.bean.Settlement;
import com.brisaria.jst.org.workbench.model.bean.Statistic;
import com.brisaria.jst.org.workbench.model.bean.Terminal;

import java.util.List;
import java.util.Map;

import net.garrobex.ApiClient;
import net.garrobex.SchedulerTransformer;
import net.garrobex.LoginRedirect;
import net.garrobex.BaseResponseMapper;

public class MerchantLoader extends SchedulerTransformer {
    private MerchantApi api = ApiClient.getInstance().create(MerchantApi.class);

    public io.reactivex.rxjava3.core.Observable<String> countMerchants(Map<String, Object> map) {
        // countMerchants takes the caller's filter map plus the fixed "1" and emits the mapped
        // String, not a number.
        return applySchedulers(api.countMerchants("1", map)).map(new BaseResponseMapper<String>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<List<Statistic>> fetchStatistics(String mchId,
                                                    String type,
                                                    String version) {

        // Statistics for one mchId and type come via getSubAgentStat as a list. fetchStatistic
        // below uses getSelfAgentStat for one date and emits a single Statistic.
        return applySchedulers(api.getSubAgentStat(mchId, type, version)).map(new BaseResponseMapper<List<Statistic>>()).retryWhen(new LoginRedirect());
    }


    public io.reactivex.rxjava3.core.Observable<List<Card>> fetchMerchantCards(String mchId) {
        return applySchedulers(api.queryCreditCards("1", mchId)).map(new BaseResponseMapper<List<Card>>()).retryWhen(new LoginRedirect());

    }


    public io.reactivex.rxjava3.core.Observable<List<Terminal>> fetchMerchantTerminals(String mchId) {
        return applySchedulers(api.queryMerchantDevices("1", mchId)).map(new BaseResponseMapper<List<Terminal>>())
                .retryWhen(new LoginRedirect());

    }

    public io.reactivex.rxjava3.core.Observable<Merchant> fetchMerchant(String mchInfo) {
        // fetchMerchant and findMerchant both emit a Merchant. This one sends mchInfo to
        // getMerchant, while findMerchant sends mchId to getMerchantParam.
        return applySchedulers(api.getMerchant("1", mchInfo)).map(new BaseResponseMapper<Merchant>())
                .retryWhen(new LoginRedirect());
    }


    public io.reactivex.rxjava3.core.Observable<ListData<Merchant>> fetchMerchantPage(int page,
                                                         int size,
                                                         String startDate,
                                                         String endDate,
                                                         String orderSort,
                                                         String keyword) {
        // Filters pass through in received order after the fixed "1"; page and size go out as ints
        // with no range check here.
        return applySchedulers(api.queryMerchantList("1", page, size, startDate, endDate, orderSort, keyword))
                .map(new BaseResponseMapper<ListData<Merchant>>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<Merchant> findMerchant(String mchId) {
        return applySchedulers(api.getMerchantParam("1", mchId)).map(new BaseResponseMapper<Merchant>())
                .retryWhen(new LoginRedirect());

    }


    public io.reactivex.rxjava3.core.Observable<Settlement> fetchSettlement(String agentId) {

        return applySchedulers(api.getSettlementAccount("1", agentId)).map(new BaseResponseMapper<Settlement>())
                .retryWhen(new LoginRedirect());

    }

    public io.reactivex.rxjava3.core.Observable<String> updateSettlement(Map<String, Object> params) {
        // updateSettlement and submitMerchant both send a params map with the fixed "1" and emit a
        // String. The first goes to modifySettlementAccount, the second to modifyMerchantParam.
        return applySchedulers(api.modifySettlementAccount("1", params)).map(new BaseResponseMapper<String>())
                .retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<Statistic> fetchStatistic(String date, String version) {
        return applySchedulers(api.getSelfAgentStat(date, version)).map(new BaseResponseMapper<Statistic>())
                .retryWhen(new LoginRedirect());

    }

    public io.reactivex.rxjava3.core.Observable<String> fetchMerchantStatus(String code) {
        // Sends code to logoutMerchant and emits the mapped String.
        return applySchedulers(api.logoutMerchant(code)).map(new BaseResponseMapper<String>())
                .retryWhen(new LoginRedirect());

    }

    public io.reactivex.rxjava3.core.Observable<String> submitMerchant( Map<String,Object> params) {
        return applySchedulers(api.modifyMerchantParam("1",  params)).map(new BaseResponseMapper<String>()).retryWhen(new LoginRedirect());

    }
}
