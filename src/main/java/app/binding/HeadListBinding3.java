/*
 * Binds the activity_daily layout to a LinearLayout root and three exposed children: two
 * LinearLayouts and a HeadView. bind also requires TextViews at daily_benefit_title and
 * daily_return_title, so a layout lacking either one fails with the same missing-view exception.
 * Both inflate forms create the view tree and then hand its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeadListBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to daily_benefit_btn, looked up as a LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HeadView headView;

  /**
   * Bound to daily_return_btn.
   */
  @NonNull
  public final LinearLayout footerLayout;

  private HeadListBinding3(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull HeadView headView,
      @NonNull LinearLayout footerLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headView = headView;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root gets no layout parameters from a container.
   */
  @NonNull
  public static HeadListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadListBinding3 bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // Five lookups run in order. A null at any of them skips the rest and leaves id on that ID.
      id = R.id.daily_benefit_btn;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.daily_benefit_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.daily_head;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.daily_return_btn;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.daily_return_title;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout for the cast.
      return new HeadListBinding3((LinearLayout) rootView, contentLayout, titleText, headView,
          footerLayout, emptyText);
    }
    // The exception message carries the resource name of whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
