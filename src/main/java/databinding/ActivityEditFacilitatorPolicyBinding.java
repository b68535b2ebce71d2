/*
 * Gives typed access to the policy screen's layout: the head, the policy list and the submit
 * button. inflate builds the tree and passes its root to bind. bind finds the three required
 * children and either returns a binding or throws with the resource name of the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

/**
 * Binds activity_edit_facilitator_policy (EditFacilitatorPolicyActivity): head, the list of
 * policies with their reward inputs and the submit button.
 */
public final class ActivityEditFacilitatorPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView titleBar;

  /**
   * Holds a ListView, so it takes a ListAdapter, not a RecyclerView adapter.
   */
  @NonNull
  public final ListView policyRecycler;

  @NonNull
  public final Button submitButton;

  private ActivityEditFacilitatorPolicyBinding(@NonNull LinearLayout rootView, @NonNull HeadView titleBar,
      @NonNull ListView policyRecycler, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.policyRecycler = policyRecycler;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFacilitatorPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFacilitatorPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects. The
    // optional add to the parent happens separately, afterwards.
    View root = inflater.inflate(R.layout.activity_edit_facilitator_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFacilitatorPolicyBinding bind(@NonNull View rootView) {
    // Keeps the id last tried, so the throw below can name exactly which view was missing.
    int id;
    // A failed lookup breaks out of this block. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.edit_facilitator_policy_head;
      HeadView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_policy_info_lv;
      ListView policyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (policyRecycler == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_policy_info_but;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityEditFacilitatorPolicyBinding((LinearLayout) rootView, titleBar, policyRecycler, submitButton);
    }
    // Converts the id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
