/*
 * Fills the seven TextView fields of MchTerminalAdapter.ViewHolder from a row view and clears them
 * again on unbind. ButterKnife.bind(holder, view) finds this class by the holder's binary class
 * name followed by _ViewBinding and runs its constructor, so the class name has to match the
 * holder's name.
 */
package com.brisaria.jst.org.workbench.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class MchTerminalAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MchTerminalAdapter.ViewHolder target;

  public MchTerminalAdapter$ViewHolder_ViewBinding(MchTerminalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view found is not a
    // TextView. The quoted field name appears in that error message.
    target.itemMchterminalNum = Utils.findRequiredViewAsType(source, R.id.item_mchterminal_num, "field 'itemMchterminalNum'", TextView.class);
    target.itemMchterminalTeriminalNum = Utils.findRequiredViewAsType(source, R.id.item_mchterminal_terminalNum, "field 'itemMchterminalTeriminalNum'", TextView.class);
    target.itemMchterminalProlicy = Utils.findRequiredViewAsType(source, R.id.item_mchterminal_prolicy, "field 'itemMchterminalProlicy'", TextView.class);
    target.itemMchterminalStatus = Utils.findRequiredViewAsType(source, R.id.item_mchterminal_status, "field 'itemMchterminalStatus'", TextView.class);
    target.itemMchterminalUnbind = Utils.findRequiredViewAsType(source, R.id.item_mchterminal_unbind, "field 'itemMchterminalUnbind'", TextView.class);
    target.itemMchterminalExchange = Utils.findRequiredViewAsType(source, R.id.item_mchterminal_exchange, "field 'itemMchterminalExchange'", TextView.class);
    target.itemMchterminalInfo = Utils.findRequiredViewAsType(source, R.id.item_mchterminal_info, "field 'itemMchterminalInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    MchTerminalAdapter.ViewHolder target = this.target;
    // A second call to unbind stops here with an exception rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMchterminalNum = null;
    target.itemMchterminalTeriminalNum = null;
    target.itemMchterminalProlicy = null;
    target.itemMchterminalStatus = null;
    target.itemMchterminalUnbind = null;
    target.itemMchterminalExchange = null;
    target.itemMchterminalInfo = null;
  }
}
