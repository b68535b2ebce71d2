/*
 * Shows the details of one trading record, opened through the router with the record id as the
 * "trId" extra. onCreate inflates the layout, injects the extra into tradingId, wires the
 * listeners and creates the presenter. Each onStart asks the presenter to load; it reads the id
 * back through getTradingNo and answers through showTradingRecord or showTradingEmpty. The
 * delivered record is kept so that tapping the detail row can open a dialog with its pay return
 * message.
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
import com.brisaria.jst.org.workbench.model.bean.TradingRecord;

import app.binding.InfoPanelBinding;

import app.workbench.presenter.TradingRecordPresenter;

import app.workbench.view.TradingRecordView;

import app.dialog2.MaskedTextDialog;

import com.brisaria.jst.org.common.utils.MaskUtils;
import app.ui2.StatusBarHelper;

@Route(path = "/jst/org/trading_detail")
public class TradingRecordDetailActivity extends BaseActivity implements TradingRecordView {

	/**
	 * Filled from the "trId" string extra during ARouter.inject in onCreate; if the extra is
	 * absent it keeps its current value, null by default.
	 */
	@Autowired(name = "trId")
	protected String tradingId;
	
	private TradingRecordPresenter presenter;
	private InfoPanelBinding binding;
	
	/**
	 * Null until the first showTradingRecord call; onMessageClick checks it so a tap before
	 * loading does nothing.
	 */
	private TradingRecord tradingRecord;
	
	private void initPresenter() {
		presenter = new TradingRecordPresenter(this);
	}
	
    private void initListeners() {
		binding.headView.setOnBackClickListener(this::onBackClick)
			.build();
		
		binding.detailLayout.setOnClickListener(this::onMessageClick);
	}
	
	private void onBackClick(View view) {
		finish();
	}
	
	private void onMessageClick(View view) {
		if (tradingRecord != null) {
			MaskedTextDialog dialog = new MaskedTextDialog(this, tradingRecord.getPayRetMsg());
			dialog.show();
		}
	}

	@Override
	public void showTradingEmpty() {}

	@Override
	public void showTradingRecord(TradingRecord tradingRecord) {
		this.tradingRecord = tradingRecord;
		
		// Each value goes to the view whose id (tv_trading_detail_*) names it: the amount title and the
		// pay amount both show the trade amount with a ¥ prefix, then the arrival amount.
		binding.addressView.setText("¥" + MaskUtils.formatMoney(tradingRecord.getTradeAmount()));
		binding.genderView.setText("¥" + MaskUtils.formatMoney(tradingRecord.getTradeAmount()));
		binding.birthView.setText("¥" + MaskUtils.formatMoney(tradingRecord.getArrivalAmount()));
		binding.emailView.setText(tradingRecord.getOrderId());
		binding.createTimeView.setText(tradingRecord.getMchCode());
		binding.phoneView.setText(MaskUtils.defaultIfEmpty(tradingRecord.getDeviceSn(), "----"));
		binding.remarkView.setText(tradingRecord.getTradeDate() + " " + tradingRecord.getTradeTime());
		String status = tradingRecord.getPayState();
		if ("S".equals(status)) {
			binding.nameView.setText("交易成功");
			binding.nameView.setSelected(false);
			binding.avatarImage.setVisibility(View.GONE);
			binding.detailLayout.setEnabled(false);
		} else if ("F".equals(status)) {
			binding.nameView.setText("交易失败");
			binding.nameView.setSelected(true);
			binding.avatarImage.setVisibility(View.VISIBLE);
			binding.detailLayout.setEnabled(true);
		} else if ("I".equals(status)) {
			binding.nameView.setText("交易中");
			binding.nameView.setSelected(false);
			binding.avatarImage.setVisibility(View.GONE);
			binding.detailLayout.setEnabled(false);
		} else if ("W".equals(status)) {
			binding.nameView.setText("未支付");
			binding.nameView.setSelected(false);
			binding.avatarImage.setVisibility(View.GONE);
			binding.detailLayout.setEnabled(false);
		} else {
			binding.nameView.setText("----");
			binding.nameView.setSelected(false);
			binding.avatarImage.setVisibility(View.GONE);
			binding.detailLayout.setEnabled(false);
		}
		// Only an exact "Y" shows yes; null or any other value shows no.
		binding.jobView.setText("Y".equals(tradingRecord.getSimFlag()) ? "是" : "否");
		
		// The same variable is reused for the payroll status, which has the same letter codes but
		// its own labels and changes no view state.
		status = tradingRecord.getPayrollStatus();
		if ("S".equals(status)) {
			binding.companyView.setText("成功");
		} else if ("F".equals(status)) {
			binding.companyView.setText("失败");
		} else if ("I".equals(status)) {
			binding.companyView.setText("代发中");
		} else if ("W".equals(status)) {
			binding.companyView.setText("未代发");
		} else {
			binding.companyView.setText("----");
		}
		
		// ext3 is shown as is, with "----" when defaultIfEmpty finds it empty.
		binding.statusView.setText(MaskUtils.defaultIfEmpty(tradingRecord.getExt3(), "----"));
	}
	
	@Override
	public String getTradingNo() {
		// This is how the presenter learns which record to load, so it must be set before onStart
		// runs.
		return tradingId;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding = InfoPanelBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Injection must run before onStart, because the load started there reads tradingId.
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
		
		// Runs on every start, so returning to this screen reloads and rebinds the record.
		presenter.loadTradingRecord();
	}
	
}
