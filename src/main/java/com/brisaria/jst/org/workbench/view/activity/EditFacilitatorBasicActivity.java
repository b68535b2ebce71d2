/*
 * Edit form for a routed Facilitator's basic details. Name, account and mobile are required, while
 * legal person, legal mobile and legal ID card are optional. initViews fills the six inputs from
 * the object. On save, a new validator checks the required fields, the inputs are written back
 * into the same Facilitator, and FacilitatorPresenter2.submit is called. getFormFields turns that
 * object into a map through SettlementParams, and showFormSaved or showFormError shows a toast for
 * the outcome.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;

import app.binding.EditFormBinding5;
import app.ui2.SettlementParams;
import app.ui2.StatusBarHelper;
import app.workbench.presenter.FacilitatorPresenter2;
import app.workbench.view.SettingsFormView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import com.brisaria.jst.org.common.widget.ToastHelper;

import validator.FormValidator;
import validator.I18nManager;
import validator.ValidationCallback;
import validator.ValidationError;

import java.util.Map;

/**
 * 服务商编辑基础信息类
 */
@Route(path = "/jst/org/editfacilitator")
public class EditFacilitatorBasicActivity extends BaseActivity implements SettingsFormView {

    private EditFormBinding5 binding;
    /**
     * Filled from an Intent string extra during inject. initViews reads it, and a save changes it
     * in place.
     */
    @Autowired(name = "facilitator")
    protected Facilitator facilitator;
    private FormValidator validator;
    private FacilitatorPresenter2 presenter;

    private void initPresenter() {
        presenter = new FacilitatorPresenter2(this);
    }

    private void initViews() {
        binding.head.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        // Input mapping: input5 is the name, input3 the legal person, input2 the legal mobile,
        // input4 the ID card, input1 the account and input6 the mobile.
        binding.input5.setText(facilitator.getAgentName());
        binding.input3.setText(facilitator.getLegalPerson());
        binding.input2.setText(facilitator.getLegalMobile());
        binding.input4.setText(facilitator.getLegalIdentityCard());
        binding.input1.setText(facilitator.getAccount());
        binding.input6.setText(facilitator.getMobile());

        binding.submit.setOnClickListener(this::onSaveClick);
    }

    private void initValidator() {
        // Rebuilt on each save, so the three required-field rules and the toast callback are
        // registered again every time.
        validator = new FormValidator();
        validator.add(binding.input5, I18nManager.required().message("请输入服务商名称"));
        validator.add(binding.input1, I18nManager.required().message("请输入登录账号"));
        validator.add(binding.input6, I18nManager.required().message("请输入绑定手机号"));
        validator.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError error, String errorMessage) {
                ToastHelper.makeText(EditFacilitatorBasicActivity.this, errorMessage, false).show();
            }
        });
    }

    private void onSaveClick(View v) {
        submitFacilitator();
    }

    @Override
    public void showFormError() {
        ToastHelper.makeText(this, "提交失败", true).show();
    }

    @Override
    public void showFormSaved() {
        ToastHelper.makeText(this, "信息已提交", true).show();
        finish();
    }

    public void submitFacilitator() {
        initValidator();
        // A false result leaves the Facilitator untouched and nothing is submitted.
        if (validator.validate()) {
            facilitator.setAgentName(binding.input5.getText().toString().trim());
            String inputData1 = binding.input3.getText().toString().trim();
            // Optional fields overwrite the stored value only when they are non-blank after trim,
            // so clearing one keeps the previous value instead of erasing it.
            if (inputData1 != null && !"".equals(inputData1)) {
                facilitator.setLegalPerson(inputData1);
            }
            String inputData2 = binding.input2.getText().toString().trim();
            if (inputData2 != null && !"".equals(inputData2)) {
                facilitator.setLegalMobile(inputData2);
            }
            String inputData3 = binding.input4.getText().toString().trim();
            if (inputData3 != null && !"".equals(inputData3)) {
                facilitator.setLegalIdentityCard(inputData3);
            }
            // Required fields are always written, trimmed, once validation passes.
            facilitator.setAccount(binding.input1.getText().toString().trim());
            facilitator.setMobile(binding.input6.getText().toString().trim());
            presenter.submit();
        }
    }

    @Override
    public Map<String, String> getFormFields() {
        // Built from the edited facilitator on each call, so the map reflects the values written
        // by the last save.
        return SettlementParams.toMap(facilitator);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditFormBinding5.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must run before initViews, which reads the facilitator's fields.
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this).setDrawable(R.drawable.title_bar_bg).apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initViews();
        initPresenter();
    }
}
