/*
 * Binds the model selection screen's header and ListView into SelectModelActivity, and clears them
 * in unbind. It uses the same IDs as the other selection screens.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class SelectModelActivity_ViewBinding implements Unbinder {
  private SelectModelActivity target;

  public SelectModelActivity_ViewBinding(SelectModelActivity target, View source) {
    this.target = target;

    // The list must be a ListView; a view of any other class throws IllegalStateException naming
    // selectlistLv.
    target.selectlistHead = Utils.findRequiredViewAsType(source, R.id.selectlist_head, "field 'selectlistHead'", HeadView.class);
    target.selectlistLv = Utils.findRequiredViewAsType(source, R.id.selectlist_lv, "field 'selectlistLv'", ListView.class);
  }

  @Override
  public void unbind() {
    SelectModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectlistHead = null;
    target.selectlistLv = null;
  }
}
