/*
 * Form for submitting a machine entry made of an SN (typed or scanned), a manufacturer, a model of
 * that manufacturer, a policy and a yes/no batch toggle. Each choice is picked in its own screen
 * started for a result. onActivityResult stores the returned object and shows its name. submit
 * checks the SN and the three choices in order, then calls SelfMachinePresenter, which reads them
 * back through the SelfMachineResultView getters. showResult closes the screen on full success and
 * otherwise shows the first error row.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.binding.ListPanelBinding;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.widget.ToastHelper;
import app.workbench.presenter.SelfMachinePresenter;
import app.workbench.view.SelfMachineResultView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.workbench.model.bean.Manufacturer;
import com.brisaria.jst.org.workbench.model.bean.Model;
import com.brisaria.jst.org.workbench.model.bean.PolicyList;
import com.brisaria.jst.org.workbench.model.bean.SelfmachineResult;

@Route(path = "/jst/org/addselfmachine")
public class AddSelfmachineActivity extends BaseActivity implements SelfMachineResultView {

    private ListPanelBinding binding;

    /**
     * Selections returned by the picker screens. Each stays null until chosen, and model is
     * cleared whenever a new manufacturer is picked.
     */
    private PolicyList policy;
    private Manufacturer manufacturer;
    private Model model;

    private SelfMachinePresenter presenter;

    private void initPresenter(){
        this.presenter = new SelfMachinePresenter(this);
    }

    private void initListeners(){
        binding.headView.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        // The batch toggle starts on yes. layoutTwo is the yes option and layoutOne the no option,
        // and the two click handlers keep exactly one of them selected.
        binding.layoutTwo.setSelected(true);
        binding.layoutOne.setSelected(false);

        binding.layoutSix.setOnClickListener(this::onScanClicked);
        binding.layoutThree.setOnClickListener(this::onSelectManufacturer);
        binding.layoutFour.setOnClickListener(this::onSelectModel);
        binding.layoutFive.setOnClickListener(this::onSelectPolicy);

        binding.layoutTwo.setOnClickListener(this::onBatchYesClicked);
        binding.layoutOne.setOnClickListener(this::onBatchNoClicked);

        binding.actionButton.setOnClickListener(this::onSubmitClicked);

    }

    private void onScanClicked(View view){
        Intent i = new Intent(this, CodeScanActivity.class);
        startActivityForResult(i, 1000);
    }

    private void onSelectManufacturer(View view){
        Intent i = new Intent(this, SelectManufactureActivity.class);
        startActivityForResult(i, 1002);
    }

    /**
     * The model picker is sent the chosen manufacturer's vendorNo. Without a manufacturer that has
     * a non-empty vendorNo, only a toast is shown and no screen opens.
     */
    private void onSelectModel(View view){
        if(this.manufacturer != null && this.manufacturer.getVendorNo() != null && !"".equals(this.manufacturer.getVendorNo())){
            Intent i = new Intent(this, SelectModelActivity.class);
            i.putExtra("vendorNo", this.manufacturer.getVendorNo());
            startActivityForResult(i, 1003);
        }else{
            ToastHelper.makeText(AddSelfmachineActivity.this, "请先选择厂商", false).show();
        }
    }

    private void onSelectPolicy(View view){
        Intent i = new Intent(this, SelectPolicyActivity.class);
        startActivityForResult(i, 1001);
    }

    private void onBatchYesClicked(View view){
        binding.layoutTwo.setSelected(true);
        binding.layoutOne.setSelected(false);
    }

    private void onBatchNoClicked(View view){
        binding.layoutTwo.setSelected(false);
        binding.layoutOne.setSelected(true);
    }

    private void onSubmitClicked(View view){
        submit();
    }

    @Override
    public String getMachineNo() {
        return binding.inputEdit.getText().toString().trim();
    }

    /**
     * Maps the batch toggle to "Y" when layoutTwo is selected and to "N" otherwise.
     */
    @Override
    public String getResultCode() {
        if(binding.layoutTwo.isSelected()){
            return "Y";
        }else {
            return "N";
        }
    }

    /**
     * Like getOperator and getSerialNo, this dereferences a selection that submit checks for null
     * before it calls the presenter.
     */
    @Override
    public String getResultMessage() {
        return policy.getPolicyNo();
    }

    /**
     * Checks run in form order and stop at the first gap with a toast, so only a full set of SN,
     * manufacturer, model and policy reaches presenter.submitSelfmachine.
     */
    public void submit(){
        String sn = binding.inputEdit.getText().toString().trim();
        if(sn == null || "".equals(sn)){
            ToastHelper.makeText(AddSelfmachineActivity.this, "请先输入SN号", false).show();
            return;
        }

        if(this.manufacturer == null){
            ToastHelper.makeText(AddSelfmachineActivity.this, "请先选择厂商", false).show();
            return;
        }

        if(this.model == null){
            ToastHelper.makeText(AddSelfmachineActivity.this, "请先选择型号", false).show();
            return;
        }


        if(this.policy == null) {
            ToastHelper.makeText(AddSelfmachineActivity.this, "请先选择政策", false).show();
            return;
        }

        presenter.submitSelfmachine();
    }

    @Override
    public String getOperator() {
        return manufacturer.getVendorNo();
    }

    @Override
    public String getSerialNo() {
        return model.getModelNo();
    }

    /**
     * Success means every row succeeded; for example, a totalCount of 3 with a successCount of 3
     * shows a toast and finishes. Any shortfall shows only the message of the first entry in
     * errRows and keeps the form open for another try.
     */
    @Override
    public void showResult(SelfmachineResult result) {
        if(result.getTotalCount() == result.getSuccessCount()){
            ToastHelper.makeText(AddSelfmachineActivity.this, "添加成功", true).show();
            finish();
        }else{
            SelfmachineResult.ErrRows rows = result.getErrRows().get(0);
            ToastHelper.makeText(AddSelfmachineActivity.this, rows.getMessage(), false).show();
        }
    }

    @Override
    public void showResultEmpty() {
        ToastHelper.makeText(AddSelfmachineActivity.this, "添加失败", false).show();
    }


    /**
     * Every picker replies with result code 1000, and the request code tells which one replied:
     * 1000 is the scan, 1001 the policy, 1002 the manufacturer and 1003 the model. A null intent
     * changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(data != null){
            if(requestCode == 1000 && resultCode == 1000){
                // The scanned code is trimmed before it fills the SN field that submit and
                // getMachineNo read.
                binding.inputEdit.setText(data.getStringExtra("sncode").trim());
            }else if(requestCode == 1001 && resultCode == 1000){
                this.policy = (PolicyList) data.getSerializableExtra("policyList");
                binding.textThree.setText(policy.getPolicyTitle());
            }else if(requestCode == 1002 && resultCode == 1000){
                this.manufacturer = (Manufacturer) data.getSerializableExtra("manufacturer");
                // A new manufacturer makes the earlier model invalid, so the model is cleared in
                // both state and display, and submit will ask for a model again.
                this.model = null;
                binding.textTwo.setText("");
                binding.textOne.setText(manufacturer.getVendorName());
            }else if(requestCode == 1003 && resultCode == 1000){
                this.model = (Model) data.getSerializableExtra("model");
                binding.textTwo.setText(model.getModelName());
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ListPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        // Switches the status bar to light mode after the drawable is applied above it.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initListeners();
        initPresenter();
    }

}
