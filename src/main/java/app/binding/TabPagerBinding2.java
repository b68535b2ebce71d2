/*
 * Binds the tab_pager_2 layout: a HeadView, a SlidingTabLayout and a MyViewPager under a
 * LinearLayout root. inflate passes the inflated tree to bind. bind resolves the three views in a
 * fixed order and builds the binding only if all are found with the declared types, so an instance
 * never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.MyViewPager;
import com.brisaria.jst.org.common.widget.tablayout.SlidingTabLayout;

public final class TabPagerBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * headView is filled from R.id.pager_head_view.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * viewPager must be a MyViewPager, not just any pager. A plain view at R.id.viewPager fails the
   * typed lookup with ClassCastException.
   */
  @NonNull
  public final MyViewPager viewPager;

  private TabPagerBinding2(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull SlidingTabLayout tabLayout, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.headView = headView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.tab_pager_2, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding2 bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the exception below.
    int id;
    // id holds the last id tried. If pager_head_view resolves but tabLayout does not, the break
    // leaves id = R.id.tabLayout.
    missingId: {
      id = R.id.pager_head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast is reached only after all three views resolve; a non-LinearLayout root
      // throws ClassCastException.
      return new TabPagerBinding2((LinearLayout) rootView, headView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
