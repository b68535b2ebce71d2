/*
 * Gives typed access to the views of the fragment_settlement layout: text rows, image views,
 * QMUILinearLayout containers and a RelativeLayout. inflate creates the tree and hands it to bind,
 * which checks twenty-two ids in order and either builds the instance or throws naming the first
 * absent id. Field names do not follow the ids, and constructor parameters are not in field order.
 * Only the argument order in bind fixes which view lands in which field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisaria.jst.org.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final ImageView actionIcon;

  /**
   * actionLayout, bannerCard, badgeLayout and itemLayout hold the views whose ids end in _ql. bind
   * looks each one up right after an ImageView whose id has the same stem and ends in _iv.
   */
  @NonNull
  public final QMUILinearLayout actionLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final QMUILinearLayout bannerCard;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final QMUILinearLayout badgeLayout;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final QMUILinearLayout itemLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView valueView;

  /** The remark row (seesettlement_remark_et), which SettlementFragment hides. */
  @NonNull
  public final TextView hintLayout;

  /**
   * Twenty-two views arrive positionally from bind, many of them TextView or ImageView, so moving
   * a parameter or argument compiles yet rewires fields. Parameter names also differ from field
   * names: bottomLabel is stored in hintLayout.
   */
  private ProfileCardBinding(@NonNull LinearLayout rootView, @NonNull TextView topLabel,
      @NonNull TextView countView, @NonNull LinearLayout detailLayout,
      @NonNull TextView dateView, @NonNull TextView footerView, @NonNull ImageView actionIcon,
      @NonNull QMUILinearLayout actionLayout, @NonNull TextView nameView,
      @NonNull ImageView arrowIcon, @NonNull TextView priceView, @NonNull TextView subtitleView,
      @NonNull TextView titleView, @NonNull ImageView bannerIcon,
      @NonNull QMUILinearLayout bannerCard, @NonNull ImageView badgeIcon,
      @NonNull QMUILinearLayout badgeLayout, @NonNull RelativeLayout bannerLayout,
      @NonNull ImageView iconView, @NonNull QMUILinearLayout itemLayout,
      @NonNull TextView bottomLabel, @NonNull LinearLayout footerLayout,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.countView = countView;
    this.detailLayout = detailLayout;
    this.dateView = dateView;
    this.footerView = footerView;
    this.actionIcon = actionIcon;
    this.actionLayout = actionLayout;
    this.nameView = nameView;
    this.arrowIcon = arrowIcon;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.bannerIcon = bannerIcon;
    this.bannerCard = bannerCard;
    this.badgeIcon = badgeIcon;
    this.badgeLayout = badgeLayout;
    this.bannerLayout = bannerLayout;
    this.iconView = iconView;
    this.itemLayout = itemLayout;
    this.footerLayout = footerLayout;
    this.valueView = valueView;
    this.hintLayout = bottomLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received. When inflate did not attach it, this is the view the
    // caller has to place into a hierarchy.
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout params for the root, and attaching
    // is done below.
    View root = inflater.inflate(R.layout.fragment_settlement, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the constructor and reaching
    // the exception below.
    missingId: {
      id = R.id.qualification_tv;
      // Lookups run in alphabetical order of id name, starting with qualification_tv. When several
      // views are missing, the message names the alphabetically first of them.
      TextView topLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // Ids ending in _et are bound as TextView. An EditText under such an id passes the cast as a
      // subclass, but the field then offers only the TextView API.
      id = R.id.seesettlement_account_cardid_et;
      TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.seesettlement_account_ll;
      LinearLayout detailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.seesettlement_account_name;
      TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.seesettlement_account_phone_et;
      TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.seesettlement_authorization_iv;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.seesettlement_authorization_ql;
      QMUILinearLayout actionLayout = (QMUILinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.seesettlement_bank_city_tv;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.seesettlement_bank_front;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.seesettlement_bank_name_tv;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.seesettlement_bank_num;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.seesettlement_bank_subname_tv;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.seesettlement_card_back_iv;
      ImageView bannerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.seesettlement_card_back_ql;
      QMUILinearLayout bannerCard = (QMUILinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.seesettlement_card_front_iv;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.seesettlement_card_front_ql;
      QMUILinearLayout badgeLayout = (QMUILinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      // seesettlement_img_rl must be a RelativeLayout. Changing its container type in the layout
      // makes this cast fail inside bind rather than later at use.
      id = R.id.seesettlement_img_rl;
      RelativeLayout bannerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.seesettlement_others_iv;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.seesettlement_others_ql;
      QMUILinearLayout itemLayout = (QMUILinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.seesettlement_remark_et;
      // The remark view is required like every other. Without it, bind throws before it reaches
      // seesettlement_type_ll and seesettlement_type_tv.
      TextView bottomLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.seesettlement_type_ll;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.seesettlement_type_tv;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top element and is reached only after all twenty-two
      // lookups pass.
      return new ProfileCardBinding((LinearLayout) rootView, topLabel, countView, detailLayout,
          dateView, footerView, actionIcon, actionLayout, nameView, arrowIcon, priceView,
          subtitleView, titleView, bannerIcon, bannerCard, badgeIcon, badgeLayout, bannerLayout,
          iconView, itemLayout, bottomLabel, footerLayout, valueView);
    }
    // For example, if only seesettlement_img_rl is absent, the sixteen lookups before it pass, id
    // is left at R.id.seesettlement_img_rl, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
