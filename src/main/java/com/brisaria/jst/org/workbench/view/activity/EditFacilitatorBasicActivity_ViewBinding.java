/*
 * Binds EditFacilitatorBasicActivity's layout. A header and six text inputs go into the activity's
 * fields, and the submit view gets a click listener that calls editFacilitatorBtn. Unlike the
 * inputs, that view is not stored on the activity at all. btnView here is the only reference kept
 * to it, and unbind uses it to remove the listener after clearing the input fields.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class EditFacilitatorBasicActivity_ViewBinding implements Unbinder {
  private EditFacilitatorBasicActivity target;

  private View btnView;

  public EditFacilitatorBasicActivity_ViewBinding(EditFacilitatorBasicActivity target,
      View source) {
    this.target = target;

    View view;
    target.editFacilitatorHead = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_head, "field 'editFacilitatorHead'", HeadView.class);
    target.editFacilitatorNameEt = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_name_et, "field 'editFacilitatorNameEt'", EditText.class);
    target.editFacilitatorLegalNameEt = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_legal_name_et, "field 'editFacilitatorLegalNameEt'", EditText.class);
    target.editFacilitatorLegalMobileEt = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_legal_mobile_et, "field 'editFacilitatorLegalMobileEt'", EditText.class);
    target.editFacilitatorLegalNumEt = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_legal_num_et, "field 'editFacilitatorLegalNumEt'", EditText.class);
    target.editFacilitatorAccountEt = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_account_et, "field 'editFacilitatorAccountEt'", EditText.class);
    target.editFacilitatorPhoneEt = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_phone_et, "field 'editFacilitatorPhoneEt'", EditText.class);
    // The description names only the method, since no field is filled. The result stays a plain
    // View because any view type can take a listener.
    view = Utils.findRequiredView(source, R.id.edit_facilitator_btn, "method 'editFacilitatorBtn'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Calls through the captured target, so each click runs on the activity that was bound;
        // the debounce drops a rapid repeat tap.
        target.editFacilitatorBtn();
      }
    });
  }

  @Override
  public void unbind() {
    EditFacilitatorBasicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editFacilitatorHead = null;
    target.editFacilitatorNameEt = null;
    target.editFacilitatorLegalNameEt = null;
    target.editFacilitatorLegalMobileEt = null;
    target.editFacilitatorLegalNumEt = null;
    target.editFacilitatorAccountEt = null;
    target.editFacilitatorPhoneEt = null;

    // The constructor always set btnView, so it is non-null on the first unbind. A second unbind
    // never reaches this line, because the check above throws first.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
