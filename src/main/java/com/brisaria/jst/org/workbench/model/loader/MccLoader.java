package com.brisaria.jst.org.workbench.model.loader;

import b7.o_2;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.MCC;

import java.util.List;

import network.ApiFactory;
import network.BaseLoader;
import network.ErrorMapper;
import network.ResponseTransformer;

public class MccLoader extends BaseLoader {


    private MccApi api = ApiFactory.instance().create(MccApi.class);

    public y5.e_2<List<MCC>> fetchMccList() {
        return call(api.listMcc("2")).x(new ResponseTransformer<List<MCC>>()).B(new ErrorMapper());
    }

    interface MccApi {
        @b7.e_2
        @o_2("/jpos-open/v1/mcc/all")
        y5.e_2<BaseResponse<List<MCC>>> listMcc(@b7.c_2("isept") String isept);
    }

}
