/*
 * Fills and clears the itemTitle field of an AgentAdapter.ViewHolder for one inflated row: the
 * constructor assigns it from the source view, and unbind nulls it again.
 */
package com.brisaria.jst.org.workbench.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class AgentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentAdapter.ViewHolder target;

  public AgentAdapter$ViewHolder_ViewBinding(AgentAdapter.ViewHolder target, View source) {
    this.target = target;

    // The value comes from Utils.b, given the row view, the item_title id, a text naming the
    // field, and TextView as the expected class.
    target.itemTitle = Utils.b(source, R.id.item_title, "field 'itemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentAdapter.ViewHolder target = this.target;
    // Clearing this.target first means a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
  }
}
