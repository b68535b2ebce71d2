package com.brisaria.jst.org.workbench.model.loader;

import app.api2.MerchantAuditApi;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Audit;
import com.brisaria.jst.org.workbench.model.bean.FaceExpress;

import network.ApiFactory;
import network.BaseLoader;
import network.ErrorMapper;
import network.ResponseTransformer;

public class AuditLoader extends BaseLoader {


    private MerchantAuditApi api = ApiFactory.instance().create(MerchantAuditApi.class);

    public y5.e_2<String> fetchAuditStatus(String agentId) {
        return call(api.queryErrorPerson("1", agentId)).x(new ResponseTransformer<String>()).B(new ErrorMapper());
    }

    /**
     * 商户审核分页
     */
    public y5.e_2<ListData<Audit>> fetchAudits(int page, int size, String mchId, String opType) {
        return call(api.queryMchAuditList("1", page, size, mchId, opType))
                .x(new ResponseTransformer<ListData<Audit>>()).B(new ErrorMapper());
    }

    public y5.e_2<FaceExpress> fetchFaceExpress(String mchId, String version) {

        return call(api.getFaceExpress(mchId, version)).x(new ResponseTransformer<FaceExpress>())
                .B(new ErrorMapper());
    }

    public y5.e_2<String> requestFaceVerify(String mchId) {
        return call(api.olpayMerchantIn(mchId)).x(new ResponseTransformer<String>())
                .B(new ErrorMapper());
    }
}
