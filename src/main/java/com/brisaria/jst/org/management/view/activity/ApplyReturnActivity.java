/*
 * Shows one agent, passed in through the "agencie" extra, and lets the user dial that agent or
 * switch on CASH_DAILY for it. onCreate injects the agent, fills the views and creates a
 * SecondSubmitPresenter and a BasicDataPresenter. Each onStart loads BaseInfo, which showUserInfo
 * stores in baseInfo. Tapping the open label first checks the cash daily status there: "NO" leads
 * to a dialog offering to dial the upline mobile, and anything else lets the presenter submit.
 * onOpenSuccess then returns result code 1000 and finishes, while onOpenFailure only shows a
 * toast, so the screen stays open for another try.
 */
package com.brisaria.jst.org.management.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.view.BasicDataView;
import app.binding.InfoHeaderBinding;
import app.dialog.MessageDialog;
import app.user.BasicDataPresenter;
import app.ui2.StatusBarHelper;
import submit.SecondSubmitView;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.BaseInfo;
import com.brisaria.jst.org.management.model.bean.Agency;

import presenter2.SecondSubmitPresenter;

/**
* 开通返现
*/

@Route(path = "/jst/org/applyreturn")
public class ApplyReturnActivity extends BaseActivity
        implements SecondSubmitView, BasicDataView
 {

    /**
     * Injected by ARouter from the "agencie" extra. initViews and getAgentId dereference it, so
     * the launching route must supply it.
     */
    @Autowired(name = "agencie")
    Agency agency;

    private InfoHeaderBinding binding;
    private SecondSubmitPresenter presenter;

    private BasicDataPresenter loader;

    /**
     * Begins as a default object so the open check has something to read before the load answers.
     * showUserInfo swaps in each loaded result.
     */
    private BaseInfo baseInfo = new BaseInfo();

    /**
     * Called after initViews. The click handlers and onStart, the only users of these presenters,
     * all run after onCreate returns.
     */
    private void initPresenters() {
        presenter = new SecondSubmitPresenter(this);
        loader = new BasicDataPresenter(this);
    }

    private void initViews() {
        binding.tvReturn.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }

        }).build();
        // Puts the routed agent's name, agent id and mobile into the three text views.
        binding.tvAccountName.setText(agency.getAgentName());
        binding.tvAccountNolEFT.setText(agency.getAgentId());
        binding.tvAccountNoPROT.setText(agency.getMobile());
        // Tapping llContent offers to dial the agent, and tapping tvAccountNoRC starts the open
        // flow.
        binding.llContent.setOnClickListener(v-> onCallSuperiorClick(v));
        binding.tvAccountNoRC.setOnClickListener(v-> onOpenFunctionClick(v));
    }

    private void onCallSuperiorClick(View v) {

        MessageDialog dialog = new MessageDialog(this, R.style.message_dialog,
                "是否联系下级", 1, new MessageDialog.ResultListener() {
            @Override
            public void onResult(Dialog dialog, boolean isPositiveResult) {
                if (isPositiveResult) {
                    // ACTION_DIAL opens the dialer with the agent's number filled in rather than
                    // calling directly.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + agency.getMobile()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    dialog.dismiss();
                }
                // Reached on both answers, so a negative answer also closes the dialog.
                dialog.dismiss();
            }
        });
        dialog.setConfirmText("联系下级").setCancelText("取消").show();

    }

    private void onOpenFunctionClick(View v) {

        // Putting "NO" first means a null status cannot throw and goes on to submit. If the load
        // has not answered yet, the default BaseInfo decides.
        if ("NO".equals(baseInfo.getCashDailyStatus())) {
            MessageDialog dialog = new MessageDialog(this, R.style.message_dialog,
                    "当前账户未开通返现日结功能", "请联系上级申请开通", new MessageDialog.ResultListener() {
                @Override
                public void onResult(Dialog dialog, boolean isPositiveResult) {
                    if (isPositiveResult) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + baseInfo.getUpMobile()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                    dialog.dismiss();
                }
            });
            dialog.setConfirmText("联系上级").setCancelText("取消").show();

        } else {

            presenter.submit();
        }


    }

    @Override
    public String getAgentId() {
        return agency.getAgentId();
    }

    @Override
    public String getBusinessType() {
        // The fixed business type for this screen. ApplyBenefitActivity uses SHARE_DAILY.
        return "CASH_DAILY";
    }

    @Override
    public String getSwitchStatus() {
        // Constant "ON": this screen can only turn the function on, never off.
        return "ON";
    }

    @Override
    public void onOpenSuccess() {

        ToastHelper.makeText(this, "开通成功", true).show();
        // Result code 1000 tells an activity that started this one for a result that the open
        // succeeded.
        setResult(1000);
        finish();

    }

    @Override
    public void onOpenFailure() {
        ToastHelper.makeText(this, "开通失败", false).show();
    }


    /**
     * Does nothing, so after a failed load baseInfo keeps its last value, or the default if
     * nothing has loaded.
     */
    @Override
    public void onLoadFailed() {

    }

    @Override
    public void showUserInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InfoHeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before initViews, which uses agency immediately.
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initViews();
        initPresenters();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the status is read fresh each time the screen returns to view,
        // for example after the dialer.
        loader.load();
    }


}
