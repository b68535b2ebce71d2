/*
 * Shows the failure reason passed in as result and, when editable is 02, offers a resubmit action.
 * Confirming the dialog calls StringLoadPresenter.load, and mchNo is exposed to the presenter
 * through getConfirmCode. showConfirmPending reports an error with a toast, while hideConfirm
 * shows a success toast and closes the screen.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.brisaria.jst.org.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.common.base.BaseActivity;

import app.binding.TextHeadBinding;
import app.ui2.StatusBarHelper;
import app.dialog.MessageDialog;
import app.workbench.presenter.StringLoadPresenter;
import app.workbench.view.ConfirmView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.brisaria.jst.org.common.widget.ToastHelper;

/**
 * 拍摄失败类
 */
@Route(path = "/jst/org/cardless_fail")
public class CardlessFailActivity extends BaseActivity implements ConfirmView {

    private TextHeadBinding binding;
    @Autowired(name = "mchNo")
    protected String mchNo;
    @Autowired(name = "result")
    protected String result;
    @Autowired(name = "editable")
    protected String editable;
    private StringLoadPresenter presenter;

    private void initViews() {
        binding.headView.setLeftClickListener(this::onBackClick).build();
        binding.subtitleText.setText(result);
        // Only the exact string 02 turns on resubmission. Any other value, or null when no extra
        // was routed, hides the title text that acts as the button.
        if ("02".equals(editable)) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setOnClickListener(this::onResubmitClick);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onResubmitClick(View view) {
        new MessageDialog(this, R.style.message_dialog, "确认资料已修改并重新提交！", new MessageDialog.ResultListener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                // The dialog is dismissed on both confirm and cancel, but only confirm starts the
                // reload.
                if (confirm) {
                    // 重新提交须要
                    presenter.load();
                }
                dialog.dismiss();
            }
        }).setConfirmText("确认").setCancelText("取消").show();
    }

    @Override
    public String getConfirmCode() {
        return mchNo;
    }

    @Override
    public void showConfirmPending() {
        ToastHelper.makeText(this, "提交错误", false).show();
    }

    @Override
    public void hideConfirm() {
        ToastHelper.makeText(this, "已提交", true).show();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TextHeadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection comes before initViews because the subtitle text and the resubmit visibility
        // come from the injected result and editable.
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this).setDrawable(R.drawable.title_bar_bg).apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initViews();
        // The presenter is created after initViews. The click listener only uses it when tapped,
        // and by then onCreate has finished.
        presenter = new StringLoadPresenter(this);
    }


}
