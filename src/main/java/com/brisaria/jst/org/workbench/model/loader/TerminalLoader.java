/*
 * Wraps DeviceApi for terminal and self-machine work as RxJava 3 Observables. Writes cover import,
 * bind, edit, unbind and policy changes; reads cover reasons, policies, manufacturers, models,
 * storage records and device lists. Each method passes the API observable to applySchedulers, maps
 * it with a BaseResponseMapper typed to the emitted bean and attaches a LoginRedirect through
 * retryWhen. A retry therefore re-sends the request, writes included. Some endpoints get the fixed
 * "1" as first argument and others only the caller's values. The methods share just the api proxy
 * and need no call order.
 */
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

import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

public class TerminalLoader extends SchedulerTransformer {
    private DeviceApi api = ApiClient.getInstance().create(DeviceApi.class);


    public io.reactivex.rxjava3.core.Observable<SelfmachineResult> submitSelfMachine(String deviceNum, String deviceType, String vendorCode, String vendorDeviceSn, String verifyCode) {
        // The five import values go to importDevices in the order received, and the result comes
        // back as a SelfmachineResult.
        return applySchedulers(api.importDevices(deviceNum, deviceType, vendorCode, vendorDeviceSn, verifyCode))
                .map(new BaseResponseMapper<SelfmachineResult>()).retryWhen(new LoginRedirect());

    }

    public io.reactivex.rxjava3.core.Observable<String> bindTerminal(String snCode, String verifyCode, String posModel) {
        // Binding sends snCode, verifyCode and posModel after the fixed "1"; the mapped String is
        // all the caller gets back.
        return applySchedulers(api.bindTerminal("1", snCode,verifyCode,posModel))
                .map(new BaseResponseMapper<String>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<List<String>> fetchTerminalNames() {

        // The String list comes from queryDeviceReasons with the fixed "1".
        return applySchedulers(api.queryDeviceReasons("1")).map(new BaseResponseMapper<List<String>>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<String> updateTerminal(int deviceId, String deviceName, String modelName, String machineType) {
        return applySchedulers(api.editDevice("1", deviceId, deviceName, modelName, machineType))
                .map(new BaseResponseMapper<String>()).retryWhen(new LoginRedirect());

    }

    /**
     * 查询政策
     */
    public io.reactivex.rxjava3.core.Observable<List<PolicyList>> fetchPolicyLists(String code, String code1) {
        // code and code1 are forwarded positionally to queryPolicyList, so swapping them changes
        // the request.
        return applySchedulers(api.queryPolicyList(code, code1)).map(new BaseResponseMapper<List<PolicyList>>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<List<Manufacturer>> fetchManufacturers(String version) {

        return applySchedulers(api.queryManufacturers(version)).map(new BaseResponseMapper<List<Manufacturer>>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<List<Model>> fetchModels(String version,String vendorCode) {
        // version comes first, then vendorCode, matching queryModels' parameter order.
        return applySchedulers(api.queryModels(version,vendorCode)).map(new BaseResponseMapper<List<Model>>())
                .retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<List<Policy>> fetchPolicies(int deviceId) {

        return applySchedulers(api.queryDevicePolicies(deviceId)).map(new BaseResponseMapper<List<Policy>>())
                .retryWhen(new LoginRedirect());
    }


    public io.reactivex.rxjava3.core.Observable<ListData<SelfMachine>> fetchSelfMachinePage(int page,int size) {


        // Pages through queryStorageRecords with no filter besides page and size.
        return applySchedulers(api.queryStorageRecords(page,size)).map(new BaseResponseMapper<ListData<SelfMachine>>()).retryWhen(new LoginRedirect());

    }

    public io.reactivex.rxjava3.core.Observable<SelfMachine> fetchSelfMachine(String machineSnCode) {
        return applySchedulers(api.getStorageInfo(machineSnCode)).map(new BaseResponseMapper<SelfMachine>())
                .retryWhen(new LoginRedirect());

    }


    public io.reactivex.rxjava3.core.Observable<Terminal> fetchTerminal(int deviceId) {
        // fetchTerminal looks a device up by its int deviceId via getDeviceDetail. findTerminal
        // below uses the deviceSn string with getJoinPolicyMsg.
        return applySchedulers(api.getDeviceDetail("1", deviceId)).map(new BaseResponseMapper<Terminal>())
                .retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<ListData<Terminal>> fetchTerminalPage(int page,
                                                         int size,
                                                         String agentId,
                                                         String merchantId,
                                                         String bindingStatus,
                                                         String deviceStatus,
                                                         String bindingDateStart,
                                                         String bindingDateEnd) {


        // The six filters follow page and size in the received order. Callers must pass the
        // strings in the form the endpoint expects, since nothing is checked here.
        return applySchedulers(api.queryDeviceList("1", page, size, agentId, merchantId,
                bindingStatus, deviceStatus,
                bindingDateStart, bindingDateEnd)).map(new BaseResponseMapper<ListData<Terminal>>()).retryWhen(new LoginRedirect());

    }


    public io.reactivex.rxjava3.core.Observable<Terminal> findTerminal(String deviceSn) {
        return applySchedulers(api.getJoinPolicyMsg(deviceSn)).map(new BaseResponseMapper<Terminal>())
                .retryWhen(new LoginRedirect());

    }

    public io.reactivex.rxjava3.core.Observable<String> resetTerminal(int deviceId, String posModel) {

        // Sends deviceId and posModel to modifyDevicePolicy and emits the mapped String.
        return applySchedulers(api.modifyDevicePolicy(deviceId, posModel)).map(new BaseResponseMapper<String>())
                .retryWhen(new LoginRedirect());

    }

    public io.reactivex.rxjava3.core.Observable<String> unbindTerminal(int deviceId, String deviceMemo) {

        // Unbinding sends the fixed "1", deviceId and deviceMemo. Because retryWhen resubscribes
        // the whole chain, a LoginRedirect retry sends the unbind again.
        return applySchedulers(api.unbindTerminal("1", deviceId, deviceMemo))
                .map(new BaseResponseMapper<String>()).retryWhen(new LoginRedirect());

    }
}
