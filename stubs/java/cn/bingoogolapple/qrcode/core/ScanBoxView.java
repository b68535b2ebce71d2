/*
 * Stand-in for BGAQRCode-Android's cn.bingoogolapple.qrcode.core.ScanBoxView (library not served):
 * the frame drawn over the camera picture; keeps whether only its area is decoded.
 */
package cn.bingoogolapple.qrcode.core;

public class ScanBoxView {

    private boolean onlyDecodeScanBoxArea;

    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        this.onlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }

    public boolean isOnlyDecodeScanBoxArea() {
        return onlyDecodeScanBoxArea;
    }
}
