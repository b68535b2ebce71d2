/*
 * Declares Retrofit form-POST endpoints for terminal devices. It covers reason and join-policy
 * lookups, paged and single-device queries, binding, unbinding and editing terminals, reading and
 * changing a device's policies, importing machines with their storage records, and vendor, model
 * and policy catalogs. All methods return an RxJava3 Observable of BaseResponse and share no
 * state. Some calls address a device by its deviceSn String and others by an int deviceId, so
 * callers must pass whichever one the endpoint expects.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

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
    @FormUrlEncoded
    @POST("/jpos-app/v1/device/queryListDeviceReason")
    io.reactivex.rxjava3.core.Observable<BaseResponse<List<String>>> queryDeviceReasons(@Field(value = "isept") String isept);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root. The two forms reach the same URL only when the base URL has no path of
     * its own.
     */
    @FormUrlEncoded
    @POST("jpos-app/v1/device/joinPolicyMsg")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Terminal>> getJoinPolicyMsg(@Field(value = "deviceSn") String deviceSn);

    /**
     * Nine form fields are sent. The String filters (val, the time bounds, orderSort,
     * activateStatus, findType) are omitted when null, while pageNo and pageSize are always
     * posted.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/device/queryListDeviceApp")
    io.reactivex.rxjava3.core.Observable<BaseResponse<ListData<Terminal>>> queryDeviceList(@Field(value = "isept") String isept, @Field(value = "pageNo") int pageNo,
                                                              @Field(value = "pageSize") int pageSize, @Field(value = "val") String val,
                                                              @Field(value = "beginTime") String beginTime, @Field(value = "endTime") String endTime,
                                                              @Field(value = "orderSort") String orderSort, @Field(value = "activateStatus") String activateStatus,
                                                              @Field(value = "findType") String findType);

    /**
     * needActivate is a String, not a boolean, so the text the caller passes is sent exactly as
     * given.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/device/editBindTerminal")
    io.reactivex.rxjava3.core.Observable<BaseResponse<String>> bindTerminal(@Field(value = "isept") String isept, @Field(value = "mchNo") String mchNo,
                                               @Field(value = "deviceSn") String deviceSn, @Field(value = "needActivate") String needActivate);

    /**
     * Every argument is a String, including joinSimActivity. The reply is a SelfmachineResult
     * rather than a plain message.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/deviceStorage/import")
    io.reactivex.rxjava3.core.Observable<BaseResponse<SelfmachineResult>> importDevices(@Field(value = "vendorNo") String vendorNo, @Field(value = "modelNo") String modelNo,
                                                           @Field(value = "policyNo") String policyNo, @Field(value = "deviceSn") String deviceSn,
                                                           @Field(value = "joinSimActivity") String joinSimActivity);
    @FormUrlEncoded
    @POST("/jpos-app/v1/vendor/all")
    io.reactivex.rxjava3.core.Observable<BaseResponse<List<Manufacturer>>> queryManufacturers(@Field(value = "vendorStatus") String vendorStatus);
    /**
     * The model list is requested per vendorNo, filtered by modelStatus.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/vendor/model")
    io.reactivex.rxjava3.core.Observable<BaseResponse<List<Model>>> queryModels(@Field(value = "vendorNo") String vendorNo,@Field(value = "modelStatus") String modelStatus);
    //根据id获取设备详情
    @FormUrlEncoded
    @POST("/jpos-app/v1/device/queryOneDeviceDetailApp")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Terminal>> getDeviceDetail(@Field(value = "isept") String isept, @Field(value = "deviceId") int deviceId);
    //自备机列表
    @FormUrlEncoded
    @POST("/jpos-app/v1/deviceStorage/records")
    io.reactivex.rxjava3.core.Observable<BaseResponse<ListData<SelfMachine>>> queryStorageRecords(@Field(value = "pageNo") int pageNo, @Field(value = "pageSize") int pageSize);
    //自备机详情
    @FormUrlEncoded
    @POST("/jpos-app/v1/deviceStorage/info")
    io.reactivex.rxjava3.core.Observable<BaseResponse<SelfMachine>> getStorageInfo(@Field(value = "deviceSn") String deviceSn);
    //策略列表
    @FormUrlEncoded
    @POST("/jpos-app/v1/policy/all")
    io.reactivex.rxjava3.core.Observable<BaseResponse<List<PolicyList>>> queryPolicyList(@Field(value = "deviceType") String deviceType,@Field(value = "policyStatus") String policyStatus);

    /**
     * The int deviceId selects the record, and deviceSn, remark and mchNo are posted beside it.
     * Any of those Strings left null is dropped from the body.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/device/editTerminal")
    io.reactivex.rxjava3.core.Observable<BaseResponse<String>> editDevice(@Field(value = "isept") String isept, @Field(value = "deviceId") int deviceId,
                                               @Field(value = "deviceSn") String deviceSn, @Field(value = "remark") String remark, @Field(value = "mchNo") String mchNo);

    /**
     * Policies are looked up by the int deviceId only, with no isept field.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/policy/query")
    io.reactivex.rxjava3.core.Observable<BaseResponse<List<Policy>>> queryDevicePolicies(@Field(value = "deviceId") int deviceId);

    /**
     * Uses the same int deviceId as queryDevicePolicies. policyNo is a String and is omitted if
     * null.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/device/modifyPolicy")
    io.reactivex.rxjava3.core.Observable<BaseResponse<String>>  modifyDevicePolicy(@Field(value = "deviceId") int deviceId, @Field(value = "policyNo") String policyNo);

    /**
     * Unbinding identifies the device by the int deviceId, whereas bindTerminal uses deviceSn.
     * Both post mchNo.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/device/editUnbindTerminal")
    io.reactivex.rxjava3.core.Observable<BaseResponse<String>> unbindTerminal(@Field(value = "isept") String isept, @Field(value = "deviceId") int deviceId,
                                                 @Field(value = "mchNo") String mchNo);
}
