/*
 * A ScrollView that passes every scroll-position change, current and previous coordinates, to one
 * optional listener after ScrollView's own handling.
 */
package com.brisaria.jst.org.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    public interface ScrollChangedListener{
        void onScrollChanged3(int l, int t, int oldl, int oldt);
    }

    private ScrollChangedListener listener;

    public MyScrollView(Context context) {
        this(context,null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(listener!=null){
            listener.onScrollChanged3(l,t,oldl,oldt);
        }
    }

    /**
     * Replaces any earlier listener; null stops the notifications.
     */
    public void setOnScrollChanged(ScrollChangedListener view){
        this.listener = view;
    }
}
