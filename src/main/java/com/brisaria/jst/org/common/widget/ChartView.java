/*
 * Draws an animated ring chart. setData turns the values into whole-degree arc lengths with one
 * stroke Paint per segment, then restarts an ObjectAnimator that drives progress from 0 to 1 over
 * 800 ms through setProgress. Each progress change redraws the view, and onDraw draws every
 * segment clockwise from the top with both its start and its length scaled by progress, so the
 * whole ring grows in together. The geometry comes from onMeasure, or from onDraw if no bounds
 * exist yet. With no usable data a light grey ring is drawn instead.
 */
package com.brisaria.jst.org.common.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public class ChartView extends View {

    /**
     * Segment colours, picked by index modulo the array length, so a sixth segment reuses the
     * first colour.
     */
    private static final int[] DEFAULT_COLORS = new int[]{
            0xFF82B8FF,
            0xFFFF7F78,
            0xFFFFAE72,
            0xFF74D1B1,
            0xFFC38AFC,
    };

    private ObjectAnimator animator;

    /**
     * One Paint per entry of sweepAngles, rebuilt together with it in buildSegments.
     */
    private Paint[] paints;
    private float[] data;
    /**
     * Whole degrees per segment that sum to 360, or null when there is no data or the data total
     * is not positive.
     */
    private int[] sweepAngles;

    /**
     * Animation fraction from 0 to 1 that scales every arc's start and length in onDraw.
     */
    private float progress;
    private int[] colors = DEFAULT_COLORS;

    private RectF arcBounds;

    private int radius;
    private int strokeWidth;

    private int centerX;
    private int centerY;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        startAnimator();
    }

    private void startAnimator() {
        progress = 0;
        // The "progress" property name makes the animator call setProgress on each frame, which
        // stores the value and redraws. Starting it here means animator is set before
        // restartAnimator can run.
        animator = ObjectAnimator.ofFloat(this, "progress", 0f, 1f);
        animator.setDuration(800);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    private void buildSegments() {
        if (data == null) {
            sweepAngles = null;
        } else {
            float total = 0f;
            for (float value : data) {
                total += value;
            }

            if (total > 0f) {
                sweepAngles = new int[data.length];
                int addedSize = 0;
                for (int i = 0; i < data.length; i++) {
                    // The last segment takes whatever the earlier rounded ones left, so the total
                    // is exactly 360; e.g. data {1, 3}: the first gets round(90) = 90 and the last
                    // gets 270.
                    if (i == data.length - 1) {
                        // 最后一段补足360°
                        sweepAngles[i] = 360 - addedSize;
                    } else {
                        float sweepAngle = data[i] / total * 360;
                        // A non-zero share below one degree is raised to 1 so it stays visible;
                        // e.g. {1, 999} gives 0.36 → 1, and the last segment gets 359.
                        if (sweepAngle != 0 && sweepAngle < 1) {
                            sweepAngles[i] = 1;
                        } else {
                            sweepAngles[i] = Math.round(sweepAngle);
                        }

                        addedSize += sweepAngles[i];
                    }
                }
            } else {
                sweepAngles = null;
            }
        }

        if (sweepAngles != null) {
            paints = new Paint[sweepAngles.length];

            for (int i = 0; i < sweepAngles.length; i++) {
                Paint paint = new Paint();
                paint.setColor(colors[i % colors.length]);
                paint.setStyle(Paint.Style.STROKE);
                // This width is replaced in onDraw by the width-scaled strokeWidth.
                paint.setStrokeWidth(25f);
                paint.setAntiAlias(true);

                paints[i] = paint;
            }
        }
        // Every data change replays the grow-in animation from zero.
        restartAnimator();
    }

    private void updateBounds(int width, int height) {
        // Skipped only when both sides are zero; a single zero dimension still updates the bounds.
        if (width == 0 && height == 0) {
            return;
        }

        float halfWidth = width / 2f;
        centerX = (int) halfWidth;
        centerY = (int) (height / 2f);

        // 比例計算
        float scaleWidth = halfWidth / 89f;

        // Sizes are scaled against a reference half-width of 89. With width 178 the scale is 1,
        // the radius 64 and the stroke 25, so the ring's outer edge at 64 + 12.5 stays inside 89.
        radius = (int) (scaleWidth * 64);
        strokeWidth = (int) (scaleWidth * 25);

        // 外接rect
        arcBounds = new RectF(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
        );
    }

    public void restartAnimator() {
        // Cancelling first makes a running animation start again from 0 instead of carrying on.
        if (animator.isStarted()) {
            animator.cancel();
        }
        animator.start();
    }

    public int[] getColors() {
        return colors;
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 更新bounds
        if (arcBounds == null) {
            updateBounds(getWidth(), getHeight());
        }

        int sweepLength = sweepAngles == null ? 0 : sweepAngles.length;

        if (sweepLength > 0) {
            int offsetAngle = 0;
            for (int i = 0; i < sweepLength; i++) {
                if (i > 0) {
                    // The compound assignment truncates to int, so each start is the running sum
                    // of earlier scaled lengths rounded down; at progress 0.5 a 90° first segment
                    // puts the second start at 45.
                    offsetAngle += sweepAngles[i - 1] * progress;
                }

                paints[i].setStrokeWidth(strokeWidth);
                if (sweepAngles[i] > 0) {
                    // 270° is the top of the circle on an Android Canvas. Each arc is drawn one
                    // degree longer than its share, so it runs into the start of the next, and
                    // segments without a positive angle are skipped.
                    canvas.drawArc(arcBounds, offsetAngle + 270, (sweepAngles[i] + 1) * progress, false, paints[i]);
                }
            }
        } else {
            Paint defaultPaint = new Paint();
            defaultPaint.setColor(0xFFEEEEEE);
            defaultPaint.setStyle(Paint.Style.STROKE);
            defaultPaint.setStrokeWidth(strokeWidth);
            defaultPaint.setAntiAlias(true);

            // The placeholder ring grows from the top and gets one extra degree, so a sliver shows
            // even at progress 0.
            canvas.drawArc(arcBounds, 270, 360 * progress + 1f, false, defaultPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The centre, radius and stroke are recomputed on every measure, so the ring follows the
        // measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 更新圖形bounds
        updateBounds(getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * The new animator is not started here; restartAnimator starts whichever animator is set at
     * that time.
     */
    public void setAnimator(ObjectAnimator animator) {
        this.animator = animator;
    }

    /**
     * Only the paints built by a later setData use these colours.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setData(float[] data) {
        this.data = data;
        buildSegments();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
