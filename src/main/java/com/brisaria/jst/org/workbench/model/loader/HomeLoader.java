package com.brisaria.jst.org.workbench.model.loader;

import app.api2.WorkbenchApi;

import com.brisaria.jst.org.mine.model.bean.Notice;
import com.brisaria.jst.org.workbench.model.bean.Banner;
import com.brisaria.jst.org.workbench.model.bean.WorkbenchHeadDate;

import java.util.List;

import network.ApiFactory;
import network.BaseLoader;
import network.ErrorMapper;
import network.ResponseTransformer;

public class HomeLoader extends BaseLoader {
    private WorkbenchApi api = ApiFactory.instance().create(WorkbenchApi.class);

    // The response is transformed before the call wrapper; errors are mapped afterwards.
    public y5.e_2<List<Notice>> fetchNotices(String version) {

        return call(api.queryNotices("1",version).x(new ResponseTransformer<List<Notice>>()))
                .B(new ErrorMapper());
    }


    public y5.e_2<String> fetchHomeConfig() {

        return call(api.getOcrKey("1")).x(new ResponseTransformer<String>()).B(new ErrorMapper());

    }

    public y5.e_2<WorkbenchHeadDate> fetchWorkbenchHead(String startTime, String endTime) {
        return call(api.getDayStat("1", startTime,endTime)).x(new ResponseTransformer<WorkbenchHeadDate>())
                .B(new ErrorMapper());

    }
    public y5.e_2<List<Banner>> fetchBanners() {
        return call(api.queryBanners("1")).x(new ResponseTransformer<List<Banner>>())
                .B(new ErrorMapper());
    }
}
