/*
 * Shows one policy template as a list; the template is chosen by the policyTemplateNo route
 * parameter. onCreate binds the views, injects the parameter, styles the status bar and builds the
 * presenter. onStart then asks the presenter to load. The presenter reads the number back through
 * getPolicyTemplateNo and delivers the result to showPolicyTemplate, which fills the list.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.jst.org.business.presenter.PolicyTemplatePresenter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.contract.model.bean.PolicyTemplate;
import com.brisaria.jst.org.contract.view.activity.iview.PolicyTemplateView;
import com.brisaria.jst.org.contract.view.adapter.PolicyAdapter;

/**
 * 政策模板
 */
@Route(path = "/jst/org/policytemplate")
public class PolicyTemplateActivity extends BaseActivity implements PolicyTemplateView {

    HeadView policyHead;

    ListView policyLv;

    private PolicyTemplatePresenter presenter;

    private PolicyAdapter adapter;

    /**
     * Filled by ARouter's inject from the Intent extra of this name. It is null if the caller did
     * not pass the extra.
     */
    @Autowired(name= "policyTemplateNo")
    protected String policyTemplateNo;

    private void initPresenter() {
        presenter = new PolicyTemplatePresenter(this);
    }

    private void initHead() {
        policyHead.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_template);
        ButterKnife.bind(this);

        // Must run before onStart, where the presenter's load reads policyTemplateNo through
        // getPolicyTemplateNo.
        ARouter.getInstance().inject(this);

        StatusBarHelper statusBarHelper= StatusBarHelper.create(this);
        statusBarHelper.setDrawable(R.drawable.head_status_bg);
        statusBarHelper.apply();

        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initHead();

        initPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen loads the template again.
        presenter.loadPolicyTemplate();
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public String getPolicyTemplateNo() {
        return policyTemplateNo;
    }

    @Override
    public void showPolicyTemplate(PolicyTemplate template) {
        // A new adapter is built for each delivery and replaces the list's previous one, so the
        // list shows only the latest template.
        adapter = new PolicyAdapter(this);
        adapter.updateTemplate(template);
        policyLv.setAdapter(adapter);
    }
}
