/*
 * Connects WorkbenchFragment to its inflated layout. The constructor looks up each view by
 * resource id, assigns it to the fragment's package-private field, and attaches debouncing click
 * listeners that call the fragment's handler methods. unbind reverses this by nulling the
 * fragment's fields, detaching every listener and dropping its own references. A second unbind
 * call throws instead of repeating the work.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sunfusheng.marqueeview.MarqueeView;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.MyScrollView;
import com.brisaria.jst.org.common.widget.banner.BannerView;

public class WorkbenchFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private WorkbenchFragment target;

    /**
     * Every view with a click listener is kept here so unbind can detach it; these fields are
     * nulled after their listener is cleared.
     */
    private View tabMonthView;

    private View tabDayView;

    private View facilitatorView;

    private View selfmachineView;

    private View addMchView;

    private View auditMchView;

    private View manageMchView;

    private View manageTerminalView;

    private View manageShareView;

    public WorkbenchFragment_ViewBinding(final WorkbenchFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, and the quoted description
        // names the failing binding in that error.
        target.workbenchStatusView = Utils.findRequiredView(source, R.id.workbench_status_view, "field 'workbenchStatusView'");
        // The AsType variant also checks that the found view is a ViewPager and fails with the
        // same description otherwise.
        target.workbenchChartVp = Utils.findRequiredViewAsType(source, R.id.workbench_chartVp, "field 'workbenchChartVp'", ViewPager.class);
        target.workbenchBanner = Utils.findRequiredViewAsType(source, R.id.workbench_banner, "field 'workbenchBanner'", BannerView.class);
        target.workbenchMarquee = Utils.findRequiredViewAsType(source, R.id.workbench_marquee, "field 'workbenchMarquee'", MarqueeView.class);
        target.workbenchSv = Utils.findRequiredViewAsType(source, R.id.workbench_sv, "field 'workbenchSv'", MyScrollView.class);
        target.workbenchHead = Utils.findRequiredViewAsType(source, R.id.workbench_head, "field 'workbenchHead'", RelativeLayout.class);
        target.workbenchHeadTv = Utils.findRequiredViewAsType(source, R.id.workbench_head_tv, "field 'workbenchHeadTv'", TextView.class);
        target.workbenchTabDayTv = Utils.findRequiredViewAsType(source, R.id.workbench_tab_day_tv, "field 'workbenchTabDayTv'", TextView.class);
        target.workbenchTabDayLine = Utils.findRequiredView(source, R.id.workbench_tab_day_line, "field 'workbenchTabDayLine'");
        target.workbenchTabMonthTv = Utils.findRequiredViewAsType(source, R.id.workbench_tab_month_tv, "field 'workbenchTabMonthTv'", TextView.class);
        target.workbenchTabMonthLine = Utils.findRequiredView(source, R.id.workbench_tab_month_line, "field 'workbenchTabMonthLine'");
        // One lookup serves both the fragment field and its click handler; castView checks and
        // converts it to LinearLayout.
        view = Utils.findRequiredView(source, R.id.workbench_tab_day, "field 'workbenchTabDay' and method 'workbenchTabDay'");
        target.workbenchTabDay = Utils.castView(view, R.id.workbench_tab_day, "field 'workbenchTabDay'", LinearLayout.class);
        tabDayView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.workbenchTabDay();
            }
        });
        view = Utils.findRequiredView(source, R.id.workbench_tab_month, "field 'workbenchTabMonth' and method 'workbenchTabMonth'");
        target.workbenchTabMonth = Utils.castView(view, R.id.workbench_tab_month, "field 'workbenchTabMonth'", LinearLayout.class);
        tabMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.workbenchTabMonth();
            }
        });
        view = Utils.findRequiredView(source, R.id.workbench_selfmachine, "field 'workbenchSelfmachine' and method 'workbenchSelfmachine'");
        target.workbenchSelfmachine = Utils.castView(view, R.id.workbench_selfmachine, "field 'workbenchSelfmachine'", LinearLayout.class);
        selfmachineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.workbenchSelfmachine();
            }
        });
        // The handler name differs from the field name here; the description string lists both so
        // a failed lookup names the right method.
        view = Utils.findRequiredView(source, R.id.workbench_facilitator, "field 'workbenchFacilitator' and method 'onWorkbenchFacilitatorClicked'");
        target.workbenchFacilitator = Utils.castView(view, R.id.workbench_facilitator, "field 'workbenchFacilitator'", LinearLayout.class);
        facilitatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWorkbenchFacilitatorClicked();
            }
        });
        // These five views are looked up only to attach click handlers, with no matching field on
        // the fragment.
        view = Utils.findRequiredView(source, R.id.workbench_add_mch, "method 'workbenchAddMch'");
        addMchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.workbenchAddMch();
            }
        });
        view = Utils.findRequiredView(source, R.id.workbench_audit_mch, "method 'workbenchAuditMch'");
        auditMchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.workbenchAuditMch();
            }
        });
        view = Utils.findRequiredView(source, R.id.workbench_manage_mch, "method 'workbenchManageMch'");
        manageMchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.workbenchManageMch();
            }
        });
        view = Utils.findRequiredView(source, R.id.workbench_manage_terminal, "method 'workbenchManageTerminal'");
        manageTerminalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.workbenchManageTerminal();
            }
        });
        view = Utils.findRequiredView(source, R.id.workbench_manage_share, "method 'onWorkbenchManageShareClicked'");
        manageShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWorkbenchManageShareClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared before use. A null target means unbind already
        // ran, and the second call fails with IllegalStateException.
        WorkbenchFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fragment's view fields stops it from holding views that belong to a
        // destroyed layout.
        target.workbenchStatusView = null;
        target.workbenchChartVp = null;
        target.workbenchBanner = null;
        target.workbenchMarquee = null;
        target.workbenchSv = null;
        target.workbenchHead = null;
        target.workbenchHeadTv = null;
        target.workbenchTabDayTv = null;
        target.workbenchTabDayLine = null;
        target.workbenchTabMonthTv = null;
        target.workbenchTabMonthLine = null;
        target.workbenchTabDay = null;
        target.workbenchTabMonth = null;
        target.workbenchSelfmachine = null;
        target.workbenchFacilitator = null;

        // The anonymous listeners hold a reference to the fragment, so each is removed before the
        // view reference is dropped.
        tabDayView.setOnClickListener(null);
        tabDayView = null;
        tabMonthView.setOnClickListener(null);
        tabMonthView = null;
        selfmachineView.setOnClickListener(null);
        selfmachineView = null;
        facilitatorView.setOnClickListener(null);
        facilitatorView = null;
        addMchView.setOnClickListener(null);
        addMchView = null;
        auditMchView.setOnClickListener(null);
        auditMchView = null;
        manageMchView.setOnClickListener(null);
        manageMchView = null;
        manageTerminalView.setOnClickListener(null);
        manageTerminalView = null;
        manageShareView.setOnClickListener(null);
        manageShareView = null;
    }
}
