/*
 * Binds the 22 named child views of the R.layout.fragment_home layout, whose root is a
 * RelativeLayout, and exposes them as final fields. inflate builds the tree without attaching it
 * through the inflater, adds it to the parent if asked, and hands the root to bind. bind fetches
 * every child by id in one fixed sequence and needs all of them. The first one absent stops the
 * sequence, and an exception names its id. Fields and constructor parameters follow different
 * orders, so the constructor call in bind is the one place that ties each view to its field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brisaria.jst.org.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.brisaria.jst.org.common.widget.MyScrollView;
import com.brisaria.jst.org.common.widget.banner.BannerView;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final BannerView banner;

  /**
   * Parameters follow bind's lookup order rather than field order. Many share the LinearLayout
   * type, so a positional mix-up compiles without error and binds a view to the wrong field.
   */
  private HomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout cardLayout, @NonNull BannerView banner, @NonNull ViewPager pager,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout searchLayout,
      @NonNull TextView footerText, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout gridLayout, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout listLayout, @NonNull LinearLayout noticeLayout,
      @NonNull MarqueeView marqueeView, @NonNull LinearLayout panelLayout,
      @NonNull View bottomDivider, @NonNull MyScrollView scrollView,
      @NonNull LinearLayout sectionLayout, @NonNull View separatorView,
      @NonNull TextView moreText, @NonNull LinearLayout menuLayout, @NonNull View dividerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomDivider = bottomDivider;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.gridLayout = gridLayout;
    this.headerLayout = headerLayout;
    this.listLayout = listLayout;
    this.marqueeView = marqueeView;
    this.moreText = moreText;
    this.noticeLayout = noticeLayout;
    this.panelLayout = panelLayout;
    this.pager = pager;
    this.searchLayout = searchLayout;
    this.sectionLayout = sectionLayout;
    this.scrollView = scrollView;
    this.separatorView = separatorView;
    this.titleText = titleText;
    this.menuLayout = menuLayout;
    this.dividerView = dividerView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than parent.
    // That root is what bind must receive, because it searches below the view it is given.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null. If both workbench_tab_month and workbench_banner are
      // absent, only workbench_tab_month is reported, because it is checked first.
      id = R.id.workbench_tab_month;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // LinearLayout fields are filled by id: workbench_manage_terminal gives cardLayout,
      // workbench_manage_mch gridLayout, workbench_add_mch headerLayout,
      // workbench_manage_recommend listLayout, workbench_audit_mch noticeLayout,
      // workbench_manage_trading panelLayout, workbench_manage_statistics sectionLayout,
      // workbench_facilitator menuLayout and workbench_selfmachine footerLayout.
      id = R.id.workbench_manage_terminal;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.workbench_banner;
      // findChildViewById is generic and takes its type from the assignment. If a view of another
      // class sits under this id, the assignment fails with ClassCastException rather than with
      // the missing-view error.
      BannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.workbench_chart_vp;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Two tab groups each bind a layout, a text and a line view. workbench_tab_day fills
      // contentLayout, moreText and dividerView. workbench_tab_month fills bottomLayout,
      // footerText and bottomDivider.
      id = R.id.workbench_tab_day;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.workbench_head_ll;
      // searchLayout, taken from workbench_head_ll, is the only child bound as a RelativeLayout.
      // The text under workbench_head_tv fills titleText.
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.workbench_tab_month_tv;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.workbench_selfmachine;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.workbench_manage_mch;
      LinearLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.workbench_add_mch;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.workbench_manage_recommend;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.workbench_audit_mch;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.workbench_marqueeView;
      // The view under this id must be a MarqueeView, for the same generic-cast reason as the
      // banner.
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.workbench_manage_trading;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.workbench_tab_month_line;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.workbench_sv;
      // The view under workbench_sv must be a MyScrollView. A plain ScrollView under this id fails
      // at the assignment.
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.workbench_manage_statistics;
      LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.workbench_status_view;
      // separatorView, bottomDivider and dividerView are typed as plain View, so their ids accept
      // any view class.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.workbench_tab_day_tv;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.workbench_facilitator;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.workbench_tab_day_line;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.workbench_head_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root throws
      // ClassCastException. The 22 children are passed in constructor parameter order.
      return new HomeBinding((RelativeLayout) rootView, bottomLayout, cardLayout, banner, pager,
          contentLayout, searchLayout, footerText, footerLayout, gridLayout, headerLayout,
          listLayout, noticeLayout, marqueeView, panelLayout, bottomDivider, scrollView,
          sectionLayout, separatorView, moreText, menuLayout, dividerView, titleText);
    }
    // id still holds the failed lookup. getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
