/*
 * Binds DailyActivity to its layout. The constructor stores the header into the activity's
 * dailyHead field and attaches debounced click listeners that call dailyBenefitBtn() and
 * dailyReturnBtn(). The binding keeps the two button views itself so that unbind() can detach
 * their listeners after nulling the header field. unbind() works once.
 */
package com.brisaria.jst.org.management.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class DailyActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind(). Its null state is how a repeated unbind() is detected.
     */
    private DailyActivity target;

    private View dailyBenefitBtnView;
    private View dailyReturnBtnView;

    public DailyActivity_ViewBinding(final DailyActivity target, View source) {
        this.target = target;

        View view;
        target.dailyHead = Utils.findRequiredViewAsType(source, R.id.daily_head, "field 'dailyHead'", HeadView.class);
        // Required lookup: a missing daily_benefit_btn throws. In that case dailyHead is already
        // assigned and no listeners are attached.
        view = Utils.findRequiredView(source, R.id.daily_benefit_btn, "method 'dailyBenefitBtn'");
        dailyBenefitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dailyBenefitBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.daily_return_btn, "method 'dailyReturnBtn'");
        dailyReturnBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dailyReturnBtn();
            }
        });
    }

    @Override
    public void unbind() {
        DailyActivity target = this.target;
        // Throws on a second call, because this.target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dailyHead = null;

        // Clearing the listeners releases the activity, which each anonymous listener captured.
        dailyBenefitBtnView.setOnClickListener(null);
        dailyBenefitBtnView = null;
        dailyReturnBtnView.setOnClickListener(null);
        dailyReturnBtnView = null;
    }
}
