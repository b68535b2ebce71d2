/*
 * Draws text as a square black-and-white QR code bitmap with ZXing core. Returns null for empty
 * text, a non-positive size, or text the writer cannot encode.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a text (a link) as a square QR code bitmap with ZXing core; null for empty text or a text
 * too long to encode.
 */
public class QrCodeGenerator {

    public static Bitmap create(String text, int size) {
        // Null or empty text and a size of 0 or less return null before any encoding is tried.
        if (text == null || text.isEmpty() || size <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets the code carry non-ASCII text.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Keeps the quiet border around the code to one module.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            // The pixel array is row-major. For example, with size 200 the pixel at x 3, y 2 has
            // index 2 × 200 + 3 = 403.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // The stride equals the width, so each row of the array maps onto one bitmap row.
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            // Text too long for a QR code makes ZXing throw WriterException, which ends in null
            // here.
            return null;
        }
    }
}
