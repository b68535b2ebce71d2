/*
 * Shows one self machine, identified by the deviceSn extra passed from the list screen. onCreate
 * injects that extra through ARouter and then builds the presenter; onStart asks the presenter to
 * load, which reads the id through getMachineId and passes the result to showSelfMachine to fill
 * the text fields.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.workbench.model.bean.SelfMachine;

import app.binding.ActivitySelfmachineDetailBinding;
import app.workbench.presenter.SelfMachinePresenter;
import app.workbench.view.SelfMachineDetailView;

import com.alibaba.android.arouter.launcher.ARouter;

import app.ui2.StatusBarHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;

@Route(path = "/jst/org/selfmachinedetail")
public class SelfmachineDetailActivity extends BaseActivity implements SelfMachineDetailView {

	private ActivitySelfmachineDetailBinding binding;

	private SelfMachinePresenter presenter;

	@Autowired(name = "deviceSn")
	protected String deviceSn;

	private void initPresenter() {
		presenter = new SelfMachinePresenter(this);
	}

	private void initListeners() {
		binding.titleBar
				.setBackClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						finish();
					}
				}).build();
	}

	/**
	 * This is null if the extra was missing; inject runs in onCreate, before onStart starts the
	 * load that reads it.
	 */
	@Override
	public String getMachineId() {

		// 通过ARouter获取参数
		return deviceSn;
	}

	@Override
	public void showSelfMachine(SelfMachine machine) {
		binding.deviceSnText.setText(machine.getDeviceSn());
		binding.vendorText.setText(machine.getVendorName());
		binding.modelText.setText(machine.getModelName());
		binding.policyText.setText(machine.getPolicyTitle());

		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.CHINA);
		// The creation time is formatted as milliseconds since the epoch, shown as date and time
		// with the China locale.
		binding.createTimeText.setText(fmt.format(Long.valueOf(machine.getCreTime())));

		// Only an exact "Y" counts as taking part; any other value, null included, shows the
		// not-taking-part label.
		if ("Y".equals(machine.getJoinSimActivity())) { // 是否参与
			binding.joinSimText.setText("参与");
		} else {
			binding.joinSimText.setText("不参与");
		}
	}

	@Override
	public void showDeleted() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivitySelfmachineDetailBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// Must run before onStart's load, or getMachineId would return the field before the extra
		// is copied in.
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
		// Runs on every start, so coming back to this screen loads the machine again.
		presenter.load();
	}
}
