/*
 * Binds PolicyTemplateActivity's header and list view by id, failing at bind time if either view
 * is missing or has another type. The screen has no click bindings, so unbind only nulls the two
 * fields. unbind throws if called twice.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

/**
 * 政策模板
 */


public class PolicyTemplateActivity_ViewBinding implements Unbinder {
    private PolicyTemplateActivity target;

    public PolicyTemplateActivity_ViewBinding(PolicyTemplateActivity target, View source) {
        this.target = target;

        target.policyHead = Utils.findRequiredViewAsType(source, R.id.policy_head, "field 'policyHead'", HeadView.class);
        target.policyLv = Utils.findRequiredViewAsType(source, R.id.policy_lv, "field 'policyLv'", ListView.class);
    }

    @Override
    public void unbind() {
        PolicyTemplateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeated unbind fail the null check above.
        this.target = null;

        target.policyHead = null;
        target.policyLv = null;
    }
}
