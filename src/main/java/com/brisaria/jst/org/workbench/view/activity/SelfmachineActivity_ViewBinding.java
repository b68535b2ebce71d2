/*
 * Binds the self-machine screen into SelfmachineActivity: it stores the header and an
 * LRecyclerView list, and sends debounced button clicks to selfmachineBtn. unbind may run once; it
 * nulls both fields and removes the button's listener.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class SelfmachineActivity_ViewBinding implements Unbinder {
  private SelfmachineActivity target;

  private View selfmachineBtnView;

  public SelfmachineActivity_ViewBinding(final SelfmachineActivity target, View source) {
    this.target = target;

    View view;
    target.selfmachineHead = Utils.findRequiredViewAsType(source, R.id.selfmachine_head, "field 'selfmachineHead'", HeadView.class);
    target.selfmachineLrev = Utils.findRequiredViewAsType(source, R.id.selfmachine_lrev, "field 'selfmachineLrev'", LRecyclerView.class);
    // The button ID is spelled selfmacheine_btn and must match the layout as written. The button
    // has no field on the activity, only the handler.
    view = Utils.findRequiredView(source, R.id.selfmacheine_btn, "method 'selfmachineBtn'");
    selfmachineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selfmachineBtn();
      }
    });
  }

  @Override
  public void unbind() {
    SelfmachineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selfmachineHead = null;
    target.selfmachineLrev = null;

    // The listener captures target, so it is removed to keep the view from holding the activity.
    selfmachineBtnView.setOnClickListener(null);
    selfmachineBtnView = null;
  }
}
