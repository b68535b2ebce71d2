/*
 * Binds EditFacilitatorPolicyActivity's header and list into its fields and attaches a debounced
 * click listener to the submit view, which calls onViewClicked. The submit view has no activity
 * field; btnView here is its only reference, kept so unbind can detach the listener.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class EditFacilitatorPolicyActivity_ViewBinding implements Unbinder {
  private EditFacilitatorPolicyActivity target;

  private View btnView;

  public EditFacilitatorPolicyActivity_ViewBinding(EditFacilitatorPolicyActivity target,
      View source) {
    this.target = target;

    View view;
    target.editFacilitatorPolicyHead = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_policy_head, "field 'editFacilitatorPolicyHead'", HeadView.class);
    target.editFacilitatorPolicyInfoLv = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_policy_info_lv, "field 'editFacilitatorPolicyInfoLv'", ListView.class);
    // Only the method is named in the description because no field is filled; a layout without
    // this id still fails binding.
    view = Utils.findRequiredView(source, R.id.edit_facilitator_policy_btn, "method 'onViewClicked'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditFacilitatorPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editFacilitatorPolicyHead = null;
    target.editFacilitatorPolicyInfoLv = null;

    // Detaching the listener ends the view's hold on the activity through the captured target.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
