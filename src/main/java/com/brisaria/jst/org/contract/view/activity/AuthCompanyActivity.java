/*
 * Shows the state of a company-verification or contract-signing stage and lets the user continue
 * it or log out. onCreate binds the views, styles the status bar, wires the header and creates the
 * presenter. onStart asks the presenter to load the stage, which comes back through
 * showAuthCompany; the contact button asks it to operate, which comes back through
 * onOperateSuccess. The header back button, the back key and the exit button all route to login
 * with greenChannel, which bypasses route interceptors, and then finish.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.User;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.contract.model.bean.AuthCompany;
import com.brisaria.jst.org.contract.view.activity.iview.AuthCompanyView;
import com.brisaria.jst.org.mvp.presenter.AuthCompanyPresenter;

@Route(path = "/jst/org/authcompany")
public class AuthCompanyActivity extends BaseActivity implements AuthCompanyView {
    HeadView authCompanyHead;
    TextView authCompanyMsgTv;
    Button authCompanyContact;

    private AuthCompanyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_company);
        ButterKnife.bind(this);

        // 设置状态栏
        StatusBarHelper statusBarHelper = StatusBarHelper.create(this);
        statusBarHelper.setDrawable(R.drawable.head_status_bg);
        statusBarHelper.apply();

        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initHead();
        // The presenter must exist before onStart, which runs after onCreate and calls it.
        initPresenter();
    }

    private void initPresenter() {
        presenter = new AuthCompanyPresenter(this);
    }

    private void initHead() {
        authCompanyHead.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/jst/org/login").greenChannel().navigation();
                AuthCompanyActivity.this.finish();
            }
        }).build();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ARouter.getInstance().build("/jst/org/login").greenChannel().navigation();
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Failures leave the screen unchanged.
     */
    @Override
    public void onOperateFailed() {
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void onOperateSuccess(AuthCompany authCompany) {
        // CONTRACT_SUC finishes this screen and opens main for the AGENT app type or orgmain for
        // any other type. The user object comes from UserUtils.loadObject.
        if ("CONTRACT_SUC".equals(authCompany.getOperateType())) {
            if ("AGENT".equals(UserUtils.loadObject(new User()).getAppType())) {
                ARouter.getInstance().build("/jst/org/main").navigation();
            } else {
                ARouter.getInstance().build("/jst/org/orgmain").navigation();
            }
            this.finish();
        } else if ("COMPANY_AUTH".equals(authCompany.getOperateType()) || "CONTRACT".equals(authCompany.getOperateType())) {
            // The agreement screen gets operateData as its url and operateType as its type, and
            // the type picks its title; this screen is not finished here.
            ARouter.getInstance().build("/jst/org/agreement")
                    .withString("url", authCompany.getOperateData())
                    .withString("type", authCompany.getOperateType())
                    .navigation();
        }
    }

    @Override
    public void showAuthCompany(AuthCompany authCompany) {
        // Stage categories other than these two leave the title as it was.
        if ("COMPANY_AUTH".equals(authCompany.getStageCategory())) {
            authCompanyHead.setTitle("企业认证").build();
        } else if ("CONTRACT".equals(authCompany.getStageCategory())) {
            authCompanyHead.setTitle("合同签署").build();
        }
        // Status "2" labels the button for a restart, and every other value, unknown ones
        // included, gets the continue label.
        switch (authCompany.getStageStatus()) {
            case "0":
                authCompanyContact.setText("继续认证");
                break;
            case "1":
                authCompanyContact.setText("继续认证");
                break;
            case "2":
                authCompanyContact.setText("重新认证");
                break;
            case "3":
                authCompanyContact.setText("继续认证");
                break;
            case "4":
                authCompanyContact.setText("继续认证");
                break;
            default:
                authCompanyContact.setText("继续认证");
        }
        authCompanyMsgTv.setText(authCompany.getMsgDes());
    }


    /**
     * 登出
     */
    public void onAuthCompanyExitClicked() {
        ARouter.getInstance().build("/jst/org/login").greenChannel().navigation();
        this.finish();
    }

    /**
     * 开始认证
     */
    public void onAuthCompanyContactClicked() {
        // The result arrives through onOperateSuccess or onOperateFailed.
        presenter.operateAuthCompany();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every return to the screen, so the stage shown is refreshed after the
        // agreement page closes.
        presenter.loadAuthCompany();
    }
}
