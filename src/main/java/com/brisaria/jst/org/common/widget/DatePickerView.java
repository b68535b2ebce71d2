/*
 * Draws a vertical wheel of text items. The selected item sits at the centre, and the items above
 * and below shrink and fade with their distance from it. A drag adds up a pixel offset, and each
 * time the offset passes half an item spacing the selection moves one step and the offset drops by
 * a full spacing. In loop mode the list itself is rotated so the selection stays at the same
 * index; otherwise selectedIndex changes. On release a Timer posts to a Handler every 10 ms, which
 * eases the offset back to zero in 10-pixel steps and then reports the selected item to the
 * listener.
 */
package com.brisaria.jst.org.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brisaria.jst.org.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 日期数字滚轮
 */
public class DatePickerView extends View {

    private Timer timer;

    private Paint selectedPaint;

    private Paint unselectedPaint;

    /**
     * The pending snap-back task, or null when the wheel is at rest.
     */
    private InertiaTask task;

    private float downY;

    private int selectedIndex;

    private int viewWidth;

    private int viewHeight;

    /**
     * Current drag displacement in pixels from the selected item's resting position, positive
     * downward.
     */
    private float offset;

    /**
     * Kept as given by setData; in loop mode it is rotated in place, so the caller's list changes
     * order.
     */
    private List<String> items;

    private OnSelectListener listener;

    private Context context;

    private boolean isLoop = true;

    /**
     * onMeasure replaces this from the view height; the default applies only before measuring.
     */
    private float maxTextSize = 80;

    private float minTextSize = 40;

    private float maxAlpha = 255;

    private float minAlpha = 120;

    private boolean hasMeasured = false;

    private boolean canScroll = true;

    public interface OnSelectListener {

        void onSelected(String s);

    }

    class InertiaTask extends TimerTask {
        Handler handler;

        public InertiaTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // Runs on the Timer thread. The message is handled on the thread that created the
            // handler, so offset and drawing change there.
            handler.sendMessage(handler.obtainMessage());
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Within 10 px the wheel settles. notifySelected runs only if a task was still
            // running, so the listener hears once per release.
            if (Math.abs(offset) < 10) {
                offset = 0;
                if (task != null) {
                    task.cancel();
                    task = null;
                    notifySelected();
                }
            } else {// 未完全停止
                // Moves 10 px toward zero and keeps the sign; e.g. offset 35 becomes 25, 15, 5,
                // and the next tick sets it to zero.
                offset = offset - offset / Math.abs(offset) * 10;
            }
            invalidate();
        }
    };

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    private void onTouchDown(MotionEvent event) {
        // A new touch stops any snap-back where it is, without notifying, so the drag continues
        // from the current offset.
        if (task != null) {
            task.cancel();
            task = null;
        }
        downY = event.getY();
    }

    private void onTouchUp() {
        // Already at rest, so there is no animation and no selection callback.
        if (Math.abs(offset) < 0.0001) {
            offset = 0;
            return;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
        task = new InertiaTask(handler);
        timer.schedule(task, 0, 10); // 隔10ms，惯性滑动
    }

    private void drawSelectedItem(Canvas canvas) {
        // 画选中的项
        float scale = calcScale(viewHeight / 4f, offset);

        // 数字大小随滚动方向变化
        selectedPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
        // Alpha runs from 120 at scale 0 to 255 at scale 1, in the same way as the text size
        // above.
        selectedPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));

        double x = viewWidth / 2.0;
        float y = (float) (viewHeight / 2.0 + offset);
        final Paint.FontMetricsInt fmi = selectedPaint.getFontMetricsInt();
        // Subtracting the midpoint of the top and bottom font metrics puts the text's vertical
        // centre on y.
        double baseline = y - (fmi.bottom / 2.0 + fmi.top / 2.0);
        canvas.drawText(items.get(selectedIndex), (float) x, (float) baseline, selectedPaint);
        // Every item above and below is drawn, not only those in view; the loop bounds keep
        // indices inside the list.
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            //绘制上方数字
            drawItem(canvas, i, -1);
        }

        for (int i = 1; (selectedIndex + i) < items.size(); i++) {
            // 绘制下方数字
            drawItem(canvas, i, 1);
        }
    }

    private void drawItem(Canvas canvas, int offsetLevel, int symbol) {
        // 间距比例
        float d = minTextSize * 2.8f * offsetLevel;
        // Rows are spaced minTextSize * 2.8 per level. The y below works out to centre + symbol *
        // d + offset, so every row moves with the drag, and offsetd is that row's distance from
        // the centre, used for scaling.
        float offsetd = d + offset * symbol;
        //数字越靠近中间，透明度越低
        float scale = calcScale(viewHeight / 4f, offsetd);
        // 滚动的时候某一项颜色变化
        unselectedPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
        unselectedPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));


        double x = viewWidth / 2.0;
        float y = (float) (viewHeight / 2.0 + offsetd * symbol);
        final Paint.FontMetricsInt fmi = unselectedPaint.getFontMetricsInt();
        double baseline = y - (fmi.bottom / 2.0 + fmi.top / 2.0);
        canvas.drawText(items.get(selectedIndex + offsetLevel * symbol), (float) x, (float) baseline, unselectedPaint);
    }

    private void initPaints() {
        timer = new Timer();
        items = new ArrayList<>();
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.color_primary_text));

        unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setTextAlign(Paint.Align.CENTER);
        unselectedPaint.setColor(ContextCompat.getColor(context, R.color.color_disable));
    }

    private void shiftForward() {
        if (isLoop) {
            String first = items.get(0);
            items.remove(0);
            items.add(first);
        }
    }

    private void shiftBackward() {
        if (isLoop) {
            String last = items.get(items.size() - 1);
            items.remove(items.size() - 1);
            items.add(0, last);
        }
    }

    private float calcScale(float d, float value) {
        // Computes 1 - (value/d)^2, clamped at 0; with viewHeight 280, d = 70, an offset of 35
        // gives 0.75, and a distance of 70 or more gives 0.
        float scale = (float) (1 - Math.pow(value / d, 2));
        if (scale < 0) {
            scale = 0;
        }// 无负值
        return scale;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            timer = new Timer();
            if (Math.abs(offset) >= 0.0001) {
                onTouchUp();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onSelected(items.get(selectedIndex));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false refuses the whole gesture, so neither a drag nor a snap-back starts.
        if (!canScroll) {// 禁止滑动
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasMeasured) {
            drawSelectedItem(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // 按照View的高度计算字体大小
        maxTextSize = viewHeight / 7f;
        // With viewHeight 280, maxTextSize is 40 and minTextSize is about 18.2, which makes the
        // row spacing about 50.9 px.
        minTextSize = maxTextSize / 2.2f;
        // Drawing waits for this, because the sizes and the centre depend on the measured view.
        hasMeasured = true;

        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                float d = event.getY();
                // 此次移动距离
                offset += (d - downY);

                // Past half a spacing the neighbour is nearer the centre than the selection; e.g.
                // with spacing 50.9, an offset of 30 > 25.45 steps once and leaves 30 - 50.9 =
                // -20.9.
                if (offset > (minTextSize * 2.8f / 2)) {
                    // 向下滚动，已探底
                    if (!isLoop && selectedIndex == 0) {
                        // 重绘，获取上一次日期滑动后的item位置重绘界面
                        downY = event.getY();
                        // At the first item without looping the step is refused. downY is reset so
                        // further drag is measured from here, and offset keeps its value.
                        invalidate();
                        return true;
                    }
                    // 向下滚动
                    if (!isLoop) {
                        selectedIndex--;
                    }
                    shiftBackward();
                    // Taking off a whole spacing keeps the same visual position now that the
                    // selection has moved one row.
                    offset -= (minTextSize * 2.8f);
                } else if (offset < (-minTextSize * 2.8f / 2)) {
                    // 向上滚动，已探底
                    if (!isLoop && selectedIndex == items.size() - 1) {
                        // 重绘，获取上一次日期滑动后的item位置重绘界面
                        downY = event.getY();
                        // At the last item without looping the step up is refused.
                        invalidate();
                        return true;
                    }
                    // 向上滚动
                    if (!isLoop) {
                        selectedIndex++;
                    }
                    shiftForward();
                    offset += (minTextSize * 2.8f);
                }
                // 重新记录按下位置
                downY = event.getY();
                // 由offset的大小动态改变坐标，由坐标数据绘制文字大小、颜色的变化
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onTouchUp();
                break;
        }
        // Every event is consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setData(List<String> items) {
        this.items = items;
        // The selection starts a quarter of the way into the list; e.g. 12 items select index 3,
        // and the list is not rotated.
        selectedIndex = items.size() / 4;
        invalidate();
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setSelected(int selected) {
        this.selectedIndex = selected;
        if (isLoop) {
            // Loop mode rotates the list so the chosen item lands at index size/2; e.g. with 10
            // items and selection 8, distance is -3, and three forward shifts move it to 5 while
            // selectedIndex follows.
            int distance = items.size() / 2 - selectedIndex;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    shiftForward();
                    selectedIndex--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    shiftBackward();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    public void setSelected(String mSelectItem) {
        for (int i = 0; i < items.size(); i++) {
            // The first item equal to the string is selected; with no match nothing changes.
            if (items.get(i).equals(mSelectItem)) {
                setSelected(i);
                break;
            }
        }
    }

}
