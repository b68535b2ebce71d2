/*
 * Gives typed access to the views of the activity_benefit layout: a HeadView, text rows, a search
 * EditText, a SmartRefreshLayout and a RecyclerView. Both inflate overloads end in bind, which
 * checks twelve ids in a fixed order. It builds the instance only when every one is found;
 * otherwise it throws naming the first missing id. Fields are final and set once in the private
 * constructor.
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

public final class HeadListBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind passes views positionally in this order. Most parameters are TextView, so a reordered
   * call would compile yet put views into the wrong fields.
   */
  private HeadListBinding2(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull LinearLayout sectionLayout, @NonNull TextView sectionLabel,
      @NonNull EditText searchEdit, @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headView = headView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.sectionLayout = sectionLayout;
    this.searchEdit = searchEdit;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching. The returned root is in no hierarchy until the
    // caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater but done by hand below. Passing parent here only
    // lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_benefit, parent, false);
    // Requesting attachment with a null parent fails at addView, so a parent must come with
    // attachToParent set to true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadListBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Code after this block runs only when a lookup breaks out, so reaching it always means one
    // view was not found.
    missingId: {
      id = R.id.benefit_head;
      HeadView headView = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.benefit_head_acount;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.benefit_head_time;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.benefit_head_time_ll;
      LinearLayout sectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.benefit_head_title;
      TextView sectionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.benefit_search_et;
      EditText searchEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.benefit_this_id;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.benefit_this_name;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.benefit_this_num;
      TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.benefit_this_time;
      TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.ref_benefit;
      // findChildViewById searches the root's children in order and returns the first match. If
      // two views in the tree shared an id, the earlier one would be bound.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rev_benefit;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the check comes only after all twelve
      // lookups pass.
      return new HeadListBinding2((LinearLayout) rootView, headView, titleView, subtitleView,
          sectionLayout, sectionLabel, searchEdit, firstLabel, secondLabel, thirdLabel,
          fourthLabel, refreshLayout, recyclerView);
    }
    // If only benefit_search_et is absent, the five lookups before it pass, id stays at
    // R.id.benefit_search_et, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
