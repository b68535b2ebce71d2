/*
 * Binds the activity_return layout under a LinearLayout root. It exposes a SmartRefreshLayout, a
 * HeadView, a search EditText, a RecyclerView, a LinearLayout and seven TextViews. Both inflate
 * overloads create the view tree and then call bind. bind finds the twelve children by ID in a
 * fixed order and builds the binding only when none is missing. Otherwise it throws with the name
 * of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.jst.org.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brisaria.jst.org.common.widget.HeadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding6 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under ref_return. The generic result of findChildViewById is assigned straight to this
   * type, with no explicit cast in the code.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HeadView headView;

  /**
   * Bound to return_head_acount.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Bound to return_head_time_ll.
   */
  @NonNull
  public final LinearLayout filterLayout;

  /**
   * Bound to return_head_title.
   */
  @NonNull
  public final TextView filterLabel;

  /**
   * Bound to return_search_et.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * Found under rev_return, the last ID bind checks.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the twelve children exactly as bind passes them, in the same order as the lookups.
   */
  private RefreshListBinding6(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull HeadView headView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LinearLayout filterLayout, @NonNull TextView filterLabel, @NonNull EditText searchInput,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.headView = headView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.filterLayout = filterLayout;
    this.filterLabel = filterLabel;
    this.searchInput = searchInput;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and never attaches, so the caller places getRoot() itself.
   */
  @NonNull
  public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater; addView runs only when
   * attachToParent is true, and binding follows it.
   */
  @NonNull
  public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding6 bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // Each generic lookup result is assigned to a typed local. A view of a different type at
      // that ID throws ClassCastException here rather than taking the missing-view path.
      id = R.id.ref_return;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.return_head;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.return_head_acount;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.return_head_time;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.return_head_time_ll;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.return_head_title;
      TextView filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      id = R.id.return_search_et;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // labelOne through labelFour come from return_this_id, return_this_name, return_this_num and
      // return_this_time, in that order.
      id = R.id.return_this_id;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.return_this_name;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.return_this_num;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.return_this_time;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.rev_return;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The argument order matches the
      // constructor's parameter list.
      return new RefreshListBinding6((LinearLayout) rootView, refreshLayout, headView, titleText,
          subtitleText, filterLayout, filterLabel, searchInput, labelOne, labelTwo, labelThree,
          labelFour, recyclerView);
    }
    // Example: if only rev_return is absent, the first eleven lookups succeed, id ends on
    // R.id.rev_return, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
