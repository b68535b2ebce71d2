/*
 * Read-only list of a facilitator's policies with an edit button. setFacilitatorPolicies stores
 * the facilitator and policies. It then tries to render at once; if the view is not created yet,
 * onCreateView renders later. The edit button routes through ARouter to the policy edit page,
 * passing the facilitator.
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

import app.binding.ConfirmListBinding;
import app.ui.adapter.FacilitatorPolicyAdapter;

import java.util.List;

/**
 * 服务商政策信息Fragment.
 */
public class FacilitatorPolicyFragment extends BaseFragment {
    private ConfirmListBinding binding;
    private FacilitatorPolicyAdapter policyAdapter;
    private List<FacilitatorPolicy> policies;
    private Facilitator facilitator;

    private void showPolicies() {
        // A fresh adapter is built on every render, so each call replaces the list contents
        // entirely.
        policyAdapter = new FacilitatorPolicyAdapter(getContext());
        policyAdapter.setPolicies(policies);
        binding.itemList.setAdapter(policyAdapter);
        binding.actionButton.setOnClickListener(view -> onFacilitatorEditClick(view));
    }

    private void onFacilitatorEditClick(View view) {
        // Passes the stored facilitator, which is null if setFacilitatorPolicies was never called.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/jst/org/editfacilitatorpolicy").withObject("facilitator", facilitator).navigation();
    }

    public static FacilitatorPolicyFragment newInstance() {
        return new FacilitatorPolicyFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ConfirmListBinding.inflate(inflater, container, false);
        // Policies that arrived before the view existed are rendered here.
        if (policies != null) {
            showPolicies();
        }
        return binding.getRoot();
    }

    public void setFacilitatorPolicies(Facilitator facilitator, List<FacilitatorPolicy> policies) {
        this.facilitator = facilitator;
        this.policies = policies;
        try {
            showPolicies();
        } catch (Exception e) {
            // the view may not be created yet
        }
    }
}
