/*
 * Binds the merchant list screen into MerchantActivity. The constructor stores header, search,
 * list and time views, and wires debounced clicks on the time row and on the header's right area.
 * unbind may be called once: it nulls the stored fields and removes both listeners, using private
 * copies of the clickable views.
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

public class MerchantActivity_ViewBinding implements Unbinder {
  private MerchantActivity target;

  private View merchantTimeLlView;

  private View merchantHeadRightView;

  public MerchantActivity_ViewBinding(final MerchantActivity target, View source) {
    this.target = target;

    View view;
    target.merchantHead = Utils.findRequiredViewAsType(source, R.id.merchant_head, "field 'merchantHead'", HeadView.class);
    target.merchantEt = Utils.findRequiredViewAsType(source, R.id.merchant_et, "field 'merchantEt'", EditText.class);
    target.merchantLrev = Utils.findRequiredViewAsType(source, R.id.merchant_lrev, "field 'merchantLrev'", LRecyclerView.class);
    // The time row is both a field and a click target, so it is fetched once and then checked as a
    // LinearLayout by castView.
    view = Utils.findRequiredView(source, R.id.merchant_time_ll, "field 'merchantTimeLl' and method 'merchantTimeLl'");
    target.merchantTimeLl = Utils.castView(view, R.id.merchant_time_ll, "field 'merchantTimeLl'", LinearLayout.class);
    merchantTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.merchantTimeLl();
      }
    });
    target.merchantHeadRightTv = Utils.findRequiredViewAsType(source, R.id.merchant_head_right_tv, "field 'merchantHeadRightTv'", TextView.class);
    target.merchantHeadTimeTv = Utils.findRequiredViewAsType(source, R.id.merchant_head_time_tv, "field 'merchantHeadTimeTv'", TextView.class);
    target.merchantHeadTimeLl = Utils.findRequiredViewAsType(source, R.id.merchant_head_time_ll, "field 'merchantHeadTimeLl'", LinearLayout.class);
    // The header's right area only gets a click handler; the activity keeps no field for it, so
    // this private copy is the only way to detach it later.
    view = Utils.findRequiredView(source, R.id.merchant_head_right, "method 'merchantHeadRight'");
    merchantHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.merchantHeadRight();
      }
    });
  }

  @Override
  public void unbind() {
    MerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantHead = null;
    target.merchantEt = null;
    target.merchantLrev = null;
    target.merchantTimeLl = null;
    target.merchantHeadRightTv = null;
    target.merchantHeadTimeTv = null;
    target.merchantHeadTimeLl = null;

    // Both listeners capture target; removing them stops the views from keeping the activity
    // reachable.
    merchantTimeLlView.setOnClickListener(null);
    merchantTimeLlView = null;
    merchantHeadRightView.setOnClickListener(null);
    merchantHeadRightView = null;
  }
}
