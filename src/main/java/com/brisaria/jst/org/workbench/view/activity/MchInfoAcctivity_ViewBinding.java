/*
 * Binds the merchant detail screen into MchInfoAcctivity: the header, eight TextViews, a tab strip
 * with a scroll-aware pager, the outer HoldTabScrollView and two RelativeLayout sections. It
 * attaches no listeners. unbind may run once and nulls every one of these fields.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.CustomScrollViewPager;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.HoldTabScrollView;
import com.brisaria.jst.org.common.widget.tablayout.SlidingTabLayout;

public class MchInfoAcctivity_ViewBinding implements Unbinder {
  private MchInfoAcctivity target;

  public MchInfoAcctivity_ViewBinding(MchInfoAcctivity target, View source) {
    this.target = target;

    // The mchinof_head ID and mchinofHead field are spelled this way here and must match the
    // layout and activity exactly.
    target.mchinofHead = Utils.findRequiredViewAsType(source, R.id.mchinof_head, "field 'mchinofHead'", HeadView.class);
    target.mchinfoName = Utils.findRequiredViewAsType(source, R.id.mchinfo_name, "field 'mchinfoName'", TextView.class);
    target.mchinfoNum = Utils.findRequiredViewAsType(source, R.id.mchinfo_num, "field 'mchinfoNum'", TextView.class);
    target.mchinfoCorporate = Utils.findRequiredViewAsType(source, R.id.mchinfo_corporate, "field 'mchinfoCorporate'", TextView.class);
    target.mchinfoPhone = Utils.findRequiredViewAsType(source, R.id.mchinfo_phone, "field 'mchinfoPhone'", TextView.class);
    target.mchinfoTerminalNum = Utils.findRequiredViewAsType(source, R.id.mchinfo_terminal_num, "field 'mchinfoTerminalNum'", TextView.class);
    target.mchinfoBindTime = Utils.findRequiredViewAsType(source, R.id.mchinfo_bind_time, "field 'mchinfoBindTime'", TextView.class);
    target.mchinfoSalesman = Utils.findRequiredViewAsType(source, R.id.mchinfo_salesman, "field 'mchinfoSalesman'", TextView.class);
    target.mchinfoDealAcount = Utils.findRequiredViewAsType(source, R.id.mchinfo_deal_acount, "field 'mchinfoDealAcount'", TextView.class);
    target.mchinfoTab = Utils.findRequiredViewAsType(source, R.id.mchinfo_tab, "field 'mchinfoTab'", SlidingTabLayout.class);
    // The pager is bound as CustomScrollViewPager, so the layout must use that class for
    // mchinfo_vp.
    target.mchinfoVp = Utils.findRequiredViewAsType(source, R.id.mchinfo_vp, "field 'mchinfoVp'", CustomScrollViewPager.class);
    // The root scroll view and the two RelativeLayout sections are stored alongside the tab views,
    // so the activity can reach its outer layout as well as its content.
    target.rootScrollview = Utils.findRequiredViewAsType(source, R.id.root_scrollview, "field 'rootScrollview'", HoldTabScrollView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MchInfoAcctivity target = this.target;
    // Setting target to null first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer holds views from its destroyed layout.
    target.mchinofHead = null;
    target.mchinfoName = null;
    target.mchinfoNum = null;
    target.mchinfoCorporate = null;
    target.mchinfoPhone = null;
    target.mchinfoTerminalNum = null;
    target.mchinfoBindTime = null;
    target.mchinfoSalesman = null;
    target.mchinfoDealAcount = null;
    target.mchinfoTab = null;
    target.mchinfoVp = null;
    target.rootScrollview = null;
    target.rlTop = null;
    target.rlCenter = null;
  }
}
