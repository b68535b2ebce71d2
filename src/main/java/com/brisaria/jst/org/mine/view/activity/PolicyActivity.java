/*
 * Shows a Policy. On every start it calls fetchPolicy on the presenter, and showPolicy writes each
 * config value into its own label and hands the reward list to a ListAdapter. Rates and scales
 * appear as percentages, and the cap appears as a plain number with a currency suffix.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.mine.model.bean.Policy;

import app.binding.ListScrollBinding;

import app.ui2.StatusBarHelper;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import contract.PolicyView;

import com.brisaria.jst.org.mine.view.adapter.ListAdapter;

import presenter.PolicyPresenter;

import java.text.DecimalFormat;

@Route(path = "/jst/org/policy")
public class PolicyActivity extends BaseActivity implements PolicyView {
    private ListScrollBinding binding;
    private PolicyPresenter presenter;
    /**
     * Multiplies by 100 and keeps two to three decimals: 0.006 gives 0.60% and 0.00555 gives
     * 0.555%.
     */
    private String formatPercent(double rate) {
        DecimalFormat df = new DecimalFormat("0.00#%");
        return df.format(rate);
    }
    @Override
    public void showPolicy(Policy policy) {
        // Up to two decimals with no trailing zeros, so a cap of 20.0 shows as 20 and 20.5 as
        // 20.5.
        DecimalFormat format = new DecimalFormat("0.##");
        // getConfig must be non-null, since it is read for every label.
        binding.labelFive.setText(formatPercent(policy.getConfig().getDebitT1Rate()));
        binding.labelThree.setText(format.format(policy.getConfig().getDebitT1Cap()) + "元");
        binding.labelTwo.setText(formatPercent(policy.getConfig().getCreditT1Rate()));
        binding.labelSeven.setText(formatPercent(policy.getConfig().getOlpayT1Rate()));
        binding.labelFour.setText(formatPercent(policy.getConfig().getDebitD0Rate()));
        binding.labelOne.setText(formatPercent(policy.getConfig().getCreditD0Rate()));
        binding.labelSix.setText(formatPercent(policy.getConfig().getOlpayD0Rate()));
        binding.labelNine.setText(formatPercent(policy.getConfig().getFeeScale()));
        binding.labelEight.setText(formatPercent(policy.getConfig().getShareScale()));
        // A new adapter is built on every call, so each fetch replaces the whole reward list.
        ListAdapter adapter = new ListAdapter(this, policy.getList());
        binding.listView.setAdapter(adapter);
    }

    @Override
    public void onPolicyEmpty() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ListScrollBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 设置状态栏
        StatusBarHelper.create(this)
                .setDrawable( R.drawable.background_titlebar)
                .apply();
        
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        binding.headView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        presenter = new PolicyPresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so the policy is requested again whenever the screen returns.
        presenter.fetchPolicy();
    }
}
