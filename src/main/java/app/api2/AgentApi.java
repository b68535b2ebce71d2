/*
 * Declares Retrofit endpoints for agents: a paged listing, a single lookup, creating and modifying
 * an agent, the rate configuration, three policy queries, and submitting and reading a recommended
 * agent. Each method is a form-encoded POST, so Retrofit builds the request body from its @Field
 * or @FieldMap arguments. The result arrives as a BaseResponse inside an RxJava3 Observable. The
 * interface holds no state, and nothing in it makes one call depend on another.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorRate;

import java.util.List;
import java.util.Map;

public interface AgentApi {
    /**
     * Retrofit leaves out any String field passed as null. pageNo and pageSize are primitive ints,
     * so they are always posted.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/agent/queryList")
    io.reactivex.rxjava3.core.Observable<BaseResponse<ListData<Facilitator>>> queryAgentList(@Field(value = "isept") String isept, @Field(value = "pageNo") int pageNo, @Field(value = "pageSize") int pageSize,
                                                                @Field(value = "beginTime") String beginTime, @Field(value = "endTime") String endTime,
                                                                @Field(value = "sortFlag") String sortFlag, @Field(value = "inputParam") String inputParam);

    @FormUrlEncoded
    @POST("/jpos-app/v1/agent/queryInfo")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Facilitator>> getAgent(@Field(value = "agentId") String agentId);

    @FormUrlEncoded
    @POST("/jpos-app/v1/agent/add")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Facilitator>> addAgent(@FieldMap Map<String, String> map);

    /**
     * Only the map entries are sent, so any identifier for the agent being modified has to be one
     * of those entries.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/agent/modify")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Facilitator>> modifyAgent(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/jpos-app/v1/agentShareConfig/queryOneAgentRateConfig")
    io.reactivex.rxjava3.core.Observable<BaseResponse<FacilitatorRate>> getAgentRate(@Field(value = "isept") String isept);

    @FormUrlEncoded
    @POST("/jpos-app/v1/policyConfig/queryListByAgentId")
    io.reactivex.rxjava3.core.Observable<BaseResponse<List<FacilitatorPolicy>>> queryPoliciesByAgent(@Field(value = "agentId") String agentId);

    @FormUrlEncoded
    @POST("/jpos-app/v1/policyConfig/queryList")
    io.reactivex.rxjava3.core.Observable<BaseResponse<List<FacilitatorPolicy>>> queryPolicies(@Field(value = "isept") String isept);

    @FormUrlEncoded
    @POST("/jpos-app/v1/policyConfig/queryListOfDirAgent")
    io.reactivex.rxjava3.core.Observable<BaseResponse<List<FacilitatorPolicy>>> queryDirectAgentPolicies(@Field(value = "isept") String isept);

    /**
     * 推荐代理商
     */
    @FormUrlEncoded
    @POST("/jpos-app/v2/unfinishedAgent/recommendAgentAdd")
    io.reactivex.rxjava3.core.Observable<BaseResponse<String>> addRecommendedAgent(@FieldMap Map<String, String> map);


    /**
     * Posts to a v2 path, and the record is selected by the form field id alone.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v2/unfinishedAgent/queryInfo")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Facilitator>> queryUnfinishedAgent(@Field(value = "id") String id);



}
