/*
 * Shows the current rate template fetched by RatePresenter, refreshed every time the screen
 * starts. When the returned operation type is "EDIT", onRateLoaded fills the rate and amount
 * labels. Otherwise it switches StateViewHelper to its error state, and that state's retry action
 * opens the template editor in ADD mode. Tapping text1 opens the same editor in EDIT mode.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.workbench.model.bean.Rate;

import com.alibaba.android.arouter.launcher.ARouter;

import presenter.RatePresenter;

import contract.RateView;

import app.binding.TemplateBinding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import com.brisaria.jst.org.common.utils.MaskUtils;
import app.ui2.StatusBarHelper;

import ui.placeholder.StateViewHelper;

@Route(path = "/jst/org/template")
public class TemplateActivity extends BaseActivity implements RateView, StateViewHelper.StateCallbacks {

    private TemplateBinding binding;
    private RatePresenter presenter;
    private StateViewHelper stateViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initViews();
        initPresenter();
    }

    // 初始化Presenter
    private void initPresenter() {
        presenter = new RatePresenter(this);
    }

    // 初始化视图
    private void initViews() {
        // build(this) registers this activity as the helper's callbacks, which supply the scroll
        // view through getHostView.
        stateViewHelper = new StateViewHelper.Builder().build(this);
        binding.headView.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();
        // navigateEdit uses no activity state, so a static method reference serves as the
        // listener.
        binding.text1.setOnClickListener(TemplateActivity::navigateEdit);
    }

    // 启动编辑页面
    private static void navigateEdit(View view) {
        // Opens the editor route with type "EDIT"; onErrorRetry uses the same route with "ADD".
        ARouter.getInstance().build("/jst/org/edittemplate")
                .withString("type", "EDIT").navigation();
    }

    @Override
    public View getHostView() {
        return binding.scrollView;
    }


    @Override
    public void onRetry() {
        // Fetches the rate again, and the answer comes back through onRateLoaded or onRateFailed.
        presenter.fetchRate();
    }

    @Override
    public void onRateFailed() {

    }

    @Override
    public void onErrorRetry() {
        ARouter.getInstance().build("/jst/org/edittemplate").withString("type", "ADD").navigation();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching in onStart rather than onCreate reloads the data each time the user comes back,
        // for example after saving in the editor.
        presenter.fetchRate();
    }

    @Override
    public void onRateLoaded(Rate bean) {
        // Any operation type other than "EDIT", including null, is treated as having no template
        // and shows the error state.
        if ("EDIT".equals(bean.getOperationType())) {
            stateViewHelper.restore();
            // Rates are formatted with formatRate, and the cap and the fee with formatAmount.
            binding.text7.setText(MaskUtils.formatRate(bean.getDebitT1Rate()));
            binding.text2.setText(MaskUtils.formatAmount(bean.getDebitT1Cap()));
            binding.text4.setText(MaskUtils.formatRate(bean.getCreditT1Rate()));
            binding.text10.setText(MaskUtils.formatRate(bean.getOlpayT1Rate()));
            binding.text6.setText(MaskUtils.formatRate(bean.getDebitD0Rate()));
            binding.text5.setText(MaskUtils.formatAmount(bean.getCreditD0Fee()));
            binding.text3.setText(MaskUtils.formatRate(bean.getCreditD0Rate()));
            binding.text9.setText(MaskUtils.formatRate(bean.getOlpayD0Rate()));
            // The limit row appears only when showEnable is true. An enableLimit of "Y" then shows
            // it switched on, and any other value, null included, shows it switched off.
            if (bean.isShowEnable()) {
                binding.contentLayout.setVisibility(View.VISIBLE);
                if ("Y".equals(bean.getEnableLimit())) {
                    binding.text8.setText("已开启");
                    binding.text8.setTextColor(getResources().getColor(R.color.text_switch_on));
                } else {
                    binding.text8.setText("已关闭");
                    binding.text8.setTextColor(getResources().getColor(R.color.text_switch_off));
                }
            } else {
                binding.contentLayout.setVisibility(View.GONE);
            }
        } else {
            stateViewHelper.showError();
        }
    }
}
