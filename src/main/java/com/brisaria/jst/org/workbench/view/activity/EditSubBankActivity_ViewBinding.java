/*
 * Binds the sub-bank editing screen: the constructor stores the header and the name and code
 * EditTexts on EditSubBankActivity and sends debounced clicks on the submit button to
 * onEditsubbankBtnClicked. unbind, allowed once, nulls those fields and removes the listener.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class EditSubBankActivity_ViewBinding implements Unbinder {
  private EditSubBankActivity target;

  private View editsubbankBtnView;

  public EditSubBankActivity_ViewBinding(final EditSubBankActivity target, View source) {
    this.target = target;

    View view;
    target.editsubbankHead = Utils.findRequiredViewAsType(source, R.id.editsubbank_head, "field 'editsubbankHead'", HeadView.class);
    target.editsubbankNameEt = Utils.findRequiredViewAsType(source, R.id.editsubbank_name_et, "field 'editsubbankNameEt'", EditText.class);
    target.editsubbankCodeEt = Utils.findRequiredViewAsType(source, R.id.editsubbank_code_et, "field 'editsubbankCodeEt'", EditText.class);
    // The button is looked up only to attach the handler, so the activity gets no field for it. It
    // throws IllegalStateException if the ID is absent.
    view = Utils.findRequiredView(source, R.id.editsubbank_btn, "method 'onEditsubbankBtnClicked'");
    editsubbankBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditsubbankBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditSubBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editsubbankHead = null;
    target.editsubbankNameEt = null;
    target.editsubbankCodeEt = null;

    // Removing the listener drops the reference it captured to the activity.
    editsubbankBtnView.setOnClickListener(null);
    editsubbankBtnView = null;
  }
}
