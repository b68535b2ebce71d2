/*
 * Collects a terminal serial number in a dialog and hands it to an AddTerminalListener. onCreate
 * sets the layout, binds the views and then builds the validator, in that order, because the
 * validator needs the bound EditText. addterminalScan asks the listener for a scan, and the caller
 * can push the scanned value into the field through fillSerial. Confirm passes the trimmed text to
 * onConfirm only when validation passes and leaves the dialog open; cancel only dismisses.
 */
package com.brisaria.jst.org.workbench.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.ToastHelper;

import validation.form.core.rules.FormValidator;
import validation.form.core.rules.ValidateErrorListener;
import validation.form.core.rules.ValidationError;
import validation.form.core.rules.ValidationRule;
import validation.form.core.rules.RuleFactory;

public class AddTerminalDialog extends Dialog implements View.OnClickListener {

    /**
     * Filled by ButterKnife in onCreate, so it stays null until the dialog has been created.
     */
    EditText addterminalEt;

    private AddTerminalListener listener;
    private FormValidator validator;

    public AddTerminalDialog(Context context, int themeResId, AddTerminalListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    /**
     * Must run after binding, because addRules takes the bound EditText; the error listener shows
     * each reported message as a toast.
     */
    private void setupValidator() {
        validator = new FormValidator();
        ValidationRule snRule = RuleFactory.create();
        snRule.setMessage("请输入SN号");
        validator.addRules(addterminalEt, snRule);
        validator.setErrorListener(new ValidateErrorListener() {
            @Override
            public void onValidateError(ValidationError error, String msg) {
                ToastHelper.makeText(getContext(), msg, false).show();
            }
        });
    }

    public void addterminalScan() {
        listener.onScanRequested();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                // When validate() returns false, onConfirm is skipped and the dialog stays open
                // for correction.
                if (!validator.validate()) {
                    return;
                }
                if (listener != null) {
                    // trim drops outer whitespace, so " SN01 " reaches the listener as "SN01".
                    listener.onConfirm(addterminalEt.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493006);

        ButterKnife.bind(this, this);

        setCanceledOnTouchOutside(false);

        setupValidator();
    }

    /**
     * Only usable once the dialog has been created; before onCreate addterminalEt is still null.
     */
    public void fillSerial(String serial) {
        addterminalEt.setText(serial);
    }

    public interface AddTerminalListener {
        void onScanRequested();
        void onConfirm(String terminalSn);
    }

}
