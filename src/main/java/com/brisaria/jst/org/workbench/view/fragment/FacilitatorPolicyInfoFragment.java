/*
 * Shows a facilitator's policies read-only in a list and opens the policy edit screen for that
 * facilitator. setData stores the facilitator and policies and tries to build the adapter; if the
 * view is not ready yet, onCreateView builds it later from the stored list.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.jst.org.workbench.view.adapter.FacilitatorPolicyInfoAdapter;

import java.util.List;

public class FacilitatorPolicyInfoFragment extends BaseFragment {
    ListView facilitatorPolicyInfoLv;

    private FacilitatorPolicyInfoAdapter adapter;

    //通过setData传入的数据
    private List<FacilitatorPolicy> policies;
    private Facilitator facilitator;

    public static FacilitatorPolicyInfoFragment newInstance() {
        return new FacilitatorPolicyInfoFragment();
    }

    /**
     * Builds a fresh adapter on every call, so repeated setData replaces the list rather than
     * updating it.
     */
    private void initAdapter(){
        adapter = new FacilitatorPolicyInfoAdapter(getContext());
        adapter.setPolicies(policies);
        facilitatorPolicyInfoLv.setAdapter(adapter);
    }

    public void setData(Facilitator facilitator, List<FacilitatorPolicy> policies){
        this.facilitator = facilitator;
        this.policies = policies;
        // 视图尚未创建时忽略
        try {
            initAdapter();
        } catch (Exception e){}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jst_fragment_facilitator_policy_info, null, false);
        ButterKnife.bind(this, view);
        // Covers setData having run before the view was bound.
        if (policies != null) {
            initAdapter();
        }
        return view;
    }

    /**
     * Passes only the facilitator; the policies list is not sent to the edit screen.
     */
    public void onViewClicked() {
        ARouter.getInstance().build("/jst/org/editfacilitatorpolicy")
                .withObject("facilitator", facilitator)
                .navigation();
    }
}
