/*
 * Holds typed references to the views of the fragment_grid_menu layout: eleven pairs of an
 * ImageView and a QMUILinearLayout, a TextView, a RelativeLayout and one further TextView, all
 * under a LinearLayout root. inflate builds the view tree and passes it to bind, which looks up
 * all twenty-five IDs in a fixed order. For each pair, bind looks up iconN immediately before
 * itemN, and the binding is built only when every lookup returns a view. The first absent ID ends
 * the search with a NullPointerException naming it, so a binding is never built with some views
 * found and others null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * Built only by bind through the private constructor; the public final fields expose the found
 * views to the caller.
 */
public final class GridMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * iconN and itemN form a pair: bind looks up the image under the _iv or similar ID first, then
   * the QMUILinearLayout under the matching _ql ID.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final QMUILinearLayout item1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final QMUILinearLayout item2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final QMUILinearLayout item3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final QMUILinearLayout item4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final QMUILinearLayout item5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final QMUILinearLayout item6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final QMUILinearLayout item7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final QMUILinearLayout item8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final QMUILinearLayout item9;

  @NonNull
  public final ImageView icon10;

  @NonNull
  public final QMUILinearLayout item10;

  @NonNull
  public final ImageView icon11;

  @NonNull
  public final QMUILinearLayout item11;

  /**
   * Looked up under qualification_btn but declared as a TextView; the view under that ID must be a
   * TextView or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView title;

  /**
   * Looked up under qualification_rl; the view under that ID must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout footer;

  /**
   * Parameters follow the lookup order in bind, icon before item for each pair, then the three
   * qualification views.
   */
  private GridMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon1,
      @NonNull QMUILinearLayout item1, @NonNull ImageView icon2, @NonNull QMUILinearLayout item2,
      @NonNull ImageView icon3, @NonNull QMUILinearLayout item3, @NonNull ImageView icon4,
      @NonNull QMUILinearLayout item4, @NonNull ImageView icon5, @NonNull QMUILinearLayout item5,
      @NonNull ImageView icon6, @NonNull QMUILinearLayout item6, @NonNull ImageView icon7,
      @NonNull QMUILinearLayout item7, @NonNull ImageView icon8, @NonNull QMUILinearLayout item8,
      @NonNull ImageView icon9, @NonNull QMUILinearLayout item9, @NonNull ImageView icon10,
      @NonNull QMUILinearLayout item10, @NonNull ImageView icon11, @NonNull QMUILinearLayout item11,
      @NonNull TextView title, @NonNull RelativeLayout footer, @NonNull TextView title2) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.item1 = item1;
    this.icon2 = icon2;
    this.item2 = item2;
    this.icon3 = icon3;
    this.item3 = item3;
    this.icon4 = icon4;
    this.item4 = item4;
    this.icon5 = icon5;
    this.item5 = item5;
    this.icon6 = icon6;
    this.item6 = item6;
    this.icon7 = icon7;
    this.item7 = item7;
    this.icon8 = icon8;
    this.item8 = item8;
    this.icon9 = icon9;
    this.item9 = item9;
    this.icon10 = icon10;
    this.item10 = item10;
    this.icon11 = icon11;
    this.item11 = item11;
    this.title = title;
    this.footer = footer;
  }

  /**
   * Returns the LinearLayout that bind was given and cast; it holds all the views in the fields
   * above.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate form; a caller with no container passes null and false.
   */
  @NonNull
  public static GridMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated view rather than the parent, which
    // bind needs; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_grid_menu, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID in id, searches for it, and breaks out of the labeled block on null,
   * so id then names the absent view. Example: if img_card_head_ql is absent, seven lookups
   * succeed (three full pairs and icon4), the eighth returns null, and the exception names
   * img_card_head_ql; none of the later lookups run.
   */
  @NonNull
  public static GridMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.img_business_iv;
      // The local variable's declared type fixes the cast applied to the found view, so a
      // mismatched view type throws a ClassCastException rather than breaking.
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.img_business_ql;
      QMUILinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.img_card_back_iv;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.img_card_back_ql;
      QMUILinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.img_card_front_iv;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.img_card_front_ql;
      QMUILinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.img_card_head;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.img_card_head_ql;
      QMUILinearLayout item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.img_checkstand_iv;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.img_checkstand_ql;
      QMUILinearLayout item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.img_license_iv;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.img_license_ql;
      QMUILinearLayout item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.img_other_iv;
      ImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.img_other_ql;
      QMUILinearLayout item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.img_protocol1_iv;
      ImageView icon8 = ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.img_protocol1_ql;
      QMUILinearLayout item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.img_protocol2_iv;
      ImageView icon9 = ViewBindings.findChildViewById(rootView, id);
      if (icon9 == null) {
        break missingId;
      }

      id = R.id.img_protocol2_ql;
      QMUILinearLayout item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      id = R.id.img_protocol3_iv;
      ImageView icon10 = ViewBindings.findChildViewById(rootView, id);
      if (icon10 == null) {
        break missingId;
      }

      id = R.id.img_protocol3_ql;
      QMUILinearLayout item10 = ViewBindings.findChildViewById(rootView, id);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.img_sign_iv;
      ImageView icon11 = ViewBindings.findChildViewById(rootView, id);
      if (icon11 == null) {
        break missingId;
      }

      id = R.id.img_sign_ql;
      QMUILinearLayout item11 = ViewBindings.findChildViewById(rootView, id);
      if (item11 == null) {
        break missingId;
      }

      id = R.id.qualification_btn;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.qualification_rl;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // This last view must also be present for bind to succeed; its absence throws like any
      // other.
      id = R.id.qualification_tv;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed; the cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new GridMenuBinding((LinearLayout) rootView, icon1, item1, icon2, item2, icon3, item3,
          icon4, item4, icon5, item5, icon6, item6, icon7, item7, icon8, item8, icon9, item9,
          icon10, item10, icon11, item11, title, footer, title2);
    }
    // getResourceName gives the readable name of the ID that failed, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
