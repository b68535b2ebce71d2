/*
 * Collects the widgets of the fragment_bank_card_info layout into one object of final fields, so
 * callers reach each widget without their own lookups. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up 28 ids under that root in a fixed order and
 * hands the found views to the private constructor, which keeps 26 of them. If any id is absent,
 * bind throws a NullPointerException naming it and returns no partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot without
 * knowing this layout's fields.
 */
public final class DetailFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUILinearLayout arrowLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final QMUILinearLayout avatarLayout;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final QMUILinearLayout badgeLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * Holds the EditText at R.id.mchsettlement_account_cardid_et; field names here do not follow the
   * ids, so check bind to see which widget each field refers to before changing how it is used.
   */
  @NonNull
  public final EditText commentInput;

  @NonNull
  public final LinearLayout extraLayout1;

  @NonNull
  public final EditText fieldInput;

  @NonNull
  public final LinearLayout completeLayout;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final LinearLayout extraLayout2;

  @NonNull
  public final QMUILinearLayout closeLayout;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LinearLayout extraLayout3;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleView;

  // noteView and footerView are required to be present but are not kept.
  private DetailFormBinding(@NonNull LinearLayout rootView, @NonNull EditText commentInput,
      @NonNull LinearLayout nameLayout, @NonNull EditText fieldInput,
      @NonNull EditText nameInput, @NonNull ImageView arrowImage,
      @NonNull QMUILinearLayout arrowLayout, @NonNull LinearLayout completeLayout,
      @NonNull TextView hintView, @NonNull ImageView iconImage, @NonNull TextView noteView,
      @NonNull LinearLayout rowLayout, @NonNull TextView titleView,
      @NonNull EditText phoneInput, @NonNull LinearLayout infoLayout,
      @NonNull TextView labelView, @NonNull TextView valueView,
      @NonNull ImageView avatarImage, @NonNull QMUILinearLayout avatarLayout,
      @NonNull ImageView badgeImage, @NonNull QMUILinearLayout badgeLayout,
      @NonNull RelativeLayout bannerLayout, @NonNull ImageView closeImage,
      @NonNull QMUILinearLayout closeLayout, @NonNull EditText emailInput,
      @NonNull LinearLayout extraLayout1, @NonNull LinearLayout extraLayout2,
      @NonNull LinearLayout extraLayout3, @NonNull TextView footerView) {
    // bind passes arguments in its own lookup order, which is neither field order nor parameter
    // grouping by type. Several parameters share a type, such as five EditTexts and several
    // LinearLayouts, so a swapped pair still compiles and wires the wrong widget into a field.
    this.rootView = rootView;
    this.arrowLayout = arrowLayout;
    this.arrowImage = arrowImage;
    this.avatarImage = avatarImage;
    this.avatarLayout = avatarLayout;
    this.bannerLayout = bannerLayout;
    this.badgeLayout = badgeLayout;
    this.badgeImage = badgeImage;
    this.nameLayout = nameLayout;
    this.commentInput = commentInput;
    this.extraLayout1 = extraLayout1;
    this.fieldInput = fieldInput;
    this.completeLayout = completeLayout;
    this.nameInput = nameInput;
    this.extraLayout2 = extraLayout2;
    this.closeLayout = closeLayout;
    this.phoneInput = phoneInput;
    this.extraLayout3 = extraLayout3;
    this.emailInput = emailInput;
    this.hintView = hintView;
    this.closeImage = closeImage;
    this.labelView = labelView;
    this.valueView = valueView;
    this.rowLayout = rowLayout;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.titleView = titleView;
  }

  /**
   * Returns the root passed to bind; when inflate was called with attachToParent false, the caller
   * must still add this view to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only with attachToParent false; with true and a null parent, parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters suited to that
    // parent. Attaching is left to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_bank_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its root is a LinearLayout and every id
   * below is present under it.
   */
  @NonNull
  public static DetailFormBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing
    // resource, and reaching the return means all 28 were found. Example: if the first three
    // lookups succeed and R.id.mchsettlement_account_phone_et is absent, the block exits at the
    // fourth check, and the remaining 24 ids are never looked at.
    missingId: {
      id = R.id.mchsettlement_account_cardid_et;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.mchsettlement_account_ll;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.mchsettlement_account_name;
      EditText fieldInput = ViewBindings.findChildViewById(rootView, id);
      if (fieldInput == null) {
        break missingId;
      }

      id = R.id.mchsettlement_account_phone_et;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.mchsettlement_authorization_iv;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.mchsettlement_authorization_ql;
      QMUILinearLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.mchsettlement_bank_city_ll;
      LinearLayout completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
        break missingId;
      }

      id = R.id.mchsettlement_bank_city_tv;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.mchsettlement_bank_front;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.mchsettlement_bank_front_example;
      // Taking this id out of the layout still makes bind throw, because the null check runs even
      // though the constructor discards the view.
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.mchsettlement_bank_name_ll;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.mchsettlement_bank_name_tv;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.mchsettlement_bank_num;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.mchsettlement_bank_subname_ll;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.mchsettlement_bank_subname_tv;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.mchsettlement_btn;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.mchsettlement_card_back_iv;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.mchsettlement_card_back_ql;
      QMUILinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.mchsettlement_card_front_iv;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.mchsettlement_card_front_ql;
      QMUILinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.mchsettlement_img_rl;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.mchsettlement_others_iv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.mchsettlement_others_ql;
      QMUILinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.mchsettlement_remark_et;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.mchsettlement_type_ll;
      LinearLayout extraLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout1 == null) {
        break missingId;
      }

      id = R.id.mchsettlement_type_private;
      LinearLayout extraLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout2 == null) {
        break missingId;
      }

      id = R.id.mchsettlement_type_public;
      LinearLayout extraLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout3 == null) {
        break missingId;
      }

      id = R.id.qualification_tv;
      // The last required id. Like noteView, its only effect is that bind fails when the id is
      // absent.
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The root cast comes only after every lookup has succeeded. A root of another type that
      // holds all the ids therefore throws ClassCastException here rather than the missing-view
      // error.
      return new DetailFormBinding((LinearLayout) rootView, commentInput, nameLayout,
          fieldInput, nameInput, arrowImage, arrowLayout, completeLayout, hintView, iconImage,
          noteView, rowLayout, titleView, phoneInput, infoLayout, labelView, valueView,
          avatarImage, avatarLayout, badgeImage, badgeLayout, bannerLayout, closeImage,
          closeLayout, emailInput, extraLayout1, extraLayout2, extraLayout3, footerView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // In the phone_et example above, the message is the fixed prefix followed by a name ending in
    // id/mchsettlement_account_phone_et.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
