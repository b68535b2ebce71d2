/*
 * Looks up BankActivity's header, text input and list by id, stores them in the activity's fields,
 * and nulls them in unbind, which throws if called a second time. This binding sets up no
 * listeners.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  public BankActivity_ViewBinding(BankActivity target, View source) {
    this.target = target;

    target.bankHead = Utils.findRequiredViewAsType(source, R.id.bank_head, "field 'bankHead'", HeadView.class);
    target.bankEt = Utils.findRequiredViewAsType(source, R.id.bank_et, "field 'bankEt'", EditText.class);
    // bankLrev is requested as a ListView, so binding passes only if the layout element is that
    // class or a subclass.
    target.bankLrev = Utils.findRequiredViewAsType(source, R.id.bank_lrev, "field 'bankLrev'", ListView.class);
  }

  @Override
  public void unbind() {
    BankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankHead = null;
    target.bankEt = null;
    target.bankLrev = null;
  }
}
