/*
 * Binds the item_facilitator_policy layout to a LinearLayout root and four TextViews. inflate
 * creates the view tree and passes its root to bind, which fills the fields after finding every
 * child by ID. No instance exists unless all four lookups succeed.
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

public final class FourLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * Private; bind is its only caller and passes the four TextViews in lookup order, labelOne
   * through labelFour.
   */
  private FourLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here. The parent is handed to the inflater for layout
   * parameters and receives the root only when attachToParent is true.
   */
  @NonNull
  public static FourLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_facilitator_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourLabelBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // Lookups run amount, limit, name, pledge. If the limit lookup fails, id still holds
      // R.id.item_facilitator_policy_limit when control leaves the block.
      id = R.id.item_facilitator_policy_amount;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.item_facilitator_policy_limit;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.item_facilitator_policy_name;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.item_facilitator_policy_pledge;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FourLabelBinding((LinearLayout) rootView, labelOne, labelTwo, labelThree,
          labelFour);
    }
    // Converts the numeric ID into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
