/*
 * Hub screen at route "/jst/org/earning" that shows two totals and links to the benefit list at
 * "/jst/org/benefit" and the return list at "/jst/org/return". The presenter is created during
 * onCreate and asked for totals in every onStart, so the figures reload each time the screen
 * becomes visible; the result arrives through showTotal.
 */
package com.brisaria.jst.org.management.view.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.management.model.bean.BenefitTotal;

import app.binding.HeadFormBinding2;
import presenter2.BenefitPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.ui2.StatusBarHelper;
import view.BenefitView;

@Route(path = "/jst/org/earning")
public class EarningsActivity extends BaseActivity implements BenefitView {

    private HeadFormBinding2 binding;
    private BenefitPresenter presenter;

    /**
     * Creates the presenter, which onStart needs, so this must run during onCreate.
     */
    private void initViews() {
        presenter = new BenefitPresenter(this);
        binding.layoutTop.setOnClickListener(EarningsActivity::navigateToBenefit);
        binding.layoutBody.setOnClickListener(EarningsActivity::navigateToReturn);
    }

    private static void navigateToBenefit(View v) {
        ARouter.getInstance().build("/jst/org/benefit").navigation();
    }

    private static void navigateToReturn(View v) {
        ARouter.getInstance().build("/jst/org/return").navigation();
    }

    @Override
    public void showTotal(BenefitTotal total) {
        binding.titleText.setText(total.getShareCount());
        binding.valueText.setText(total.getCashBackCount());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeadFormBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        binding.head
                .setLeftClickListener(v -> finish()).build();
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.loadBenefitTotal();
    }

    @Override
    public void onNoData() {

    }
}
