/*
 * Wraps MerchantAuditApi calls for audit status, the paged merchant audit list, face-express data
 * and the olpayMerchantIn request as RxJava 3 Observables. Each result goes through
 * applySchedulers, then BaseResponseMapper, then retryWhen with a LoginRedirect, so a retry
 * resubscribes the request itself.
 */
package com.brisaria.jst.org.workbench.model.loader;

import app.api2.MerchantAuditApi;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Audit;
import com.brisaria.jst.org.workbench.model.bean.FaceExpress;

import net.garrobex.ApiClient;
import net.garrobex.SchedulerTransformer;
import net.garrobex.LoginRedirect;
import net.garrobex.BaseResponseMapper;

public class AuditLoader extends SchedulerTransformer {


    private MerchantAuditApi api = ApiClient.getInstance().create(MerchantAuditApi.class);

    public io.reactivex.rxjava3.core.Observable<String> fetchAuditStatus(String agentId) {
        // Status comes from queryErrorPerson with the fixed "1" first argument and the agent id as
        // given.
        return applySchedulers(api.queryErrorPerson("1", agentId)).map(new BaseResponseMapper<String>()).retryWhen(new LoginRedirect());
    }

    /**
     * 商户审核分页
     */
    public io.reactivex.rxjava3.core.Observable<ListData<Audit>> fetchAudits(int page, int size, String mchId, String opType) {
        return applySchedulers(api.queryMchAuditList("1", page, size, mchId, opType))
                .map(new BaseResponseMapper<ListData<Audit>>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<FaceExpress> fetchFaceExpress(String mchId, String version) {

        return applySchedulers(api.getFaceExpress(mchId, version)).map(new BaseResponseMapper<FaceExpress>())
                .retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<String> requestFaceVerify(String mchId) {
        // Sends only mchId to olpayMerchantIn and emits the mapped String from its response.
        return applySchedulers(api.olpayMerchantIn(mchId)).map(new BaseResponseMapper<String>())
                .retryWhen(new LoginRedirect());
    }
}
