/*
 * Binds BackTransferPreviewActivity's layout. Ten views are looked up by id and stored in the
 * activity's fields, and two row layouts and a button also get click listeners that call the
 * activity's handler methods. Each clickable view is also kept in a field of its own here, so
 * unbind can still reach it to detach its listener after the activity's fields are cleared. The
 * constructor runs once per binding, and unbind undoes both parts and may be called only once.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class BackTransferPreviewActivity_ViewBinding implements Unbinder {
  private BackTransferPreviewActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's own field for the same view is
   * nulled separately.
   */
  private View canLlView;

  private View cantLlView;

  private View btnView;

  public BackTransferPreviewActivity_ViewBinding(BackTransferPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.backtransferPreviewHead = Utils.findRequiredViewAsType(source, R.id.backtransfer_preview_head, "field 'backtransferPreviewHead'", HeadView.class);
    target.backtransferPreviewName = Utils.findRequiredViewAsType(source, R.id.backtransfer_preview_name, "field 'backtransferPreviewName'", TextView.class);
    target.backtransferPreviewStartsn = Utils.findRequiredViewAsType(source, R.id.backtransfer_preview_startsn, "field 'backtransferPreviewStartsn'", TextView.class);
    target.backtransferPreviewEndsn = Utils.findRequiredViewAsType(source, R.id.backtransfer_preview_endsn, "field 'backtransferPreviewEndsn'", TextView.class);
    target.backtransferPreviewNumber = Utils.findRequiredViewAsType(source, R.id.backtransfer_preview_number, "field 'backtransferPreviewNumber'", TextView.class);
    target.backtransferPreviewCanTv = Utils.findRequiredViewAsType(source, R.id.backtransfer_preview_can_tv, "field 'backtransferPreviewCanTv'", TextView.class);
    // findRequiredView returns a plain View, so the same object serves as the listener host and,
    // after castView checks that it is a LinearLayout, as the field value. The description names
    // both the field and the method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.backtransfer_preview_can_ll, "field 'backtransferPreviewCanLl' and method 'onBacktransferPreviewCanLlClicked'");
    target.backtransferPreviewCanLl = Utils.castView(view, R.id.backtransfer_preview_can_ll, "field 'backtransferPreviewCanLl'", LinearLayout.class);
    canLlView = view;
    // The listener is an anonymous class that holds the activity through the captured target
    // parameter. Because it is a debouncing listener, a quick second tap is dropped instead of
    // calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBacktransferPreviewCanLlClicked();
      }
    });
    target.backtransferPreviewCantTv = Utils.findRequiredViewAsType(source, R.id.backtransfer_preview_cant_tv, "field 'backtransferPreviewCantTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backtransfer_preview_cant_ll, "field 'backtransferPreviewCantLl' and method 'onBacktransferPreviewCantLlClicked'");
    target.backtransferPreviewCantLl = Utils.castView(view, R.id.backtransfer_preview_cant_ll, "field 'backtransferPreviewCantLl'", LinearLayout.class);
    cantLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBacktransferPreviewCantLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.backtransfer_preview_btn, "field 'backtransferPreviewBtn' and method 'onBacktransferPreviewBtnClicked'");
    target.backtransferPreviewBtn = Utils.castView(view, R.id.backtransfer_preview_btn, "field 'backtransferPreviewBtn'", Button.class);
    btnView = view;
    // The button follows the same pattern. Its handler takes no arguments, so it receives nothing
    // about which view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBacktransferPreviewBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BackTransferPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backtransferPreviewHead = null;
    target.backtransferPreviewName = null;
    target.backtransferPreviewStartsn = null;
    target.backtransferPreviewEndsn = null;
    target.backtransferPreviewNumber = null;
    target.backtransferPreviewCanTv = null;
    target.backtransferPreviewCanLl = null;
    target.backtransferPreviewCantTv = null;
    target.backtransferPreviewCantLl = null;
    target.backtransferPreviewBtn = null;

    // Each listener still references the activity, so removing them keeps views that outlive the
    // binding from keeping the activity reachable. These three fields are never null on the first
    // unbind, because the constructor assigned all of them.
    canLlView.setOnClickListener(null);
    canLlView = null;
    cantLlView.setOnClickListener(null);
    cantLlView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
