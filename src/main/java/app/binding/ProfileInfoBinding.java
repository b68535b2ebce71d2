/*
 * Binds the views of the fragment_mine_info layout to final, typed fields: nine LinearLayout rows,
 * seven TextViews, an ImageView and one plain View. Only the three-argument inflate exists, so
 * callers always state the parent and the attach flag. It inflates the layout and passes the root
 * to bind. bind resolves twenty IDs in a fixed order, then either builds the binding or throws
 * with the name of the first ID that has no view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;

public final class ProfileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final LinearLayout row6;

  @NonNull
  public final LinearLayout row7;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout row8;

  @NonNull
  public final LinearLayout row9;

  /**
   * Private and reached only through bind. Several parameter names differ from the fields they
   * fill, so the assignments below, not the names, show which view lands where.
   */
  private ProfileInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull LinearLayout rowClose, @NonNull LinearLayout headerRow,
      @NonNull ImageView avatarImage, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull TextView nameText, @NonNull TextView valueText, @NonNull LinearLayout row3,
      @NonNull TextView labelText, @NonNull TextView textText, @NonNull TextView text2,
      @NonNull LinearLayout row4, @NonNull LinearLayout row5, @NonNull LinearLayout row6,
      @NonNull LinearLayout row7, @NonNull TextView hintText, @NonNull View divider,
      @NonNull LinearLayout actionRow, @NonNull LinearLayout contentRow) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    // row1 to row9 follow lookup order: mine_feedback, mine_massage, mine_policy, mine_recommend,
    // mine_safety, mine_service and mine_service_phone, then mine_template and mine_userinfo,
    // which arrive as actionRow and contentRow.
    this.row1 = row1;
    this.row2 = row2;
    this.nameText = nameText;
    this.valueText = valueText;
    this.row3 = row3;
    // text1 to text3 come from mine_policy_tv, mine_private_policy and mine_private_user; the
    // parameter named text2 carries the mine_private_user view into the field text3.
    this.text1 = labelText;
    this.text2 = textText;
    this.text3 = text2;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    // textLabel is the mine_service_phone_tv view, passed in as hintText.
    this.textLabel = hintText;
    this.divider = divider;
    this.row8 = actionRow;
    this.row9 = contentRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root for bind; a non-null parent only
    // provides layout parameters, and the root is added to it below only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here to the throw, so the return inside runs only after all
    // twenty IDs resolve.
    missingId: {
      id = R.id.mine_account;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mine_account_ll;
      LinearLayout rowClose = ViewBindings.findChildViewById(rootView, id);
      if (rowClose == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.mine_avatar_iv;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.mine_feedback;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.mine_massage;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.mine_mch_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mine_phone;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.mine_policy;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.mine_policy_tv;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.mine_private_policy;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.mine_private_user;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.mine_recommend;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.mine_safety;
      LinearLayout row5 = ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      id = R.id.mine_service;
      LinearLayout row6 = ViewBindings.findChildViewById(rootView, id);
      if (row6 == null) {
        break missingId;
      }

      id = R.id.mine_service_phone;
      LinearLayout row7 = ViewBindings.findChildViewById(rootView, id);
      if (row7 == null) {
        break missingId;
      }

      id = R.id.mine_service_phone_tv;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.mine_status_view;
      // Declared as View, so a view of any type under mine_status_view is accepted; only its
      // absence can fail this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mine_template;
      LinearLayout row8 = ViewBindings.findChildViewById(rootView, id);
      if (row8 == null) {
        break missingId;
      }

      id = R.id.mine_userinfo;
      LinearLayout row9 = ViewBindings.findChildViewById(rootView, id);
      if (row9 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ProfileInfoBinding((LinearLayout) rootView, titleText, rowClose, headerRow,
          avatarImage, row1, row2, nameText, valueText, row3, text1, text2, text3, row4, row5,
          row6, row7, textLabel, divider, row8, row9);
    }
    // id is the ID of the failed lookup; with mine_avatar_iv missing, the three lookups before it
    // pass and the message ends in id/mine_avatar_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
