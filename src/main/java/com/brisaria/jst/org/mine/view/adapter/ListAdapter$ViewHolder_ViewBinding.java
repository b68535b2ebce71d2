/*
 * Fills the two TextView fields of a ListAdapter.ViewHolder from a row view by id, and clears them
 * again on unbind. A missing id makes construction throw, and a second unbind throws
 * IllegalStateException.
 */
package com.brisaria.jst.org.mine.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListAdapter.ViewHolder target;

  public ListAdapter$ViewHolder_ViewBinding(ListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so any layout passed in must contain both ids.
    target.itemPolicyName = Utils.findRequiredViewAsType(source, R.id.item_policy_name, "field 'itemPolicyName'", TextView.class);
    target.itemPolicyValue = Utils.findRequiredViewAsType(source, R.id.item_policy_value, "field 'itemPolicyValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPolicyName = null;
    target.itemPolicyValue = null;
  }
}
