/*
 * Binds EarningsActivity to its layout. The constructor stores a header and two count text views
 * into the activity's fields. It also wires two buttons, through debounced listeners, to
 * earningsBenefitBtn() and earningsReturnBtn(). The binding holds the button views itself because
 * the activity has no fields for them. unbind() nulls the activity's fields, detaches both
 * listeners and may run only once.
 */
package com.brisaria.jst.org.management.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class EarningsActivity_ViewBinding implements Unbinder {
    private EarningsActivity target;

    /**
     * Held so unbind() can remove this button's listener. The activity itself never sees the view.
     */
    private View earningsBenefitBtnView;
    private View earningsReturnBtnView;

    public EarningsActivity_ViewBinding(final EarningsActivity target, View source) {
        this.target = target;

        View view;
        target.earningsHead = Utils.findRequiredViewAsType(source, R.id.earnings_head, "field 'earningsHead'", HeadView.class);
        target.earningsBenefitNum = Utils.findRequiredViewAsType(source, R.id.earnings_benefit_num, "field 'earningsBenefitNum'", TextView.class);
        target.earningsReturnNum = Utils.findRequiredViewAsType(source, R.id.earnings_return_num, "field 'earningsReturnNum'", TextView.class);
        // Required lookup: a missing id throws before this listener or the next one is attached.
        view = Utils.findRequiredView(source, R.id.earnings_benefit_btn, "method 'earningsBenefitBtn'");
        earningsBenefitBtnView = view;
        // Debouncing drops rapid repeat taps, so a double tap triggers earningsBenefitBtn() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.earningsBenefitBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.earnings_return_btn, "method 'earningsReturnBtn'");
        earningsReturnBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.earningsReturnBtn();
            }
        });
    }

    @Override
    public void unbind() {
        EarningsActivity target = this.target;
        // Single-use guard: the first unbind() nulls this.target, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.earningsHead = null;
        target.earningsBenefitNum = null;
        target.earningsReturnNum = null;

        // Each listener captured the activity, so detaching them stops the buttons from keeping it
        // reachable.
        earningsBenefitBtnView.setOnClickListener(null);
        earningsBenefitBtnView = null;
        earningsReturnBtnView.setOnClickListener(null);
        earningsReturnBtnView = null;
    }
}
