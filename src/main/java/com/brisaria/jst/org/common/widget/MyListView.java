/*
 * A ListView that measures itself tall enough for all its rows, for use inside a scrolling parent
 * that would otherwise cut it short.
 */
package com.brisaria.jst.org.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListView extends ListView {
    public MyListView(Context context){
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    /**
     * Integer.MAX_VALUE >> 2 fits the size bits MeasureSpec leaves beside its two mode bits, so
     * the AT_MOST limit is effectively unbounded.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //将重新计算的高度传递给系统
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST));

    }

}
