/*
 * Wires BenefitActivity to its layout. The constructor resolves the header, four head text views,
 * four row text views, a search EditText and an LRecyclerView into the activity's fields. It also
 * makes the view with id benefit_head_time_ll call benefitHeadTimeLl() when clicked. Lookups run
 * in a fixed order, and each throws if its id is missing or the view has a different type.
 * unbind() nulls every one of these fields and removes the listener, and a second call throws.
 */
package com.brisaria.jst.org.management.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class BenefitActivity_ViewBinding implements Unbinder {
    private BenefitActivity target;

    /**
     * Stored only for unbind(). The activity keeps no field for this clickable view, only the
     * binding does.
     */
    private View benefitHeadTimeView;

    public BenefitActivity_ViewBinding(final BenefitActivity target, View source) {
        this.target = target;

        View view;
        target.benefitHead = Utils.findRequiredViewAsType(source, R.id.benefit_head, "field 'benefitHead'", HeadView.class);
        target.benefitHeadTitle = Utils.findRequiredViewAsType(source, R.id.benefit_head_title, "field 'benefitHeadTitle'", TextView.class);
        target.benefitHeadAcount = Utils.findRequiredViewAsType(source, R.id.benefit_head_acount, "field 'benefitHeadAcount'", TextView.class);
        target.benefitHeadTime = Utils.findRequiredViewAsType(source, R.id.benefit_head_time, "field 'benefitHeadTime'", TextView.class);
        target.benefitThisName = Utils.findRequiredViewAsType(source, R.id.benefit_this_name, "field 'benefitThisName'", TextView.class);
        target.benefitThisId = Utils.findRequiredViewAsType(source, R.id.benefit_this_id, "field 'benefitThisId'", TextView.class);
        target.benefitThisNum = Utils.findRequiredViewAsType(source, R.id.benefit_this_num, "field 'benefitThisNum'", TextView.class);
        target.benefitThisTime = Utils.findRequiredViewAsType(source, R.id.benefit_this_time, "field 'benefitThisTime'", TextView.class);
        // Typed as EditText. A view of another class under this id fails the cast check and throws
        // instead of returning.
        target.benefitSearchEt = Utils.findRequiredViewAsType(source, R.id.benefit_search_et, "field 'benefitSearchEt'", EditText.class);
        // LRecyclerView comes from the jdsjlzx recyclerview library; the lookup checks that the
        // view under this id is that class.
        target.benefitLrev = Utils.findRequiredViewAsType(source, R.id.benefit_lrev, "field 'benefitLrev'", LRecyclerView.class);
        // Untyped lookup, because only a click listener is needed here and no cast is done.
        view = Utils.findRequiredView(source, R.id.benefit_head_time_ll, "method 'benefitHeadTimeLl'");
        benefitHeadTimeView = view;
        // Debounced, so a double tap on the time row calls benefitHeadTimeLl() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.benefitHeadTimeLl();
            }
        });
    }

    @Override
    public void unbind() {
        BenefitActivity target = this.target;
        // The first unbind() nulls this.target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.benefitHead = null;
        target.benefitHeadTitle = null;
        target.benefitHeadAcount = null;
        target.benefitHeadTime = null;
        target.benefitThisName = null;
        target.benefitThisId = null;
        target.benefitThisNum = null;
        target.benefitThisTime = null;
        target.benefitSearchEt = null;
        target.benefitLrev = null;

        // The listener captured the activity, so removing it drops the view's path back to the
        // activity.
        benefitHeadTimeView.setOnClickListener(null);
        benefitHeadTimeView = null;
    }
}
