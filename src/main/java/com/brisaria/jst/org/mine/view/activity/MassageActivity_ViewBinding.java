/*
 * Binds a MassageActivity to its layout. The header, the right-hand label and the refreshable list
 * go into activity fields, and clicks on the header's right area are forwarded to
 * massageHeadRightLl. unbind nulls those fields and detaches the listener, and throws if called
 * twice.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class MassageActivity_ViewBinding implements Unbinder {
  private MassageActivity target;

  private View massageHeadRightLlView;

  public MassageActivity_ViewBinding(final MassageActivity target, View source) {
    this.target = target;

    View view;
    target.massageHead = Utils.b(source, R.id.massage_head, "field 'massageHead'", HeadView.class);
    target.massageHeadRightTv = Utils.b(source, R.id.massage_head_right_tv, "field 'massageHeadRightTv'", TextView.class);
    target.massageLrev = Utils.b(source, R.id.massage_lrev, "field 'massageLrev'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.massage_head_right_ll, "method 'massageHeadRightLl'");
    // Kept here because the activity has no field for this view, so unbind needs it to remove the
    // listener.
    massageHeadRightLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so massageHeadRightLl can anchor the type dialog to
        // it.
        target.massageHeadRightLl(v);
      }
    });
  }

  @Override
  public void unbind() {
    MassageActivity target = this.target;
    // The first unbind nulls target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.massageHead = null;
    target.massageHeadRightTv = null;
    target.massageLrev = null;

    massageHeadRightLlView.setOnClickListener(null);
    massageHeadRightLlView = null;
  }
}
