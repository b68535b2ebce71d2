package com.brisaria.jst.org.workbench.model.loader;

import app.api2.DeviceApi;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Manufacturer;
import com.brisaria.jst.org.workbench.model.bean.Model;
import com.brisaria.jst.org.workbench.model.bean.Policy;
import com.brisaria.jst.org.workbench.model.bean.PolicyList;
import com.brisaria.jst.org.workbench.model.bean.SelfMachine;
import com.brisaria.jst.org.workbench.model.bean.SelfmachineResult;
import com.brisaria.jst.org.workbench.model.bean.Terminal;

import java.util.List;

import network.ApiFactory;
import network.BaseLoader;
import network.ErrorMapper;
import network.ResponseTransformer;

public class TerminalLoader extends BaseLoader {
    private DeviceApi api = ApiFactory.instance().create(DeviceApi.class);


    public y5.e_2<SelfmachineResult> submitSelfMachine(String deviceNum, String deviceType, String vendorCode, String vendorDeviceSn, String verifyCode) {
        return call(api.importDevices(deviceNum, deviceType, vendorCode, vendorDeviceSn, verifyCode))
                .x(new ResponseTransformer<SelfmachineResult>()).B(new ErrorMapper());

    }

    public y5.e_2<String> bindTerminal(String snCode, String verifyCode, String posModel) {
        return call(api.bindTerminal("1", snCode,verifyCode,posModel))
                .x(new ResponseTransformer<String>()).B(new ErrorMapper());
    }

    public y5.e_2<List<String>> fetchTerminalNames() {

        return call(api.queryDeviceReasons("1")).x(new ResponseTransformer<List<String>>()).B(new ErrorMapper());
    }

    public y5.e_2<String> updateTerminal(int deviceId, String deviceName, String modelName, String machineType) {
        return call(api.editDevice("1", deviceId, deviceName, modelName, machineType))
                .x(new ResponseTransformer<String>()).B(new ErrorMapper());

    }

    /**
     * 查询政策
     */
    public y5.e_2<List<PolicyList>> fetchPolicyLists(String code, String code1) {
        return call(api.queryPolicyList(code, code1)).x(new ResponseTransformer<List<PolicyList>>()).B(new ErrorMapper());
    }

    public y5.e_2<List<Manufacturer>> fetchManufacturers(String version) {

        return call(api.queryManufacturers(version)).x(new ResponseTransformer<List<Manufacturer>>()).B(new ErrorMapper());
    }

    public y5.e_2<List<Model>> fetchModels(String version,String vendorCode) {
        return call(api.queryModels(version,vendorCode)).x(new ResponseTransformer<List<Model>>())
                .B(new ErrorMapper());
    }

    public y5.e_2<List<Policy>> fetchPolicies(int deviceId) {

        return call(api.queryDevicePolicies(deviceId)).x(new ResponseTransformer<List<Policy>>())
                .B(new ErrorMapper());
    }


    public y5.e_2<ListData<SelfMachine>> fetchSelfMachinePage(int page,int size) {


        return call(api.queryStorageRecords(page,size)).x(new ResponseTransformer<ListData<SelfMachine>>()).B(new ErrorMapper());

    }

    public y5.e_2<SelfMachine> fetchSelfMachine(String machineSnCode) {
        return call(api.getStorageInfo(machineSnCode)).x(new ResponseTransformer<SelfMachine>())
                .B(new ErrorMapper());

    }


    public y5.e_2<Terminal> fetchTerminal(int deviceId) {
        return call(api.getDeviceDetail("1", deviceId)).x(new ResponseTransformer<Terminal>())
                .B(new ErrorMapper());
    }

    public y5.e_2<ListData<Terminal>> fetchTerminalPage(int page,
                                                         int size,
                                                         String agentId,
                                                         String merchantId,
                                                         String bindingStatus,
                                                         String deviceStatus,
                                                         String bindingDateStart,
                                                         String bindingDateEnd) {


        return call(api.queryDeviceList("1", page, size, agentId, merchantId,
                bindingStatus, deviceStatus,
                bindingDateStart, bindingDateEnd)).x(new ResponseTransformer<ListData<Terminal>>()).B(new ErrorMapper());

    }


    public y5.e_2<Terminal> findTerminal(String deviceSn) {
        return call(api.getDeviceDetailBySn(deviceSn)).x(new ResponseTransformer<Terminal>())
                .B(new ErrorMapper());

    }

    public y5.e_2<String> resetTerminal(int deviceId, String posModel) {

        return call(api.modifyDevicePolicy(deviceId, posModel)).x(new ResponseTransformer<String>())
                .B(new ErrorMapper());

    }

    public y5.e_2<String> unbindTerminal(int deviceId, String deviceMemo) {

        return call(api.unbindTerminal("1", deviceId, deviceMemo))
                .x(new ResponseTransformer<String>()).B(new ErrorMapper());

    }
}
