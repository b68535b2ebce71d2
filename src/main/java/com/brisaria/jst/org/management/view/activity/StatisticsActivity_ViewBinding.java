/*
 * Binds StatisticsActivity to its layout. The constructor fills about thirty fields on the
 * activity: a header, several QMUILinearLayout panels, many text views, a ChartView and four
 * untyped dot views. It then wires two debounced click targets. The type row is both stored as a
 * field and routed to statisticsTypeLl(View). The time row is routed to statisticsTimeLl() and
 * kept only by the binding. unbind() nulls every assigned field in the same order they were set,
 * then detaches both listeners. A second unbind() throws.
 */
package com.brisaria.jst.org.management.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.ChartView;
import com.brisaria.jst.org.common.widget.HeadView;

public class StatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind(). Null means the bindings are already cleared.
     */
    private StatisticsActivity target;

    /**
     * The view assigned to target.statisticsTypeLl, held again here so its listener can be removed
     * after that field is nulled.
     */
    private View statisticsTypeLlView;
    /**
     * The activity has no field for the time row. This reference exists only for unbind().
     */
    private View statisticsTimeLlView;

    public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
        this.target = target;

        View view;
        target.statisticsHead = Utils.findRequiredViewAsType(source, R.id.statistics_head, "field 'statisticsHead'", HeadView.class);
        // Lookup typed as QMUILinearLayout from the QMUI library. It throws if the view under this
        // id has another class.
        target.statisticsDealQl = Utils.findRequiredViewAsType(source, R.id.statistics_deal_ql, "field 'statisticsDealQl'", QMUILinearLayout.class);
        target.creditCollectQl = Utils.findRequiredViewAsType(source, R.id.credit_collect_ql, "field 'creditCollectQl'", QMUILinearLayout.class);
        target.debitCollectQl = Utils.findRequiredViewAsType(source, R.id.debit_collect_ql, "field 'debitCollectQl'", QMUILinearLayout.class);
        target.debitTopCollectQl = Utils.findRequiredViewAsType(source, R.id.debit_top_collect_ql, "field 'debitTopCollectQl'", QMUILinearLayout.class);
        target.unionpayCollectQl = Utils.findRequiredViewAsType(source, R.id.unionpay_collect_ql, "field 'unionpayCollectQl'", QMUILinearLayout.class);
        target.statisticsTypeTv = Utils.findRequiredViewAsType(source, R.id.statistics_type_tv, "field 'statisticsTypeTv'", TextView.class);
        target.statisticsTimeTv = Utils.findRequiredViewAsType(source, R.id.statistics_time_tv, "field 'statisticsTimeTv'", TextView.class);
        target.statisticsDealAcount = Utils.findRequiredViewAsType(source, R.id.statistics_deal_acount, "field 'statisticsDealAcount'", TextView.class);
        target.statisticsDealTotal = Utils.findRequiredViewAsType(source, R.id.statistics_deal_total, "field 'statisticsDealTotal'", TextView.class);
        target.statisticsTerminalActivateTotal = Utils.findRequiredViewAsType(source, R.id.statistics_terminal_activate_total, "field 'statisticsTerminalActivateTotal'", TextView.class);
        target.statisticsMerchantActivateTotal = Utils.findRequiredViewAsType(source, R.id.statistics_merchant_activate_total, "field 'statisticsMerchantActivateTotal'", TextView.class);
        // ChartView is the app's own widget. A mismatched view class under this id makes the
        // lookup throw.
        target.statisticsChart = Utils.findRequiredViewAsType(source, R.id.statistics_chart, "field 'statisticsChart'", ChartView.class);
        // The dots use findRequiredView without a type. Their fields receive a plain View, and
        // only existence is checked.
        target.creditDot = Utils.findRequiredView(source, R.id.credit_dot, "field 'creditDot'");
        target.debitDot = Utils.findRequiredView(source, R.id.debit_dot, "field 'debitDot'");
        target.debitTopDot = Utils.findRequiredView(source, R.id.debit_top_dot, "field 'debitTopDot'");
        target.unionpayDot = Utils.findRequiredView(source, R.id.unionpay_dot, "field 'unionpayDot'");
        // The count and amount text views below are all required. The first missing id stops the
        // constructor, leaving earlier fields set and no listeners attached.
        target.creditNum = Utils.findRequiredViewAsType(source, R.id.credit_num, "field 'creditNum'", TextView.class);
        target.debitNum = Utils.findRequiredViewAsType(source, R.id.debit_num, "field 'debitNum'", TextView.class);
        target.debitTopNum = Utils.findRequiredViewAsType(source, R.id.debit_top_num, "field 'debitTopNum'", TextView.class);
        target.unionpayNum = Utils.findRequiredViewAsType(source, R.id.unionpay_num, "field 'unionpayNum'", TextView.class);
        target.creditCollectNum = Utils.findRequiredViewAsType(source, R.id.credit_collect_num, "field 'creditCollectNum'", TextView.class);
        target.creditCollectAcount = Utils.findRequiredViewAsType(source, R.id.credit_collect_acount, "field 'creditCollectAcount'", TextView.class);
        target.debitCollectNum = Utils.findRequiredViewAsType(source, R.id.debit_collect_num, "field 'debitCollectNum'", TextView.class);
        target.debitCollectAcount = Utils.findRequiredViewAsType(source, R.id.debit_collect_acount, "field 'debitCollectAcount'", TextView.class);
        target.debitTopCollectNum = Utils.findRequiredViewAsType(source, R.id.debit_top_collect_num, "field 'debitTopCollectNum'", TextView.class);
        target.debitTopCollectAcount = Utils.findRequiredViewAsType(source, R.id.debit_top_collect_acount, "field 'debitTopCollectAcount'", TextView.class);
        target.unionpayCollectNum = Utils.findRequiredViewAsType(source, R.id.unionpay_collect_num, "field 'unionpayCollectNum'", TextView.class);
        target.unionpayCollectAcount = Utils.findRequiredViewAsType(source, R.id.unionpay_collect_acount, "field 'unionpayCollectAcount'", TextView.class);
        // One untyped lookup feeds both the field and the click handler. The description lists
        // both so a missing-view error names each.
        view = Utils.findRequiredView(source, R.id.statistics_type_ll, "field 'statisticsTypeLl' and method 'statisticsTypeLl'");
        // castView checks that the found view is a LinearLayout and throws otherwise. No second
        // search of source is done.
        target.statisticsTypeLl = Utils.castView(view, R.id.statistics_type_ll, "field 'statisticsTypeLl'", LinearLayout.class);
        statisticsTypeLlView = view;
        // Debounced, so a rapid double tap opens the type handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other handlers here, this one receives the clicked view. v is the
                // statistics_type_ll view itself.
                target.statisticsTypeLl(v);
            }
        });
        // This view gets a listener but no field, so a layout change to it only affects this
        // lookup.
        view = Utils.findRequiredView(source, R.id.statistics_time_ll, "method 'statisticsTimeLl'");
        statisticsTimeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Takes no argument; the activity is not told which view was clicked.
                target.statisticsTimeLl();
            }
        });
    }

    @Override
    public void unbind() {
        StatisticsActivity target = this.target;
        // The first unbind() nulls this.target, so calling unbind() again always throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigns is nulled here. A field added above must also be
        // cleared here, or the activity keeps a view reference after unbinding.
        target.statisticsHead = null;
        target.statisticsDealQl = null;
        target.creditCollectQl = null;
        target.debitCollectQl = null;
        target.debitTopCollectQl = null;
        target.unionpayCollectQl = null;
        target.statisticsTypeTv = null;
        target.statisticsTimeTv = null;
        target.statisticsDealAcount = null;
        target.statisticsDealTotal = null;
        target.statisticsTerminalActivateTotal = null;
        target.statisticsMerchantActivateTotal = null;
        target.statisticsChart = null;
        target.creditDot = null;
        target.debitDot = null;
        target.debitTopDot = null;
        target.unionpayDot = null;
        target.creditNum = null;
        target.debitNum = null;
        target.debitTopNum = null;
        target.unionpayNum = null;
        target.creditCollectNum = null;
        target.creditCollectAcount = null;
        target.debitCollectNum = null;
        target.debitCollectAcount = null;
        target.debitTopCollectNum = null;
        target.debitTopCollectAcount = null;
        target.unionpayCollectNum = null;
        target.unionpayCollectAcount = null;
        // Nulling this field leaves the listener in place. It is removed below through
        // statisticsTypeLlView.
        target.statisticsTypeLl = null;

        // Both anonymous listeners captured the activity. Detaching them ends the views'
        // references to it.
        statisticsTypeLlView.setOnClickListener(null);
        statisticsTypeLlView = null;
        statisticsTimeLlView.setOnClickListener(null);
        statisticsTimeLlView = null;
    }
}
