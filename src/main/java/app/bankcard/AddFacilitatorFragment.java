/*
 * Final step of adding or editing a facilitator. It shows an editable list of policies that a
 * FacilitatorPresenter loads. On submit it asks the host activity to collect the facilitator, then
 * calls the presenter's update or add path depending on whether an id was set. The presenter reads
 * the request back through buildParams. attachPolicies writes the edited policies into the
 * facilitator as JSON. On success it shows a toast and calls the host activity's exitApp.
 */
package app.bankcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.jst.org.workbench.view.activity.AddFacilitatorActivity;

import app.binding.ButtonListBinding;
import app.ui.adapter.FacilitatorPolicyEditAdapter;
import app.ui2.SettlementParams;
import com.brisaria.jst.org.common.utils.MaskUtils;
import app.workbench.presenter.FacilitatorPresenter;
import app.workbench.view.FacilitatorView;
import com.brisaria.jst.org.common.widget.ToastHelper;

import java.util.List;
import java.util.Map;

/**
 * 服务商信息Fragment.
 */
public class AddFacilitatorFragment extends BaseFragment implements FacilitatorView {
    private ButtonListBinding binding;
    private AddFacilitatorActivity activity;
    private FacilitatorPolicyEditAdapter policyAdapter;
    private FacilitatorPresenter presenter;
    /**
     * Last facilitator returned by the host activity; buildParams converts it, so it must be
     * assigned before either presenter submit call runs.
     */
    private Facilitator facilitator;
    /**
     * A non-empty id switches submission to the update path and adds an "id" entry to the request
     * parameters; an empty or null id means a new facilitator.
     */
    private String facilitatorId;

    private void onSubmitClick(View view) {
        // A null result from collectFacilitator stops submission here, so no request is sent.
        facilitator = activity.collectFacilitator();
        if (facilitator != null) {
            if (!MaskUtils.isEmpty(facilitatorId)) {
                presenter.updateFacilitator();
            } else {
                presenter.addFacilitator();
            }
        }
    }

    public static AddFacilitatorFragment newInstance() {
        return new AddFacilitatorFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be hosted by AddFacilitatorActivity, or this cast throws
        // ClassCastException.
        activity = (AddFacilitatorActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ButtonListBinding.inflate(inflater, container, false);
        bindListeners();
        initPresenter();
        return binding.getRoot();
    }

    private void bindListeners() {
        binding.actionButton.setOnClickListener(view -> onSubmitClick(view));
    }

    private void initPresenter() {
        presenter = new FacilitatorPresenter(this);
    }

    @Override
    public void onLoadEmpty() {
    }

    @Override
    public void onSubmitSucceeded() {
        ToastHelper.makeText(getContext(), "数据已提交", true).show();
        activity.exitApp();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Policies are loaded only while the list has no adapter, so a restart of the same view
        // keeps the edits already made.
        if (binding.itemList.getAdapter() == null) {
            presenter.loadPolicies();
        }
    }

    @Override
    public void showPolicies(List<FacilitatorPolicy> policies) {
        for(int i = 0; i < policies.size(); i++) {
            FacilitatorPolicy p = policies.get(i);
            // Each policy's limit starts equal to its reward amount before it is shown for
            // editing.
            p.setLimitMoney(p.getRewardMoney());
        }
        policyAdapter = new FacilitatorPolicyEditAdapter(getContext());
        policyAdapter.setPolicies(policies);
        binding.itemList.setAdapter(policyAdapter);
    }

    public void setFacilitatorId(String facilitatorId) {
        this.facilitatorId = facilitatorId;
    }
    @Override
    public void onAddFailed() {
        ToastHelper.makeText(getContext(), "添加失败", false).show();
    }

    /**
     * Returns null for a null input; otherwise returns the same facilitator with its policy JSON
     * replaced.
     */
    public Facilitator attachPolicies(Facilitator facilitator) {
        if (facilitator == null) {
            return null;
        }
        List<FacilitatorPolicy> list = policyAdapter.getEditablePolicies();
        // The fastjson property filter serializes only these two fields, so each element becomes
        // an object holding just policyNo and rewardMoney.
        String[] retainedProperties = new String[]{"policyNo", "rewardMoney"};
        com.alibaba.fastjson.serializer.SimplePropertyPreFilter filter = new com.alibaba.fastjson.serializer.SimplePropertyPreFilter(FacilitatorPolicy.class, retainedProperties);
        String policyJson = com.alibaba.fastjson.JSON.toJSONString(list, filter);
        facilitator.setPolicyListJson(policyJson);
        return facilitator;
    }

    @Override
    public Map<String, String> buildParams() {
        Map<String, String> params = SettlementParams.toMap(this.facilitator);
        // The id is sent only for edits, matching the update branch in onSubmitClick.
        if(!MaskUtils.isEmpty(facilitatorId)) {
            params.put("id", facilitatorId);
        }
        return params;
    }
}
