// Stand-in for com.sunfusheng:MarqueeView (not served): shows one line of text per list item, moves to the
// next item every few seconds with a Handler, and reports taps on the shown line to the item click listener.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView<T> extends ViewAnimator {

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private static final long INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener listener;
    private int position;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) {
                position = (position + 1) % getChildCount();
                // The shown line changes at once here, with no animation; the library slides each
                // new line in.
                setDisplayedChild(position);
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        // Layout attributes (interval, animation, text size, colour, gravity) are not read here,
        // unlike the library, which applies them; the interval stays 3000 ms.
        super(context, attrs);
    }

    /** Shows the texts of the items (IMarqueeItem.marqueeMessage(), else the item's text) and starts cycling them. */
    public void startWithList(List<T> list) {
        handler.removeCallbacks(next);
        removeAllViews();
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            CharSequence text = item instanceof IMarqueeItem ? ((IMarqueeItem) item).marqueeMessage()
                    : item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
            final TextView view = new TextView(getContext());
            view.setText(text);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTag(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick((Integer) v.getTag(), view);
                    }
                }
            });
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        position = 0;
        if (getChildCount() > 0) {
            setDisplayedChild(0);
        }
        if (getChildCount() > 1) {
            handler.postDelayed(next, INTERVAL);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(next);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(next);
        if (getChildCount() > 1) {
            handler.postDelayed(next, INTERVAL);
        }
    }
}
