/*
 * Binds StatisticsDetailActivity to its layout. The constructor stores a header, two text views
 * and an LRecyclerView into the activity's fields. It then makes the time row call
 * statisticsdetailTimeLl() through a debounced click listener. The time row itself is held only by
 * the binding. unbind() nulls the four fields, detaches the listener and refuses a second call.
 */
package com.brisaria.jst.org.management.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class StatisticsDetailActivity_ViewBinding implements Unbinder {
    private StatisticsDetailActivity target;

    /**
     * The only clickable view, kept solely so unbind() can remove its listener.
     */
    private View statisticsdetailTimeLlView;

    public StatisticsDetailActivity_ViewBinding(final StatisticsDetailActivity target, View source) {
        this.target = target;

        View view;
        target.statisticsdetailHead = Utils.findRequiredViewAsType(source, R.id.statisticsdetail_head, "field 'statisticsdetailHead'", HeadView.class);
        target.statisticsdetailTimeTv = Utils.findRequiredViewAsType(source, R.id.statisticsdetail_time_tv, "field 'statisticsdetailTimeTv'", TextView.class);
        target.statisticsdetailAcount = Utils.findRequiredViewAsType(source, R.id.statisticsdetail_acount, "field 'statisticsdetailAcount'", TextView.class);
        // LRecyclerView lookup. A missing id or a view of another class throws, and no listener is
        // attached to the time row.
        target.statisticsdetailLrev = Utils.findRequiredViewAsType(source, R.id.statisticsdetail_lrev, "field 'statisticsdetailLrev'", LRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.statisticsdetail_time_ll, "method 'statisticsdetailTimeLl'");
        statisticsdetailTimeLlView = view;
        // Debouncing drops rapid repeat taps, so a quick double tap results in one
        // statisticsdetailTimeLl() call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.statisticsdetailTimeLl();
            }
        });
    }

    @Override
    public void unbind() {
        StatisticsDetailActivity target = this.target;
        // Single-use guard: unbind() nulls this.target, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statisticsdetailHead = null;
        target.statisticsdetailTimeTv = null;
        target.statisticsdetailAcount = null;
        target.statisticsdetailLrev = null;

        // The listener captured the activity, so removing it releases that reference from the
        // view.
        statisticsdetailTimeLlView.setOnClickListener(null);
        statisticsdetailTimeLlView = null;
    }
}
