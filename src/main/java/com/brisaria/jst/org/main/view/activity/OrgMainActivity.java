/*
 * Hosts the organization main screen, where two fragments, home and mine, sit in a paging
 * container and two bottom tabs switch between them. onCreate first finds the views, then starts
 * the camera and storage permission request and a PermissionUtil check, and only then builds the
 * pages. initViews must run before initFragments, which uses bottomBar and viewPager. selectTab
 * keeps the tab highlight and the shown page in step. The back key opens an exit confirmation
 * instead of leaving at once.
 */
package com.brisaria.jst.org.main.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.base.BaseFragment;
import app.adapter.FragmentListPagerAdapter;
import app.dialog.MessageDialog;
import com.brisaria.jst.org.common.utils.PermissionUtil;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.widget.MyViewPager;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.contract.view.fragment.OrgHomeFragment;
import com.brisaria.jst.org.contract.view.fragment.OrgMineFragment;
import com.brisaria.jst.org.main.view.widget.BottomTab;

import java.util.ArrayList;
import java.util.List;

import android.Manifest;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
@Route(path = "/jst/org/orgmain")
public class OrgMainActivity extends BaseActivity implements View.OnClickListener {

    BottomTab homeTab, mineTab;

    QMUILinearLayout bottomBar;
    MyViewPager viewPager;

    /**
     * Order matters: index 0 is home and 1 is mine, matching the indices used by selectTab and
     * onClick.
     */
    private List<BaseFragment> fragments;
    private FragmentListPagerAdapter pagerAdapter;

    //展示权限被拒绝后的提示
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showPermissionDeniedToast() {
        ToastHelper.makeText(this, "您拒绝了权限,部分功能无法正常使用", false).show();
    }

    private void initViews() {
        viewPager = (MyViewPager) findViewById(R.id.vp);
        homeTab =  (BottomTab) findViewById(R.id.org_home_tab);
        homeTab.setOnClickListener(this);
        mineTab =  (BottomTab) findViewById(R.id.org_mine_tab);
        mineTab.setOnClickListener(this);
        bottomBar = (QMUILinearLayout) findViewById(R.id.main_bottombar);
    }

    private void initFragments() {

        // Corner radius 28dp and shadow elevation 7dp, converted to pixels for this screen, with
        // shadow alpha 0.4.
        bottomBar.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this,28), QMUIDisplayHelper.dp2px(this,7), 0.4f);

        fragments = new ArrayList<>();
        OrgHomeFragment orgHomeFragment = new OrgHomeFragment();
        fragments.add(orgHomeFragment);
        OrgMineFragment orgMineFragment = new OrgMineFragment();
        fragments.add(orgMineFragment);

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setNoScroll(true);
        // A limit of 2 covers both pages, so neither fragment is torn down when switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        //页面切换后同步底部导航按钮的选中状态
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int pos) {
                // When this is reached through selectTab, its setCurrentItem asks for the page
                // already shown, which does not fire another selection, so the two calls do not
                // loop.
                selectTab(pos);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Runs after setAdapter so that page 0 exists; the home tab starts highlighted.
        selectTab(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 10086 runs the PermissionUtil check again.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10086) {
                PermissionUtil permissionUtil = new PermissionUtil(this);
                permissionUtil.check();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_main);
        StatusBarHelper.create(this).apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initViews();
        //通过PermissionsDispatcher申请动态权限
        OrgMainActivityPermissionsDispatcher.getPermissionWithPermissionCheck(this);
        // This check runs right after the dispatcher request, without waiting for that request's
        // outcome.
        PermissionUtil permissionUtil = new PermissionUtil(this);
        permissionUtil.check();
        // 初始化 Fragments & Adapter
        initFragments();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back, so the activity stays open until the user confirms; other
        // keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MessageDialog confirmDialog = new MessageDialog(this, R.style.CustomDialog, "确认退出？",
                    1, new MessageDialog.ResultListener() {
                @Override
                public void onResult(Dialog dialog, boolean isConfirm) {
                    dialog.dismiss();
                    if (isConfirm) {
                        finish();
                    }
                }
            });
            confirmDialog.setCancelText("再看看");
            confirmDialog.setConfirmText("退出");
            confirmDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, the dispatcher never calls getPermission,
        // showPermissionDeniedToast or onPermissionNeverAskAgain.
        OrgMainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.org_home_tab:
                selectTab(0);
                break;
            case R.id.org_mine_tab:
                selectTab(1);
                break;
        }
    }

    /**
     * Both highlights are cleared first, so index 0 or 1 leaves exactly one tab selected.
     */
    private void selectTab(int index) {
        homeTab.setSelected(false);
        mineTab.setSelected(false);
        switch (index) {
            case 0:
                homeTab.setSelected(true);
                break;
            case 1:
                mineTab.setSelected(true);
                break;
        }
        viewPager.setCurrentItem(index);
    }

    //直接继续权限申请
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showRationale(PermissionRequest request) {
        // Goes straight on to the system prompt, so a user who refused once is asked again with no
        // explanation.
        request.proceed();
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void getPermission() {
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionNeverAskAgain() {
    }

}
