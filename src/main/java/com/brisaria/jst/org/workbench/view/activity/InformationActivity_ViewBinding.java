/*
 * Binds the information screen's header, SlidingTabLayout and androidx ViewPager into
 * InformationActivity, and clears them in unbind. It attaches no listeners.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.tablayout.SlidingTabLayout;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  public InformationActivity_ViewBinding(InformationActivity target, View source) {
    this.target = target;

    target.informationHead = Utils.findRequiredViewAsType(source, R.id.information_head, "field 'informationHead'", HeadView.class);
    target.informationTab = Utils.findRequiredViewAsType(source, R.id.information_tab, "field 'informationTab'", SlidingTabLayout.class);
    // The pager must be an androidx ViewPager or a subclass of it, or the lookup throws
    // IllegalStateException.
    target.informationVp = Utils.findRequiredViewAsType(source, R.id.information_vp, "field 'informationVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationHead = null;
    target.informationTab = null;
    target.informationVp = null;
  }
}
