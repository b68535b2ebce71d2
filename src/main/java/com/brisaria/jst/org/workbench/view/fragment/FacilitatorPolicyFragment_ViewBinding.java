/*
 * Binds FacilitatorPolicyFragment's list view by id and routes clicks on the submit button, with
 * quick repeats dropped, to onViewClicked; unbind clears the list field and detaches the listener,
 * and a second unbind throws IllegalStateException.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class FacilitatorPolicyFragment_ViewBinding implements Unbinder {
  private FacilitatorPolicyFragment target;

  private View policyBtnView;

  public FacilitatorPolicyFragment_ViewBinding(final FacilitatorPolicyFragment target,
      View source) {
    this.target = target;

    View view;
    target.facilitatorPolicyLv = Utils.findRequiredViewAsType(source, R.id.facilitator_policy_lv, "field 'facilitatorPolicyLv'", ListView.class);
    // Only the button's click is needed, so it is kept in policyBtnView rather than in a fragment
    // field.
    view = Utils.findRequiredView(source, R.id.facilitator_policy_btn, "method 'onViewClicked'");
    policyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FacilitatorPolicyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilitatorPolicyLv = null;

    policyBtnView.setOnClickListener(null);
    policyBtnView = null;
  }
}
