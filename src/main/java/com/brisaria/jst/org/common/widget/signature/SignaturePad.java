package com.brisaria.jst.org.common.widget.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad the user signs on with a finger: draws the strokes, tells its listener when signing starts,
 * when a stroke is done and when the pad is cleared, and gives the signature as a bitmap.
 */
public class SignaturePad extends View {

    /** Told when signing starts, when the pad holds a signature, and when it is cleared. */
    public interface OnSignedListener {
        void onStartSigning();

        void onSigned();

        void onClear();
    }

    /** The name some callers give the listener. */
    public interface SignaturePadListener extends OnSignedListener {
    }

    /** The name some callers give the listener. */
    public interface SignedListener extends OnSignedListener {
    }

    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSignedListener listener;
    private boolean empty = true;

    public SignaturePad(Context context) {
        this(context, null);
    }

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnSignedListener(OnSignedListener listener) {
        this.listener = listener;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void clear() {
        path.reset();
        empty = true;
        invalidate();
        if (listener != null) listener.onClear();
    }

    /** The signature on a white background, the size of the pad. */
    public Bitmap getSignatureBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                if (listener != null) listener.onStartSigning();
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                empty = false;
                if (listener != null) listener.onSigned();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }
}
