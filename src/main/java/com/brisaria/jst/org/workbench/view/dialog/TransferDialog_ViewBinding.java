/*
 * Binds a TransferDialog's title TextView and ListView from a source view, and sends clicks on one
 * further view to the dialog's onViewClicked. unbind undoes this once: it clears both fields,
 * detaches the listener, and throws if the binding was already cleared.
 */
package com.brisaria.jst.org.workbench.view.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class TransferDialog_ViewBinding implements Unbinder {
  private TransferDialog target;

  /**
   * Kept so that unbind can detach the listener from the same view it was attached to, because the
   * dialog holds no field for that view.
   */
  private View clickView;

  public TransferDialog_ViewBinding(final TransferDialog target, View source) {
    this.target = target;

    View view;
    target.transferTitle = Utils.findRequiredViewAsType(source, R.id.transfer_title, "field 'transferTitle'", TextView.class);
    target.transferLv = Utils.findRequiredViewAsType(source, R.id.transfer_lv, "field 'transferLv'", ListView.class);
    view = Utils.findRequiredView(source, 2131297635, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TransferDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transferTitle = null;
    target.transferLv = null;


    clickView.setOnClickListener(null);
    clickView = null;
  }
}
