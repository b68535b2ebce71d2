/*
 * Connects DailyBenefitFragment to its inflated layout: the constructor looks up the required
 * LRecyclerView by id into dailyBenefitLrev, and unbind clears that field again.
 */
package com.brisaria.jst.org.management.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class DailyBenefitFragment_ViewBinding implements Unbinder {
    private DailyBenefitFragment target;

    public DailyBenefitFragment_ViewBinding(DailyBenefitFragment target, View source) {
        this.target = target;

        target.dailyBenefitLrev = Utils.findRequiredViewAsType(source, 2131296605, "field 'dailyBenefitLrev'", LRecyclerView.class);
    }

    @Override
    public void unbind() {
        DailyBenefitFragment target = this.target;
        // A second unbind fails fast instead of clearing the field twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dailyBenefitLrev = null;
    }
}
