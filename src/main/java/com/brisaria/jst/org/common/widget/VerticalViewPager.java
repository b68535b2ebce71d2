/*
 * Turns a horizontal ViewPager vertical by swapping each touch event's axes before the pager sees
 * it, with a page transformer installed at construction.
 */
package com.brisaria.jst.org.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/*
    自定义类继承ViewPager
     */
public class VerticalViewPager extends ViewPager {

    //带一个参数的构造器
    public VerticalViewPager(Context context) {
        this(context, null);
    }

    //带两个参数的构造器
    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        //通过设置不同的滑动效果，得到不同的View滑动效果
        setPageTransformer(true, new VerticalPageTransformer());
    }

    /**
     * 把触摸事件的X，Y对调一下
     */
    private MotionEvent swapCoordinates(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        //使滑动方向颠倒过来，X，Y轴对调 ，把事件X变成Y，把Y变成X
        ev.setLocation((ev.getY() / height) * width, (ev.getX() / width) * height);
        return ev;
    }

    //拦截事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        swapCoordinates(ev);
        boolean intercepted = super.onInterceptTouchEvent(ev);
        // The second swap restores the event, so children receive their original coordinates;
        // onTouchEvent does not swap back.
        swapCoordinates(ev);
        return intercepted;
    }

    //实现滑动
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        swapCoordinates(ev);
        return super.onTouchEvent(ev);
    }
}
