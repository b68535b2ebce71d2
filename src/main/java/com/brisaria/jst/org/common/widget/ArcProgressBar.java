/*
 * Draws an open ring track and, over it, a progress arc and a centred amount, both scaled by one
 * fraction. animateProgress stores the target amount and runs a ValueAnimator that moves fraction
 * from 0 to 1. Each frame invalidates the view, and onDraw multiplies both the sweep and the
 * amount by that fraction, so they reach their full values together.
 */
package com.brisaria.jst.org.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * An open ring (270°) with an amount in its middle. animateProgress counts the amount up from 0
 * while the ring fills.
 */
public class ArcProgressBar extends View {

    /**
     * Android angles run clockwise from three o'clock. The ring starts at 135° and ends at 405°
     * (45°), which leaves its 90° gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint amountPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float amount;
    /**
     * Starts at 0, so before any animation the ring is empty and the text reads 0.00.
     */
    private float fraction;
    private ValueAnimator animator;

    public ArcProgressBar(Context context) {
        this(context, null);
    }

    public ArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is given in dp and scaled by the screen density into pixels.
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(Color.parseColor("#DCE8FB"));
        // Copies the track's stroke style, width and cap, so only the colour differs.
        progressPaint.set(trackPaint);
        progressPaint.setColor(Color.parseColor("#1E6FE8"));
        amountPaint.setColor(Color.parseColor("#222222"));
        amountPaint.setTextAlign(Paint.Align.CENTER);
        amountPaint.setTextSize(20 * density);
        amountPaint.setFakeBoldText(true);
        labelPaint.setColor(Color.parseColor("#666666"));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(12 * density);
    }

    /** Counts the shown amount up to amount over duration ms while the ring fills. */
    public void animateProgress(float amount, long duration) {
        this.amount = amount;
        // The description always holds the final amount, not the value shown mid-animation.
        setContentDescription(String.format(Locale.CHINA, "交易额(元) %.2f", amount));
        // Cancels a running animation so two animators never update fraction at once.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = trackPaint.getStrokeWidth();
        // The stroke width is subtracted so the half of the stroke outside the oval stays inside
        // the view. For example, a 200×240 view with a 16px stroke gives size 184, left 8 and top
        // 28.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * fraction, false, progressPaint);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // A target of 1000 shows "500.00" at fraction 0.5.
        canvas.drawText(String.format(Locale.CHINA, "%.2f", amount * fraction), cx, cy, amountPaint);
        canvas.drawText("交易额(元)", cx, cy + labelPaint.getTextSize() * 1.6f, labelPaint);
    }
}
