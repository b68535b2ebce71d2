/*
 * Makes a ViewPager take the height of one registered page. onMeasure measures the page for
 * currentPage with unbounded height, then measures the pager at exactly that height. adjustHeight
 * switches the page and copies the last measured height into the layout params. Pages are known
 * only through addPage, and paging by touch can be switched off.
 */
package com.brisaria.jst.org.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 解决ViewPaper不能支持wrap_content类型的高度
 */
public class CustomScrollViewPager extends ViewPager {
    private int currentPage;
    private int pageHeight=0;
    /**
     * Pages are keyed by their index, and onMeasure uses the map size as the bound for
     * currentPage.
     */
    private HashMap<Integer, View> pages = new LinkedHashMap<Integer, View>();

    public CustomScrollViewPager(Context context) {
        super(context);

    }

    //调用此方法来重新定义ViewPager高度
    public void adjustHeight(int index) {
        currentPage = index;
        if (pages.size() > index) {
            // The cast requires LinearLayout.LayoutParams, which means the pager must sit inside a
            // LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)this.getLayoutParams();
            if (params == null) {
                params =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,pageHeight);
            }
            // pageHeight holds the value from the previous measure pass, and setLayoutParams asks
            // for a new layout.
            params.height = pageHeight;
            this.setLayoutParams(params);

        }
    }

    /*添加所有你pagerView里面的View*/
    public void addPage(View view, int index) {
        pages.put(index, view);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    private boolean scrollable = true;

    public void setScrollble(boolean scroll) {
        this.scrollable = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!scrollable) {
            // Not intercepting leaves touches with the children, and consuming them in
            // onTouchEvent stops paging.
            return false;
        }
        return super.onInterceptTouchEvent(event);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollable) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(pages.size() > currentPage) {
            /*根据index随时获取你要更改的View*/
            View view = pages.get(currentPage);

            // UNSPECIFIED height lets the page report its full content height.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            pageHeight = view.getMeasuredHeight();

        }
        // EXACTLY forces the pager to the measured page height whatever the parent allowed; before
        // any page is measured this is 0.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY));
    }
}
