/*
 * Draws a solid horizontal strip below each visible RecyclerView child. getItemOffsets reserves
 * dividerHeight pixels under every item, and onDrawOver paints a rectangle into that gap, inset by
 * the left and right padding. Instances come only from Builder, which defaults to one pixel, no
 * padding and black. Its size setters take dimension resource ids.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private Paint paint;
    //属性
    private int dividerHeight;
    private int paddingLeft;
    private int paddingRight;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Throws only when the RecyclerView has no adapter, since any adapter that is set passes
        // this instanceof test.
        if (!(parent.getAdapter() instanceof RecyclerView.Adapter))
            throw new RuntimeException("the adapter must be LRecyclerViewAdapter");
        parent.getChildAdapterPosition(view);
        // Only the bottom offset is set, so the gap opens below each item exactly where onDrawOver
        // paints.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getAdapter() instanceof RecyclerView.Adapter))
            throw new RuntimeException("the adapter must be LRecyclerViewAdapter");
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);

            // Example: a child spanning x 0 to 1080 with bottom 300, height 2 and padding 16 on
            // each side gives left 16, top 300, right 1064, bottom 302.
            int top = view.getBottom();
            int bottom = view.getBottom() + dividerHeight;
            int left = view.getLeft() + paddingLeft;
            int right = view.getRight() - paddingRight;
            int ViewAdapterPosition = parent.getChildAdapterPosition(view);

            c.save();
            c.drawRect(left, top, right, bottom, paint);
            c.restore();
        }

    }

    private DividerDecoration(int dividerHeight, int paddingLeft, int paddingRight, int dividerColor) {
        this.dividerHeight = dividerHeight;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        paint = new Paint();
        paint.setColor(dividerColor);
    }

    /**
     * 用于设置DividerDecoration中的属性
     */
    public static class Builder{

        private int dividerHeight;
        private int paddingLeft;
        private int paddingRight;
        private int color;
        private Resources resources;

        public Builder(Context context){
            resources = context.getResources();
            //默认内容
            dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,1,context.getResources().getDisplayMetrics()); //1个px
            paddingLeft = 0;
            paddingRight = 0;
            color = Color.BLACK;
        }

        /**
         * 构建出使用此建造者参数的 DividerDecoration
         */
        public DividerDecoration build(){
            return new DividerDecoration(dividerHeight, paddingLeft, paddingRight, color);
        }

        /**
         * divider 的颜色
         */
        public Builder setColor(int color){
            this.color = color;
            return this;
        }

        public Builder setDividerHeight(int dividerHeight) {
            // The argument is a dimension resource id, not a size; getDimensionPixelSize resolves
            // it to whole pixels for the current display.
            this.dividerHeight = resources.getDimensionPixelSize(dividerHeight);
            return this;
        }

        public Builder setPaddingLeft(int paddingLeft) {
            // Like the height setter, this takes a dimension resource id rather than a pixel
            // value.
            this.paddingLeft = resources.getDimensionPixelSize(paddingLeft);
            return this;
        }

        public Builder setPaddingRight(int paddingRight) {
            this.paddingRight = resources.getDimensionPixelSize(paddingRight);
            return this;
        }

    }
}
