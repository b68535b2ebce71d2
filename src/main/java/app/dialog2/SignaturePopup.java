/*
 * Slides a full-width signature pad up from the bottom of the screen, dims the host activity while
 * open, and passes the drawn signature to SignatureListener as a Bitmap. The pad's callbacks turn
 * the clear and confirm buttons on after drawing and off after clearing. show lowers the activity
 * window alpha to 0.3. The dismiss listener sets the alpha back to 1, so closing through the back
 * area, through confirm or any other way restores it.
 */
package app.dialog2;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.signature.SignaturePad;

public class SignaturePopup extends PopupWindow {

    private Activity activity;
    private SignatureListener listener;
    private SignaturePad signaturePad;
    private LinearLayout backLayout;
    private TextView clearButton;
    private TextView confirmButton;

    public SignaturePopup(Activity activity, SignatureListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        View contentView = LayoutInflater.from(activity)
                .inflate(R.layout.popup_signature, null);
        bindViews(contentView);
        setContentView(contentView);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        // Touches outside the popup do not close it.
        setOutsideTouchable(false);
        setAnimationStyle(R.style.BottomPopupAnimation);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = activity.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });

        // Both buttons are enabled once a signature is drawn and disabled after the pad is
        // cleared, so confirm cannot be pressed again until the pad is signed anew.
        signaturePad.setOnSignedListener(new SignaturePad.SignaturePadListener() {
            @Override
            public void onSigned() {
                confirmButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

            @Override
            public void onStartSigning() {

            }

            @Override
            public void onClear() {
                confirmButton.setEnabled(false);
                clearButton.setEnabled(false);
            }
        });
    }

    private void bindViews(View view) {
        backLayout = view.findViewById(R.id.backLayout);
        signaturePad = view.findViewById(R.id.signaturePad);
        clearButton = view.findViewById(R.id.clearButton);
        confirmButton = view.findViewById(R.id.confirmButton);

        backLayout.setOnClickListener(this::onBackClick);
        clearButton.setOnClickListener(this::onClearClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onBackClick(View view) {
        this.dismiss();
    }

    private void onClearClick(View view) {
        signaturePad.clear();
    }

    private void onConfirmClick(View view) {
        Bitmap bitmap = signaturePad.getSignatureBitmap();
        // The listener gets the bitmap before the popup closes.
        listener.onSigned(bitmap);
        this.dismiss();
    }

    public void show(View v) {
        // The alpha changes after the window is shown; 0.3 leaves the activity at 30% opacity
        // behind the popup.
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.3f;
        activity.getWindow().setAttributes(params);
    }


    public interface SignatureListener {
        void onSigned(Bitmap bitmap);
    }
}
