/*
 * Binds the header, text input and list views of SubBankActivity's layout into its fields by id,
 * and nulls them on unbind; no click handlers are attached.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class SubBankActivity_ViewBinding implements Unbinder {
  private SubBankActivity target;

  public SubBankActivity_ViewBinding(SubBankActivity target, View source) {
    this.target = target;

    target.bankHead = Utils.findRequiredViewAsType(source, R.id.bank_head, "field 'bankHead'", HeadView.class);
    target.bankEt = Utils.findRequiredViewAsType(source, R.id.bank_et, "field 'bankEt'", EditText.class);
    // If the view with this id is not a ListView, the lookup throws IllegalStateException.
    target.bankLrev = Utils.findRequiredViewAsType(source, R.id.bank_lrev, "field 'bankLrev'", ListView.class);
  }

  @Override
  public void unbind() {
    SubBankActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankHead = null;
    target.bankEt = null;
    target.bankLrev = null;
  }
}
