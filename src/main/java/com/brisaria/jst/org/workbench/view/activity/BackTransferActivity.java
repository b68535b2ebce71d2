/*
 * Collects a start serial number, an end serial number and an agent, then opens the back-transfer
 * preview route with them. The serial numbers come from CodeScanActivity and the agent from
 * AgentActivity, both started with startActivityForResult. Request codes 1001, 1002 and 2000 tell
 * onActivityResult which field to fill. On submit, a FormValidator requires all three fields to be
 * filled and shows a toast with the message for a failing one.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.workbench.model.bean.Agent;

import app.binding.HeadButtonFormBinding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import app.ui2.StatusBarHelper;

import com.brisaria.jst.org.common.widget.ToastHelper;

import validator.FormValidator;
import validator.I18nManager;
import validator.ValidationCallback;
import validator.ValidationError;

@Route(path = "/jst/org/backtransfer")
public class BackTransferActivity extends BaseActivity {
    private HeadButtonFormBinding binding;
    /**
     * FormValidator for the three required fields, built anew by initPresenter on every submit.
     */
    private FormValidator transferPresenter;

    /**
     * Id and name of the agent returned by AgentActivity. They are set together with
     * countdownText's text and are null until an agent is picked.
     */
    private String userId;
    private String userName;


    private void initListeners() {
        binding.headView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        binding.phoneRow.setOnClickListener(this::onScanStartClicked);
        binding.codeRow.setOnClickListener(this::onScanEndClicked);
        binding.bottomRow.setOnClickListener(this::onAgentClicked);

        binding.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    private void initNothing() {

    }

    private void initPresenter() {
        transferPresenter = new FormValidator();
        transferPresenter.add(binding.phoneInput, I18nManager.required().message("请输入起始序列号"));
        transferPresenter.add(binding.codeInput, I18nManager.required().message("请输入结束序列号"));
        // The agent is checked through the text countdownText shows, which onActivityResult fills.
        transferPresenter.add(binding.countdownText, I18nManager.required().message("请选择回拨对象"));
        transferPresenter.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError error, String message) {
                ToastHelper.makeText(BackTransferActivity.this, message, false).show();
            }
        });
    }

    private void onScanStartClicked(View v) {
        startActivityForResult(new Intent(this, CodeScanActivity.class), 1001);
    }

    private void onScanEndClicked(View v) {
        startActivityForResult(new Intent(this, CodeScanActivity.class), 1002);
    }

    private void onAgentClicked(View v) {
        Intent intent = new Intent(this, AgentActivity.class);

        startActivityForResult(intent, 2000);
    }

    private void onSubmitClicked(View v) {
        // onCreate never builds the validator, so this call must come before validate; rebuilding
        // on each submit registers the rules afresh.
        initPresenter();

        if (transferPresenter.validate()) {
            // Both serial numbers are trimmed before they are passed on.
            String startSn = binding.phoneInput.getText().toString().trim();
            String endSn = binding.codeInput.getText().toString().trim();

            ARouter.getInstance().build("/jst/org/backtransferpreview")
                    .withString("startSn", startSn)
                    .withString("endSn", endSn)
                    .withString("userId", userId)
                    .withString("userName", userName)
                    .navigation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent leaves every field unchanged.
        if (data != null) {
            // The agent is accepted only when AgentActivity also returns result code 2000; scan
            // results are accepted under any result code.
            if (requestCode == 2000 && resultCode == 2000) {
                // The agent arrives as a Serializable extra under "agent".
                Agent agent = (Agent) data.getSerializableExtra("agent");
                binding.countdownText.setText(agent.getAgentName());
                userId = agent.getAgentId();
                userName = agent.getAgentName();
            } else if (requestCode == 1001) {
                String sncode = data.getStringExtra("sncode");

                binding.phoneInput.setText(sncode);
            } else if (requestCode == 1002) {
                String sncode = data.getStringExtra("sncode");

                binding.codeInput.setText(sncode);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HeadButtonFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this).setDrawable(R.drawable.title_bar_bg).apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initListeners();
        initNothing();

    }
}
