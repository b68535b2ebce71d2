/*
 * Wraps AgentApi calls that add, save, modify and read facilitators and read their policies and
 * rates, returning RxJava 3 Observables. Each method feeds the API observable to the inherited
 * applySchedulers and maps it with a BaseResponseMapper typed to the bean it emits. It then sends
 * errors to a LoginRedirect through retryWhen, so a retry repeats the whole request. The three
 * write methods pass the caller's form map through untouched, so its keys and values must already
 * be what the endpoint expects. All methods share just the api proxy and need no call order.
 */
package com.brisaria.jst.org.workbench.model.loader;

import app.api2.AgentApi;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorRate;

import java.util.List;
import java.util.Map;

import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

public class FacilitatorLoader extends SchedulerTransformer {
    private AgentApi api = ApiClient.getInstance().create(AgentApi.class);

    public io.reactivex.rxjava3.core.Observable<Facilitator> addFacilitator(Map<String, String> map) {
        // addAgent emits the resulting Facilitator, while saveFacilitator below calls
        // addRecommendedAgent and emits only a String.
        return applySchedulers(api.addAgent(map)).map(new BaseResponseMapper<Facilitator>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<String> saveFacilitator(Map<String, String> map) {
        return applySchedulers(api.addRecommendedAgent(map)).map(new BaseResponseMapper<String>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<Facilitator> modifyFacilitator(Map<String, String> map) {
        return applySchedulers(api.modifyAgent(map)).map(new BaseResponseMapper<Facilitator>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<Facilitator> fetchFacilitator(String agentId) {

        // Reads through queryUnfinishedAgent. findFacilitator instead uses getAgent, though both
        // emit a Facilitator for the given agentId.
        return applySchedulers(api.queryUnfinishedAgent(agentId)).map(new BaseResponseMapper<Facilitator>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<Facilitator> findFacilitator(String agentId) {
        return applySchedulers(api.getAgent(agentId)).map(new BaseResponseMapper<Facilitator>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<ListData<Facilitator>> fetchFacilitatorPage(int page, int size,
                                                               String beginTime,
                                                               String endTime,
                                                               String sortFlag,
                                                               String inputParam) {

        // Only the fixed "1" is added; page, size, the date range, sortFlag and inputParam go
        // through in the order the method receives them.
        return applySchedulers(api.queryAgentList("1", page, size, beginTime, endTime,
                sortFlag, inputParam)).map(new BaseResponseMapper<ListData<Facilitator>>()).retryWhen(new LoginRedirect());

    }


    public io.reactivex.rxjava3.core.Observable<List<FacilitatorPolicy>> fetchFacilitatorPolicies(String agentId) {

        // Returns policies for one agent. fetchDefaultPolicies and fetchAllPolicies send no agent
        // and use queryPolicies and queryDirectAgentPolicies instead.
        return applySchedulers(api.queryPoliciesByAgent(agentId)).map(new BaseResponseMapper<List<FacilitatorPolicy>>()).retryWhen(new LoginRedirect());

    }

    public io.reactivex.rxjava3.core.Observable<List<FacilitatorPolicy>> fetchDefaultPolicies() {
        return applySchedulers(api.queryPolicies("1")).map(new BaseResponseMapper<List<FacilitatorPolicy>>()).retryWhen(new LoginRedirect());
    }

    public io.reactivex.rxjava3.core.Observable<FacilitatorRate> fetchFacilitatorRate() {

        return applySchedulers(api.getAgentRate("1")).map(new BaseResponseMapper<FacilitatorRate>()).retryWhen(new LoginRedirect());

    }


    public io.reactivex.rxjava3.core.Observable<List<FacilitatorPolicy>> fetchAllPolicies() {

        return applySchedulers(api.queryDirectAgentPolicies("1")).map(new BaseResponseMapper<List<FacilitatorPolicy>>()).retryWhen(new LoginRedirect());

    }
}
