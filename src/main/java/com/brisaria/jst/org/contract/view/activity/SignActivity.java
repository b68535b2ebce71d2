/*
 * Shows a landscape signature screen where the user draws on a SignaturePad. The clear and submit
 * buttons follow the pad's signed or cleared state through its listener. Views and the two button
 * handlers are connected by ButterKnife.bind. Submitting stores the drawn bitmap on the
 * application singleton rather than in the result Intent, then returns to the caller with result
 * code 1000.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseApplication;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.signature.SignaturePad;

@Route(path = "/jst/org/sign")
public class SignActivity extends AppCompatActivity {
    TextView signatureClear;
    SignaturePad signaturePad;
    HeadView signatureHead;
    TextView signatureSubmit;

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is forced in code, which is what the SourceLockedOrientationActivity
        // suppression on this method covers.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_sign);
        // bind must follow setContentView, because the views it assigns to the fields only exist
        // once the layout is inflated; setupListeners below reads those fields.
        ButterKnife.bind(this);

        StatusBarHelper statusBarHelper = StatusBarHelper.create(this);
        statusBarHelper.setDrawable(R.drawable.head_status_bg);
        statusBarHelper.apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        setupListeners();

    }

    private void setupListeners() {
        signatureHead.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button closes the screen without calling setResult, so the caller
                // receives the default canceled result.
                finish();
            }
        }).build();
        // Submit and clear are only available while the pad holds a signature
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onSigned() {
                signatureSubmit.setEnabled(true);
                signatureClear.setEnabled(true);
            }

            @Override
            public void onClear() {
                signatureSubmit.setEnabled(false);
                signatureClear.setEnabled(false);
            }

            @Override
            public void onStartSigning() {
            }
        });
    }

    /**
     * Invoked by the binding when the clear button is tapped.
     */
    public void signatureClear() {
        signaturePad.clear();
    }

    public void signatureSubmit() {
        // The image travels through BaseApplication, not the Intent. The extra only carries the
        // string "true", so a caller must read the bitmap from the application instance after
        // seeing code 1000.
        Bitmap bitmap = signaturePad.getSignatureBitmap();
        BaseApplication.getInstance().setSignBitmap(bitmap);
        Intent intent = new Intent();
        intent.putExtra("isSign", "true");
        this.setResult(1000, intent);
        finish();
    }
}
