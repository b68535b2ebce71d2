/*
 * Caps the scroll view's height at half the display height, so taller content scrolls inside it.
 * Each constructor stores the Context, and onMeasure uses it to look up the display.
 */
package com.brisaria.jst.org.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.ScrollView;

public class DialogScrollView extends ScrollView {
    /**
     * Kept only so onMeasure can reach the window service.
     */
    private Context context;

    public DialogScrollView(Context context) {
        super(context);
        setContext(context);
    }

    public DialogScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public DialogScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    private int getScreenHeight(Context context) {
        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return systemService.getDefaultDisplay().getHeight();
    }

    private void setContext(Context context){
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            //获取到手机屏幕的高度
            int height = getScreenHeight(context);
            //对控件的高度进行设置
            int MyHeight = height/2;
            // The parent's height spec is dropped and replaced by AT_MOST half the display height,
            // so the view grows with its content up to that limit. On a 1920-pixel-high display,
            // for example, it stops at 960 pixels. If the lookup throws, the parent's original
            // spec reaches super.onMeasure unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MyHeight,MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
            //还是保持原头修改不变
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
