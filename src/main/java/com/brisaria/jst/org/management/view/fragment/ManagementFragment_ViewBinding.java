/*
 * Wires ManagementFragment to its layout: four required views are looked up by id into the
 * fragment's fields, and six clickable views get debounced listeners that call the fragment's
 * navigation methods. Each clickable view is also kept in its own field, because unbind needs it
 * to detach the listener. unbind then nulls the fragment fields and these references, and may run
 * only once.
 */
package com.brisaria.jst.org.management.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ManagementFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    private ManagementFragment target;
    private View statisticsView;
    private View exclusiveWithdrawView;
    private View withdrawHistoryView;
    private View withdrawView;
    private View earnView;
    private View dailyView;

    public ManagementFragment_ViewBinding(final ManagementFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout, so a layout without any of
        // these views fails at bind time rather than later.
        target.manageStatusView = Utils.findRequiredView(source, 2131297116, "field 'manageStatusView'");
        target.manageBalance = Utils.findRequiredViewAsType(source, 2131297108, "field 'manageBalance'", TextView.class);
        target.manageExclusiveBalance = Utils.findRequiredViewAsType(source, 2131297111, "field 'manageExclusiveBalance'", TextView.class);
        target.manageExclusiveLl = Utils.findRequiredViewAsType(source, 2131297112, "field 'manageExclusiveLl'", LinearLayout.class);
        // One local is reused for each clickable view in turn.
        View view;
        view = Utils.findRequiredView(source, 2131297117, "method 'onManageWithdrawClicked'");
        withdrawView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
        // debounced click has finished dispatching, so a quick double tap navigates once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onManageWithdrawClicked();
            }
        });
        view = Utils.findRequiredView(source, 2131297113, "method 'onManageExclusiveWithdrawClicked'");
        exclusiveWithdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onManageExclusiveWithdrawClicked();
            }
        });
        view = Utils.findRequiredView(source, 2131297118, "method 'onManageWithdrawHistoryClicked'");
        withdrawHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onManageWithdrawHistoryClicked();
            }
        });
        view = Utils.findRequiredView(source, 2131297110, "method 'onManageEarnLlClicked'");
        earnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onManageEarnLlClicked();
            }
        });
        view = Utils.findRequiredView(source, 2131297109, "method 'onManageDailyLlClicked'");
        dailyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onManageDailyLlClicked();
            }
        });
        // The statistics entry uses the same route as SalesManageFragment.onViewClicked.
        view = Utils.findRequiredView(source, 2131297114, "method 'onManageStatisticsLlClicked'");
        statisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onManageStatisticsLlClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ManagementFragment target = this.target;
        // Throws on a second call since target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.manageStatusView = null;
        target.manageBalance = null;
        target.manageExclusiveBalance = null;
        target.manageExclusiveLl = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // fragment through the anonymous listener classes.
        withdrawView.setOnClickListener(null);
        withdrawView = null;
        exclusiveWithdrawView.setOnClickListener(null);
        exclusiveWithdrawView = null;
        withdrawHistoryView.setOnClickListener(null);
        withdrawHistoryView = null;
        earnView.setOnClickListener(null);
        earnView = null;
        dailyView.setOnClickListener(null);
        dailyView = null;
        statisticsView.setOnClickListener(null);
        statisticsView = null;
    }
}
