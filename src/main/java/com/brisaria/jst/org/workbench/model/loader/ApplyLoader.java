/*
 * Exposes three RecommendApi calls as RxJava 3 Observables: the paged apply list, the recommend
 * URL and the share URL. Each is built with the shared chain of applySchedulers,
 * BaseResponseMapper and a LoginRedirect retry handler.
 */
package com.brisaria.jst.org.workbench.model.loader;

import app.api2.RecommendApi;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Apply;
import com.brisaria.jst.org.workbench.model.bean.Recommend;
import com.brisaria.jst.org.workbench.model.bean.Share;

import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

public class ApplyLoader extends SchedulerTransformer {

    private RecommendApi api = ApiClient.getInstance().create(RecommendApi.class);

    /**
     * page, size and mchName go to queryApplyList unchanged. The mapper's ListData<Apply> type
     * argument must match the declared return type, so changing one means changing the other.
     */
    public io.reactivex.rxjava3.core.Observable<ListData<Apply>> fetchApplies(int page, int size, String mchName) {
        return applySchedulers(api.queryApplyList(page, size, mchName))
                .map(new BaseResponseMapper<ListData<Apply>>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<Recommend> fetchRecommend() {
        return applySchedulers(api.getRecommendUrl("1")).map(new BaseResponseMapper<Recommend>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<Share> fetchShare() {
        return applySchedulers(api.getShareUrl("1")).map(new BaseResponseMapper<Share>()).retryWhen(new LoginRedirect());
    }

}
