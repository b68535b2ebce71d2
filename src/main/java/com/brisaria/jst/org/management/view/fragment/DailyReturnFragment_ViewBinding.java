/*
 * Binds DailyReturnFragment to its layout: the constructor finds the required LRecyclerView by id
 * and assigns dailyReturnLrev, and unbind sets that field back to null.
 */
package com.brisaria.jst.org.management.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class DailyReturnFragment_ViewBinding implements Unbinder {
    private DailyReturnFragment target;

    public DailyReturnFragment_ViewBinding(DailyReturnFragment target, View source) {
        this.target = target;

        target.dailyReturnLrev = Utils.findRequiredViewAsType(source, 2131296613, "field 'dailyReturnLrev'", LRecyclerView.class);
    }

    @Override
    public void unbind() {
        DailyReturnFragment target = this.target;
        // Once target is cleared, any further unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dailyReturnLrev = null;
    }
}
