package com.brisaria.jst.org.workbench.model.loader;

import app.api2.UnfinishedApi;

import com.brisaria.jst.org.workbench.model.bean.AgreementPhoto;
import com.brisaria.jst.org.workbench.model.bean.Rate;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;

import network.ApiFactory;
import network.BaseLoader;
import network.ErrorMapper;
import network.ResponseTransformer;

public class AgreementLoader extends BaseLoader {
    private UnfinishedApi api = ApiFactory.instance().create(UnfinishedApi.class);


    public y5.e_2<String> submitAgreement(int agentId, String mchId, String oldContract, String oldId, String images) {
        return call(api.perfectUnfinished(agentId,mchId, oldContract, oldId, images))
                .x(new ResponseTransformer<String>()).B(new ErrorMapper());
    }

    public y5.e_2<AgreementPhoto> fetchAgreementPhoto(String merchantId, String version) {
        return call(api.getAgreement(merchantId, version)).x(new ResponseTransformer<AgreementPhoto>())
                .B(new ErrorMapper());
    }

    public y5.e_2<UnfinishedInfo> fetchUnfinishedInfo(int agentId,String merchantId, String version) {
        return call(api.queryUnfinished(agentId,merchantId, version)).x(new ResponseTransformer<UnfinishedInfo>())
                .B(new ErrorMapper());
    }
    public y5.e_2<Rate> fetchRate() {
        return call(api.getDefaultRate("1")).x(new ResponseTransformer<Rate>())
                .B(new ErrorMapper());
    }

}
