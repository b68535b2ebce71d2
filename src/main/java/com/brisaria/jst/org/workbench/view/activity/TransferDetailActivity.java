/*
 * Shows one terminal allocation record, opened with its id as the int "aid" extra. onCreate
 * injects the id, relabels the captions of the shared list-detail layout and creates the
 * presenter. Each onStart asks the presenter to load; it reads the id through getTransferStatus
 * and answers through showTransferDetail or showTransferDetailEmpty. showTransferDetail fills the
 * text fields, turns type and status codes into labels, formats the creation time and lists the
 * record's device serial numbers.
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
import com.brisaria.jst.org.workbench.model.bean.TransferRecord;

import app.binding.ListDetailBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.workbench.presenter.TransferRecordPresenter;

import app.workbench.view.TransferRecordDetailView;

import app.ui.adapter.StringListAdapter;

import app.ui2.StatusBarHelper;

@Route(path = "/jst/org/transferdetail")
public class TransferDetailActivity extends BaseActivity implements TransferRecordDetailView {

	/**
	 * Read from the "aid" int extra during injection; stays 0 when the extra is absent.
	 */
	@Autowired(name = "aid")
	protected int allocationId;
	
	private TransferRecordPresenter presenter;
	private ListDetailBinding binding;
	
	private void initPresenter() {
		presenter = new TransferRecordPresenter(this);
	}
	
    private void initViews() {
    	// Only the caption views of the shared layout are set here; the matching value views are
    	// filled in showTransferDetail.
    	binding.fourthText.setText("划拨信息");
    	binding.sixthText.setText("划拨对象");
    	binding.eighthText.setText("划拨数");
    	binding.fifteenthText.setText("划拨类型");
    	binding.eleventhText.setText("划拨状态");
    	binding.thirteenthText.setText("划拨时间");
    	
    	binding.header.setTitle("终端划拨详情");
    	binding.header.setOnBackClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
				}
    		
    		})
    		.build();
    }

	@Override
	public int getTransferStatus() {
		return allocationId;
	}
	
	@Override
	public void showTransferDetail(TransferRecord record) {
		binding.fifthText.setText(record.getToUserName());
		binding.ninthText.setText(record.getBeginSn());
		binding.secondText.setText(record.getEndSn());
		binding.seventhText.setText("" + record.getAllocationCount());
		binding.firstText.setText(record.getFromUserName());
		String type = record.getAllocationType();
		// Codes "01" to "05" each map to a label, and any other string shows "----".
		switch(type == null ? "" : type) {
			case "01": 
				binding.fourteenthText.setText("出库");
			 	break;
			case "02": 
				binding.fourteenthText.setText("划拨");
			 	break;
			case "03": 
				binding.fourteenthText.setText("回拨");
			 	break;
			case "04": 
				binding.fourteenthText.setText("配置");
			 	break;
			case "05": 
				binding.fourteenthText.setText("退库");
			 	break;
			default: 
				binding.fourteenthText.setText("----");
		}
		
		String status = record.getAllocationStatus();
		// Status "0" gets a selected label, "1" a normal one; anything else, null included, shows
		// "----".
		if ("0".equals(status)) {
			binding.tenthText.setText("撤销");
			binding.tenthText.setSelected(true);
		} else if ("1".equals(status)) {
			binding.tenthText.setText("正常");
			binding.tenthText.setSelected(false);
		} else {
			binding.tenthText.setText("----");
			binding.tenthText.setSelected(false);
		}
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		// creTime is taken as epoch milliseconds for Date; a value of 0 leaves the field blank
		// rather than formatting the epoch start.
		binding.twelfthText.setText(record.getCreTime() != 0 ? dateFormat.format(new Date(record.getCreTime())) : "");
		
		// The adapter is built from the record's device serial list each time a detail arrives.
		StringListAdapter adapter = new StringListAdapter(this, record.getDeviceSns());
		binding.list.setAdapter(adapter);
	}
	
	@Override
	public void showTransferDetailEmpty() {}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding = ListDetailBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		ARouter.getInstance().inject(this);
		
		StatusBarHelper.create(this)
			.setDrawable(R.drawable.title_bar_bg)
			.apply();
		
		QMUIStatusBarHelper.setStatusBarLightMode(this);
		
		initViews();
		initPresenter();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// Runs on every start, so the record is reloaded when the screen comes back.
		presenter.loadRecord();
	}
	
}
