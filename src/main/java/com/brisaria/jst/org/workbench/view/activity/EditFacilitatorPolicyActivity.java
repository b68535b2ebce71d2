/*
 * Edits the reward amounts of a facilitator's policies and saves them through
 * FacilitatorDetailPresenter. On first start loadAllPolicies is requested. showPolicies stores the
 * full list and then asks for the facilitator's own policies, and showFacilitatorPolicies merges
 * the two lists and builds the adapter. Submitting serializes the edited policies into facilitator
 * and calls modifyFacilitator; showFormSaved then closes the screen.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.os.Bundle;
import android.view.View;

import databinding.ActivityEditFacilitatorPolicyBinding;

import app.ui.adapter.FacilitatorPolicyEditAdapter;

import app.ui2.SettlementParams;
import app.ui2.StatusBarHelper;

import app.workbench.presenter.FacilitatorDetailPresenter;

import app.workbench.view.FacilitatorPolicyView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.brisaria.jst.org.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;

import com.brisaria.jst.org.common.widget.ToastHelper;

@Route(path = "/jst/org/editfacilitatorpolicy")
public class EditFacilitatorPolicyActivity extends BaseActivity implements FacilitatorPolicyView {
    private ActivityEditFacilitatorPolicyBinding binding;
    private FacilitatorDetailPresenter presenter;
    private FacilitatorPolicyEditAdapter adapter;
    /**
     * The full policy list from loadAllPolicies, which is merged with the facilitator's own
     * rewards.
     */
    private List<FacilitatorPolicy> policies;
    private List<FacilitatorPolicy> rewardPolicies;
    @Autowired(name = "facilitator")
    protected Facilitator facilitator;

    private void initPresenter() {
        presenter = new FacilitatorDetailPresenter(this);
    }

    private void bindListeners() {
        binding.titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        binding.submitButton.setOnClickListener(v -> submitPolicies(v));
    }

    private void submitPolicies(View v) {
        // Nothing is sent before showFacilitatorPolicies has built the adapter.
        if (adapter == null) {
            return;
        }
        List<FacilitatorPolicy> policies = adapter.getEditablePolicies();
        // only policyNo and rewardMoney are serialized
        String[] fields = { "policyNo", "rewardMoney", };
        SimplePropertyPreFilter propertyFilter = new SimplePropertyPreFilter(FacilitatorPolicy.class, fields);
        String policyJson = JSON.toJSONString(policies, propertyFilter);
        // modifyFacilitator sends facilitator through getFormFields, so the JSON must be set
        // first.
        facilitator.setPolicyListJson(policyJson);
        presenter.modifyFacilitator();
    }

    @Override
    public void showPolicies(List<FacilitatorPolicy> data) {
        policies = data;
        // The second load runs only after the full list is stored, because the merge in
        // showFacilitatorPolicies walks that list.
        presenter.loadFacilitatorPolicies();
    }

    @Override
    public void showFacilitatorPolicies(List<FacilitatorPolicy> data) {
        rewardPolicies = data;
        // For each policy whose policyNo matches one of the facilitator's, the original
        // rewardMoney becomes limitMoney and the facilitator's reward replaces it. For example, P1
        // with reward 10 and a facilitator reward of 6 ends with limit 10 and reward 6. Unmatched
        // policies keep their values.
        for (int i = 0; i < policies.size(); i++) {
            FacilitatorPolicy policy = policies.get(i);
            for (FacilitatorPolicy reward : rewardPolicies) {
                if (policy.getPolicyNo().equals(reward.getPolicyNo())) {
                    policies.get(i).setLimitMoney(policies.get(i).getRewardMoney());
                    policies.get(i).setRewardMoney(reward.getRewardMoney());
                }
            }
        }
        adapter = new FacilitatorPolicyEditAdapter(this);
        adapter.setPolicies(policies);
        binding.policyRecycler.setAdapter(adapter);
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showPolicyEmpty() {
    }

    @Override
    public Map<String, String> getFormFields() {
        return SettlementParams.toMap(facilitator);
    }

    @Override
    public String getPolicyCode() {
        // The facilitator's agent id is handed to the presenter as the policy code.
        return facilitator.getAgentId();
    }

    @Override
    public void showFormSaved() {
        ToastHelper.makeText(this, "信息已提交", true).show();
        finish();
    }

    @Override
    public void showFormError() {
        ToastHelper.makeText(this, "提交失败", false).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditFacilitatorPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // facilitator must be injected before any submit or presenter call reads it.
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this).setDrawable(R.drawable.title_bar_bg).apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        bindListeners();
        initPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter exists only after both loads finish, so later starts skip reloading once the
        // list is shown.
        if (adapter == null) {
            presenter.loadAllPolicies();
        }
    }

}
