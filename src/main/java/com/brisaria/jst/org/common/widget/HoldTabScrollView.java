/*
 * A ScrollView that drops fling momentum, so scrolling stops where the finger lifts. It reports
 * each scroll-position change to one optional listener after ScrollView's own handling. It also
 * owns a Scroller whose running animation, if any, computeScroll applies frame by frame.
 */
package com.brisaria.jst.org.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.Scroller;

public class HoldTabScrollView extends ScrollView {

    public interface ObservableScrollListener {
        void onScrollChanged2(int l, int t, int oldl, int oldt);
    }

    private ObservableScrollListener scrollListener;

    private Scroller scroller;

    public HoldTabScrollView(Context context) {
        this(context, null);
        scroller = new Scroller(context);
    }

    /**
     * Discarding the velocity ends scrolling at the release point.
     */
    @Override
    public void fling(int velocityY) {
        //不接受 fling 事件
    }

    /**
     * While the Scroller still reports a new offset, its position is applied and postInvalidate
     * asks for another frame, until the animation ends.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    public HoldTabScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        scroller = new Scroller(context);
    }

    public HoldTabScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            scrollListener.onScrollChanged2(l, t, oldl, oldt);
        }
    }

    public void setOnObservableScrollViewScrollChanged(ObservableScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }


}
