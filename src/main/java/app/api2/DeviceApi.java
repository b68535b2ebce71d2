package app.api2;

import b7.c_2;
import b7.e_2;
import b7.o_2;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Manufacturer;
import com.brisaria.jst.org.workbench.model.bean.Model;
import com.brisaria.jst.org.workbench.model.bean.Policy;
import com.brisaria.jst.org.workbench.model.bean.PolicyList;
import com.brisaria.jst.org.workbench.model.bean.SelfMachine;
import com.brisaria.jst.org.workbench.model.bean.SelfmachineResult;
import com.brisaria.jst.org.workbench.model.bean.Terminal;

import java.util.List;

public interface DeviceApi {
    @e_2
    @o_2("/jpos-app/v1/device/queryListDeviceReason")
    y5.e_2<BaseResponse<List<String>>> queryDeviceReasons(@c_2(value = "isept") String isept);

    @e_2
    @o_2("jpos-app/v1/device/joinPolicyMsg")
    y5.e_2<BaseResponse<Terminal>> getJoinPolicyMsg(@c_2(value = "deviceSn") String deviceSn);

    @e_2
    @o_2("/jpos-app/v1/device/queryListDeviceApp")
    y5.e_2<BaseResponse<ListData<Terminal>>> queryDeviceList(@c_2(value = "isept") String isept, @c_2(value = "pageNo") int pageNo,
                                                              @c_2(value = "pageSize") int pageSize, @c_2(value = "val") String val,
                                                              @c_2(value = "beginTime") String beginTime, @c_2(value = "endTime") String endTime,
                                                              @c_2(value = "orderSort") String orderSort, @c_2(value = "activateStatus") String activateStatus,
                                                              @c_2(value = "findType") String findType);

    @e_2
    @o_2("/jpos-app/v1/device/editBindTerminal")
    y5.e_2<BaseResponse<String>> bindTerminal(@c_2(value = "isept") String isept, @c_2(value = "mchNo") String mchNo,
                                               @c_2(value = "deviceSn") String deviceSn, @c_2(value = "needActivate") String needActivate);

    @e_2
    @o_2("/jpos-app/v1/deviceStorage/import")
    y5.e_2<BaseResponse<SelfmachineResult>> importDevices(@c_2(value = "vendorNo") String vendorNo, @c_2(value = "modelNo") String modelNo,
                                                           @c_2(value = "policyNo") String policyNo, @c_2(value = "deviceSn") String deviceSn,
                                                           @c_2(value = "joinSimActivity") String joinSimActivity);
    @e_2
    @o_2("/jpos-app/v1/vendor/all")
    y5.e_2<BaseResponse<List<Manufacturer>>> queryManufacturers(@c_2(value = "vendorStatus") String vendorStatus);
    @e_2
    @o_2("/jpos-app/v1/vendor/model")
    y5.e_2<BaseResponse<List<Model>>> queryModels(@c_2(value = "vendorNo") String vendorNo,@c_2(value = "modelStatus") String modelStatus);
    //根据id获取设备详情
    @e_2
    @o_2("/jpos-app/v1/device/queryOneDeviceDetailApp")
    y5.e_2<BaseResponse<Terminal>> getDeviceDetail(@c_2(value = "isept") String isept, @c_2(value = "deviceId") int deviceId);
    //自备机列表
    @e_2
    @o_2("/jpos-app/v1/deviceStorage/records")
    y5.e_2<BaseResponse<ListData<SelfMachine>>> queryStorageRecords(@c_2(value = "pageNo") int pageNo, @c_2(value = "pageSize") int pageSize);
    //自备机详情
    @e_2
    @o_2("/jpos-app/v1/deviceStorage/info")
    y5.e_2<BaseResponse<SelfMachine>> getStorageInfo(@c_2(value = "deviceSn") String deviceSn);
    //策略列表
    @e_2
    @o_2("/jpos-app/v1/policy/all")
    y5.e_2<BaseResponse<List<PolicyList>>> queryPolicyList(@c_2(value = "deviceType") String deviceType,@c_2(value = "policyStatus") String policyStatus);

    @e_2
    @o_2("/jpos-app/v1/device/editTerminal")
    y5.e_2<BaseResponse<String>> editDevice(@c_2(value = "isept") String isept, @c_2(value = "deviceId") int deviceId,
                                               @c_2(value = "deviceSn") String deviceSn, @c_2(value = "remark") String remark, @c_2(value = "mchNo") String mchNo);

    @e_2
    @o_2("/jpos-app/v1/policy/query")
    y5.e_2<BaseResponse<List<Policy>>> queryDevicePolicies(@c_2(value = "deviceId") int deviceId);

    @e_2
    @o_2("/jpos-app/v1/device/modifyPolicy")
    y5.e_2<BaseResponse<String>>  modifyDevicePolicy(@c_2(value = "deviceId") int deviceId, @c_2(value = "policyNo") String policyNo);

    @e_2
    @o_2("/jpos-app/v1/device/editUnbindTerminal")
    y5.e_2<BaseResponse<String>> unbindTerminal(@c_2(value = "isept") String isept, @c_2(value = "deviceId") int deviceId,
                                                 @c_2(value = "mchNo") String mchNo);
}
