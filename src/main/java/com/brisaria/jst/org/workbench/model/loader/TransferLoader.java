/*
 * Wraps AllocationApi calls as RxJava 3 Observables: creating and updating transfers from an
 * origin to a target id, paging transfer and return records, listing agents, previewing a transfer
 * and reading single records. Each chain runs applySchedulers, a BaseResponseMapper typed to its
 * result and a LoginRedirect retry handler in that order, so a retry re-sends the request. The
 * methods share only the api proxy and need no call order.
 */
package com.brisaria.jst.org.workbench.model.loader;

import app.api2.AllocationApi;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Agent;
import com.brisaria.jst.org.workbench.model.bean.TransferPreview;
import com.brisaria.jst.org.workbench.model.bean.TransferRecord;

import java.util.List;

import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

public class TransferLoader extends SchedulerTransformer {
    private AllocationApi api = ApiClient.getInstance().create(AllocationApi.class);

    public io.reactivex.rxjava3.core.Observable<TransferRecord> createTransfer(String originId,
                                                  String targetId,
                                                  String deviceIds,
                                                  int payUp) {
        // createTransfer calls transferBack and updateTransfer calls transferAllocation. Both send
        // originId, targetId, the deviceIds string and payUp in that order and emit a
        // TransferRecord.
        return applySchedulers(api.transferBack(originId, targetId, deviceIds,payUp))
                .map(new BaseResponseMapper<TransferRecord>()).retryWhen(new LoginRedirect());
    }


    public io.reactivex.rxjava3.core.Observable<ListData<TransferRecord>> fetchTransferPage(int page, int size) {

        // Pages come from queryReturnPage here and from queryTransferPage in fetchTransferHistory,
        // with the same page and size inputs.
        return applySchedulers(api.queryReturnPage(page,size)).map(new BaseResponseMapper<ListData<TransferRecord>>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<List<Agent>> fetchAgents() {
        return applySchedulers(api.queryAgents("1")).map(new BaseResponseMapper<List<Agent>>())
                .retryWhen(new LoginRedirect());
    }


    public io.reactivex.rxjava3.core.Observable<TransferRecord> fetchTransfer(int deviceId) {

        // Reads the record through returnAllocation for one deviceId.
        return applySchedulers(api.returnAllocation(deviceId)).map(new BaseResponseMapper<TransferRecord>())
                .retryWhen(new LoginRedirect());
    }


    public io.reactivex.rxjava3.core.Observable<TransferRecord> updateTransfer(String originId, String targetId, String deviceIds, int payUp) {
        return applySchedulers(api.transferAllocation(originId,targetId,deviceIds,payUp))
                .map(new BaseResponseMapper<TransferRecord>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<TransferRecord> fetchLatestTransfer(int agentId) {
        return applySchedulers(api.getAllocation("1", agentId)).map(new BaseResponseMapper<TransferRecord>())
                .retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<TransferPreview> previewTransfer(String recMchId, String page, String pageSize, String allocationTime) {
        // Unlike the other paged calls, page and pageSize arrive as Strings. They go to
        // previewTransfer unchanged, together with recMchId and allocationTime.
        return applySchedulers(api.previewTransfer(recMchId,page,pageSize,allocationTime))
                .map(new BaseResponseMapper<TransferPreview>()).retryWhen(new LoginRedirect());

    }

    public io.reactivex.rxjava3.core.Observable<ListData<TransferRecord>> fetchTransferHistory(int page, int size) {
        return applySchedulers(api.queryTransferPage(page,size)).map(new BaseResponseMapper<ListData<TransferRecord>>()).retryWhen(new LoginRedirect());
    }
}
