package com.brisaria.jst.org.common.addresschoose;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.City;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Provinces with their cities (/jpos-app/v1/area/queryCities, a path the stand-in server chose; see
 * stubs/server/PATHS.md). With hide set, only the cities open for business are listed.
 */
public class CityLoader extends SchedulerTransformer {

    interface CityApi {
        @FormUrlEncoded
        @POST("/jpos-app/v1/area/queryCities")
        Observable<BaseResponse<List<City>>> queryCities(@Field("isept") String isept, @Field("filtration") String filtration);
    }

    private final CityApi api = ApiClient.getInstance().create(CityApi.class);

    public Observable<List<City>> fetchCities(boolean hide) {
        return applySchedulers(api.queryCities("1", hide ? "1" : "0")).map(new BaseResponseMapper<List<City>>())
                .retryWhen(new LoginRedirect());
    }
}
