/*
 * Policy step of adding a facilitator: loads the available policies, lets the user edit them in a
 * list, and submits the facilitator collected by the host AddFacilitatorActivity. onCreateView
 * creates the presenter, onStart asks it to load policies, and the presenter answers through
 * showPolicies, onSubmitSuccess or onSubmitFailure. The adapter outlives the view, so a re-created
 * view reuses it instead of reloading.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.utils.BeanMapUtils;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.presenter.workbench.FacilitatorPolicyPresenter;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.jst.org.workbench.view.activity.AddFacilitatorActivity;
import com.brisaria.jst.org.workbench.view.adapter.FacilitatorPolicyAdapter;
import com.brisaria.jst.org.workbench.view.fragment.contract.FacilitatorPolicyView;

import java.util.List;
import java.util.Map;

/**
 * 添加服务商--服务商政策显示界面
 */
public class FacilitatorPolicyFragment extends BaseFragment implements FacilitatorPolicyView {
    ListView facilitatorPolicyLv;

    private FacilitatorPolicyPresenter presenter;
    private FacilitatorPolicyAdapter adapter;

    /**
     * Cast in onCreate, so this fragment works only inside AddFacilitatorActivity; any other host
     * throws ClassCastException.
     */
    private AddFacilitatorActivity activity;

    /**
     * Set by onViewClicked from the activity; null until the submit button is pressed.
     */
    private Facilitator facilitator;

    public static FacilitatorPolicyFragment newInstance() {
        return new FacilitatorPolicyFragment();
    }

    private void initViews(){
    }

    private void initPresenter(){
        presenter = new FacilitatorPolicyPresenter(this);
    }

    /**
     * Requires showPolicies to have run, since the adapter is created there. Returns null for null
     * input, otherwise the same bean with its policy list set.
     */
    public Facilitator fillPolicyJson(Facilitator entity) {
        if(entity == null) return null;
        List<FacilitatorPolicy> policies = adapter.getEditedPolicies();
        // 只序列化政策编号和奖励金额
        String policyJson = JSON.toJSONString(policies, new SimplePropertyPreFilter(FacilitatorPolicy.class, new String[]{"policyNo", "rewardMoney"}));
        entity.setPolicyListJson(policyJson);
        return entity;
    }

    @Override
    public Map<String, String> getFacilitatorParams() {
        // Reads the facilitator stored by the last onViewClicked; before any click that field is
        // null.
        return BeanMapUtils.toMap(facilitator);
    }

    @Override
    public void showPolicies(List<FacilitatorPolicy> policyList) {
        // Copies each loaded rewardMoney into limitMoney before display, so limitMoney holds the
        // amount as loaded.
        for(int i = 0; i < policyList.size(); i ++){
            policyList.get(i).setLimitMoney(policyList.get(i).getRewardMoney());
        }
        adapter = new FacilitatorPolicyAdapter(getContext());
        adapter.setPolicies(policyList);
        facilitatorPolicyLv.setAdapter(adapter);
    }

    @Override
    public void onSubmitSuccess() {
        ToastHelper.make(getContext(), "数据已提交", true).show();
        activity.onFacilitatorSubmitted();
    }

    @Override
    public void onSubmitFailure() {
        ToastHelper.make(getContext(), "添加失败", false).show();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (AddFacilitatorActivity)getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jst_fragment_facilitator_policy, null, false);
        ButterKnife.bind(this, view);

        initViews();
        initPresenter();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // adapter stays null until policies are shown, so loading is requested until then; after
        // the view is re-created the new ListView has no adapter and gets the existing one back.
        if(adapter == null){
            presenter.loadPolicies();
        } else if(facilitatorPolicyLv.getAdapter() == null){
            facilitatorPolicyLv.setAdapter(adapter);
        }
    }

    public void onViewClicked() {
        facilitator = activity.getFacilitatorInfo();
        // A null result from the activity means nothing is submitted.
        if(null != facilitator){
            presenter.submitFacilitator();
        }
    }
}
