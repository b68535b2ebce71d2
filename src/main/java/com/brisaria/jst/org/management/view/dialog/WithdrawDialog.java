/*
 * Asks the user to confirm a withdrawal. It shows the entered amount, the wallet's withdraw fee
 * and the amount left after the fee, then calls the listener on confirm. The values are filled
 * once, in onCreate.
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

/**
 * 描述: 提现弹出框 .
 */
public class WithdrawDialog extends Dialog {
    private Wallet wallet;
    /**
     * Entered amount as text. MaskUtils formats it for display and parses it for the subtraction.
     */
    private String amount;
    private WithdrawListener listener;
    TextView withdrawAmount;
    TextView withdrawFee;
    TextView withdrawReality;

    public WithdrawDialog(Context context, String amount, Wallet wallet, WithdrawListener listener) {
        super(context);
        this.wallet = wallet;
        this.amount = amount;
        this.listener = listener;
    }

    private void fillViews() {
        withdrawAmount.setText(MaskUtils.formatAmount(amount));
        // The fee and the resulting amount get a "￥" prefix, but the amount on the previous line
        // does not.
        withdrawFee.setText("￥" + MaskUtils.formatAmount(wallet.getWithdrawFee()));
        // Result is amount minus fee, both read through MaskUtils.parseDouble. For example, 100
        // with a fee of 2 shows ￥98 through formatDouble.
        double realityAmount = MaskUtils.parseDouble(amount) - MaskUtils.parseDouble(wallet.getWithdrawFee());
        withdrawReality.setText("￥" + MaskUtils.formatDouble(realityAmount));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdraw);
        ButterKnife.bind(this);

        fillViews();
    }

    public void onWithdrawBtnClicked() {
        // The listener is called before dismiss.
        listener.onConfirm();
        dismiss();
    }

    public void onWithdrawCloseClicked() {
        dismiss();
    }

    public interface WithdrawListener {
        void onConfirm();
    }
}
