/*
 * Shows one terminal's details, which TerminalPresenter loads on every onStart using terminalId
 * from the "tid" extra. showTerminal keeps the terminal and fills the fields, mapping device type
 * and activation codes to labels. The activation and trade rows are shown only for states where
 * they apply. Tapping the third row opens the dialer with the terminal's mobile number.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.binding.ProfileDetailBinding;

import app.workbench.view.TerminalDetailView;

import com.brisaria.jst.org.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import app.workbench.presenter.TerminalPresenter;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.workbench.model.bean.Terminal;

import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.utils.MaskUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 机具详情
 */
@Route(path = "/jst/org/terminaldetail")
public class TerminalDetailActivity extends BaseActivity implements TerminalDetailView {

    /**
     * Set by injection from "tid". It stays 0 if the extra is absent, and is reported to the
     * presenter through getTerminalStatus.
     */
    @Autowired(name = "tid")
    public int terminalId;
    private ProfileDetailBinding binding;
    private Terminal terminal;
    private TerminalPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProfileDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before onStart triggers the load, because the presenter reads terminalId.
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
        // Runs on every start, so returning to the screen reloads the terminal.
        presenter.loadTerminal();
    }

    private void initViews() {
        binding.header.setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build();
        binding.rowThree.setOnClickListener(this::onCallClick);
    }

    /**
     * 拨打号码
     * @param view
     */
    private void onCallClick(View view) {
        if (terminal == null) {
            return;
        }
        // 使用隐式意图打开拨号功能
        Intent hide_dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + terminal.getUserMobile()));
        // Needs showTerminal to have stored a terminal first, and only pre-fills the dialer
        // without placing a call.
        hide_dial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(hide_dial);
    }

    private void initPresenter() {
        presenter = new TerminalPresenter(this);
    }

    @Override
    public void showTerminal(Terminal data) {
        terminal = data;
        binding.valueTwo.setText(data.getMchCode());
        binding.valueOne.setText(data.getMchName());
        binding.valueThree.setText(data.getUserMobile());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // bindTime is parsed as epoch milliseconds. A non-numeric value makes Long.valueOf throw.
        binding.labelThree.setText(sdf.format(Long.valueOf(data.getBindTime())));
        binding.valueFive.setText(data.getTerminalNo());
        binding.valueNine.setText(data.getDeviceSn());
        binding.valueEight.setText(data.getPolicyTitle());

        binding.labelFour.setText(data.getVendorName());
        binding.valueFour.setText(data.getModelName());
        String deviceType = data.getDeviceType();

        // Device-type codes "01", "02" and "03" have labels, and any other value shows 未知.
        if ("01".equals(deviceType)) {
            binding.valueTwelve.setText("定制机普通版");
        } else if ("02".equals(deviceType)) {
            binding.valueTwelve.setText("自备机");
        } else if ("03".equals(deviceType)) {
            binding.valueTwelve.setText("定制机电签版");
        } else {
            binding.valueTwelve.setText("未知");
        }

        String activateStatus = data.getActivateStatus();

        // "1" hides both rows and "2" shows rowOne only. "3" shows both and fills in activation
        // time, fee and trade figures. Any other code shows both rows with dashes.
        if ("1".equals(activateStatus)) {
            binding.valueEleven.setText("未绑定");
            binding.rowTwo.setVisibility(View.GONE);
            binding.rowOne.setVisibility(View.GONE);
        } else if ("2".equals(activateStatus)) {
            binding.valueEleven.setText("未激活");
            binding.rowTwo.setVisibility(View.GONE);
            binding.rowOne.setVisibility(View.VISIBLE);
        } else if ("3".equals(activateStatus)) {
            binding.valueEleven.setText("已激活");
            binding.rowTwo.setVisibility(View.VISIBLE);
            binding.rowOne.setVisibility(View.VISIBLE);
            binding.labelTwo.setText(sdf.format(Long.valueOf(data.getActivateTime())));
            binding.labelOne.setText("¥" + MaskUtils.formatAmount(data.getFeePayable()));

            binding.valueSeven.setText(data.getTradeOrderCount());
            binding.valueSix.setText("¥" + MaskUtils.formatAmount(data.getSumTradeNum()));
        } else {
            binding.valueEleven.setText("未知");
            binding.rowTwo.setVisibility(View.VISIBLE);
            binding.rowOne.setVisibility(View.VISIBLE);
            binding.labelTwo.setText("----");
            binding.labelOne.setText("----");
            binding.valueSeven.setText("----");
            binding.valueSix.setText("----");
        }

        // Only "Y" counts as yes, and each answer gets its own text colour.
        if ("Y".equals(data.getStandardStatus())) {
            binding.valueTen.setText("是");
            binding.valueTen.setTextColor(getResources().getColor(R.color.text_answer_yes));
        } else {
            binding.valueTen.setText("否");
            binding.valueTen.setTextColor(getResources().getColor(R.color.text_answer_no));
        }
    }

    @Override
    public int getTerminalStatus() {
        return terminalId;
    }

    /**
     * Nothing happens in response to this callback.
     */
    @Override
    public void showTerminalDeleted() {

    }
}
