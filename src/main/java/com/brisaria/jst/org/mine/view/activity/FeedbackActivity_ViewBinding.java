/*
 * Binds a FeedbackActivity to its layout. The header, the text input and the count label go into
 * activity fields, and clicks on the feedback button call feedbackBtn. unbind clears those fields
 * and the listener, and it works only once.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * The button is not stored in the activity, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View feedbackBtnView;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.feedbackHead = Utils.b(source, R.id.feedback_head, "field 'feedbackHead'", HeadView.class);
    target.feedbackEt = Utils.b(source, R.id.feedback_et, "field 'feedbackEt'", EditText.class);
    target.feedbackNum = Utils.b(source, R.id.feedback_num, "field 'feedbackNum'", TextView.class);
    // Only the click is bound here, so the lookup description names just the method.
    view = Utils.findRequiredView(source, R.id.feedback_btn, "method 'feedbackBtn'");
    feedbackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedbackBtn();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Throws on a second call because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackHead = null;
    target.feedbackEt = null;
    target.feedbackNum = null;

    feedbackBtnView.setOnClickListener(null);
    feedbackBtnView = null;
  }
}
