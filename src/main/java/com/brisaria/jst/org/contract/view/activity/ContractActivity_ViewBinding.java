/*
 * Binds ContractActivity's four layout views to its fields and routes clicks on contract_btn to
 * onContractBtnClicked. The activity's ButterKnife.bind call creates this binding, and unbind
 * reverses it. Each required lookup throws if its id is missing or the view has the wrong type.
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

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  private View contractBtnView;

  public ContractActivity_ViewBinding(final ContractActivity target, View source) {
    this.target = target;

    View view;
    target.contractHead = Utils.findRequiredViewAsType(source, R.id.contract_head, "field 'contractHead'", HeadView.class);
    target.contractImageLl = Utils.findRequiredViewAsType(source, R.id.contract_image_ll, "field 'contractImageLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.contract_btn, "field 'contractBtn' and method 'onContractBtnClicked'");
    target.contractBtn = Utils.castView(view, R.id.contract_btn, "field 'contractBtn'", Button.class);
    contractBtnView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap starts one upload chain.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onContractBtnClicked();
      }
    });
    target.contractSigningLl = Utils.findRequiredViewAsType(source, R.id.contract_signing_ll, "field 'contractSigningLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContractActivity target = this.target;
    // Can run only once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractHead = null;
    target.contractImageLl = null;
    target.contractBtn = null;
    target.contractSigningLl = null;

    // Removing the listener drops the button's reference to this binding and the activity.
    contractBtnView.setOnClickListener(null);
    contractBtnView = null;
  }
}
