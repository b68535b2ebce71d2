/*
 * Shows a signature pad in a popup at the bottom of the screen and returns the drawn signature as
 * a Bitmap. The constructor inflates and binds the layout, then ties the enabled state of the
 * submit and clear buttons to the pad's signed and cleared events. showWithDim opens the popup and
 * dims the activity window to alpha 0.3. The dismiss listener sets the alpha back to 1, so
 * whichever way the popup closes, whether through close, submit or another dismiss, the dimming is
 * undone.
 */
package com.brisaria.jst.org.workbench.view.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisaria.jst.org.common.widget.signature.SignaturePad;

public class SignaturePadDialog extends PopupWindow {

    private Activity activity;
    private SignatureListener listener;

    SignaturePad signaturePad;
    TextView signatureSubmit;
    TextView signatureClear;

    public SignaturePadDialog(Activity activity, SignatureListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;

        View view = LayoutInflater.from(activity).inflate(2131493024, null);
        // Binding must come before the signaturePad listener below, since the fields stay null
        // until bind fills them.
        ButterKnife.bind(this, view);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(false);
        // 动画
        this.setAnimationStyle(2131755627);
        // 背景透明
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                Window dialogWindow = SignaturePadDialog.this.activity.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.alpha = 1f;
                dialogWindow.setAttributes(lp);
            }
        });

        signaturePad.setOnSignedListener(new SignaturePad.SignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                signatureSubmit.setEnabled(true);
                signatureClear.setEnabled(true);
            }

            @Override
            public void onCleared() {
                signatureSubmit.setEnabled(false);
                signatureClear.setEnabled(false);
            }
        });
    }

    public void signatureClear() {
        signaturePad.clear();
    }

    public void signatureClose() {
        dismiss();
    }

    public void signatureSubmit() {
        Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
        // The listener receives the bitmap before dismiss runs, and the window alpha is restored
        // only afterwards, by the dismiss listener.
        listener.onSigned(signatureBitmap);
        dismiss();
    }

    public void showWithDim(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // The alpha is set after showAtLocation and undone in the OnDismissListener, so this
        // method and that listener must stay paired.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.3f;
        activity.getWindow().setAttributes(params);
    }

    public interface SignatureListener {
        void onSigned(Bitmap bitmap);
    }

}
