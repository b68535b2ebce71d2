/*
 * Gives typed access to the views of the activity_mch_info layout, whose root is a RelativeLayout.
 * It binds eight TextViews, a SlidingTabLayout, a CustomScrollViewPager, a HeadView, two
 * RelativeLayout panels and a HoldTabScrollView. Both inflate overloads end in bind, which checks
 * fourteen ids in order and either builds the instance or throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.CustomScrollViewPager;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.HoldTabScrollView;
import com.brisaria.jst.org.common.widget.tablayout.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding5 implements ViewBinding {
  /**
   * The root type here is RelativeLayout, matching the cast in bind and the return type of
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final CustomScrollViewPager pager;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final HoldTabScrollView scrollView;

  /**
   * bind supplies these positionally. Eight TextView parameters in a row mean a misordered
   * argument compiles and binds a label to the wrong field.
   */
  private TabPagerBinding5(@NonNull RelativeLayout rootView, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull TextView labelFive, @NonNull TextView labelSix, @NonNull TextView labelSeven,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView labelEight,
      @NonNull CustomScrollViewPager pager, @NonNull HeadView headView,
      @NonNull RelativeLayout leftPanel, @NonNull RelativeLayout rightPanel,
      @NonNull HoldTabScrollView scrollView) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.tabLayout = tabLayout;
    this.labelEight = labelEight;
    this.pager = pager;
    this.headView = headView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding5 inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is in no hierarchy, and its layout_ attributes get no
    // params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent only lets it build layout params for the root,
    // and attaching follows below on request.
    View root = inflater.inflate(R.layout.activity_mch_info, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding5 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor and reaching the
    // exception that names id.
    missingId: {
      id = R.id.mchinfo_bind_time;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.mchinfo_corporate;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.mchinfo_deal_acount;
      TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.mchinfo_name;
      TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.mchinfo_num;
      TextView labelFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.mchinfo_phone;
      TextView labelSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.mchinfo_salesman;
      TextView labelSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.mchinfo_tab;
      // bind only finds the tab strip and the pager and makes no link between them. Connecting
      // tabs to pages is left to the code using this binding.
      SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mchinfo_terminal_num;
      TextView labelEight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = R.id.mchinfo_vp;
      CustomScrollViewPager pager = (CustomScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.mchinof_head;
      HeadView headView = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // leftPanel is bound to rl_center and, below, rightPanel to rl_top. Match fields to the
      // layout by these ids, not by the field names.
      id = R.id.rl_center;
      RelativeLayout leftPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rightPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      // root_scrollview is searched for below the root, so it cannot be the root element itself;
      // findChildViewById never matches the root.
      id = R.id.root_scrollview;
      HoldTabScrollView scrollView = (HoldTabScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout top element and runs only after all fourteen lookups
      // pass.
      return new TabPagerBinding5((RelativeLayout) rootView, labelOne, labelTwo, labelThree,
          labelFour, labelFive, labelSix, labelSeven, tabLayout, labelEight, pager, headView,
          leftPanel, rightPanel, scrollView);
    }
    // If only mchinfo_vp is absent, the nine lookups before it pass, id stays at R.id.mchinfo_vp,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
