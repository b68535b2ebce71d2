/*
 * Looks up six views of a detail screen by resource id inside the given root view, stores them in
 * SelfmachineDetailActivity's fields, and clears those fields again on unbind. The constructor
 * needs a root that already holds the layout, and unbind may run only once per instance.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class SelfmachineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as released.
   */
  private SelfmachineDetailActivity target;

  public SelfmachineDetailActivity_ViewBinding(SelfmachineDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view is not of the requested class (TextView here, HeadView for the header).
    target.selfmachineSncode = Utils.findRequiredViewAsType(source, R.id.selfmachine_sncode, "field 'selfmachineSncode'", TextView.class);
    target.selfmachineManufacturer = Utils.findRequiredViewAsType(source, R.id.selfmachine_manufacturer, "field 'selfmachineManufacturer'", TextView.class);
    target.selfmachineModel = Utils.findRequiredViewAsType(source, R.id.selfmachine_model, "field 'selfmachineModel'", TextView.class);
    target.selfmachinePolicy = Utils.findRequiredViewAsType(source, R.id.selfmachine_policy, "field 'selfmachinePolicy'", TextView.class);
    target.selfmachineTime = Utils.findRequiredViewAsType(source, R.id.selfmachine_time, "field 'selfmachineTime'", TextView.class);
    target.selfmachineHead = Utils.findRequiredViewAsType(source, R.id.selfmachine_head, "field 'selfmachineHead'", HeadView.class);
  }

  @Override
  public void unbind() {
    SelfmachineDetailActivity target = this.target;
    // Because target is nulled first, a second unbind call stops here with an exception instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selfmachineSncode = null;
    target.selfmachineManufacturer = null;
    target.selfmachineModel = null;
    target.selfmachinePolicy = null;
    target.selfmachineTime = null;
    target.selfmachineHead = null;
  }
}
