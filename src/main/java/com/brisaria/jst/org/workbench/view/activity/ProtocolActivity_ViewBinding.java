/*
 * Binds the protocol screen into ProtocolActivity: the header, three ImageViews, the header's
 * right LinearLayout, a TextView button and a MyScrollView. The right area and the button both get
 * debounced listeners that call the handlers of the same name. unbind may run once; it clears all
 * seven fields and both listeners.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.MyScrollView;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  private View protocolHeadRightView;

  private View protocolBtnView;

  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    target.protocolHead = Utils.findRequiredViewAsType(source, R.id.protocol_head, "field 'protocolHead'", HeadView.class);
    target.protocolIv1 = Utils.findRequiredViewAsType(source, R.id.protocol_iv_1, "field 'protocolIv1'", ImageView.class);
    target.protocolIv2 = Utils.findRequiredViewAsType(source, R.id.protocol_iv_2, "field 'protocolIv2'", ImageView.class);
    target.protocolIv3 = Utils.findRequiredViewAsType(source, R.id.protocol_iv_3, "field 'protocolIv3'", ImageView.class);
    // The same view is kept both as the field and in protocolHeadRightView; castView throws
    // IllegalStateException if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.protocol_head_right, "field 'protocolHeadRight' and method 'protocolHeadRight'");
    target.protocolHeadRight = Utils.castView(view, R.id.protocol_head_right, "field 'protocolHeadRight'", LinearLayout.class);
    protocolHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.protocolHeadRight();
      }
    });
    // The protocol button is a TextView that also takes clicks. Debouncing stops a quick double
    // tap from calling protocolBtn twice.
    view = Utils.findRequiredView(source, R.id.protocol_btn, "field 'protocolBtn' and method 'protocolBtn'");
    target.protocolBtn = Utils.castView(view, R.id.protocol_btn, "field 'protocolBtn'", TextView.class);
    protocolBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.protocolBtn();
      }
    });
    // The scroll view is looked up last; any missing view before it would already have thrown.
    target.protocolSv = Utils.findRequiredViewAsType(source, R.id.protocol_sv, "field 'protocolSv'", MyScrollView.class);
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protocolHead = null;
    target.protocolIv1 = null;
    target.protocolIv2 = null;
    target.protocolIv3 = null;
    target.protocolHeadRight = null;
    target.protocolBtn = null;
    target.protocolSv = null;

    // Detaching both listeners releases the activity that the anonymous classes captured.
    protocolHeadRightView.setOnClickListener(null);
    protocolHeadRightView = null;
    protocolBtnView.setOnClickListener(null);
    protocolBtnView = null;
  }
}
