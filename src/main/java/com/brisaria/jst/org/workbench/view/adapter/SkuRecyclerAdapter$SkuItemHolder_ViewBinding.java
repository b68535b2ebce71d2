/*
 * Binds the single TextView tv_qs of SkuRecyclerAdapter.SkuItemHolder from an item view and clears
 * it on unbind. ButterKnife.bind finds this class by the holder's class name.
 */
package com.brisaria.jst.org.workbench.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class SkuRecyclerAdapter$SkuItemHolder_ViewBinding implements Unbinder {
  private SkuRecyclerAdapter.SkuItemHolder target;

  public SkuRecyclerAdapter$SkuItemHolder_ViewBinding(SkuRecyclerAdapter.SkuItemHolder target,
      View source) {
    this.target = target;

    target.tv_qs = Utils.findRequiredViewAsType(source, R.id.tv_qs, "field 'tv_qs'", TextView.class);
  }

  @Override
  public void unbind() {
    SkuRecyclerAdapter.SkuItemHolder target = this.target;
    // A second unbind throws instead of being ignored, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qs = null;
  }
}
