/*
 * Connects the views of ParameterConfigurFragment's layout to its fields: thirteen TextViews for
 * share and rebate values and two LinearLayouts, plus one click handler. The constructor looks up
 * every view by id in the source view, and unbind() later clears those fields and detaches the
 * listener. A binding can be unbound only once.
 */
package com.brisaria.jst.org.contract.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class ParameterConfigurFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind(), so a null value marks the bindings as already
   * released.
   */
  private ParameterConfigurFragment target;

  /**
   * Holds the clicked view so unbind() can remove the listener from that same view, because the
   * fragment has no field for it.
   */
  private View viewClickedView;

  public ParameterConfigurFragment_ViewBinding(final ParameterConfigurFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing from the layout or the view is
    // not a TextView, so layout and fragment must stay in sync.
    target.paramShareCreditT1 = Utils.findRequiredViewAsType(source, R.id.param_share_creditT1, "field 'paramShareCreditT1'", TextView.class);
    target.paramShareCreditD0 = Utils.findRequiredViewAsType(source, R.id.param_share_creditD0, "field 'paramShareCreditD0'", TextView.class);
    target.paramShareDebitT1 = Utils.findRequiredViewAsType(source, R.id.param_share_debitT1, "field 'paramShareDebitT1'", TextView.class);
    target.paramShareDebitD0 = Utils.findRequiredViewAsType(source, R.id.param_share_debitD0, "field 'paramShareDebitD0'", TextView.class);
    target.paramShareCapping = Utils.findRequiredViewAsType(source, R.id.param_share_capping, "field 'paramShareCapping'", TextView.class);
    target.paramShareOlpayT1 = Utils.findRequiredViewAsType(source, R.id.param_share_olpayT1, "field 'paramShareOlpayT1'", TextView.class);
    target.paramShareOlpayD0 = Utils.findRequiredViewAsType(source, R.id.param_share_olpayD0, "field 'paramShareOlpayD0'", TextView.class);
    target.paramShareRate = Utils.findRequiredViewAsType(source, R.id.param_share_rate, "field 'paramShareRate'", TextView.class);
    target.paramRebateCreditT1 = Utils.findRequiredViewAsType(source, R.id.param_rebate_creditT1, "field 'paramRebateCreditT1'", TextView.class);
    target.paramRebateCreditD0 = Utils.findRequiredViewAsType(source, R.id.param_rebate_creditD0, "field 'paramRebateCreditD0'", TextView.class);
    target.paramRebateOlpayT1 = Utils.findRequiredViewAsType(source, R.id.param_rebate_olpayT1, "field 'paramRebateOlpayT1'", TextView.class);
    target.paramRebateOlpayD0 = Utils.findRequiredViewAsType(source, R.id.param_rebate_olpayD0, "field 'paramRebateOlpayD0'", TextView.class);
    target.paramRebateRate = Utils.findRequiredViewAsType(source, R.id.param_rebate_rate, "field 'paramRebateRate'", TextView.class);
    target.paramShareLl = Utils.findRequiredViewAsType(source, R.id.param_share_ll, "field 'paramShareLl'", LinearLayout.class);
    target.paramRebateLl = Utils.findRequiredViewAsType(source, R.id.param_rebate_ll, "field 'paramRebateLl'", LinearLayout.class);
    // This view is bound only for clicks, which call the fragment's no-argument onViewClicked().
    view = Utils.findRequiredView(source, R.id.mini_content_protection, "method 'onViewClicked'");
    viewClickedView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per tap rather
    // than once per queued click event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ParameterConfigurFragment target = this.target;
    // A second unbind() ends up here and throws IllegalStateException instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paramShareCreditT1 = null;
    target.paramShareCreditD0 = null;
    target.paramShareDebitT1 = null;
    target.paramShareDebitD0 = null;
    target.paramShareCapping = null;
    target.paramShareOlpayT1 = null;
    target.paramShareOlpayD0 = null;
    target.paramShareRate = null;
    target.paramRebateCreditT1 = null;
    target.paramRebateCreditD0 = null;
    target.paramRebateOlpayT1 = null;
    target.paramRebateOlpayD0 = null;
    target.paramRebateRate = null;
    target.paramShareLl = null;
    target.paramRebateLl = null;

    // Removing the listener drops the anonymous listener, which captured the fragment through the
    // final target parameter, so the view no longer points back at the fragment.
    viewClickedView.setOnClickListener(null);
    viewClickedView = null;
  }
}
