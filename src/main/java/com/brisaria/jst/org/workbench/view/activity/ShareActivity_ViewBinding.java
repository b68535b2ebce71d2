/*
 * Binds a share screen: three views go into ShareActivity fields, and three clickable layouts are
 * routed to the activity's handler methods. The constructor keeps each clickable view privately so
 * unbind can detach its listener and then drop both the view and the activity reference. Each
 * anonymous listener captures the activity, so detaching the listeners releases it.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity never holds this view.
   */
  private View wechatShareLl;

  private View friendShareLl;

  private View saveShareLl;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.shareHead = Utils.findRequiredViewAsType(source, R.id.share_head, "field 'shareHead'", HeadView.class);
    target.shareCodeIv = Utils.findRequiredViewAsType(source, R.id.share_code_iv, "field 'shareCodeIv'", ImageView.class);
    target.shareCodeLl = Utils.findRequiredViewAsType(source, R.id.share_code_ll, "field 'shareCodeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share_wechat_ll, "method 'onShareWechatLlClicked'");
    wechatShareLl = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread
    // runs the re-enable task it posts, so a quick double tap reaches the handler once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareWechatLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_friend_ll, "method 'onShareFriendLlClicked'");
    friendShareLl = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareFriendLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_save_ll, "method 'onShareSaveLlClicked'");
    saveShareLl = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareSaveLlClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareHead = null;
    target.shareCodeIv = null;
    target.shareCodeLl = null;

    // Each listener is cleared before its reference is dropped, so the view no longer holds a
    // listener that points at the activity.
    wechatShareLl.setOnClickListener(null);
    wechatShareLl = null;
    friendShareLl.setOnClickListener(null);
    friendShareLl = null;
    saveShareLl.setOnClickListener(null);
    saveShareLl = null;
  }
}
