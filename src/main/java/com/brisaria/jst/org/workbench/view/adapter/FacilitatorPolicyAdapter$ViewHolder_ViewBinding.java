/*
 * Fills and clears the four view fields of a FacilitatorPolicyAdapter.ViewHolder for one policy
 * row. The name, pledge and limit fields are bound as TextView and the amount field as EditText;
 * unbind nulls all four once.
 */
package com.brisaria.jst.org.workbench.view.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class FacilitatorPolicyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FacilitatorPolicyAdapter.ViewHolder target;

  public FacilitatorPolicyAdapter$ViewHolder_ViewBinding(FacilitatorPolicyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each field is set from Utils.b with the row view, its view id, a text naming the field, and
    // the class the field is declared as.
    target.itemFacilitatorPolicyName = Utils.b(source, R.id.item_facilitator_policy_name, "field 'itemFacilitatorPolicyName'", TextView.class);
    target.itemFacilitatorPolicyPledge = Utils.b(source, R.id.item_facilitator_policy_pledge, "field 'itemFacilitatorPolicyPledge'", TextView.class);
    target.itemFacilitatorPolicyLimit = Utils.b(source, R.id.item_facilitator_policy_limit, "field 'itemFacilitatorPolicyLimit'", TextView.class);
    // The amount is the one field bound as EditText, which matches the editable reward amount in
    // the adapter.
    target.itemFacilitatorPolicyAmount = Utils.b(source, R.id.item_facilitator_policy_amount, "field 'itemFacilitatorPolicyAmount'", EditText.class);
  }

  @Override
  public void unbind() {
    FacilitatorPolicyAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFacilitatorPolicyName = null;
    target.itemFacilitatorPolicyPledge = null;
    target.itemFacilitatorPolicyLimit = null;
    target.itemFacilitatorPolicyAmount = null;
  }
}
