/*
 * Collects a reason and a replacement serial number for exchanging a terminal. The reason is
 * picked from a popup built over reasonOptions and written into exchangeReasonTv; the serial is
 * either typed or filled through fillSerial after the listener's onScan. onCreate binds the views
 * and then sets up a validator with one rule per field. Confirm calls onConfirm with the reason
 * and the trimmed serial, then dismisses, but only when validation passes and a listener is set.
 * Cancel only dismisses.
 */
package com.brisaria.jst.org.workbench.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.ToastHelper;

import validation.form.core.rules.FormValidator;
import validation.form.core.rules.ValidateErrorListener;
import validation.form.core.rules.ValidationError;
import validation.form.core.rules.ValidationRule;
import validation.form.core.rules.RuleFactory;

import java.util.ArrayList;
import java.util.List;

public class ExchangeTerminalDialog extends Dialog implements View.OnClickListener {

    TextView exchangeReasonTv;
    EditText exchangeSnEt;
    LinearLayout exchangeReasonLl;

    /**
     * Replaced by the constructor's list; the item click handler indexes this list with the
     * popup's selected position.
     */
    private List<String> reasonOptions = new ArrayList<>();
    private String selectedReason;
    private ReasonPopup reasonPopup;

    private Activity activity;
    private ExchangeListener listener;
    private FormValidator validator;

    public ExchangeTerminalDialog(Activity activity, int themeResId, List<String> reasonOptions, ExchangeListener listener) {
        super(activity, themeResId);
        this.activity = activity;
        this.listener = listener;
        this.reasonOptions = reasonOptions;
    }

    /**
     * Builds a new popup on every tap, seeded with the reason currently shown; reasonPopup always
     * refers to the latest one, and the click handler reads it through that field.
     */
    public void exchangeReasonLl(View view) {
        selectedReason = exchangeReasonTv.getText().toString();
        reasonPopup = new ReasonPopup(activity, selectedReason, reasonOptions, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen text is looked up by the popup's own selected position, not by the
                // position argument.
                String reason = reasonOptions.get(reasonPopup.getSelectedPosition());
                exchangeReasonTv.setText(reason);
                reasonPopup.dismiss();
            }
        });
        reasonPopup.show(view);
    }

    public void exchangeSnScan() {
        listener.onScan();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                if (!validator.validate()) {
                    return;
                }
                if (listener != null) {
                    // Only the serial is trimmed; the reason text goes out exactly as displayed.
                    listener.onConfirm(exchangeReasonTv.getText().toString(), exchangeSnEt.getText().toString().trim());
                    dismiss();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493015);

        ButterKnife.bind(this, this);

        setCanceledOnTouchOutside(false);

        // Must follow bind, since addRules takes the bound TextView and EditText.
        setupValidators();
    }

    private void setupValidators() {
        validator = new FormValidator();
        ValidationRule reasonRule = RuleFactory.create();
        reasonRule.setMessage("请选择原因");
        validator.addRules(exchangeReasonTv, reasonRule);
        ValidationRule snRule = RuleFactory.create();
        snRule.setMessage("请输入SN号");
        validator.addRules(exchangeSnEt, snRule);
        validator.setErrorListener(new ValidateErrorListener() {
            @Override
            public void onValidateError(ValidationError error, String msg) {
                ToastHelper.makeText(getContext(), msg, false).show();
            }
        });
    }

    public void fillSerial(String serial) {
        exchangeSnEt.setText(serial);
    }

    public interface ExchangeListener {
        void onConfirm(String exchangeReason, String exchangeSn);
        void onScan();
    }

}
