// Stand-in for com.github.jdsjlzx.recyclerview.LRecyclerView (JitPack only, not served): a RecyclerView
// that asks for more rows when scrolled to its end and can be refreshed; only the members callers use.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean loading;
    private boolean noMore;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && !canScrollVertically(1)) loadMore();
            }
        });
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** Starts a refresh as a pull-down would. */
    public void refresh() {
        if (!pullRefreshEnabled || refreshListener == null) return;
        loading = true;
        noMore = false;
        refreshListener.onRefresh();
    }

    /** Ends the refresh or load in progress; pageSize rows were asked for. */
    public void refreshComplete(int pageSize) {
        loading = false;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
    }

    private void loadMore() {
        if (!loadMoreEnabled || loading || noMore || loadMoreListener == null) return;
        loading = true;
        loadMoreListener.onLoadMore();
    }
}
