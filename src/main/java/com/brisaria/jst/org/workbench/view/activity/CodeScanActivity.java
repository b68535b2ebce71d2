/*
 * Camera screen that decodes a QR code or barcode and returns its text in the extra sncode with
 * result code 1000. Scanning starts in onStart and the camera stops in onStop, so scanning resumes
 * each time the screen becomes visible again. onCreate only wires the delegate and leaves the
 * camera off. showFail restarts scanning one second later, limited to QR codes.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;

import com.brisaria.jst.org.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.common.base.BaseActivity;

import app.binding.ScanBinding;
import app.ui2.StatusBarHelper;

@Route(path = "/jst/mch/codescan")
public class CodeScanActivity extends BaseActivity implements QRCodeView.Delegate {

    private ScanBinding binding;

    /**
     * Holds the delayed restart posted by showFail. onStop clears it so the camera is not reopened
     * while the screen is stopped.
     */
    private final Handler handler = new Handler();

    private void vibrate2() {
        Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.create(this).setColor(R.color.status_bar_scan).apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        binding.headView.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CodeScanActivity.this.finish();
            }
        }).build();

        binding.scanView.setDelegate(this);
        // Camera and spotting are stopped here, and onStart, which runs next in the lifecycle,
        // starts them.
        binding.scanView.stopSpot();
        binding.scanView.stopCamera();
    }

    @Override
    protected void onDestroy() {
        binding.scanView.onDestroy();
        // Undoes the light status bar mode set in onCreate before the screen goes away.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        super.onDestroy();

    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.scanView.startCamera();
        binding.scanView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
        // The start in onStart accepts every barcode type, unlike the QR-only restart in showFail.
        binding.scanView.setType(BarcodeType.ALL, null);
        binding.scanView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        handler.removeCallbacksAndMessages(null);
        binding.scanView.stopCamera();
        super.onStop();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Spotting and the camera stop before finishing, so decoding does not go on while the
        // activity closes.
        binding.scanView.stopSpot();
        binding.scanView.stopCamera();
        vibrate2();
        Intent intent = new Intent();
        intent.putExtra("sncode", result);
        setResult(1000, intent);
        finish();
    }

    @Override
    public void showFail(String message) {
        super.showFail(message);
        // For example, a failure at time t reopens the camera and scanning at t plus 1000 ms,
        // unless onStop runs first.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                binding.scanView.startCamera();
                binding.scanView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
                binding.scanView.setType(BarcodeType.ONLY_QR_CODE, null);
                binding.scanView.startSpotAndShowRect();
            }
        }, 1000);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }
}
