/*
 * Binds the facilitator detail screen's header, sliding tab strip and MyViewPager to fields of
 * FacilitatorInfoActivity, and nulls them again in unbind. It attaches no click handlers.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.MyViewPager;
import com.brisaria.jst.org.common.widget.tablayout.SlidingTabLayout;

public class FacilitatorInfoActivity_ViewBinding implements Unbinder {
  private FacilitatorInfoActivity target;

  public FacilitatorInfoActivity_ViewBinding(FacilitatorInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name if the view is missing
    // or of the wrong class.
    target.facilitatorInfoHead = Utils.findRequiredViewAsType(source, R.id.facilitatorInfo_head, "field 'facilitatorInfoHead'", HeadView.class);
    target.facilitatorInfoTab = Utils.findRequiredViewAsType(source, R.id.facilitatorInfo_tab, "field 'facilitatorInfoTab'", SlidingTabLayout.class);
    target.facilitatorInfoVp = Utils.findRequiredViewAsType(source, R.id.facilitatorInfo_vp, "field 'facilitatorInfoVp'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    FacilitatorInfoActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilitatorInfoHead = null;
    target.facilitatorInfoTab = null;
    target.facilitatorInfoVp = null;
  }
}
