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

import com.qmuiteam.qmui.layout.QMUILinearLayout;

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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493044, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFormBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = 2131297184;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = 2131297185;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = 2131297186;
      EditText fieldInput = ViewBindings.findChildViewById(rootView, id);
      if (fieldInput == null) {
        break missingId;
      }

      id = 2131297187;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131297188;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = 2131297189;
      QMUILinearLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = 2131297190;
      LinearLayout completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
        break missingId;
      }

      id = 2131297191;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = 2131297192;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131297193;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = 2131297194;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = 2131297195;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297196;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = 2131297197;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131297198;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131297199;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = 2131297200;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131297201;
      QMUILinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = 2131297202;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131297203;
      QMUILinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = 2131297204;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = 2131297205;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131297206;
      QMUILinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = 2131297207;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131297208;
      LinearLayout extraLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout1 == null) {
        break missingId;
      }

      id = 2131297209;
      LinearLayout extraLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout2 == null) {
        break missingId;
      }

      id = 2131297210;
      LinearLayout extraLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout3 == null) {
        break missingId;
      }

      id = 2131297364;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new DetailFormBinding((LinearLayout) rootView, commentInput, nameLayout,
          fieldInput, nameInput, arrowImage, arrowLayout, completeLayout, hintView, iconImage,
          noteView, rowLayout, titleView, phoneInput, infoLayout, labelView, valueView,
          avatarImage, avatarLayout, badgeImage, badgeLayout, bannerLayout, closeImage,
          closeLayout, emailInput, extraLayout1, extraLayout2, extraLayout3, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
