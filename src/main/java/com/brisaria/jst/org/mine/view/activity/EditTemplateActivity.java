/*
 * Edits one rate template. On every start it calls fetchRate on the presenter, and showRate fills
 * eight text inputs and an on/off toggle from the returned Rate. On save it validates the inputs,
 * packs them into a new Rate and calls fetchSettings. getSettingsParam turns the Rate built by the
 * most recent save into a map. Results come back through the view callbacks: success toasts and
 * closes the screen, while failures show a toast or a dialog. The injected operationType is copied
 * into every saved Rate.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.workbench.model.bean.Rate;

import app.binding.FormBinding;

import app.dialog.NoticeDialog;

import app.ui2.SettlementParams;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.utils.MaskUtils;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import contract.ExchangeRateView;

import presenter.ExchangeRatePresenter;

import java.util.Map;

import validator.FormValidator;
import validator.I18nManager;
import validator.ValidationCallback;
import validator.ValidationError;

import com.brisaria.jst.org.common.widget.ToastHelper;

@Route(path = "/jst/org/edittemplate")
public class EditTemplateActivity extends BaseActivity implements ExchangeRateView {
    private FormBinding           binding;
    /**
     * Rebuilt by initInputHints on each save attempt, so it is null until the first save.
     */
    private FormValidator rateInputs;
    private ExchangeRatePresenter presenter;
    /**
     * Assigned only by saveRate after validation passes. getSettingsParam reads it, so it stays
     * null until one save has passed validation.
     */
    private Rate                  rate;
    @Autowired(name = "type")
    protected String operationType;


    private void initPresenter() {
        presenter = new ExchangeRatePresenter(this);
    }

    private void bindListeners() {
        binding.header.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        // The photo view serves as the enable-limit toggle, and the title text acts as the save
        // button.
        binding.photo.setOnClickListener(this::toggleEnableLimit);
        binding.titleText.setOnClickListener(this::onSaveClick);
    }

    /**
     * 切换按钮
     *
     * @param v 当前按钮
     */
    private void toggleEnableLimit(View v) {
        // Flips the selected state. saveRate maps selected to "Y" and unselected to "N".
        if (binding.photo.isSelected()) {
            binding.photo.setSelected(false);
        } else {
            binding.photo.setSelected(true);
        }
    }
    
    private void initInputHints() {
        // Registers a required rule for each of the eight inputs. Any validation error message the
        // callback receives is shown as a toast.
        rateInputs = new FormValidator();

        rateInputs.add(binding.cityInput, I18nManager.required().message("请输入商户结算费率"));

        rateInputs.add(binding.nameInput, I18nManager.required().message("请输入商户结算封顶费"));

        rateInputs.add(binding.emailInput, I18nManager.required().message("请输入商户结算费率"));

        rateInputs.add(binding.remarkInput, I18nManager.required().message("请输入无卡结算费率"));

        rateInputs.add(binding.zipInput, I18nManager.required().message("请输入D0商户结算费率"));

        rateInputs.add(binding.phoneInput, I18nManager.required().message("请输入D0商户结算费率"));

        rateInputs.add(binding.addressInput, I18nManager.required().message("请输入D0贷记卡秒到费"));

        rateInputs.add(binding.noteInput, I18nManager.required().message("请输入D0无卡结算费率"));

        rateInputs.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError error, String message) {
                ToastHelper.makeText(EditTemplateActivity.this, message, false).show();
            }
        });
    }


    /**
     * 保存设置
     *
     * @param v view
     */
    private void onSaveClick(View v) {
        saveRate();
    }

    @Override
    public void onSetFailed() {
        ToastHelper.makeText(this, "设置失败", false).show();
    }

    public void saveRate() {
        // The validator is rebuilt before each check. Nothing is built or sent when a required
        // input fails.
        initInputHints();
        if (!rateInputs.validate()) {
            return;
        }
        rate = new Rate();
        // Rate inputs go through MaskUtils.formatRate, while the cap and the D0 fee text are
        // stored exactly as typed.
        rate.setDebitT1Rate(MaskUtils.formatRate(binding.cityInput.getText().toString()));
        rate.setDebitT1Cap(binding.nameInput.getText().toString());
        rate.setCreditT1Rate(MaskUtils.formatRate(binding.emailInput.getText().toString()));
        rate.setOlpayT1Rate(MaskUtils.formatRate(binding.remarkInput.getText().toString()));
        rate.setDebitD0Rate(MaskUtils.formatRate(binding.zipInput.getText().toString()));
        rate.setCreditD0Rate(MaskUtils.formatRate(binding.phoneInput.getText().toString()));
        rate.setCreditD0Fee(binding.addressInput.getText().toString());
        rate.setOlpayD0Rate(MaskUtils.formatRate(binding.noteInput.getText().toString()));
        rate.setOperationType(operationType);
        // Sent as "Y" or "N" whether or not the footer holding the toggle is visible.
        if (binding.photo.isSelected()) {
            rate.setEnableLimit("Y");
        } else {
            rate.setEnableLimit("N");
        }
        // Called only after rate is assigned, so getSettingsParam has a Rate to convert.
        presenter.fetchSettings();
    }

    @Override
    public void onSetSuccess() {
        ToastHelper.makeText(this, "设置成功", true).show();
        finish();
    }

    @Override
    public void onRateEmpty() {

    }

    @Override
    public void showFail(String errorMsg) {
        new NoticeDialog(this, errorMsg).show();
    }

    /**
     * Fills the inputs in the same field order that saveRate reads them back. The cap and the D0
     * fee use formatAmount; every other input uses formatRate.
     */
    @Override
    public void showRate(Rate rate) {
        binding.cityInput.setText(MaskUtils.formatRate(rate.getDebitT1Rate()));
        binding.nameInput.setText(MaskUtils.formatAmount(rate.getDebitT1Cap()));
        binding.emailInput.setText(MaskUtils.formatRate(rate.getCreditT1Rate()));
        binding.remarkInput.setText(MaskUtils.formatRate(rate.getOlpayT1Rate()));
        binding.zipInput.setText(MaskUtils.formatRate(rate.getDebitD0Rate()));
        binding.addressInput.setText(MaskUtils.formatAmount(rate.getCreditD0Fee() ));
        binding.phoneInput.setText(MaskUtils.formatRate(rate.getCreditD0Rate() ));
        binding.noteInput.setText(MaskUtils.formatRate(rate.getOlpayD0Rate() ));
        // The toggle row is shown only when the Rate allows it. Its selected state then mirrors
        // enableLimit, and any value other than "Y" means off.
        if (rate.isShowEnable()) {
            binding.footer.setVisibility(View.VISIBLE);
            if ("Y".equals(rate.getEnableLimit())) {
                binding.photo.setSelected(true);
            } else {
                binding.photo.setSelected(false);
            }
        } else {
            binding.footer.setVisibility(View.GONE);
        }
    }

    @Override
    public Map<String, String> getSettingsParam() {
        // Depends on saveRate having assigned rate first.
        return SettlementParams.toMap(rate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before any save so that operationType is set. It comes after setContentView and
        // before the presenter is created.
        ARouter.getInstance().inject(this);
        // 设置状态栏
        StatusBarHelper.create(this)
                .setDrawable( R.drawable.background_titlebar)
                .apply();
        
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        bindListeners();
        initPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, including a return from another screen, so the rate is requested
        // again every time the screen becomes visible.
        presenter.fetchRate();
    }
}
