/*
 * Finds the commitment screen's header, button and two layouts in a root view and assigns them to
 * CommitmentActivity's fields. Button clicks are debounced and sent to onViewClicked(). unbind()
 * clears those fields and the listener, and throws if it is called twice.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class CommitmentActivity_ViewBinding implements Unbinder {
  private CommitmentActivity target;

  /**
   * Kept only so unbind() can detach the button's listener.
   */
  private View commitmentBtnView;

  public CommitmentActivity_ViewBinding(CommitmentActivity target, View source) {
    this.target = target;

    View view;
    target.commitmentHead = Utils.findRequiredViewAsType(source, R.id.commitment_head, "field 'commitmentHead'", HeadView.class);
    // The button is fetched as a plain View and then cast, so one instance is both stored and
    // given the listener. A missing id or a wrong class throws during construction.
    view = Utils.findRequiredView(source, R.id.commitment_btn, "field 'commitmentBtn' and method 'onViewClicked'");
    target.commitmentBtn = Utils.castView(view, R.id.commitment_btn, "field 'commitmentBtn'", Button.class);
    commitmentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.commitmentImageLl = Utils.findRequiredViewAsType(source, R.id.commitment_image_ll, "field 'commitmentImageLl'", LinearLayout.class);
    target.commitmentSigningLl = Utils.findRequiredViewAsType(source, R.id.commitment_signing_ll, "field 'commitmentSigningLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommitmentActivity target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commitmentHead = null;
    target.commitmentBtn = null;
    target.commitmentImageLl = null;
    target.commitmentSigningLl = null;

    commitmentBtnView.setOnClickListener(null);
    commitmentBtnView = null;
  }
}
