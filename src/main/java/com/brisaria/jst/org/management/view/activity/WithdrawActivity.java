/*
 * A withdrawal form for one wallet. Every onStart asks the presenter to load the wallet, and
 * showWallet stores it and fills the amount field with the full balance. A text watcher caps any
 * typed amount at the balance. Submit checks the minimum amount and shows a confirmation dialog
 * that calls presenter.withdraw. The presenter reads the amount, account type and withdraw type
 * through the getters and reports back through showWithdrawInfo.
 */
package com.brisaria.jst.org.management.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.management.model.bean.Wallet;

import contract.WithdrawView;

import app.binding.EditFormBinding3;

import com.brisaria.jst.org.management.view.dialog.WithdrawDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import presenter2.WithdrawPresenter;

import com.brisaria.jst.org.common.widget.ToastHelper;

import app.ui2.AmountInputFilter;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.utils.MaskUtils;

/**
 * 提现页面
 */

@Route(path = "/jst/org/withdraw")
public class WithdrawActivity extends BaseActivity implements WithdrawView {

    private EditFormBinding3 binding;
    private WithdrawPresenter presenter;
    /**
     * Null until showWallet or initWallet runs. The text watcher treats null as a balance of zero.
     */
    private Wallet wallet;
    /**
     * Filled from the "accountType" extra. getWithdrawType maps "1" to COMMON and "2" to PT.
     */
    @Autowired(name = "accountType")
    protected String accountType;

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        presenter = new WithdrawPresenter(this);
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        binding.headView.setLeftClickListener(view -> finish()).build();
        SpannableString spannableString = new SpannableString("请输入提现金额");
        // With the second argument true, the hint size is 15 dp, so it does not depend on the
        // input's own text size.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.inputEdit.setHint(new SpannedString(spannableString));
        binding.inputEdit.setFilters(new InputFilter[]{new AmountInputFilter(this).create(2, false)});

        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double balance = 0.0d;
                String inputAmount = binding.inputEdit.getText().toString().trim();
                double amount = MaskUtils.parseDouble(inputAmount);
                if (wallet == null) {
                    // With no wallet, any positive entry is reset to "0.0".
                    balance = 0.0d;
                } else {
                    balance = wallet.getBalance();
                }
                if (amount > balance) {
                    binding.inputEdit.setText("" + balance);
                    binding.inputEdit.setSelection(("" + balance).length());
                }
            }
        });

        binding.titleView.setOnClickListener(this::fillMaxAmount);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.cancelButton.setOnClickListener(this::onBackClick);
    }

    /**
     * 填充最大金额
     *
     * @param v
     */
    private void fillMaxAmount(View v) {
        // Writes the raw double text, such as "100.5", not the formatMoney text that showWallet
        // uses.
        if (wallet == null) {
            return;
        }
        double balance = wallet.getBalance();
        binding.inputEdit.setText("" + balance);
        binding.inputEdit.setSelection(("" + balance).length());
    }

    /**
     * 处理提交按钮点击事件
     *
     * @param v
     */
    private void onSubmitClick(View v) {
        if (wallet == null) {
            return;
        }
        // 检查最低提现金额
        if (wallet.getMinWithdrawAmount() > MaskUtils.parseDouble(binding.inputEdit.getText().toString().trim())) {
            // The minimum test is strict, so an amount exactly equal to the minimum is allowed.
            ToastHelper.makeText(this, "最低可提现金额为" + wallet.getMinWithdrawAmount() + "元", false).show();
            return;
        }

        // 显示提现确认对话框
        WithdrawDialog dialog = new WithdrawDialog(
                this,
                binding.inputEdit.getText().toString().trim(),
                wallet,
                new WithdrawDialog.WithdrawListener() {
                    @Override
                    public void onConfirm() {
                        // The presenter reads the amount again through getInputAmount, so the
                        // field must not change while the dialog is open.
                        presenter.withdraw();
                    }
                }
        );
        dialog.show();
    }

    /**
     * 处理返回按钮点击事件
     *
     * @param v
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 初始化钱包实例
     */
    @Override
    public void initWallet() {
        // Replaces the wallet with an empty Wallet, and later balance checks read that object.
        wallet = new Wallet();
    }

    /**
     * 获取提现类型
     *
     * @return 提现类型
     */
    @Override
    public String getWithdrawType() {
        // Any value other than "1" or "2", including null, gives no withdraw type.
        if ("1".equals(accountType)) {
            return "COMMON";
        } else if ("2".equals(accountType)) {
            return "PT";
        }
        return null;
    }

    /**
     * 获取输入的提现金额
     *
     * @return 输入的提现金额
     */
    @Override
    public String getInputAmount() {
        return binding.inputEdit.getText().toString().trim();
    }

    /**
     * 显示钱包信息
     *
     * @param wallet 钱包数据
     */
    @Override
    public void showWallet(Wallet wallet) {
        // The wallet is stored before setting the text because setText fires the watcher, which
        // must clamp against the new balance.
        this.wallet = wallet;
        binding.labelView.setText(wallet.getBankNo());
        binding.valueView.setText(MaskUtils.formatMoney(wallet.getBalance()));
        // The field is prefilled with the full balance, which overwrites anything the user typed.
        binding.inputEdit.setText(MaskUtils.formatMoney(wallet.getBalance()));
    }

    /**
     * 显示提现信息
     */
    @Override
    public void showWithdrawInfo() {
        // Shows the amount from the current field and the wallet's bank number, then reveals
        // contentLayout.
        binding.hintView.setText(MaskUtils.formatAmount(binding.inputEdit.getText().toString()));
        binding.footerView.setText(MaskUtils.formatBankNo(wallet.getBankNo()));
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public String getAccountType() {
        return accountType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditFormBinding3.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this).setDrawable(R.drawable.shape_gradient).apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initListeners();
        initPresenter();
    }

    /**
     * Every return to the screen reloads the wallet, and showWallet then resets the amount field.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 加载钱包信息
        presenter.loadWallet();
    }

    @Override
    public void onLoadFailed() {

    }


}
