/*
 * Takes the user through four confirmation pages in a pager that the user cannot swipe, with four
 * step indicators that fill up as the pages advance. Each onStart() asks the presenter to load the
 * data. onInfoLoaded() parses the JSON into a ConfirmInfo and hands it to the first page, and
 * showStep() passes it to each later page when that page is selected. Going back, from the header
 * or the back key, moves one page back; on the first page it routes to login and closes this
 * screen.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.base.BaseFragment;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.MyViewPager;
import com.brisaria.jst.org.contract.model.bean.ConfirmInfo;
import com.brisaria.jst.org.contract.view.fragment.BusinessInfoFragment;
import com.brisaria.jst.org.contract.view.fragment.CustomerInfoFragment;
import com.brisaria.jst.org.contract.view.fragment.ParameterConfigurFragment;
import com.brisaria.jst.org.contract.view.fragment.ProtocolInfoFragment;
import com.brisaria.jst.org.contract.view.fragment.iview.ConfirmInfoView;
import com.brisaria.jst.org.mvp.presenter.ConfirmInfoPresenter;
import app.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;

@Route(path = "/jst/org/confirminfo")
public class ConfirmInfoActivity extends BaseActivity implements ConfirmInfoView {
  HeadView confirmInfoHead;
  LinearLayout confirmInfoStep1;
  LinearLayout confirmInfoStep2;
  LinearLayout confirmInfoStep3;
  LinearLayout confirmInfoStep4;
  MyViewPager confirmInfoVp;

  private ConfirmInfoPresenter presenter;
  private FragmentListPagerAdapter pagerAdapter;
  /**
   * Stays null until onInfoLoaded() runs, so pages selected before then receive null from
   * showStep().
   */
  private ConfirmInfo confirmInfo;

  private BaseFragment customerFragment, businessFragment, parameterFragment, protocolFragment;

  private void initPresenter() {
    presenter = new ConfirmInfoPresenter(this);
  }

  private void initViews() {
    confirmInfoHead
            .setLeftClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                goPrevious();
              }
            })
            .setLeftTextClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                goPrevious();
              }
            })
            .setRightClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The header's right button goes to login through ARouter's greenChannel, which
                // skips route interceptors, and finishes this screen.
                ARouter.getInstance().build("/jst/org/login").greenChannel().navigation();
                ConfirmInfoActivity.this.finish();
              }
            })
            .build();

    ArrayList<BaseFragment> fragments = new ArrayList<>();
    customerFragment = new CustomerInfoFragment();
    fragments.add(customerFragment);
    businessFragment = new BusinessInfoFragment();
    fragments.add(businessFragment);
    parameterFragment = new ParameterConfigurFragment();
    fragments.add(parameterFragment);
    protocolFragment = new ProtocolInfoFragment();
    fragments.add(protocolFragment);

    // A limit of 4 keeps all four fragments alive, so moving between pages destroys none of them.
    confirmInfoVp.setOffscreenPageLimit(4);
    pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
    confirmInfoVp.setAdapter(pagerAdapter);
    confirmInfoVp.setNoScroll(true);
    confirmInfoVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Every page change, including those from goPrevious() and goNext(), passes through
        // showStep() to update the indicators and hand over data.
        showStep(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }
    });
    // Marks step 1 before any data has loaded. Page 0 gets its data from onInfoLoaded() instead.
    showStep(0);
  }

  public void goPrevious() {
    // Page 0 has nowhere to go back to, so the user is sent to login and this activity finishes.
    if (confirmInfoVp.getCurrentItem() > 0) {
      confirmInfoVp.setCurrentItem(confirmInfoVp.getCurrentItem() - 1);
    } else {
      ARouter.getInstance().build("/jst/org/login").greenChannel().navigation();
      finish();
    }
  }

  public void goNext() {
    // Advances one page while the index is below 4; otherwise it re-selects the current page.
    if (confirmInfoVp.getCurrentItem() < 4) {
      confirmInfoVp.setCurrentItem(confirmInfoVp.getCurrentItem() + 1);
    } else {
      confirmInfoVp.setCurrentItem(confirmInfoVp.getCurrentItem());
    }
  }

  @Override
  public void onInfoLoaded(String json) {
    Gson gson = new Gson();
    // Gson maps the JSON onto ConfirmInfo, and malformed JSON throws JsonSyntaxException here.
    // Only the first page is updated directly, so after a reload an already-open later page sees
    // the new object only when it is selected again.
    confirmInfo = gson.fromJson(json, ConfirmInfo.class);

    customerFragment.setObject(confirmInfo);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_confirm_info);
    ButterKnife.bind(this);

    StatusBarHelper statusBarHelper = StatusBarHelper.create(this);
    statusBarHelper.setDrawable(R.drawable.head_status_bg);
    statusBarHelper.apply();

    QMUIStatusBarHelper.setStatusBarLightMode(this);

    initViews();
    initPresenter();
  }

  @Override
  public void onActivityReenter(int resultCode, Intent data) {
    super.onActivityReenter(resultCode, data);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is always consumed. It steps back one page, or on page 0 routes to login and
    // finishes, the same as goPrevious().
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (confirmInfoVp.getCurrentItem() > 0) {
        goPrevious();
      } else {
        ARouter.getInstance().build("/jst/org/login").greenChannel().navigation();
        finish();
      }
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Runs on every onStart(), so returning to this screen reloads the data and replaces
    // confirmInfo.
    presenter.loadConfirmInfo();
  }

  @Override
  public void onSaveComplete() {

  }

  private void showStep(int position) {
    // The indicators are cumulative: all are cleared, then steps 1 through position+1 are
    // selected, so position 2 selects steps 1 to 3. Positions 1 to 3 also pass the current
    // confirmInfo to their fragment.
    confirmInfoStep1.setSelected(false);
    confirmInfoStep2.setSelected(false);
    confirmInfoStep3.setSelected(false);
    confirmInfoStep4.setSelected(false);

    switch (position) {
      case 0:
        confirmInfoStep1.setSelected(true);
        break;
      case 1:
        confirmInfoStep1.setSelected(true);
        confirmInfoStep2.setSelected(true);

        businessFragment.setObject(confirmInfo);
        break;
      case 2:
        confirmInfoStep1.setSelected(true);
        confirmInfoStep2.setSelected(true);
        confirmInfoStep3.setSelected(true);

        parameterFragment.setObject(confirmInfo);
        break;
      case 3:
        confirmInfoStep1.setSelected(true);
        confirmInfoStep2.setSelected(true);
        confirmInfoStep3.setSelected(true);
        confirmInfoStep4.setSelected(true);

        protocolFragment.setObject(confirmInfo);
        break;
    }

    // Also moves the pager, so showStep() works both when called directly and when called from the
    // page listener.
    confirmInfoVp.setCurrentItem(position);
  }
}
