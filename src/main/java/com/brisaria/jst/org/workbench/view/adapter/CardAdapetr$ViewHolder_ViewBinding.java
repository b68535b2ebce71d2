/*
 * Fills and clears the five TextView fields of a CardAdapetr.ViewHolder for one card row. The
 * constructor assigns each field from the source view, and unbind nulls all five once.
 */
package com.brisaria.jst.org.workbench.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class CardAdapetr$ViewHolder_ViewBinding implements Unbinder {
  private CardAdapetr.ViewHolder target;

  public CardAdapetr$ViewHolder_ViewBinding(CardAdapetr.ViewHolder target, View source) {
    this.target = target;

    // Each of the five fields is assigned from Utils.b with the row view, its own view id, a text
    // naming the field, and TextView as the class. Note that cardName is tied to the bank_name id.
    target.cardName = Utils.b(source, R.id.bank_name, "field 'cardName'", TextView.class);
    target.cardStatus = Utils.b(source, R.id.card_status, "field 'cardStatus'", TextView.class);
    target.cardTime = Utils.b(source, R.id.card_time, "field 'cardTime'", TextView.class);
    target.cardHolder = Utils.b(source, R.id.card_holder, "field 'cardHolder'", TextView.class);
    target.cardNum = Utils.b(source, R.id.card_num, "field 'cardNum'", TextView.class);
  }

  @Override
  public void unbind() {
    CardAdapetr.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardName = null;
    target.cardStatus = null;
    target.cardTime = null;
    target.cardHolder = null;
    target.cardNum = null;
  }
}
