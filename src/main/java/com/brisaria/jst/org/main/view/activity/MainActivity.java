/*
 * Hosts the three-tab home screen. onCreate injects route arguments, shows a first-use warning
 * when arriving from login and otherwise starts the update check. It then requests runtime
 * permissions and builds the pages, and initPages picks the middle page from the saved user's app
 * type. Tab clicks and page changes both go through selectTab, which keeps the highlighted tab and
 * the pager's current item in step. Back asks for confirmation before closing.
 */
package com.brisaria.jst.org.main.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;

import app.adapter.FragmentListPagerAdapter;
import app.callback.ResultCallback;
import app.binding.MainTabsBinding;
import app.dialog.MessageDialog;
import app.bankcard.HomeFragment;
import app.agency.OrgFragment;
import app.agency.SalesFragment;
import app.mine.MineFragment;
import app.presenter.LoadPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import support.ActivitySupport;
import app.ui2.StatusBarHelper;
import app.ui2.UpdateChecker;
import app.dialog3.WarnDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/jst/org/main")
public class MainActivity extends BaseActivity implements ResultCallback,View.OnClickListener {
    /**
     * Set by ARouter.inject in onCreate; "login" is the only value that can trigger the first-use
     * warning.
     */
    @Autowired(name = "from")
    protected String fromPage;

    private FragmentListPagerAdapter pagerAdapter;
    private LoadPresenter presenter;
    private com.tbruyelle.rxpermissions3.RxPermissions permissions;
    private List<BaseFragment> fragments;
    private MainTabsBinding binding;

    private void initPresenter(){
        presenter = new LoadPresenter(this);
    }

    private void bindTabClicks(){
        binding.tab3.setOnClickListener(this);
        binding.tab1.setOnClickListener(this);
        binding.tab2.setOnClickListener(this);
    }

    /**
     * Always builds three fragments: home first, then the mine page last. The middle one is
     * SalesFragment when the saved user's app type is exactly "SALES", and OrgFragment for any
     * other or null type. The middle page therefore depends on the user's role while tab indices
     * stay 0 to 2.
     */
    private void initPages(){
        User user = UserUtils.loadObject(new User());
        fragments = new ArrayList<>();
        HomeFragment oneFragment = new HomeFragment();
        fragments.add(oneFragment);
        if("SALES".equals(user.getAppType())){
            SalesFragment jurisdictionFragment = new SalesFragment();
            fragments.add(jurisdictionFragment);
        }else {
            OrgFragment orgFragment = new OrgFragment();
            fragments.add(orgFragment);
        }
        MineFragment mineFragment = new MineFragment();
        fragments.add(mineFragment);

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        binding.pager.setNoScroll(true);
        // A limit equal to the page count keeps every fragment alive once created, so switching
        // tabs does not rebuild them.
        binding.pager.setOffscreenPageLimit(fragments.size());
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The initial page raises no onPageSelected, so the first tab is highlighted explicitly.
        selectTab(0);
    }

    /**
     * Position 0 maps to tab3, 1 to tab1 and 2 to tab2. Clicks and swipes both end here, so the
     * highlight and the shown page always come from the same position.
     */
    private void selectTab(int position){
        binding.tab3.setSelected(false);
        binding.tab1.setSelected(false);
        binding.tab2.setSelected(false);
        switch (position){
            case 0:
                binding.tab3.setSelected(true);
                break;
            case 1:
                binding.tab1.setSelected(true);
                break;
            case 2:
                binding.tab2.setSelected(true);
                break;

        }
        binding.pager.setCurrentItem(position);
    }

    /**
     * Asks for all listed permissions in one request, and the grant result is not inspected by the
     * handler below.
     */
    void requestPermissions() {
        permissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.VIBRATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.READ_PHONE_STATE
        ).subscribe(aBoolean ->{

        });
    }

    /**
     * ResultCallback hooks; both end in the same update check.
     */
    @Override
    public void onDataReady() {
        new UpdateChecker(this).checkUpdate();
    }

    @Override
    public void onCleared() {
        new UpdateChecker(this).checkUpdate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals Activity.RESULT_OK, so the update check reruns only when request 10086
        // returned OK.
        if(resultCode == -1 && requestCode == 10086){
            new UpdateChecker(this).checkUpdate();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tab_management:
                selectTab(1);
                break;
            case R.id.tab_mine:
                selectTab(2);
                break;
            case R.id.tab_workbench:
                selectTab(0);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainTabsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before fromPage is read below, since it fills that field from the intent.
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this)
                .apply();
        ActivitySupport.attach(this);
        permissions = new com.tbruyelle.rxpermissions3.RxPermissions(this);
        bindTabClicks();
        initPresenter();
        //弹出提示
        boolean isFirstUse = getSharedPreferences("isFirstUse", MODE_PRIVATE).getBoolean("isFirstWarn", true);
        if(isFirstUse && "login".equals(fromPage)){
            new WarnDialog(this, new WarnDialog.ConfirmListener() {
                @Override
                public void onResult(String tag) {
                    // Tag "2" continues by loading data through the presenter; any other tag sends
                    // the user back to login and closes this screen.
                    if("2".equals(tag)){
                        presenter.loadData();
                    }else {
                        ARouter.getInstance().build("/jst/org/login").navigation();
                        MainActivity.this.finish();
                    }
                }
            }).show();
        }else{
            // Without the warning the update check starts at once.
            new UpdateChecker(this).checkUpdate();
        }
        requestPermissions();
        initPages();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and replaced by a confirmation dialog. The dialog is dismissed either
        // way, and the activity finishes only when the user confirms.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            new MessageDialog(this, R.style.message_dialog, "确认退出？", 1, new MessageDialog.ResultListener() {
                @Override
                public void onResult(Dialog dialog, boolean didTapYes) {
                    dialog.dismiss();
                    if(didTapYes){
                        MainActivity.this.finish();
                    }
                }
            })
                    .setCancelText("再看看")
                    .setConfirmText("退出")
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
