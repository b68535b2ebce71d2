package com.brisaria.jst.org.contract.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qmuiteam.qmui.d.h_2;
import com.brisaria.jst.org.auth.presenter.ContractTemplatePresenter;
import com.brisaria.jst.org.auth.presenter.iview.AuthStatusView;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.base.ViewManager;
import com.brisaria.jst.org.common.bean.BaseInfo;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.dialog.ConfirmDialog;
import com.brisaria.jst.org.common.utils.StatusBarHelper;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.login.view.activity.LoginActivity;

@Route(path = "/jst/org/feedbackstatus")
public class FeedbackStatusActivty extends BaseActivity implements AuthStatusView {

    HeadView feedbackStatusHead;

    private ContractTemplatePresenter presenter;

    private BaseInfo baseInfo;

    private void initPresenter() {
        presenter = new ContractTemplatePresenter(this);
    }

    private void initHead() {
        feedbackStatusHead.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492931);
        ButterKnife.bind(this);

        StatusBarHelper statusBarHelper= StatusBarHelper.with(this);
        statusBarHelper.setBackgroundResource(2131231229);
        statusBarHelper.apply();

        h_2.b(this);

        initHead();

        initPresenter();
    }

    public void onFeedbackStatusContactClicked() {
        ConfirmDialog confirmDialog = new ConfirmDialog(
                this,
                2131755615,
                "是否联系销售人员",
                1,
                new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, boolean isConfirm) {
                        if (isConfirm) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + baseInfo.getComSalesTel()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                        dialog.dismiss();
                    }
                });
        confirmDialog.setConfirmText("拨打");
        confirmDialog.setCancelText("取消");
        confirmDialog.show();
    }

    public void onFeedbackStatusExitClicked() {
        User user = UserUtils.load(new User());
        user.setToken("");
        try {
            UserUtils.save(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewManager.getInstance().finishAllActivity();
        startActivity(new Intent(FeedbackStatusActivty.this, LoginActivity.class));
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.loadBaseInfo();
    }

    @Override
    public void onBaseInfoLoadFinished() {

    }

    @Override
    public void showBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }
}
