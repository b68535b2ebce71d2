/*
 * Binds the MCC screen's header, search EditText and list into MCCActivity, and clears those
 * fields in unbind. It attaches no click handlers.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class MCCActivity_ViewBinding implements Unbinder {
  private MCCActivity target;

  public MCCActivity_ViewBinding(MCCActivity target, View source) {
    this.target = target;

    target.mccHead = Utils.findRequiredViewAsType(source, R.id.MCC_head, "field 'mccHead'", HeadView.class);
    target.mccEt = Utils.findRequiredViewAsType(source, R.id.MCC_et, "field 'mccEt'", EditText.class);
    // The view behind MCC_lrev is bound as a plain ListView, so the layout must supply a ListView
    // or a subclass there.
    target.mccLrev = Utils.findRequiredViewAsType(source, R.id.MCC_lrev, "field 'mccLrev'", ListView.class);
  }

  @Override
  public void unbind() {
    MCCActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mccHead = null;
    target.mccEt = null;
    target.mccLrev = null;
  }
}
