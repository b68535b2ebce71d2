/*
 * Dialog asking for an SN number, typed in or set through setSn after the listener's scan request.
 * onCreate binds the views and registers a FormValidator that requires the field and shows its
 * error as a toast. Confirm passes the trimmed SN to the listener only when validation passes, and
 * does not dismiss the dialog itself.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisaria.jst.org.R;

import validator.FormValidator;
import validator.I18nManager;
import validator.ValidationCallback;
import validator.ValidationError;

import com.brisaria.jst.org.common.widget.ToastHelper;

public class SnInputDialog extends Dialog {
    private EditText snEdit;
    private LinearLayout scanLayout;
    private TextView cancelButton;
    private TextView confirmButton;
    private SnListener listener;
    private FormValidator validator;

    /**
     * Stores only the listener; views and the validator are created in onCreate.
     */
    public SnInputDialog(Context context, int themeResId, SnListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    private void bindViews() {
        snEdit = findViewById(R.id.sn_edt_sif_did);
        scanLayout = findViewById(R.id.scan_lay_sif_did);
        cancelButton = findViewById(R.id.cancel_btn);
        confirmButton = findViewById(R.id.confirm_btn);
        scanLayout.setOnClickListener(this::onScanClick);
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void setupValidator() {
        FormValidator validator = new FormValidator();
        this.validator = validator;
        validator.add(snEdit, I18nManager.required().message("请输入SN号"));

        this.validator.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError error, String msg) {
                ToastHelper.makeText(getContext(), msg, false).show();
            }
        });
    }

    private void onScanClick(android.view.View view) {
        listener.onScan();
    }

    private void onCancelClick(android.view.View view) {
        dismiss();
    }

    /**
     * Validation runs first, so an empty field shows its toast even when no listener is set.
     */
    private void onConfirmClick(android.view.View view) {
        if (validator.validate() && listener != null) {
            listener.onConfirm(snEdit.getText().toString().trim());
        }
    }

    /**
     * Requires onCreate to have run, because snEdit is bound there.
     */
    public void setSn(String sn) {
        snEdit.setText(sn);
    }

    /**
     * setContentView must come before bindViews and setupValidator, which look up and register the
     * layout's views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sif_trans_did);
        bindViews();
        setCanceledOnTouchOutside(false);
        setupValidator();
    }

    public interface SnListener {
        void onScan();

        void onConfirm(String sn);
    }
}
