/*
 * The preview and confirm step of a device allocation. The router supplies the start and end
 * serials and the target user. Each onStart has the presenter load a preview, which comes back
 * through showPreviewDetail: counts are filled in and two dialogs are built, one for allocatable
 * serials and one for non-allocatable serials. The action button asks the presenter to run the
 * allocation only when at least one device can succeed. The presenter reads its inputs through
 * this view's getters, and showPreviewDetailEmpty reports success.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.os.Bundle;
import android.view.View;

import com.brisaria.jst.org.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.base.ViewManager;
import com.brisaria.jst.org.workbench.model.bean.TransferPreview;

import app.binding.ActionHeaderBinding;

import app.workbench.presenter.TransferPresenter;

import app.workbench.view.TransferPreviewDetailView;

import app.dialog2.DeviceListDialog;

import app.ui2.StatusBarHelper;

import com.brisaria.jst.org.common.widget.ToastHelper;

@Route(path = "/jst/org/transferpreview")
public class TransferPreviewActivity extends BaseActivity implements TransferPreviewDetailView {

	@Autowired(name = "startSn")
	protected String startSn;
	
	@Autowired(name = "endSn")
	protected String endSn;
	
	@Autowired(name = "userId")
	protected String userId;
	
	@Autowired(name = "userName")
	protected String userName;
	
	private ActionHeaderBinding binding;
	private TransferPresenter presenter;
	
	/**
	 * Null until the first preview arrives; the click handlers and getPayType depend on it.
	 */
	private TransferPreview preview;
	private DeviceListDialog successDialog;
	private DeviceListDialog errorDialog;
	
	private void initPresenter() {
		presenter = new TransferPresenter(this);
	}
	
	private void initListeners() {
        binding.header.setOnBackClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		
        }).build();
        
        binding.section1.setOnClickListener(this::onSuccessDetailClick);
        binding.section2.setOnClickListener(this::onErrorDetailClick);
        binding.actionButton.setOnClickListener(this::onTransferClick);
    }
	
	private void onSuccessDetailClick(View view) {
		// successDialog is tested first, and both dialogs are created in the same call that sets
		// preview, so a non-null dialog means preview is also non-null.
		if (successDialog != null && preview.getSuccessCount() > 0) {
			successDialog.show();
		} else {
			ToastHelper.makeText(this, "无成功详情!", false).show();
		}
	}
	
	private void onErrorDetailClick(View view) {
		if (errorDialog != null && preview.getErrorCount() > 0) {
			errorDialog.show();
		} else {
			ToastHelper.makeText(this, "无失败详情!", false).show();
		}
	}
	
	private void onTransferClick(View view) {
		// With no preview, or with zero successes, a toast is shown and the presenter is not
		// called.
		if (preview != null && preview.getSuccessCount() > 0) {
			presenter.loadTransfers();
		} else {
			ToastHelper.makeText(this, "无可成功划拨设备!", false).show();
		}
	}

	@Override
	public void showPreviewDetailEmpty() {
		ToastHelper.makeText(this, "划拨成功", true).show();
		// Shows the success toast, then leaves the rest to ViewManager.finishActivity with
		// argument 2.
		ViewManager.getInstance().finishActivity(2);
	}
	
	@Override
	public void showPreviewDetailError() {}
	
	@Override
	public void showPreviewDetail(TransferPreview preview) {
		this.preview = preview;
		// The user name comes from the router extras, not from the preview.
		binding.label4.setText(userName);
		binding.label6.setText(preview.getBeginSn());
		binding.label3.setText(preview.getEndSn());
		binding.label5.setText("" + preview.getTotalCount());
		binding.label1.setText("" + preview.getSuccessCount());
		binding.label2.setText("" + preview.getErrorCount());
		
		// Both dialogs are rebuilt on every preview and replace the earlier ones; "1" and "2" are
		// passed to the dialog unchanged.
		successDialog = new DeviceListDialog(this, preview.getSuccRows(), "1", "可划拨SN");
		errorDialog = new DeviceListDialog(this, preview.getErrRows(), "2", "不可划拨SN");
	}
	
	/**
	 * The presenter reads its request through these getters: getPayer gives userId, getAmount
	 * gives endSn, getRemark gives startSn, getFee gives the fixed "TRANSFER" tag and getPayType
	 * gives the success count.
	 */
	@Override
	public String getPayer() {
		return userId;
	}
	
	@Override
	public String getAmount() {
		return endSn;
	}

	@Override
	public String getFee() {
		return "TRANSFER";
	}
	
	@Override
	public int getPayType() {
		// Needs preview to be set; onTransferClick checks this before it calls the presenter.
		return preview.getSuccessCount();
	}

	@Override
	public String getRemark() {
		return startSn;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActionHeaderBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		ARouter.getInstance().inject(this);
		StatusBarHelper.create(this)
			.setDrawable(R.drawable.title_bar_bg)
			.apply();
		QMUIStatusBarHelper.setStatusBarLightMode(this);
		initListeners();
		initPresenter();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// Runs on every start, so coming back reloads the preview and rebuilds both dialogs.
		presenter.loadPreview();
	}

	@Override
	public void confirmTransfer() {}
	
}
