/*
 * Binds FacilitatorPolicyInfoFragment's list view by id and sends clicks on its button, with quick
 * repeats dropped, to onViewClicked. unbind clears the list field, detaches the listener and
 * throws IllegalStateException if called a second time.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class FacilitatorPolicyInfoFragment_ViewBinding implements Unbinder {
  private FacilitatorPolicyInfoFragment target;

  /**
   * Held only so unbind can remove the listener.
   */
  private View policyInfoBtnView;

  public FacilitatorPolicyInfoFragment_ViewBinding(final FacilitatorPolicyInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id or the view is not a ListView.
    target.facilitatorPolicyInfoLv = Utils.findRequiredViewAsType(source, R.id.facilitator_policy_info_lv, "field 'facilitatorPolicyInfoLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.facilitator_policy_info_btn, "method 'onViewClicked'");
    policyInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FacilitatorPolicyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilitatorPolicyInfoLv = null;

    policyInfoBtnView.setOnClickListener(null);
    policyInfoBtnView = null;
  }
}
