/*
 * Loads notices, a String from getOcrKey, day statistics for a time range and banners from
 * WorkbenchApi, each as an RxJava 3 Observable. Most methods chain applySchedulers,
 * BaseResponseMapper and a LoginRedirect retry handler in that order; fetchNotices maps first.
 */
package com.brisaria.jst.org.workbench.model.loader;

import app.api2.WorkbenchApi;

import com.brisaria.jst.org.mine.model.bean.Notice;
import com.brisaria.jst.org.workbench.model.bean.Banner;
import com.brisaria.jst.org.workbench.model.bean.WorkbenchHeadDate;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

public class HomeLoader extends SchedulerTransformer {
    private WorkbenchApi api = ApiClient.getInstance().create(WorkbenchApi.class);

    // The response is transformed before the call wrapper; errors are mapped afterwards.
    public Observable<List<Notice>> fetchNotices(String version) {

        // The mapper sits inside the applySchedulers argument, so the mapping runs upstream of
        // whatever that wrapper adds. retryWhen still resubscribes the whole chain when the
        // LoginRedirect stream signals a retry.
        return applySchedulers(api.queryNotices("1",version).map(new BaseResponseMapper<List<Notice>>()))
                .retryWhen(new LoginRedirect());
    }


    public Observable<String> fetchHomeConfig() {

        // Emits the String that getOcrKey returns, requested with the fixed "1".
        return applySchedulers(api.getOcrKey("1")).map(new BaseResponseMapper<String>()).retryWhen(new LoginRedirect());

    }

    public Observable<WorkbenchHeadDate> fetchWorkbenchHead(String startTime, String endTime) {
        return applySchedulers(api.getDayStat("1", startTime,endTime)).map(new BaseResponseMapper<WorkbenchHeadDate>())
                .retryWhen(new LoginRedirect());

    }
    public Observable<List<Banner>> fetchBanners() {
        return applySchedulers(api.queryBanners("1")).map(new BaseResponseMapper<List<Banner>>())
                .retryWhen(new LoginRedirect());
    }
}
