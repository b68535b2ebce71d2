/*
 * Asks a yes/no question and reports "Y" or "N" to YesNoListener before closing itself. The two
 * text views of the TwoTextBinding layout act as the buttons: titleText answers no and valueText
 * answers yes.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brisaria.jst.org.R;

import app.binding.TwoTextBinding;

public class YesNoDialog extends Dialog {

    private TwoTextBinding binding;
    private YesNoListener listener;

    public YesNoDialog(Context context, YesNoListener listener) {
        super(context, R.style.NormalDialog);
        this.listener = listener;
    }

    private void onNoClick(View v) {
        listener.onResult("N");
        dismiss();
    }

    private void onYesClick(View v) {
        listener.onResult("Y");
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TwoTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Touching outside does not close the dialog, but the back key can still cancel it, and
        // then no result is reported.
        setCanceledOnTouchOutside(false);

        binding.titleText.setOnClickListener(this::onNoClick);
        binding.valueText.setOnClickListener(this::onYesClick);
    }

    public interface YesNoListener {
        void onResult(String result);
    }
}
