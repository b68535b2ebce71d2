/*
 * Binds a RelativeLayout root to its button and list view children through two entry points.
 * inflate creates the view tree and passes the root to bind, while bind works on a view that
 * already exists. Each lookup stores its id in a shared local before searching, so a failed search
 * can report exactly which required view was absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;

public final class ConfirmListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ListView itemList;

  private ConfirmListBinding(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
      @NonNull ListView itemList) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when attaching is wanted, because
    // attachment happens separately through addView. Parent layout parameters still apply to the
    // root.
    View root = inflater.inflate(R.layout.fragment_facilitator_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.facilitator_policy_info_but;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.facilitator_policy_info_lv;
      ListView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The root must actually be a RelativeLayout, or this cast throws ClassCastException.
      return new ConfirmListBinding((RelativeLayout) rootView, actionButton, itemList);
    }
    // Example: if the button is found but the list is not, id still holds
    // R.id.facilitator_policy_info_lv. The message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
