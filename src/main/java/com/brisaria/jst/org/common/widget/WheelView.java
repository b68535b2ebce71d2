/*
 * Draws a vertical picker of strings, one WheelItem per entry, each drawn at baseY plus a
 * temporary offsetY. A drag sets every item's offsetY to the finger's distance from touch-down. On
 * release that offset is folded into baseY, and a background thread moves the rows a pixel at a
 * time until the nearest row sits between the two selection lines. Background threads only post
 * work to redrawHandler, so rows change and redraw on the view's own thread. OnSelectListener
 * hears rows crossing that band during a drag and the row that settles there.
 */
package com.brisaria.jst.org.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brisaria.jst.org.R;

import java.util.ArrayList;

public class WheelView extends View {


    private ArrayList<WheelItem> items = new ArrayList<WheelView.WheelItem>();  //卡片
    private ArrayList<String> data = new ArrayList<String>();  //数据

    private int draggingStartY;
    private long draggingStartTime = 0;
    private long flingMaxTime = 200;  //快速滚动触发的最大时间
    private int flingMinY = 100;      //快速滚动触发最小手指移动距离
    /**
     * Set from shownItems times itemHeight in the constructors, not from onMeasure; every centre
     * and visibility test uses it.
     */
    private float viewHeight;      //控件高
    private float viewWidth;     //控件宽
    private int lineColor = Color.BLACK;   //选中直线颜色
    private float lineWidth = 2;        //选中直线宽度
    private float textSize = 14;
    private float selectedTextSize = 20;     //选中项字号
    private int itemHeight = 50;           //每一项高度
    private int shownItems = 7;           //控件显示个个数
    private int textColor = Color.BLACK;
    private int selectedTextColor = Color.RED;
    private float gradientHeight = 48;   //渐变高度
    private Paint linePaint;

    private OnSelectListener onSelectListener;
    private boolean enabled = true;     //是否滚动
    private boolean loop = true;       //没有选中项时是否回弹
    private boolean updating = false;           //数据刷新时 停止绘图

    /**
     * Die Konstruktoren
     */
    public WheelView(final Context context) {
        super(context);
        // Field defaults apply here: 7 rows of 50 pixels make the wheel 350 high.
        this.viewHeight=shownItems*itemHeight;
        rebuildItems();
    }

    public WheelView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        loadAttributes(context, attrs);
        rebuildItems();
    }

    public WheelView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
        rebuildItems();
    }


    public int getListSize(){
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    /**
     * Scans from the top, so when two rows touch the band the upper one wins; returns -1 when none
     * does, as with no data.
     */
    public int getSelected(){
        // 遍历所有卡片
        for(WheelItem item : items) {
            // 如果卡片位于焦点位置
            if(item.isCentered()){
                return item.index;
            }
        }
        return -1;
    }

    public String getSelectedText(){
        // 遍历所有卡片
        for(WheelItem item : items) {
            // 如果卡片位于焦点位置
            if(item.isCentered()){
                return item.text;
            }
        }
        return "";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSelectionLines(canvas);
        drawItems(canvas);
        drawFadeGradients(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * The width comes from the parent and the height is forced to shownItems rows. A width of 0
     * keeps the parent's height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = getMeasuredWidth();
        if (viewWidth == 0) {
            return;
        }
        setMeasuredDimension(getMeasuredWidth(), shownItems * itemHeight);
        viewWidth = getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event)
    {
        if(!enabled){
            return true;
        }

        int y = (int) event.getY();
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                draggingStartY = (int) event.getY();
                draggingStartTime = System.currentTimeMillis();
                break;
            // A release within flingMaxTime that moved more than flingMinY flings; anything else
            // snaps from the release point. For example, 150 pixels in 120 ms flings, while 150
            // pixels in 400 ms snaps. notifySelected runs at once either way, before any fling or
            // snap thread ends.
            case MotionEvent.ACTION_UP:
                int diff = Math.abs(y - draggingStartY);
                if (System.currentTimeMillis() - draggingStartTime < flingMaxTime //这段时间发生移动
                        && diff > flingMinY) //移动距离大于 flingMinY
                {
                    startFling(y - draggingStartY);
                } else {
                    snapToNearest(y - draggingStartY);
                }
                notifySelected();
                break;
            // Offsets are measured from touch-down and replace the previous one instead of adding
            // to it.
            case MotionEvent.ACTION_MOVE: {
                setItemOffsets(y - draggingStartY);
                notifyItemChanging();
                break;
            }
            default:
                break;
        }
        return true;
    }

    /**
     * 启动快速滚动效果
     */
    private synchronized void startFling(final int flyY){
        // Only the sign of flyY matters. The rows always travel itemHeight*5 pixels in 10-pixel
        // steps 5 ms apart. With itemHeight 32 the posted offsets are 0 to 150; the loop ends at
        // 160, and stepping back 10 gives 150, the last offset posted, which snapToNearest then
        // commits on the view's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int positionY;
                //滚动 itemHeight*5 的距离
                for (positionY = 0; positionY < itemHeight*5; positionY+=10) {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    setItemOffsetsAndPost(flyY > 0 ? positionY : -positionY);
                }
                if(flyY>0){ positionY=positionY-10;}else{ positionY=-positionY+10;}
                final int endY = positionY;
                redrawHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        snapToNearest(endY);
                        notifySelected();
                    }
                });
            }
        }).start();
    }

    /**
     * 更新选中卡片移动位置（加上移动距离）
     */
    private void setItemOffsets(final int offsetY) {
        for (WheelItem item : items) {
            item.setScrollOffset(offsetY);
        }
        invalidate();
    }
    /**
     * Called from the fling thread. The offset change is posted, and the redraw message queues
     * behind it on the same Handler, so the redraw sees the new offset.
     */
    private void setItemOffsetsAndPost(final int offsetY) {
        redrawHandler.post(new Runnable() {
            @Override
            public void run() {
                for (WheelItem item : items) {
                    item.setScrollOffset(offsetY);
                }
            }
        });
        Message message = new Message();
        message.what = 1;
        redrawHandler.sendMessage(message);
    }
    /**
     * Bound to the constructing thread's Looper. Message 1 means redraw, and posted runnables and
     * messages run in the order sent.
     */
    @SuppressLint("HandlerLeak")
    Handler redrawHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if(msg.what == 1){
                invalidate();
            }
        }
    };

    /**
     * 跳到选中卡片
     */
    private void snapToNearest(final int diffY) {
        //总共移动距离  目标
        int target=0;
        boolean centeredItem = false;
        // When two rows touch the band, a downward drag picks the upper one and an upward drag the
        // lower one. That row's distance from the centre position becomes the snap target, and the
        // listener hears it now. With viewHeight 224 and itemHeight 32, a row whose top stopped at
        // 90 is 6 away, so every row moves down 6.
        if(diffY>0){
            for (int i = 0; i < items.size(); i++) {
                if (!items.get(i).isCentered()){
                    continue;
                }
                //获得移动后选中卡片距离中心线的距离
                target=(int)items.get(i).getDistanceFromCenter();
                if (this.onSelectListener != null){
                    //通知选中卡片变化
                    this.onSelectListener.onItemSelected(items.get(i).index, items.get(i).text);
                }
                centeredItem=true;
                break;
            }
        }else{
            for (int i = items.size()-1; i >=0; i--) {
                if (!items.get(i).isCentered()){
                    continue;
                }
                //获得移动后选中卡片距离中心线的距离
                target=(int)items.get(i).getDistanceFromCenter();
                if (this.onSelectListener != null){
                    //通知选中卡片变化
                    this.onSelectListener.onItemSelected(items.get(i).index, items.get(i).text);
                }
                centeredItem=true;
                break;
            }
        }
        if(!centeredItem){
            target=0;
        }
        //所有卡片移动距离diffY
        for(WheelItem item : items){
            item.scrollBy(diffY+0);
        }
        //调用动画效果移动卡片target的距离
        animateSnap(target);
        //刷新页面
        Message message = new Message();
        message.what = 1;
        redrawHandler.sendMessage(message);
    }

    /**
     * 卡片滚动
     */
    private void shiftItems(final int diff) {

        // Moves all rows by diff in a single jump, without animation, then queues a redraw.
        for (WheelItem item : items) {
            item.scrollBy(diff);
        }
        //刷新控件
        Message message = new Message();
        message.what = 1;
        redrawHandler.sendMessage(message);
    }

    /**
     * 画上下两根选中线
     */
    private void drawSelectionLines(final Canvas canvas)
    {
        // Built on first draw, so it keeps lineColor and lineWidth as they were then.
        if (null == this.linePaint) {
            this.linePaint = new Paint();
            this.linePaint.setColor(this.lineColor);
            this.linePaint.setAntiAlias(true);
            //设置线宽度
            this.linePaint.setStrokeWidth(this.lineWidth);
        }

        // With viewHeight 224 and itemHeight 32, the lines fall at 98 and 126, the same limits
        // isCentered tests against.
        canvas.drawLine(0, viewHeight / 2.0f - itemHeight / 2 + 2,
                viewWidth, viewHeight / 2.0f - itemHeight / 2 + 2, this.linePaint);
        canvas.drawLine(0, viewHeight / 2.0f + itemHeight / 2 - 2,
                viewWidth, viewHeight / 2.0f + itemHeight / 2 - 2, this.linePaint);
    }


    private synchronized void drawItems(Canvas canvas) {
        //item正在更改 不绘制
        if(updating){return;}

        try {
            // 遍历所有卡片，画出来
            for(WheelItem item : items) {
                item.draw(canvas,this.getMeasuredWidth());
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * 选择指示框 顶部和底部的渐变
     */
    private void drawFadeGradients(final Canvas canvas){
        // Strips gradientHeight tall at top and bottom are painted over the rows with a vertical
        // gradient between the two given colours.
        LinearGradient upGradient = new LinearGradient(0, 0, 0, gradientHeight,
                0x00f2f2f2, 0x00f2f2f2, Shader.TileMode.MIRROR);

        Paint upPaint=new Paint();
        upPaint.setShader(upGradient);
        canvas.drawRect(0, 0, viewWidth, gradientHeight, upPaint);

        LinearGradient downGradient = new LinearGradient(0, viewHeight- gradientHeight,
                0, viewHeight,
                0x00f2f2f2, 0x00f2f2f2,
                Shader.TileMode.MIRROR);
        Paint downPaint=new Paint();
        downPaint.setShader(downGradient);
        canvas.drawRect(0,viewHeight- gradientHeight, viewWidth, viewHeight,downPaint);
    }

    /**
     * 滚动 item 时候触发回调 onItemSelected
     */
    private void notifySelected()
    {
        // Acts only with loop on, at least one row, and no row in the band, which means the wheel
        // was dragged past an end.
        if(!loop || items.isEmpty()){
            return;
        }

        //如果有item在选中 不处理
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isCentered()){
                return;
            }
        }
        //此时item并没有在选中
        if((int)items.get(0).getDistanceFromCenter()<0){
            shiftItems((int)items.get(0).getDistanceFromCenter());
        }else{
            shiftItems((int)items.get(items.size()-1).getDistanceFromCenter());
        }

        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isCentered()){
                continue;
            }
            if (this.onSelectListener != null){
                this.onSelectListener.onItemSelected(items.get(i).index, items.get(i).text);
            }
            return;
        }
    }

    /**
     * 滚动 item 时候触发回调 onItemChanging
     */
    private void notifyItemChanging()
    {
        // Reports each row in the band, which can be two at once. With the band at 98 to 126 and
        // 32-pixel rows, rows with tops at 68 and 100 both touch it.
        if (onSelectListener == null){
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isCentered()){
                continue;
            }
            this.onSelectListener.onItemChanging(items.get(i).index, items.get(i).text);
        }
    }

    /**
     * 选中卡片的动画
     */
    private synchronized void animateSnap(final int diffY) {
        // Moves every row one pixel per step, |diffY| steps 2 ms apart, each posted and followed
        // by a redraw; a diffY of 0 moves nothing. A last post then reports the first row in the
        // band. It runs after all the steps because the Handler keeps order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int t=diffY;
                int c=0;
                if(t>0){c=t; } else{ c=t*-1;  }
                int x=0;
                    if(t>0){x=1;}else{x=-1;}
                final int step = x;
                for(; c>0; c--){
                    redrawHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            for(WheelItem item : items){
                                item.scrollBy(1*step);
                            }
                        }
                    });
                    Message message = new Message();
                    message.what = 1;
                    redrawHandler.sendMessage(message);
                    try {
                        Thread.sleep(2);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                final int rest = c*x;
                redrawHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for(WheelItem item : items){
                            item.scrollBy(rest);
                        }
                    }
                });
                Message message = new Message();
                message.what = 1;
                redrawHandler.sendMessage(message);
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                redrawHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //回调选中事件
                        for (int i = 0; i < items.size(); i++) {
                            if (!items.get(i).isCentered()){
                                continue;
                            }
                            if (onSelectListener != null){
                                onSelectListener.onItemSelected(items.get(i).index, items.get(i).text);
                            }
                            return;
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 加载属性（在自定义控件）
     */
    private void loadAttributes(Context context, AttributeSet attrs){
        // Reads the WheelView styleable by index; dimensions come back in pixels, and itemHeight
        // is truncated to int. viewHeight is recomputed afterwards because it depends on both
        // shownItems and itemHeight.
        TypedArray appearance=context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        this.itemHeight=(int)appearance.getDimension(10, 32.0f);
        this.textSize=appearance.getDimension(7, 14.0f);
        this.selectedTextSize=appearance.getDimension(9,22.0f);
        this.shownItems=appearance.getInt(1, 7);
        this.textColor=appearance.getColor(6, Color.BLACK);
        this.selectedTextColor=appearance.getColor(8, Color.RED);
        this.lineColor=appearance.getColor(2, Color.BLACK);
        this.lineWidth=appearance.getDimension(3,2.0f);
        this.gradientHeight=appearance.getDimension(4,48.0f);
        this.loop=appearance.getBoolean(5, true);
        this.enabled=appearance.getBoolean(0,true);
        appearance.recycle();

        this.viewHeight=shownItems*itemHeight;
    }

    /**
     * Stacks the rows from the top, row i at i*itemHeight with no offset, so any earlier scroll is
     * lost. At 224 high with 32-pixel rows, row 3, at top 96, starts selected.
     */
    private void rebuildItems()
    {
        updating = true;
        this.items.clear();
        for (int i = 0; i < this.data.size(); i++) {
            WheelItem item = new WheelItem();
            item.index = i;
            item.text = this.data.get(i);
            item.offsetX = 0;
            item.baseY = i*itemHeight;
            this.items.add(item);
        }
        updating = false;
    }

    public void setOnSelectListener(final OnSelectListener listener){
        this.onSelectListener=listener;
    }

    public void updateData(final ArrayList<String> data){
        this.setData(data);
        postInvalidate();
    }

    /**
     * Keeps the caller's list itself. The rows are rebuilt at once but not redrawn until the next
     * invalidate, which updateData requests.
     */
    public void setData(final ArrayList<String> data){
        this.data = data;
        rebuildItems();
    }

    /**
     * 设置默认滚动到第几个
     */
    public void setDefault(final int defIndex){
        // Jumps the given row straight to the centre position; an index past the last row is
        // ignored. For example, index 5 at top 160, with the centre at 96, gives -64, moving every
        // row up 64. Call it after setData, which resets the rows.
        if(defIndex > items.size()-1){
            return;
        }
        shiftItems((int)items.get(defIndex).getDistanceFromCenter());
    }

    public void setEnable(final boolean isEnabled){
        this.enabled = isEnabled ;
    }

    /**
     * 选中回调
     */
    public interface OnSelectListener {
        /**
         * Gets the row's data index and text. It can fire more than once for one gesture: on
         * release, after the snap, and from notifySelected.
         */
        void onItemSelected(int index, String text);
        void onItemChanging(int index, String text);
    }

    /**
     * data structure
     */
    private class WheelItem{
        public int index = 0;
        public String text = "";
        public int offsetX = 0;
        /**
         * baseY plus offsetY is the row's drawn top; baseY lasts, while offsetY holds only the
         * current drag.
         */
        public int baseY=0;
        public int offsetY = 0;
        private TextPaint textPaint;
        private Rect mRect;

        /**
         * 画自己
         */
        public void draw(final Canvas canvas, final int parentSize)  {
            if (null == this.textPaint) {
                this.textPaint = new TextPaint();
                this.textPaint.setAntiAlias(true);
            }

            // 选中item大小颜色动态变化
            if(this.isCentered()){
                textPaint.setColor(selectedTextColor);
                float v = this.getDistanceFromCenter();
                if(v > 0){
                    v = v * 1;
                }else{
                    v = v * -1;
                }
                //v：偏移量
                float size=textSize+(selectedTextSize-textSize)*(1-(v/itemHeight));
                this.textPaint.setTextSize(size);
            }else{
                textPaint.setColor(textColor);
                this.textPaint.setTextSize(textSize);
            }

            // 获得文本
            if (null == mRect) {
                mRect = new Rect();
            }
            // Text wider than the view loses its start to an ellipsis. The bounds measured next
            // are what isVisible reads, so they must be set before that check.
            CharSequence ts= TextUtils.ellipsize(text,textPaint, parentSize, TextUtils.TruncateAt.START);
            String shownText = ts.toString();
            this.textPaint.getTextBounds(shownText, 0, shownText.length(), mRect);

            // 如果被滚过头
            if(!this.isVisible()){return;}

            canvas.drawText(shownText,
                    offsetX + (viewWidth / 2.0f) - (mRect.width() / 2)
                    , baseY + offsetY + itemHeight / 2 + (mRect.height() / 2), this.textPaint);
        }

        public WheelItem() { }

        /**
         * 是否在可见范围内（没有滚过头）
         */
        public boolean isVisible(){
            // False when the row's top is below the view or its text baseline is above it.
            if(baseY + offsetY > viewHeight){
                return false;
            }else if(baseY + offsetY + itemHeight / 2 + (mRect.height() / 2)<0){
                return false;
            }
            return true;
        }
        /**
         * 是否位于选中区
         */
        public boolean isCentered(){
            //item中线在选中区
            if(baseY + offsetY>=(viewHeight/2.0f)-itemHeight/2+2&&
                    baseY + offsetY<=(viewHeight/2.0f)+itemHeight/2-2){
                return true;
            //item底线在选中区
            }else if(baseY + offsetY+itemHeight>=(viewHeight/2.0f)-itemHeight/2+2
                    &&baseY + offsetY+itemHeight<=(viewHeight/2.0f)+itemHeight/2-2){
                return true;
            //item包住选中区
            }else if(baseY + offsetY<=(viewHeight/2.0f)-itemHeight/2+2
                    &&baseY + offsetY+itemHeight>=(viewHeight/2.0f)+itemHeight/2-2){
                return true;
            }
            // With the band at 98 to 126 and 32-pixel rows, a top of 80 puts the bottom at 112,
            // inside the band, so it counts; a top of 60 ends at 92 and does not.
            return false;
        }

        /**
         * 设置卡片移动距离
         */
        public void setScrollOffset(final int offsetY)
        {
            this.offsetY = offsetY;
        }

        /**
         * 距离轴心的距离
         */
        public float getDistanceFromCenter(){
            // Zero when the row's top is at viewHeight/2 - itemHeight/2, meaning the row is
            // centred, and positive above that. With a centre top of 96, a row at 90 gives 6.
            return viewHeight/2.0f-itemHeight/2-(baseY + offsetY);
        }

        /**
         * 位移
         */
        public void scrollBy(int offsetY)  {
            // Clears offsetY before adding, so a pending drag offset is lost unless the caller
            // passes it in, as snapToNearest does.
            this.offsetY = 0;
            this.baseY += offsetY;
        }
    }
}
