package com.brisaria.jst.org.workbench.model.loader;

import app.api2.AgentApi;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorRate;

import java.util.List;
import java.util.Map;

import network.ApiFactory;
import network.BaseLoader;
import network.ErrorMapper;
import network.ResponseTransformer;

public class FacilitatorLoader extends BaseLoader {
    private AgentApi api = ApiFactory.instance().create(AgentApi.class);

    public y5.e_2<Facilitator> addFacilitator(Map<String, String> map) {
        return call(api.addAgent(map)).x(new ResponseTransformer<Facilitator>())
                .B(new ErrorMapper());
    }

    public y5.e_2<String> saveFacilitator(Map<String, String> map) {
        return call(api.addRecommendedAgent(map)).x(new ResponseTransformer<String>())
                .B(new ErrorMapper());
    }

    public y5.e_2<Facilitator> modifyFacilitator(Map<String, String> map) {
        return call(api.modifyAgent(map)).x(new ResponseTransformer<Facilitator>())
                .B(new ErrorMapper());
    }

    public y5.e_2<Facilitator> fetchFacilitator(String agentId) {

        return call(api.queryUnfinishedAgent(agentId)).x(new ResponseTransformer<Facilitator>())
                .B(new ErrorMapper());
    }

    public y5.e_2<Facilitator> findFacilitator(String agentId) {
        return call(api.getAgent(agentId)).x(new ResponseTransformer<Facilitator>()).B(new ErrorMapper());
    }

    public y5.e_2<ListData<Facilitator>> fetchFacilitatorPage(int page, int size,
                                                               String agentName,
                                                               String mobile,
                                                               String startTime,
                                                               String endTime) {

        return call(api.queryAgentList("1", page, size, agentName, mobile,
                startTime, endTime)).x(new ResponseTransformer<ListData<Facilitator>>()).B(new ErrorMapper());

    }


    public y5.e_2<List<FacilitatorPolicy>> fetchFacilitatorPolicies(String agentId) {

        return call(api.queryPoliciesByAgent(agentId)).x(new ResponseTransformer<List<FacilitatorPolicy>>()).B(new ErrorMapper());

    }

    public y5.e_2<List<FacilitatorPolicy>> fetchDefaultPolicies() {
        return call(api.queryPolicies("1")).x(new ResponseTransformer<List<FacilitatorPolicy>>()).B(new ErrorMapper());
    }

    public y5.e_2<FacilitatorRate> fetchFacilitatorRate() {

        return call(api.getAgentRate("1")).x(new ResponseTransformer<FacilitatorRate>()).B(new ErrorMapper());

    }


    public y5.e_2<List<FacilitatorPolicy>> fetchAllPolicies() {

        return call(api.queryDirectAgentPolicies("1")).x(new ResponseTransformer<List<FacilitatorPolicy>>()).B(new ErrorMapper());

    }
}
