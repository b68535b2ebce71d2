package com.brisaria.jst.org.workbench.model.loader;

import app.api2.AllocationApi;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Agent;
import com.brisaria.jst.org.workbench.model.bean.TransferPreview;
import com.brisaria.jst.org.workbench.model.bean.TransferRecord;

import java.util.List;

import network.ApiFactory;
import network.BaseLoader;
import network.ErrorMapper;
import network.ResponseTransformer;

public class TransferLoader extends BaseLoader {
    private AllocationApi api = ApiFactory.instance().create(AllocationApi.class);

    public y5.e_2<TransferRecord> createTransfer(String originId,
                                                  String targetId,
                                                  String deviceIds,
                                                  int payUp) {
        return call(api.transferBack(originId, targetId, deviceIds,payUp))
                .x(new ResponseTransformer<TransferRecord>()).B(new ErrorMapper());
    }


    public y5.e_2<ListData<TransferRecord>> fetchTransferPage(int page, int size) {

        return call(api.queryReturnPage(page,size)).x(new ResponseTransformer<ListData<TransferRecord>>()).B(new ErrorMapper());
    }

    public y5.e_2<List<Agent>> fetchAgents() {
        return call(api.queryAgents("1")).x(new ResponseTransformer<List<Agent>>())
                .B(new ErrorMapper());
    }


    public y5.e_2<TransferRecord> fetchTransfer(int deviceId) {

        return call(api.returnAllocation(deviceId)).x(new ResponseTransformer<TransferRecord>())
                .B(new ErrorMapper());
    }


    public y5.e_2<TransferRecord> updateTransfer(String originId, String targetId, String deviceIds, int payUp) {
        return call(api.transferAllocation(originId,targetId,deviceIds,payUp))
                .x(new ResponseTransformer<TransferRecord>()).B(new ErrorMapper());
    }

    public y5.e_2<TransferRecord> fetchLatestTransfer(int agentId) {
        return call(api.getAllocation("1", agentId)).x(new ResponseTransformer<TransferRecord>())
                .B(new ErrorMapper());
    }

    public y5.e_2<TransferPreview> previewTransfer(String recMchId, String page, String pageSize, String allocationTime) {
        return call(api.previewTransfer(recMchId,page,pageSize,allocationTime))
                .x(new ResponseTransformer<TransferPreview>()).B(new ErrorMapper());

    }

    public y5.e_2<ListData<TransferRecord>> fetchTransferHistory(int page, int size) {
        return call(api.queryTransferPage(page,size)).x(new ResponseTransformer<ListData<TransferRecord>>()).B(new ErrorMapper());
    }
}
