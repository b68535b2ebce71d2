/*
 * Binds the fragment_facilitator_detail layout to a LinearLayout root, one Button and six
 * TextViews. Only the three-argument inflate exists: it creates the view tree, attaches it when
 * asked, then calls bind. bind finds the seven children in a fixed order and builds the binding
 * only if all of them are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;

public final class StatsGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to facilitator_info_btn.
   */
  @NonNull
  public final Button actionButton;

  /**
   * Bound to facilitator_info_account_tv.
   */
  @NonNull
  public final TextView titleText;

  /**
   * valueText1 through valueText5 come from facilitator_info_legal_mobile_tv,
   * facilitator_info_legal_name_tv, facilitator_info_legal_num_tv, facilitator_info_name_tv and
   * facilitator_info_phone_tv, in that order.
   */
  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final TextView valueText4;

  @NonNull
  public final TextView valueText5;

  /**
   * Takes titleText before actionButton, matching the lookup order, while the fields declare
   * actionButton first. Each assignment is by name, so the two orders need not agree.
   */
  private StatsGridBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull Button actionButton, @NonNull TextView valueText1, @NonNull TextView valueText2,
      @NonNull TextView valueText3, @NonNull TextView valueText4, @NonNull TextView valueText5) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater gets the parent only for layout parameters. addView runs only when attachToParent
   * is true, before binding.
   */
  @NonNull
  public static StatsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_facilitator_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // titleText is looked up first and actionButton second. If both are missing, the exception
      // names facilitator_info_account_tv, since the block stops at the first null.
      id = R.id.facilitator_info_account_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.facilitator_info_btn;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.facilitator_info_legal_mobile_tv;
      TextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.facilitator_info_legal_name_tv;
      TextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.facilitator_info_legal_num_tv;
      TextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.facilitator_info_name_tv;
      TextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.facilitator_info_phone_tv;
      TextView valueText5 = ViewBindings.findChildViewById(rootView, id);
      if (valueText5 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The arguments follow the constructor's parameter order,
      // not the field order.
      return new StatsGridBinding((LinearLayout) rootView, titleText, actionButton, valueText1,
          valueText2, valueText3, valueText4, valueText5);
    }
    // Turns the ID of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
