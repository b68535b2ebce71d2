/*
 * A form for allocating a range of devices to an agent. The start and end serial numbers can be
 * typed in or filled from CodeScanActivity, and the agent is chosen in AgentActivity. These
 * screens report back through onActivityResult, keyed by request code: 1001 for the start serial,
 * 1002 for the end serial and 2000 for the agent. On submit the three fields are validated, and if
 * all are filled the serials, agent id and agent name are sent to the preview route.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui2.StatusBarHelper;

import com.brisaria.jst.org.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.workbench.model.bean.Agent;

import app.binding.HeadEditFormBinding;

import validator.FormValidator;
import validator.ValidationCallback;
import validator.ValidationError;
import validator.I18nManager;

import com.brisaria.jst.org.common.widget.ToastHelper;

@Route(path = "/jst/org/transfer")
public class TransferActivity extends BaseActivity {

	private HeadEditFormBinding binding;
	private FormValidator validator;
	
	/**
	 * Set only when AgentActivity returns with result code 2000; until then both fields are null
	 * and are forwarded as null.
	 */
	private String userId;
	private String userName;
	
	private void initListeners() {
        binding.headView.setOnBackClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
        	
        }).build();
        
        binding.phoneRow.setOnClickListener(this::onStartFromScan);
        binding.codeRow.setOnClickListener(this::onEndFromScan);
        binding.hintText.setOnClickListener(this::onSelectAgent);
        binding.submitButton.setOnClickListener(this::onSubmit);
    }
	
	/**
	 * Three required checks, one per field; the callback shows the failing field's message as a
	 * toast.
	 */
	private void initValidator() {
		validator = new FormValidator();
		validator.add(binding.phoneInput, I18nManager.required().message("请输入起始序列号"));
		validator.add(binding.codeInput, I18nManager.required().message("请输入结束序列号"));
		validator.add(binding.titleText, I18nManager.required().message("请选择划拨对象"));
		validator.setCallback(new ValidationCallback() {
			@Override
			public void onError(ValidationError error, String message) {
				ToastHelper.makeText(TransferActivity.this, message, false).show();
			}
		});
	}
	
    private void onStartFromScan(View view) {
    	Intent intent = new Intent(this, CodeScanActivity.class);
    	startActivityForResult(intent, 1001);
    }
    
    private void onEndFromScan(View view) {
    	Intent intent = new Intent(this, CodeScanActivity.class);
    	startActivityForResult(intent, 1002);
    }
    
    private void onSelectAgent(View view) {
    	Intent intent = new Intent(this, AgentActivity.class);
    	startActivityForResult(intent, 2000);
    }
    
    private void onSubmit(View view) {
    	// The validator is rebuilt on every submit, and it is null until the first one.
    	initValidator();
    	if (validator.validate()) {
    		String startSn = binding.phoneInput.getText().toString().trim();
        	String endSn = binding.codeInput.getText().toString().trim();
        	
    		// These keys match the @Autowired names on TransferPreviewActivity.
    		ARouter.getInstance().build("/jst/org/transferpreview")
				.withString("startSn", startSn)
				.withString("endSn", endSn)
				.withString("userId", userId)
				.withString("userName", userName)
				.navigation();
    	}
    }
   
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// A returning screen that sends no data intent leaves every field unchanged.
    	if (data != null) {
    		// The agent branch needs both request code and result code to be 2000, but the scan
    		// branches check only the request code, so any result that carries data fills the
    		// field.
    		if (requestCode == 2000 && resultCode == 2000) {
    			Agent agent = (Agent)data.getSerializableExtra("agent");
    			// Putting the agent name into titleText is what lets the validator's required
    			// check pass.
    			binding.titleText.setText(agent.getAgentName());
    			userId = agent.getAgentId();
    			userName = agent.getAgentName();
    		} else if (requestCode == 1001) {
    			String sn = data.getStringExtra("sncode");
    			binding.phoneInput.setText(sn);
    		} else if (requestCode == 1002) {
    			String sn = data.getStringExtra("sncode");
    			binding.codeInput.setText(sn);
    		}
    	}
    	
    	super.onActivityResult(requestCode, resultCode, data);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = HeadEditFormBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		ARouter.getInstance().inject(this);
		StatusBarHelper.create(this)
			.setDrawable(R.drawable.title_bar_bg)
			.apply();
		QMUIStatusBarHelper.setStatusBarLightMode(this);
		initListeners();
	}
	
}
