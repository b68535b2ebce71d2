/*
 * Binds ReturnActivity to its layout. The constructor resolves the header, head text views, row
 * text views, a search EditText and an LRecyclerView into the activity's fields. The time row is
 * special: it is both stored as the returnHeadTimeLl field and given a debounced click listener
 * that calls benefitHeadTimeLl() on the activity. unbind() nulls all eleven fields and detaches
 * that one listener, and a second call throws.
 */
package com.brisaria.jst.org.management.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class ReturnActivity_ViewBinding implements Unbinder {
    private ReturnActivity target;

    /**
     * The same view object that is assigned to target.returnHeadTimeLl. It is kept here so
     * unbind() can still remove its listener after that field is nulled.
     */
    private View returnHeadTimeLlView;

    public ReturnActivity_ViewBinding(final ReturnActivity target, View source) {
        this.target = target;

        View view;
        target.returnHead = Utils.findRequiredViewAsType(source, R.id.return_head, "field 'returnHead'", HeadView.class);
        target.returnHeadTitle = Utils.findRequiredViewAsType(source, R.id.return_head_title, "field 'returnHeadTitle'", TextView.class);
        target.returnHeadAcount = Utils.findRequiredViewAsType(source, R.id.return_head_acount, "field 'returnHeadAcount'", TextView.class);
        target.returnHeadTime = Utils.findRequiredViewAsType(source, R.id.return_head_time, "field 'returnHeadTime'", TextView.class);
        // One untyped lookup serves both the field and the click handler. The description names
        // both uses, so an error for a missing id mentions each.
        view = Utils.findRequiredView(source, R.id.return_head_time_ll, "field 'returnHeadTimeLl' and method 'benefitHeadTimeLl'");
        // castView checks that the already-found view is a LinearLayout and throws otherwise. No
        // second search of source is done.
        target.returnHeadTimeLl = Utils.castView(view, R.id.return_head_time_ll, "field 'returnHeadTimeLl'", LinearLayout.class);
        returnHeadTimeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls benefitHeadTimeLl on ReturnActivity, the method name this binding was set
                // up with.
                target.benefitHeadTimeLl();
            }
        });
        // These lookups run after the listener is attached. If one of them throws, the time row
        // already has a listener holding the activity.
        target.returnThisName = Utils.findRequiredViewAsType(source, R.id.return_this_name, "field 'returnThisName'", TextView.class);
        target.returnThisId = Utils.findRequiredViewAsType(source, R.id.return_this_id, "field 'returnThisId'", TextView.class);
        target.returnThisNum = Utils.findRequiredViewAsType(source, R.id.return_this_num, "field 'returnThisNum'", TextView.class);
        target.returnThisTime = Utils.findRequiredViewAsType(source, R.id.return_this_time, "field 'returnThisTime'", TextView.class);
        target.returnSearchEt = Utils.findRequiredViewAsType(source, R.id.return_search_et, "field 'returnSearchEt'", EditText.class);
        target.returnLrev = Utils.findRequiredViewAsType(source, R.id.return_lrev, "field 'returnLrev'", LRecyclerView.class);
    }

    @Override
    public void unbind() {
        ReturnActivity target = this.target;
        // Throws when unbinding twice, because this.target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnHead = null;
        target.returnHeadTitle = null;
        target.returnHeadAcount = null;
        target.returnHeadTime = null;
        // Nulling the field does not detach the listener. That happens separately below, through
        // the binding's own reference.
        target.returnHeadTimeLl = null;
        target.returnThisName = null;
        target.returnThisId = null;
        target.returnThisNum = null;
        target.returnThisTime = null;
        target.returnSearchEt = null;
        target.returnLrev = null;

        // Removing the listener drops the last reference from this view back to the activity.
        returnHeadTimeLlView.setOnClickListener(null);
        returnHeadTimeLlView = null;
    }
}
