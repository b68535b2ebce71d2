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

import network.ApiFactory;
import network.BaseLoader;
import network.ErrorMapper;
import network.ResponseTransformer;

public class MerchantLoader extends BaseLoader {
    private MerchantApi api = ApiFactory.instance().create(MerchantApi.class);

    public y5.e_2<String> countMerchants(Map<String, Object> map) {
        return call(api.countMerchants("1", map)).x(new ResponseTransformer<String>()).B(new ErrorMapper());
    }

    public y5.e_2<List<Statistic>> fetchStatistics(String mchId,
                                                    String type,
                                                    String version) {

        return call(api.getSubAgentStat(mchId, type, version)).x(new ResponseTransformer<List<Statistic>>()).B(new ErrorMapper());
    }


    public y5.e_2<List<Card>> fetchMerchantCards(String mchId) {
        return call(api.queryCreditCards("1", mchId)).x(new ResponseTransformer<List<Card>>()).B(new ErrorMapper());

    }


    public y5.e_2<List<Terminal>> fetchMerchantTerminals(String mchId) {
        return call(api.queryMerchantDevices("1", mchId)).x(new ResponseTransformer<List<Terminal>>())
                .B(new ErrorMapper());

    }

    public y5.e_2<Merchant> fetchMerchant(String mchInfo) {
        return call(api.getMerchant("1", mchInfo)).x(new ResponseTransformer<Merchant>())
                .B(new ErrorMapper());
    }


    public y5.e_2<ListData<Merchant>> fetchMerchantPage(int page,
                                                         int size,
                                                         String mchName,
                                                         String mobile,
                                                         String startTime,
                                                         String endTime) {
        return call(api.queryMerchantList("1", page, size, mchName, mobile, startTime, endTime))
                .x(new ResponseTransformer<ListData<Merchant>>()).B(new ErrorMapper());
    }

    public y5.e_2<Merchant> findMerchant(String mchId) {
        return call(api.getMerchantParam("1", mchId)).x(new ResponseTransformer<Merchant>())
                .B(new ErrorMapper());

    }


    public y5.e_2<Settlement> fetchSettlement(String agentId) {

        return call(api.getSettlementAccount("1", agentId)).x(new ResponseTransformer<Settlement>())
                .B(new ErrorMapper());

    }

    public y5.e_2<Statistic> fetchStatistic(String date, String version) {
        return call(api.getSelfAgentStat(date, version)).x(new ResponseTransformer<Statistic>())
                .B(new ErrorMapper());

    }

    public y5.e_2<String> fetchMerchantStatus(String code) {
        return call(api.logoutMerchant(code)).x(new ResponseTransformer<String>())
                .B(new ErrorMapper());

    }

    public y5.e_2<String> submitMerchant( Map<String,Object> params) {
        return call(api.modifyMerchantParam("1",  params)).x(new ResponseTransformer<String>()).B(new ErrorMapper());

    }
}
