/*
 * Menu screen at route "/jst/org/daily" with two tappable areas. The content area opens
 * "/jst/org/dailybenefit" and the footer opens "/jst/org/dailyreturn"; the header's left button
 * closes the screen.
 */
package com.brisaria.jst.org.management.view.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;

import app.binding.HeadListBinding3;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.ui2.StatusBarHelper;

@Route(path = "/jst/org/daily")
public class DailyActivity extends BaseActivity {

    private HeadListBinding3 binding;

    private void initListeners() {
        // Static method references are used here. Each handler ignores the clicked view and
        // navigates only by route path.
        binding.contentLayout.setOnClickListener(DailyActivity::navigateToDailyBenefit);
        binding.footerLayout.setOnClickListener(DailyActivity::navigateToDailyReturn);
    }

    private static void navigateToDailyBenefit(View v) {
        ARouter.getInstance().build("/jst/org/dailybenefit").navigation();
    }

    private static void navigateToDailyReturn(View v) {
        ARouter.getInstance().build("/jst/org/dailyreturn").navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set as content before the header and listeners are wired.
        binding = HeadListBinding3.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        binding.headView
                .setLeftClickListener(v -> finish()).build();
        initListeners();
    }
}
