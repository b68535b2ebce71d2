/*
 * Stand-in for BGAQRCode-Android's cn.bingoogolapple.qrcode.core.QRCodeView (library not served).
 * The camera is device hardware that this host has not: the view keeps its state (camera open,
 * spotting, barcode type) and reports a decoded text to its delegate when one is handed to it
 * through decode(String); no picture is taken.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private final ScanBoxView scanBoxView = new ScanBoxView();
    private BarcodeType barcodeType = BarcodeType.HIGH_FREQUENCY;
    private boolean cameraOpen;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void setType(BarcodeType type, Map<?, ?> hintMap) {
        barcodeType = type;
    }

    public BarcodeType getType() {
        return barcodeType;
    }

    public void startCamera() {
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        cameraOpen = false;
    }

    public void startSpot() {
        if (cameraOpen) {
            spotting = true;
        }
    }

    public void startSpotAndShowRect() {
        startSpot();
    }

    public void stopSpot() {
        spotting = false;
    }

    public boolean isSpotting() {
        return spotting;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** Hands a decoded text to the delegate, as a camera frame would, while the view is spotting. */
    public void decode(String text) {
        if (spotting && delegate != null && text != null && !text.isEmpty()) {
            delegate.onScanQRCodeSuccess(text);
        }
    }
}
