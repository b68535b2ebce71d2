/*
 * Shows one merchant's summary header above four tabbed pages for that merchant. mchNo arrives
 * from the intent through the router, and MerchantInfoPresenter reads it back through
 * getMerchantCode. The presenter delivers the record to showMerchant each time the activity
 * starts. The pager cannot be swiped, so only tab taps change pages. As the content scrolls, the
 * tab strip moves between leftPanel and rightPanel, and the header's right button opens the
 * information screen in model "02" for the same merchant.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui2.StatusBarHelper;

import app.bankcard.BankCardInfoFragment;
import app.bankcard.CardListFragment;
import app.bankcard.RateSettingFragment2;
import app.bankcard.TerminalBindFragment;

import app.binding.TabPagerBinding5;

import insets.InsetsHelper;

import ui.TitlePagerAdapter;

import app.workbench.presenter.MerchantInfoPresenter;

import app.workbench.view.MerchantDetailView;

import com.alibaba.android.arouter.launcher.ARouter;

import tablayout.TabSelectListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.widget.HoldTabScrollView;
import com.brisaria.jst.org.workbench.model.bean.Merchant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

@Route(path = "/jst/org/mchinfo")
public class MchInfoAcctivity extends BaseActivity implements MerchantDetailView, HoldTabScrollView.ObservableScrollListener {
    private TabPagerBinding5 binding;
    @Autowired(name = "mchNo")
    String mchNo;
    private MerchantInfoPresenter presenter;
    /**
     * Top of leftPanel, captured when the window gains focus; it is the scroll offset at which the
     * tab strip changes parent. It stays 0 until then, so any scroll event before focus puts the
     * strip in rightPanel.
     */
    private int scrollY = 0;

    private void initTabs() {
        binding.scrollView.setOnObservableScrollViewScrollChanged(this);
        final ArrayList<Fragment> fragments = new ArrayList<>();

        RateSettingFragment2 rateSettingFragment = new RateSettingFragment2();
        // Each page receives the shared pager, its own index and the merchant number. The index
        // must match the page's position in both fragments and tabs.
        rateSettingFragment.setArguments(binding.pager, 0, mchNo);
        fragments.add(rateSettingFragment);

        TerminalBindFragment terminalBindFragment = new TerminalBindFragment();
        terminalBindFragment.setPager(binding.pager, 1, mchNo);
        fragments.add(terminalBindFragment);

        BankCardInfoFragment bankCardInfoFragment = new BankCardInfoFragment();
        bankCardInfoFragment.setPageInfo(binding.pager, 2, mchNo);
        fragments.add(bankCardInfoFragment);

        CardListFragment cardInfoFragment = new CardListFragment();
        cardInfoFragment.setPagerInfo(binding.pager, 3, mchNo);
        fragments.add(cardInfoFragment);

        final ArrayList<String> tabs = new ArrayList<>();
        tabs.add("参数设置");
        tabs.add("终端管理");
        tabs.add("结算信息");
        tabs.add("信用卡认证");

        binding.pager
                .setAdapter(new TitlePagerAdapter(getSupportFragmentManager(), tabs, fragments));
        binding.tabLayout.setViewPager(binding.pager);
        // With swiping off, the tab listener below is the only way to reach another page.
        // resetHeight is called with the index of the page about to show, here 0, just as the
        // listener does for each selected tab.
        binding.pager.setScrollble(false);
        binding.pager.adjustHeight(0);
        binding.pager.setOffscreenPageLimit(4);
        binding.tabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabReselected(int position) {

            }

            @Override
            public void onTabSelected(int position) {
                binding.pager.adjustHeight(position);
                binding.pager.setCurrentItem(position);
            }
        });
    }

    @Override
    public void showMerchant(Merchant merchant) {
        binding.labelFour.setText(merchant.getMchName());
        binding.labelFive.setText(merchant.getMchCode());
        binding.labelTwo.setText(merchant.getLegalName());
        binding.labelSix.setText(merchant.getUserMobile());
        binding.labelEight.setText(merchant.getTerminalBindCount());

        SimpleDateFormat sfdate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // creTime must be a numeric string of epoch milliseconds, since Long.valueOf throws
        // NumberFormatException on anything else. The result is printed as yyyy-MM-dd.
        String dateStr = sfdate.format(Long.valueOf(merchant.getCreTime()));
        binding.labelOne.setText(dateStr);
        binding.labelSeven.setText(merchant.getSalesName());
        binding.labelThree.setText(merchant.getTradeTotalAmount());
    }

    @Override
    public void showMerchantDeleted() {
    }

    @Override
    public String getMerchantCode() {
        return mchNo;
    }

    @Override
    public void onScrollChanged2(int l, int t, int oldl, int oldt) {
        // 进行判断 当界面滚动的高度到 tab 原位置时，tab需要做一次切换，切换到另一个父容器
        if (t >= scrollY) {
            // The parent checks move the strip only when it sits in the other container. Repeated
            // scroll events therefore do nothing, and a view that already has a parent is never
            // added again. Example: with scrollY 600, a scroll to 650 moves the strip to
            // rightPanel, and scrolling back to 500 returns it to leftPanel.
            if (binding.tabLayout.getParent() != binding.rightPanel) {
                binding.leftPanel.removeView(binding.tabLayout);
                binding.rightPanel.addView(binding.tabLayout);
            }
        } else {
            if (binding.tabLayout.getParent() != binding.leftPanel) {
                binding.rightPanel.removeView(binding.tabLayout);
                binding.leftPanel.addView(binding.tabLayout);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = TabPagerBinding5.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        InsetsHelper.apply(this);
        binding.headView
                .setOnBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens InformationActivity by its route path; the extra names "mchNo" and
                        // "model" match the names that screen injects.
                        ARouter.getInstance().build("/jst/org/information")
                                .withString("mchNo", mchNo)
                                .withString("model", "02")
                                .navigation();
                    }
                })
                .build();
        presenter = new MerchantInfoPresenter(this);
        initTabs();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart rather than onCreate refreshes the header whenever the user returns,
        // for example from the information screen.
        presenter.loadMerchant();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            // Read here rather than in onCreate because the panel has no laid-out position until
            // the window is shown. Only gaining focus updates it.
            scrollY = binding.leftPanel.getTop();
        }
    }
}
