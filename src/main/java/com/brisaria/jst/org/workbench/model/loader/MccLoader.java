/*
 * Fetches the full MCC list through a nested Retrofit interface, then runs it through
 * applySchedulers, BaseResponseMapper and a LoginRedirect retry handler.
 */
package com.brisaria.jst.org.workbench.model.loader;

import retrofit2.http.POST;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.MCC;

import java.util.List;

import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

public class MccLoader extends SchedulerTransformer {


    private MccApi api = ApiClient.getInstance().create(MccApi.class);

    public io.reactivex.rxjava3.core.Observable<List<MCC>> fetchMccList() {
        return applySchedulers(api.listMcc("2")).map(new BaseResponseMapper<List<MCC>>()).retryWhen(new LoginRedirect());
    }

    /**
     * Package-private Retrofit service. listMcc sends a form-encoded POST with a single isept
     * field, and FormUrlEncoded requires at least one such field.
     */
    interface MccApi {
        @retrofit2.http.FormUrlEncoded
        @POST("/jpos-open/v1/mcc/all")
        io.reactivex.rxjava3.core.Observable<BaseResponse<List<MCC>>> listMcc(@retrofit2.http.Field("isept") String isept);
    }

}
