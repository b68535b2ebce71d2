/*
 * Asks the user to confirm repeating a withdrawal. It shows the wallet's bank number and the
 * withdrawal's real amount, both formatted by MaskUtils, and calls the listener on confirm.
 */
package com.brisaria.jst.org.management.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.management.model.bean.Wallet;
import com.brisaria.jst.org.management.model.bean.Withdraw;

/**
 * 描述: 重新提现的dialog.
 */
public class ReWithdrawDialog extends Dialog {
    private Withdraw withdraw;
    private Wallet wallet;
    private ReWithdrawListener listener;
    TextView rewithdrawBank;
    TextView rewithdrawAmount;

    public ReWithdrawDialog(Context context, Withdraw withdraw, Wallet wallet, ReWithdrawListener listener) {
        super(context);
        this.withdraw = withdraw;
        this.wallet = wallet;
        this.listener = listener;
    }

    private void fillViews() {
        // Runs from onCreate after binding, so wallet and withdraw must be set and non-null before
        // the dialog is first shown.
        rewithdrawBank.setText(MaskUtils.formatBankNo(wallet.getBankNo()));
        rewithdrawAmount.setText(MaskUtils.formatAmount(withdraw.getWithdrawRealAmount()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rewithdraw);
        ButterKnife.bind(this);

        fillViews();
    }

    public void onRewithdrawBtnClicked() {
        // The listener is called before dismiss.
        listener.onConfirm();
        dismiss();
    }

    /**
     * Closing dismisses the dialog without notifying the listener.
     */
    public void onRewithdrawCloseClicked() {
        dismiss();
    }

    /**
     * Single callback, used only when the user confirms.
     */
    public interface ReWithdrawListener {
        void onConfirm();
    }
}
