package app.api2;

import b7.c_2;
import b7.d_2;
import b7.e_2;
import b7.o_2;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorRate;

import java.util.List;
import java.util.Map;

public interface AgentApi {
    @e_2
    @o_2("/jpos-app/v1/agent/queryList")
    y5.e_2<BaseResponse<ListData<Facilitator>>> queryAgentList(@c_2(value = "isept") String isept, @c_2(value = "pageNo") int pageNo, @c_2(value = "pageSize") int pageSize,
                                                                @c_2(value = "beginTime") String beginTime, @c_2(value = "endTime") String endTime,
                                                                @c_2(value = "sortFlag") String sortFlag, @c_2(value = "inputParam") String inputParam);

    @e_2
    @o_2("/jpos-app/v1/agent/queryInfo")
    y5.e_2<BaseResponse<Facilitator>> getAgent(@c_2(value = "agentId") String agentId);

    @e_2
    @o_2("/jpos-app/v1/agent/add")
    y5.e_2<BaseResponse<Facilitator>> addAgent(@d_2 Map<String, String> map);

    @e_2
    @o_2("/jpos-app/v1/agent/modify")
    y5.e_2<BaseResponse<Facilitator>> modifyAgent(@d_2 Map<String, String> map);

    @e_2
    @o_2("/jpos-app/v1/agentShareConfig/queryOneAgentRateConfig")
    y5.e_2<BaseResponse<FacilitatorRate>> getAgentRate(@c_2(value = "isept") String isept);

    @e_2
    @o_2("/jpos-app/v1/policyConfig/queryListByAgentId")
    y5.e_2<BaseResponse<List<FacilitatorPolicy>>> queryPoliciesByAgent(@c_2(value = "agentId") String agentId);

    @e_2
    @o_2("/jpos-app/v1/policyConfig/queryList")
    y5.e_2<BaseResponse<List<FacilitatorPolicy>>> queryPolicies(@c_2(value = "isept") String isept);

    @e_2
    @o_2("/jpos-app/v1/policyConfig/queryListOfDirAgent")
    y5.e_2<BaseResponse<List<FacilitatorPolicy>>> queryDirectAgentPolicies(@c_2(value = "isept") String isept);

    /**
     * 推荐代理商
     */
    @e_2
    @o_2("/jpos-app/v2/unfinishedAgent/recommendAgentAdd")
    y5.e_2<BaseResponse<String>> addRecommendedAgent(@d_2 Map<String, String> map);


    @e_2
    @o_2("/jpos-app/v2/unfinishedAgent/queryInfo")
    y5.e_2<BaseResponse<Facilitator>> queryUnfinishedAgent(@c_2(value = "id") String id);



}
