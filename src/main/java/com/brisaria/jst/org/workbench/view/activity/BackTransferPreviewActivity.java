/*
 * Previews a back transfer for a serial-number range before it is confirmed. Route arguments give
 * the range and the target user, and onStart asks TransferPresenter2 to build the preview.
 * showPreview stores the preview, fills the summary labels and builds two device-list dialogs, and
 * the three click handlers read that stored preview. Confirming calls the presenter's
 * loadTransfer, which reads its inputs back through the interface getters at the bottom of the
 * class.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.base.ViewManager;
import com.brisaria.jst.org.workbench.model.bean.TransferPreview;

import app.workbench.view.TransferPreviewView;
import app.binding.DetailHeaderBinding;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.dialog2.DeviceListDialog;
import app.workbench.presenter.TransferPresenter2;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.widget.ToastHelper;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/jst/org/backtransferpreview")
public class BackTransferPreviewActivity extends BaseActivity
        implements TransferPreviewView {

    private DetailHeaderBinding binding;
    private TransferPresenter2 presenter;
    /**
     * Latest preview from the presenter; it is null until showPreview first runs.
     */
    private TransferPreview preview;

    /**
     * Both dialogs are built together with preview in showPreview, so a non-null dialog means
     * preview is also set.
     */
    private DeviceListDialog successDialog;
    private DeviceListDialog errorDialog;

    @Autowired(name = "startSn") protected String startSn;
    @Autowired(name = "endSn") protected String endSn;
    @Autowired(name = "userId") protected String userId;
    @Autowired(name = "userName") protected String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DetailHeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 注入 @Autowired 参数
        ARouter.getInstance().inject(this);

        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initClickListeners();
        initPresenter();
    }

    private void initClickListeners() {
        binding.header.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        binding.section1.setOnClickListener(this::onSuccessDetailClick);   // 回拨成功
        binding.section2.setOnClickListener(this::onErrorDetailClick);     // 回拨失败
        binding.actionButton.setOnClickListener(this::onRetryDeviceClick); // 确认回拨
    }

    /** 点击「回拨成功」查看详情 */
    private void onSuccessDetailClick(View v) {
        // The dialog check comes first so preview is never read before showPreview has run. A zero
        // count also falls back to the toast.
        if (successDialog != null && preview.getSuccessCount() > 0) {
            successDialog.show();
        } else {
            ToastHelper.makeText(this, "无成功详情!", false).show();
        }
    }

    /** 点击「回拨失败」查看详情 */
    private void onErrorDetailClick(View v) {
        if (errorDialog != null && preview.getErrorCount() > 0) {
            errorDialog.show();
        } else {
            ToastHelper.makeText(this, "无失败详情!", false).show();
        }
    }

    /** 点击「确认回拨」 */
    private void onRetryDeviceClick(View v) {
        // Submits only when at least one device passed the preview check. The presenter gets the
        // success count through getPayType.
        if (preview != null && preview.getSuccessCount() > 0) {
            presenter.loadTransfer();
        } else {
            ToastHelper.makeText(this, "无可成功回拨设备!", false).show();
        }
    }

    private void initPresenter() {
        presenter = new TransferPresenter2(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen rebuilds the preview and both
        // dialogs.
        presenter.loadTransferPreview();
    }

    @Override
    public void showPreviewError() {
        ToastHelper.makeText(this, "回拨成功", true).show();
        ViewManager.getInstance().finishActivity(2);
    }

    @Override
    public void showPreview(TransferPreview transferPreview) {
        preview = transferPreview;

        binding.label4.setText(userName);
        binding.label6.setText(transferPreview.getBeginSn());
        binding.label3.setText(transferPreview.getEndSn());
        binding.label5.setText(transferPreview.getTotalCount() + "");
        binding.label1.setText(transferPreview.getSuccessCount() + "");
        binding.label2.setText(transferPreview.getErrorCount() + "");

        // Each showPreview call replaces both dialogs with new ones that hold the current success
        // and error rows.
        successDialog = new DeviceListDialog(this,
                transferPreview.getSuccRows(),
                "1",
                "可回拨SN");
        errorDialog = new DeviceListDialog(this,
                transferPreview.getErrRows(),
                "2",
                "不回拨拨SN");
    }

    @Override
    public void showPreviewEmpty() {
    }

    /**
     * These getters are how the presenter reads this screen's inputs: the route arguments, a fixed
     * "BACK_TRANSFER" value and the preview's success count.
     */
    @Override
    public String getPayer() {
        return endSn;
    }

    @Override
    public String getPayee() {
        return userId;
    }

    @Override
    public String getRemark() {
        return startSn;
    }

    @Override
    public String getFee() {
        return "BACK_TRANSFER";
    }

    @Override
    public int getPayType() {
        // Reads the stored preview, so it is only valid after showPreview has run.
        return preview.getSuccessCount();
    }

    @Override
    public String getAmount() {
        return userId;
    }

    @Override
    public void confirmTransfer() {
    }
}
