/*
 * Binds the activity_authentication layout. inflate builds the tree, and bind collects a
 * LinearLayout, a TextView, a SlidingTabLayout and a MyViewPager from under its LinearLayout root.
 * The first absent id ends bind with a NullPointerException naming it; if all four are found they
 * become final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.MyViewPager;
import com.brisaria.jst.org.common.widget.tablayout.SlidingTabLayout;

public final class SlidingTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final MyViewPager viewPager;

  private SlidingTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleView, @NonNull SlidingTabLayout tabLayout,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent drops the root's layout_ attributes.
   */
  @NonNull
  public static SlidingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingTabBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // With authentication_tab absent, id holds it at the break and authentication_vp is not looked
    // up.
    missingId: {
      id = R.id.authentication_head_break;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.authentication_head_close;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.authentication_tab;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.authentication_vp;
      // Needs the view at R.id.authentication_vp to be a MyViewPager. A plain ViewPager there
      // fails this assignment with ClassCastException instead of reaching the null check.
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the four lookups pass.
      return new SlidingTabBinding((LinearLayout) rootView, contentLayout, titleView, tabLayout,
          viewPager);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
