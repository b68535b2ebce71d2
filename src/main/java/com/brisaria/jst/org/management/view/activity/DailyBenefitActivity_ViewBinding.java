/*
 * Binds DailyBenefitActivity to its layout by storing four views into the activity's fields: a
 * header, an EditText, a SlidingTabLayout and a ViewPager. There are no click handlers, so
 * unbind() only nulls those fields. It throws if it runs twice.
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

public class DailyBenefitActivity_ViewBinding implements Unbinder {
    private DailyBenefitActivity target;

    /**
     * The target is not final here, because no anonymous listener needs to capture it.
     */
    public DailyBenefitActivity_ViewBinding(DailyBenefitActivity target, View source) {
        this.target = target;

        target.dailyBenefitHead = Utils.findRequiredViewAsType(source, R.id.daily_benefit_head, "field 'dailyBenefitHead'", HeadView.class);
        target.dailyBenefitEt = Utils.findRequiredViewAsType(source, R.id.daily_benefit_et, "field 'dailyBenefitEt'", EditText.class);
        // SlidingTabLayout is the app's own widget. The view under this id must be of that class,
        // or the lookup throws.
        target.dailyBenefitTab = Utils.findRequiredViewAsType(source, R.id.daily_benefit_tab, "field 'dailyBenefitTab'", SlidingTabLayout.class);
        target.dailyBenefitVp = Utils.findRequiredViewAsType(source, R.id.daily_benefit_vp, "field 'dailyBenefitVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DailyBenefitActivity target = this.target;
        // Same single-use rule as the other bindings: a null target means unbind() already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dailyBenefitHead = null;
        target.dailyBenefitEt = null;
        target.dailyBenefitTab = null;
        target.dailyBenefitVp = null;
    }
}
