/*
 * Runs an auto-advancing banner: setPages copies the items and installs a fresh adapter, start
 * posts the turn Runnable on the main-thread handler, and the Runnable reposts itself every
 * INTERVAL while running is true and there are at least two pages. Touches cancel the pending turn
 * and repost it on finger-up, and detaching removes it. Since turn checks the page count only when
 * it fires, a start with fewer than two pages ends the loop when it next fires.
 */
package com.brisaria.jst.org.common.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.banner.BannerHolderCreator;
import app.banner.HolderCreator;
import app.ui.transform.StackPageTransformer;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of pictures that turn by themselves every few seconds (after the last comes the first),
 * with the neighbouring pages peeking in at the sides. Each page is made by the holder that the
 * HolderCreator gives; a tap on a page goes to the OnBannerPageClickListener.
 */
public class BannerView extends FrameLayout {

    public interface OnBannerPageClickListener {
        void onBannerPageClick(View view, int position);
    }

    /**
     * Milliseconds between turns, also the delay after a start or a finger-up.
     */
    private static final long INTERVAL = 3000;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> pages = new ArrayList<>();
    private HolderCreator<? extends BannerHolderCreator> creator;
    private OnBannerPageClickListener clickListener;
    private boolean running;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (running && pages.size() > 1) {
                // With 4 pages, index 3 goes to (3 + 1) % 4 = 0, smooth-scrolling back over the
                // middle pages to the first.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size(), true);
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        // 24dp of side padding with clipToPadding off leaves the pager's edges showing the
        // neighbouring pages.
        int side = QMUIDisplayHelper.dp2px(context, 24);
        pager.setPadding(side, 0, side, 0);
        pager.setClipToPadding(false);
        pager.setPageTransformer(false, new StackPageTransformer(pager));
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerPageClickListener(OnBannerPageClickListener listener) {
        this.clickListener = listener;
    }

    /** Shows one page per item, each made by a new holder from the creator. */
    public void setPages(List<?> items, HolderCreator<? extends BannerHolderCreator> creator) {
        // The items are copied, so later edits to the caller's list don't reach the adapter; null
        // gives no pages.
        this.pages.clear();
        if (items != null) {
            this.pages.addAll(items);
        }
        this.creator = creator;
        pager.setAdapter(new BannerAdapter());
    }

    /** Starts turning the pages. */
    public void start() {
        running = true;
        // Removing first keeps at most one turn pending, so repeated start calls don't speed up
        // the pace.
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, INTERVAL);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // no turning while a finger is on the pages
        if (running) {
            int action = ev.getActionMasked();
            // Every event cancels the pending turn; only UP or CANCEL posts a new one, so the
            // interval restarts when the finger lifts.
            handler.removeCallbacks(turn);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.postDelayed(turn, INTERVAL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // running is left true here; start posts the loop again.
        handler.removeCallbacks(turn);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // A new holder per page; views aren't reused, so destroyItem only removes the view.
            BannerHolderCreator holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, pages.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // position is the index captured when this page was made.
                        clickListener.onBannerPageClick(v, position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
