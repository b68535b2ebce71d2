/*
 * Gathers the fragment_tab_pager layout into one object: an EditText, a HeadView, a
 * SlidingTabLayout and a ViewPager become public final fields. inflate creates the layout and
 * passes its root to bind. bind resolves the four ids in order and either returns the binding or
 * throws naming the first id it cannot find. Connecting the tab layout to the pager is left to
 * callers, because nothing here links them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.tablayout.SlidingTabLayout;

public final class TabPagerBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phoneInput;

  /**
   * Read from R.id.tabHeadView, not from R.id.headView.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private TabPagerBinding3(@NonNull LinearLayout rootView, @NonNull EditText phoneInput,
      @NonNull HeadView headView, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.headView = headView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root is left detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. addView below attaches it instead and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding3 bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, leaving id at the missing id.
    missingId: {
      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.tabHeadView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // Declared as SlidingTabLayout, so a view of another class under this id throws
      // ClassCastException here.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a LinearLayout.
      return new TabPagerBinding3((LinearLayout) rootView, phoneInput, headView, tabLayout,
          viewPager);
    }
    // getResourceName gives a package:id/entry name. For example, a missing viewPager yields one
    // ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
