package com.brisaria.jst.org.workbench.model.loader;

import app.api2.RecommendApi;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Apply;
import com.brisaria.jst.org.workbench.model.bean.Recommend;
import com.brisaria.jst.org.workbench.model.bean.Share;

import network.ApiFactory;
import network.BaseLoader;
import network.ErrorMapper;
import network.ResponseTransformer;

public class ApplyLoader extends BaseLoader {

    private RecommendApi api = ApiFactory.instance().create(RecommendApi.class);

    public y5.e_2<ListData<Apply>> fetchApplies(int page, int size, String mchName) {
        return call(api.queryApplyList(page, size, mchName))
                .x(new ResponseTransformer<ListData<Apply>>()).B(new ErrorMapper());
    }

    public y5.e_2<Recommend> fetchRecommend() {
        return call(api.getRecommendUrl("1")).x(new ResponseTransformer<Recommend>()).B(new ErrorMapper());
    }

    public y5.e_2<Share> fetchShare() {
        return call(api.getShareUrl("1")).x(new ResponseTransformer<Share>()).B(new ErrorMapper());
    }

}
