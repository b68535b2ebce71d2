/*
 * Dialog that collects a reason, picked from a popup list, and an SN number, which is typed in or
 * filled through setSn after the listener's scan request. onCreate binds the views and sets up a
 * FormValidator requiring both fields, with its errors shown as toasts. Confirm runs the validator
 * and, when it passes and a listener is set, hands the reason and the trimmed SN to the listener
 * and closes.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisaria.jst.org.R;

import java.util.ArrayList;
import java.util.List;

import validator.FormValidator;
import validator.I18nManager;
import validator.ValidationCallback;
import validator.ValidationError;

import com.brisaria.jst.org.common.widget.ToastHelper;

public class ReasonInputDialog extends Dialog {
    private Activity activity;
    private TextView reasonText;
    private EditText snEdt;
    private LinearLayout snLayout;
    private LinearLayout reasonLayout;
    private TextView cancelButton;
    private TextView confirmButton;
    private ReasonListener listener;
    private List<String> reasons = new ArrayList<>();
    private OptionPopup popup;
    private String selectedReason;
    private FormValidator validator;

    /**
     * The given list replaces the empty default and is also the list the popup shows and reads
     * picks from.
     */
    public ReasonInputDialog(Activity activity, int themeResId, List<String> reasons, ReasonListener listener) {
        super(activity, themeResId);
        this.activity = activity;
        this.listener = listener;
        this.reasons = reasons;
    }

    private void bindViews() {
        reasonLayout = findViewById(R.id.reason_lay_sif_did);
        reasonText = findViewById(R.id.reason_txt_sif_did);
        snEdt = findViewById(R.id.sn_edt_out_return);
        snLayout = findViewById(R.id.sn_scan_out_return);
        cancelButton = findViewById(R.id.cancel_btn);
        confirmButton = findViewById(R.id.confirm_btn);
        reasonLayout.setOnClickListener(this::onReasonClick);
        snLayout.setOnClickListener(this::onScanClick);
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * A failed required check reports its message through this callback's toast, and
     * onConfirmClick then returns without closing.
     */
    private void setupValidator() {
        FormValidator validator = new FormValidator();
        this.validator = validator;
        validator.add(this.reasonText, I18nManager.required().message("请选择原因"));
        validator.add(snEdt, I18nManager.required().message("请输入SN号"));

        this.validator.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError error, String msg) {
                ToastHelper.makeText(getContext(), msg, false).show();
            }
        });
    }

    /**
     * Opens a popup preselected on the current reason text; a pick copies the reason at the
     * popup's checked position into the field and closes the popup. The popup is assigned to the
     * field before any item can be clicked, so the item listener can reach it.
     */
    private void onReasonClick(android.view.View view) {
        selectedReason = reasonText.getText().toString();
        popup = new OptionPopup(activity, selectedReason, reasons, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View itemView, int position, long id) {
                String reason = reasons.get(popup.getCheckedPosition());
                reasonText.setText(reason);
                popup.dismissPopup();
            }
        });
        popup.show(view);
    }

    private void onScanClick(android.view.View view) {
        listener.onScan();
    }

    private void onCancelClick(android.view.View view) {
        dismiss();
    }

    /**
     * The dialog stays open when validation fails or no listener is set.
     */
    private void onConfirmClick(android.view.View view) {
        boolean valid = validator.validate();
        if (!valid) {
            return;
        } else {
            if (listener != null) {
                listener.onConfirm(reasonText.getText().toString(), snEdt.getText().toString().trim());
                dismiss();
            }
        }
    }

    /**
     * Requires onCreate to have run, because snEdt is bound there.
     */
    public void setSn(String sn) {
        snEdt.setText(sn);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_out_return);
        bindViews();
        setCanceledOnTouchOutside(false);
        setupValidator();
    }

    /**
     * onScan fires from the SN scan row, and onConfirm receives the reason text and the trimmed SN
     * after validation.
     */
    public interface ReasonListener {
        void onScan();

        void onConfirm(String reason, String sn);
    }
}
