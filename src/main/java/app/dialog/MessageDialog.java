/*
 * Shows a confirm/cancel dialog with an optional title, content and subtitle, and reports the
 * choice to ResultListener. Each text is hidden when it is null or empty. Texts come from the
 * constructors and setters and are applied in initViews during onCreate, so setConfirmText and
 * setCancelText must be called before the dialog is first shown. Cancel reports false and
 * dismisses; confirm reports true but leaves the dialog open for the listener to close.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.lansatec.libproject.R;

public class MessageDialog extends Dialog implements View.OnClickListener {

    private TextView titleView;
    private TextView contentView;
    private TextView subtitleView;
    private TextView confirmButton;
    private TextView cancelButton;

    private String title;
    private String content;
    private String subtitle;
    private String confirmText;
    private String cancelText;

    private ResultListener listener;

    public MessageDialog(Context context, int styleId, String title, String content, ResultListener listener) {
        super(context, styleId);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    public MessageDialog(Context context, int styleId, String title, ResultListener listener) {
        super(context, styleId);
        this.title = title;
        this.listener = listener;
    }

    /**
     * The extra int only gives this content-only overload a signature distinct from the (context,
     * styleId, title, listener) one.
     */
    public MessageDialog(Context context, int styleId, String content, int dummy, ResultListener listener) {
        super(context, styleId);
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        setCanceledOnTouchOutside(false);

        initViews();
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.title);
        contentView = (TextView) findViewById(com.google.android.material.R.id.content);
        subtitleView = (TextView) findViewById(R.id.lab);
        confirmButton = (TextView) findViewById(R.id.submit);
        confirmButton.setOnClickListener(this);
        cancelButton = (TextView) findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);

        if (title == null || "".equals(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        if (content == null || "".equals(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        }

        if (subtitle == null || "".equals(subtitle)) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        }

        // Button texts are replaced only when set, so otherwise the layout's own labels remain.
        if (!TextUtils.isEmpty(this.confirmText)) {
            this.confirmButton.setText(this.confirmText);
        }

        if (!TextUtils.isEmpty(this.cancelText)) {
            this.cancelButton.setText(this.cancelText);
        }
    }

    /**
     * Returns this so the setters can be chained before show.
     */
    public MessageDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public MessageDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public interface ResultListener {
        public void onResult(Dialog dialog, boolean result);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The listener may be null; cancel still dismisses.
            case R.id.cancel:
                if (listener != null) {
                    listener.onResult(this, false);
                }
                this.dismiss();
                break;
            case R.id.submit:
                // The listener receives the dialog and must dismiss it itself, since this branch
                // does not.
                if (listener != null) {
                    listener.onResult(this, true);
                }
                break;
        }
    }
}
