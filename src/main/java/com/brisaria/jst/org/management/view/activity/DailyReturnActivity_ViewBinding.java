/*
 * Binds DailyReturnActivity to its layout by assigning a header, an EditText, a SlidingTabLayout
 * and a ViewPager to the activity's fields. Without click handlers, the binding holds only the
 * target. unbind() nulls the four fields and rejects a repeat call.
 */
package com.brisaria.jst.org.management.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.tablayout.SlidingTabLayout;

public class DailyReturnActivity_ViewBinding implements Unbinder {
    private DailyReturnActivity target;

    /**
     * Each lookup throws if its id is missing or the view's class does not match. Fields assigned
     * before the failure stay set on the activity.
     */
    public DailyReturnActivity_ViewBinding(DailyReturnActivity target, View source) {
        this.target = target;

        target.dailyReturnHead = Utils.findRequiredViewAsType(source, R.id.daily_return_head, "field 'dailyReturnHead'", HeadView.class);
        target.dailyReturnEt = Utils.findRequiredViewAsType(source, R.id.daily_return_et, "field 'dailyReturnEt'", EditText.class);
        target.dailyReturnTab = Utils.findRequiredViewAsType(source, R.id.daily_return_tab, "field 'dailyReturnTab'", SlidingTabLayout.class);
        target.dailyReturnVp = Utils.findRequiredViewAsType(source, R.id.daily_return_vp, "field 'dailyReturnVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DailyReturnActivity target = this.target;
        // A repeat unbind() throws, because the first call nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dailyReturnHead = null;
        target.dailyReturnEt = null;
        target.dailyReturnTab = null;
        target.dailyReturnVp = null;
    }
}
