/*
 * Shows a single message with one close button. The message row is hidden when the content is null
 * or empty, and touching outside does not close the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.R;

public class NoticeDialog extends Dialog implements View.OnClickListener {

    private TextView contentView;
    private TextView closeButton;

    private String content;

    public NoticeDialog(Context context, String content) {
        super(context, R.style.message_dialog);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        setCanceledOnTouchOutside(false);

        initViews();
    }

    private void initViews() {
        contentView = (TextView) findViewById(R.id.content);
        closeButton = (TextView) findViewById(R.id.submit);
        closeButton.setOnClickListener(this);

        if (content == null || "".equals(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        }
    }

    @Override
    public void onClick(View view) {
        // The submit view is the only one registered with this listener. It dismisses the dialog
        // without reporting anything.
        switch (view.getId()) {
            case R.id.submit:
                this.dismiss();
                break;
        }
    }

}
