/*
 * Connects a SalesManageFragment to its inflated layout. The constructor stores the status view in
 * the fragment and routes clicks on the search view to onViewClicked. unbind undoes both.
 */
package com.brisaria.jst.org.management.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class SalesManageFragment_ViewBinding implements Unbinder {
  private SalesManageFragment target;

  /**
   * Keeps the search view so unbind can remove its listener, because the fragment holds no field
   * for it.
   */
  private View clickView;

  public SalesManageFragment_ViewBinding(final SalesManageFragment target, View source) {
    this.target = target;

    View view;
    target.manageStatusView = Utils.findRequiredView(source, R.id.manage_status_view, "field 'manageStatusView'");
    view = Utils.findRequiredView(source, R.id.manage_search, "method 'onViewClicked'");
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
    SalesManageFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manageStatusView = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
