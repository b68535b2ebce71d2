/*
 * Wraps four UnfinishedApi endpoints as RxJava 3 Observables: agreement submission, agreement
 * photo, unfinished merchant info and default rate. Each method builds the same chain. The API
 * observable passes through the inherited applySchedulers, then BaseResponseMapper turns the
 * response into the typed result, then retryWhen hands errors to a LoginRedirect. The stream that
 * LoginRedirect returns decides whether the whole chain, request included, is resubscribed. The
 * methods share only the api proxy and need no call order.
 */
package com.brisaria.jst.org.workbench.model.loader;

import app.api2.UnfinishedApi;

import com.brisaria.jst.org.workbench.model.bean.AgreementPhoto;
import com.brisaria.jst.org.workbench.model.bean.Rate;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;

import net.garrobex.ApiClient;
import net.garrobex.SchedulerTransformer;
import net.garrobex.LoginRedirect;
import net.garrobex.BaseResponseMapper;

public class AgreementLoader extends SchedulerTransformer {
    private UnfinishedApi api = ApiClient.getInstance().create(UnfinishedApi.class);


    public io.reactivex.rxjava3.core.Observable<String> submitAgreement(int agentId, String mchId, String oldContract, String oldId, String images) {
        return applySchedulers(api.perfectUnfinished(agentId,mchId, oldContract, oldId, images))
                .map(new BaseResponseMapper<String>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<AgreementPhoto> fetchAgreementPhoto(String merchantId, String version) {
        return applySchedulers(api.getAgreement(merchantId, version)).map(new BaseResponseMapper<AgreementPhoto>())
                .retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<UnfinishedInfo> fetchUnfinishedInfo(int agentId,String merchantId, String version) {
        return applySchedulers(api.queryUnfinished(agentId,merchantId, version)).map(new BaseResponseMapper<UnfinishedInfo>())
                .retryWhen(new LoginRedirect());
    }
    public io.reactivex.rxjava3.core.Observable<Rate> fetchRate() {
        // Takes no input and always sends the fixed "1" argument.
        return applySchedulers(api.getDefaultRate("1")).map(new BaseResponseMapper<Rate>())
                .retryWhen(new LoginRedirect());
    }

}
