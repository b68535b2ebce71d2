/*
 * Stand-in for BGAQRCode-Android's cn.bingoogolapple.qrcode.zxing.ZXingView (library not served):
 * the ZXing-decoding scan view; all behaviour is in the QRCodeView stand-in.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
