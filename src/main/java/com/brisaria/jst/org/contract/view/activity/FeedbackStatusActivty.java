/*
 * Status screen shown after feedback, offering two actions: phoning the sales contact and logging
 * out. A BasicDataPresenter loads basic info each time the activity starts and passes it back
 * through showUserInfo, which caches it in baseInfo. The contact dialog reads that cache, so
 * dialing does nothing until a load has delivered data. Logging out rewrites the saved user's
 * token, calls ViewManager's finishAllActivity and starts LoginActivity.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.dialog.MessageDialog;
import app.user.BasicDataPresenter;
import app.view.BasicDataView;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.base.ViewManager;
import com.brisaria.jst.org.common.bean.BaseInfo;
import com.brisaria.jst.org.common.bean.User;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.login.view.activity.LoginActivity;

@Route(path = "/jst/org/feedbackstatus")
public class FeedbackStatusActivty extends BaseActivity implements BasicDataView {

    HeadView feedbackStatusHead;

    private BasicDataPresenter presenter;

    /**
     * Null until showUserInfo first runs. onLoadFailed leaves it unchanged, so a failed reload
     * keeps the previous value.
     */
    private BaseInfo baseInfo;

    private void initPresenter() {
        presenter = new BasicDataPresenter(this);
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
        setContentView(R.layout.activity_feedback_status);
        // Must run after setContentView and before initHead, which dereferences
        // feedbackStatusHead.
        ButterKnife.bind(this);

        StatusBarHelper statusBarHelper= StatusBarHelper.create(this);
        statusBarHelper.setDrawable(R.drawable.head_status_bg);
        statusBarHelper.apply();

        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initHead();

        initPresenter();
    }

    public void onFeedbackStatusContactClicked() {
        MessageDialog confirmDialog = new MessageDialog(
                this,
                R.style.CustomDialog,
                "是否联系销售人员",
                1,
                new MessageDialog.ResultListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isConfirm) {
                        // Dialing needs both a confirmation and loaded info. If either is missing,
                        // the dialog is only dismissed.
                        if (isConfirm && baseInfo != null) {
                            // ACTION_DIAL opens the dialer with the number filled in rather than
                            // placing the call, so the user still confirms it there.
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
        // Loads the saved user, replaces its token with an empty string and saves it back. If
        // saving throws, the error is only printed and the logout continues.
        User user = UserUtils.loadObject(new User());
        user.setToken("");
        try {
            UserUtils.saveObject(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewManager.getInstance().finishAllActivity();
        startActivity(new Intent(FeedbackStatusActivty.this, LoginActivity.class));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so returning to this screen reloads the info
        // and refreshes baseInfo.
        presenter.load();
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void showUserInfo(BaseInfo baseInfo) {
        // Overwrites any earlier value, so the contact dialog uses whatever info arrived last.
        this.baseInfo = baseInfo;
    }
}
