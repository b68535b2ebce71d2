/*
 * Builds a four-tab pager of fragments for one sub-agent and feeds them from
 * FacilitatorPolicyPresenter. Loading is chained: onResume asks for the sub-agent by
 * getFacilitatorCode. showFacilitator then stores it, hands it to the detail, rate and bank tabs,
 * and only then asks for policies. This way the policy tab receives the stored Facilitator
 * together with its list.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.MyViewPager;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.common.widget.tablayout.SlidingTabLayout;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bankcard.FacilitatorBankFragment;
import app.bankcard.FacilitatorDetailFragment;
import app.bankcard.FacilitatorPolicyFragment;
import app.bankcard.FacilitatorRateFragment;
import app.ui.TabPagerAdapter;
import app.ui2.StatusBarHelper;
import app.workbench.presenter.FacilitatorPolicyPresenter;
import app.workbench.view.FacilitatorPolicyDetailView;
import butterknife.ButterKnife;

/**
 * One sub-agent (facilitatorId from the list row): tabs for basic info, rates, policies and the
 * settlement card, each with its edit button. The sub-agent and its policies are loaded again each
 * time the screen comes back, so what an edit screen saved shows here.
 */
@Route(path = "/jst/org/facilitatorinfo")
public class FacilitatorInfoActivity extends BaseActivity implements FacilitatorPolicyDetailView {

    /**
     * Set by ARouter.inject in onCreate and null if the extra is missing. It is the value
     * getFacilitatorCode hands to the presenter.
     */
    @Autowired(name = "facilitatorId")
    protected String facilitatorId;

    HeadView facilitatorInfoHead;
    SlidingTabLayout facilitatorInfoTab;
    MyViewPager facilitatorInfoVp;

    private FacilitatorDetailFragment detailFragment;
    private FacilitatorRateFragment rateFragment;
    private FacilitatorPolicyFragment policyFragment;
    private FacilitatorBankFragment bankFragment;
    private FacilitatorPolicyPresenter presenter;
    /**
     * The sub-agent loaded most recently. The policy callbacks pass it along, so it has to be set
     * before loadFacilitatorPolicies runs.
     */
    private Facilitator facilitator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facilitator_info);
        ButterKnife.bind(this);
        // Must run before onResume's load, which reads facilitatorId.
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this).setDrawable(R.drawable.title_bar_bg).apply();
        facilitatorInfoHead.setLeftClickListener(v -> finish()).build();

        detailFragment = FacilitatorDetailFragment.newInstance();
        rateFragment = FacilitatorRateFragment.newInstance();
        policyFragment = FacilitatorPolicyFragment.newInstance();
        bankFragment = FacilitatorBankFragment.newInstance();
        // The fragment order matches the title order below: the tab at index i shows titles[i].
        List<Fragment> fragments = new ArrayList<>(Arrays.asList(detailFragment, rateFragment, policyFragment, bankFragment));
        List<String> titles = Arrays.asList("基础信息", "费率信息", "政策信息", "结算信息");
        facilitatorInfoVp.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // A limit equal to the page count keeps all four pages in memory instead of only the
        // neighbours of the current one.
        facilitatorInfoVp.setOffscreenPageLimit(fragments.size());
        facilitatorInfoTab.setViewPager(facilitatorInfoVp);
        presenter = new FacilitatorPolicyPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadFacilitatorById();
    }

    @Override
    public String getFacilitatorCode() {
        return facilitatorId;
    }

    @Override
    public void showFacilitator(Facilitator facilitator) {
        this.facilitator = facilitator;
        detailFragment.showFacilitator(facilitator);
        rateFragment.setFacilitator(facilitator);
        bankFragment.setFacilitator(facilitator);
        // Policies are requested only after the sub-agent is stored, because their callbacks pass
        // this.facilitator to the policy tab.
        presenter.loadFacilitatorPolicies();
    }

    @Override
    public void showFacilitatorPolicies(List<FacilitatorPolicy> list) {
        policyFragment.setFacilitatorPolicies(facilitator, list);
    }

    /**
     * Handled the same as showFacilitatorPolicies; both callbacks fill the policy tab.
     */
    @Override
    public void showPolicies(List<FacilitatorPolicy> list) {
        policyFragment.setFacilitatorPolicies(facilitator, list);
    }

    @Override
    public void dismissLoading() {
        dissLoad();
    }

    @Override
    public void showPolicyEmpty() {
        // Passes an empty list instead of null, so the tab still gets a list when there are no
        // policies.
        policyFragment.setFacilitatorPolicies(facilitator, new ArrayList<>());
    }

    @Override
    public void showEditForm() {
        // Shows only a fixed load-failure toast; the tabs keep whatever they last showed.
        ToastHelper.makeText(this, "服务商信息加载失败", false).show();
    }

    @Override
    public void showFail(String msg) {
        ToastHelper.makeText(this, msg, false).show();
    }
}
