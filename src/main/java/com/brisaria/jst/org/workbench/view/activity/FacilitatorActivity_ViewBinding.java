/*
 * Binds the facilitator list screen to FacilitatorActivity. The constructor stores header, time,
 * search and list views, and wires three debounced click targets: the header's right area, the
 * time row and the bottom button. Each clickable view is also remembered in a private field so
 * unbind can remove its listener. unbind may be called once and leaves every bound field null.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class FacilitatorActivity_ViewBinding implements Unbinder {
  private FacilitatorActivity target;

  /**
   * The three private View fields exist only so unbind can reach the clickable views after the
   * activity's own fields have been cleared.
   */
  private View facilitatorHeadRightView;

  private View facilitatorTimeLlView;

  private View facilitatorBtnView;

  public FacilitatorActivity_ViewBinding(final FacilitatorActivity target, View source) {
    this.target = target;

    View view;
    target.facilitatorHead = Utils.findRequiredViewAsType(source, R.id.facilitator_head, "field 'facilitatorHead'", HeadView.class);
    target.facilitatorHeadTimeTv = Utils.findRequiredViewAsType(source, R.id.facilitator_head_time_tv, "field 'facilitatorHeadTimeTv'", TextView.class);
    target.facilitatorHeadTimeLl = Utils.findRequiredViewAsType(source, R.id.facilitator_head_time_ll, "field 'facilitatorHeadTimeLl'", LinearLayout.class);
    target.facilitatorHeadRightTv = Utils.findRequiredViewAsType(source, R.id.facilitator_head_right_tv, "field 'facilitatorHeadRightTv'", TextView.class);
    // Two-step lookup: findRequiredView fetches the view for the listener, then castView checks
    // that it is a LinearLayout before it is stored in the field. A view of another class throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.facilitator_head_right, "field 'facilitatorHeadRight' and method 'facilitatorHeadRight'");
    target.facilitatorHeadRight = Utils.castView(view, R.id.facilitator_head_right, "field 'facilitatorHeadRight'", LinearLayout.class);
    facilitatorHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.facilitatorHeadRight();
      }
    });
    target.facilitatorEt = Utils.findRequiredViewAsType(source, R.id.facilitator_et, "field 'facilitatorEt'", EditText.class);
    // The handler name facilitator_TimeLl differs from the field name facilitatorTimeLl; both must
    // match the activity's members exactly.
    view = Utils.findRequiredView(source, R.id.facilitator_time_ll, "field 'facilitatorTimeLl' and method 'facilitator_TimeLl'");
    target.facilitatorTimeLl = Utils.castView(view, R.id.facilitator_time_ll, "field 'facilitatorTimeLl'", LinearLayout.class);
    facilitatorTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.facilitator_TimeLl();
      }
    });
    // The list is bound as the LRecyclerView class from the com.github.jdsjlzx library, so the
    // layout must use that class and not a plain RecyclerView.
    target.facilitatorLrev = Utils.findRequiredViewAsType(source, R.id.facilitator_lrev, "field 'facilitatorLrev'", LRecyclerView.class);
    // The bottom button has no field on the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.facilitator_btn, "method 'onFacilitatorBtnClicked'");
    facilitatorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFacilitatorBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FacilitatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilitatorHead = null;
    target.facilitatorHeadTimeTv = null;
    target.facilitatorHeadTimeLl = null;
    target.facilitatorHeadRightTv = null;
    target.facilitatorHeadRight = null;
    target.facilitatorEt = null;
    target.facilitatorTimeLl = null;
    target.facilitatorLrev = null;

    // Each listener captures target, so all three are detached to release the activity.
    facilitatorHeadRightView.setOnClickListener(null);
    facilitatorHeadRightView = null;
    facilitatorTimeLlView.setOnClickListener(null);
    facilitatorTimeLlView = null;
    facilitatorBtnView.setOnClickListener(null);
    facilitatorBtnView = null;
  }
}
