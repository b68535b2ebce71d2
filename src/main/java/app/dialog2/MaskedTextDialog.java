/*
 * Dialog showing one text, falling back to "----" through MaskUtils.defaultIfEmpty, with a close
 * button that dismisses it.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.brisaria.jst.org.R;

import com.brisaria.jst.org.common.utils.MaskUtils;

public class MaskedTextDialog extends Dialog {
    private String text;
    private TextView textView;
    private TextView closeBtn;

    public MaskedTextDialog(Context context, String text) {
        super(context, R.style.loading_dialog);
        this.text = text;
    }

    private void bindViews() {
        textView = findViewById(R.id.text);
        closeBtn = findViewById(R.id.symtext_close);
        closeBtn.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(android.view.View view) {
        dismiss();
    }

    /**
     * The text is applied after bindViews, because textView is found only once the layout is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.masked_text_dialog);
        bindViews();
        textView.setText(MaskUtils.defaultIfEmpty(text, "----"));
    }
}
