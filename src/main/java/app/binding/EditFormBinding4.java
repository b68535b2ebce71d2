/*
 * Holds typed references to a LinearLayout root and twenty-six child views of the
 * fragment_merchant_info layout: eight TextViews, twelve LinearLayouts and six EditTexts. inflate
 * builds the view tree from the layout and passes its root to bind, and bind can also be called on
 * a root that already exists. bind looks up each child by resource ID in a fixed order and calls
 * the constructor only after every lookup has returned a view. As a result, every public field is
 * set once an instance exists.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;

/**
 * Immutable once built: every field is final and is assigned once by the private constructor, and
 * bind is the only code that calls that constructor.
 */
public final class EditFormBinding4 implements ViewBinding {
  /**
   * The view passed to bind, stored as the LinearLayout it was cast to; getRoot hands back this
   * same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with ID basicinfo_btn. The lookup assigns it to a TextView, so only TextView
   * members are reachable through this field.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * Bound to basicinfo_card_id.
   */
  @NonNull
  public final EditText inputOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final LinearLayout rowEight;

  @NonNull
  public final TextView labelSeven;

  /**
   * Bound to basicinfo_mch_license.
   */
  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final LinearLayout rowNine;

  @NonNull
  public final LinearLayout rowTen;

  /**
   * Bound to basicinfo_mchname.
   */
  @NonNull
  public final EditText inputThree;

  /**
   * Bound to basicinfo_name.
   */
  @NonNull
  public final EditText inputFour;

  @NonNull
  public final LinearLayout rowEleven;

  /**
   * Bound to basicinfo_phone.
   */
  @NonNull
  public final EditText inputFive;

  @NonNull
  public final LinearLayout rowTwelve;

  @NonNull
  public final TextView labelEight;

  /**
   * Bound to basicinfo_short_mchname, the last ID bind checks.
   */
  @NonNull
  public final EditText inputSix;

  /**
   * Private, so instances come only from bind after all lookups have succeeded. It stores each
   * argument unchanged and performs no checks of its own.
   */
  private EditFormBinding4(@NonNull LinearLayout rootView, @NonNull TextView labelOne,
      @NonNull LinearLayout rowOne, @NonNull TextView labelTwo, @NonNull EditText inputOne,
      @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull LinearLayout rowFour, @NonNull LinearLayout rowFive,
      @NonNull TextView labelFive, @NonNull LinearLayout rowSix, @NonNull TextView labelSix,
      @NonNull LinearLayout rowSeven, @NonNull LinearLayout rowEight, @NonNull TextView labelSeven,
      @NonNull EditText inputTwo, @NonNull LinearLayout rowNine, @NonNull LinearLayout rowTen,
      @NonNull EditText inputThree, @NonNull EditText inputFour, @NonNull LinearLayout rowEleven,
      @NonNull EditText inputFive, @NonNull LinearLayout rowTwelve, @NonNull TextView labelEight,
      @NonNull EditText inputSix) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.rowOne = rowOne;
    this.labelTwo = labelTwo;
    this.inputOne = inputOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.labelFive = labelFive;
    this.rowSix = rowSix;
    this.labelSix = labelSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.labelSeven = labelSeven;
    this.inputTwo = inputTwo;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.rowEleven = rowEleven;
    this.inputFive = inputFive;
    this.rowTwelve = rowTwelve;
    this.labelEight = labelEight;
    this.inputSix = inputSix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes false to the inflater, so a given parent only supplies layout parameters for the new
   * root. Attaching happens separately through addView, and only when attachToParent is true.
   * Example: inflate(inflater, container, true) inflates the layout, adds the root as the last
   * child of container, then binds it.
   */
  @NonNull
  public static EditFormBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_merchant_info, parent, false);
    // When attachToParent is false the root stays detached, and the caller places getRoot()
    // wherever it is needed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up children from basicinfo_btn through basicinfo_short_mchname in a fixed order. Each
   * step first writes the ID into id, so when a lookup returns null and the block is left early,
   * id still names the view that was not found.
   */
  @NonNull
  public static EditFormBinding4 bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // The labelled block lets a single break skip both the remaining lookups and the constructor
    // call, landing on the shared error path below the block.
    missingId: {
      id = R.id.basicinfo_btn;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      // Example: if basicinfo_btn was found but this lookup returns null, the break leaves id
      // equal to R.id.basicinfo_card_end_date, and that name goes into the exception.
      id = R.id.basicinfo_card_end_date;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.basicinfo_card_end_date_tv;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.basicinfo_card_id;
      EditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = R.id.basicinfo_card_long;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.basicinfo_card_statr_date;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.basicinfo_card_statr_date_tv;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.basicinfo_license_end_date_tv;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.basicinfo_license_long;
      LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.basicinfo_license_start_date;
      LinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
      if (rowFive == null) {
        break missingId;
      }

      id = R.id.basicinfo_license_start_date_tv;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.basicinfo_mcc;
      LinearLayout rowSix = ViewBindings.findChildViewById(rootView, id);
      if (rowSix == null) {
        break missingId;
      }

      id = R.id.basicinfo_mcc_tv;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.basicinfo_mch_ab_ll;
      LinearLayout rowSeven = ViewBindings.findChildViewById(rootView, id);
      if (rowSeven == null) {
        break missingId;
      }

      id = R.id.basicinfo_mch_address;
      LinearLayout rowEight = ViewBindings.findChildViewById(rootView, id);
      if (rowEight == null) {
        break missingId;
      }

      id = R.id.basicinfo_mch_address_tv;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.basicinfo_mch_license;
      EditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = R.id.basicinfo_mch_type_ab;
      LinearLayout rowNine = ViewBindings.findChildViewById(rootView, id);
      if (rowNine == null) {
        break missingId;
      }

      id = R.id.basicinfo_mch_type_cd;
      LinearLayout rowTen = ViewBindings.findChildViewById(rootView, id);
      if (rowTen == null) {
        break missingId;
      }

      id = R.id.basicinfo_mchname;
      EditText inputThree = ViewBindings.findChildViewById(rootView, id);
      if (inputThree == null) {
        break missingId;
      }

      id = R.id.basicinfo_name;
      EditText inputFour = ViewBindings.findChildViewById(rootView, id);
      if (inputFour == null) {
        break missingId;
      }

      id = R.id.basicinfo_name_scan;
      LinearLayout rowEleven = ViewBindings.findChildViewById(rootView, id);
      if (rowEleven == null) {
        break missingId;
      }

      id = R.id.basicinfo_phone;
      EditText inputFive = ViewBindings.findChildViewById(rootView, id);
      if (inputFive == null) {
        break missingId;
      }

      id = R.id.basicinfo_protocol_date;
      LinearLayout rowTwelve = ViewBindings.findChildViewById(rootView, id);
      if (rowTwelve == null) {
        break missingId;
      }

      id = R.id.basicinfo_protocol_date_tv;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = R.id.basicinfo_short_mchname;
      EditText inputSix = ViewBindings.findChildViewById(rootView, id);
      if (inputSix == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views. The cast requires the root itself
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new EditFormBinding4((LinearLayout) rootView, labelOne, rowOne, labelTwo, inputOne,
          rowTwo, rowThree, labelThree, labelFour, rowFour, rowFive, labelFive, rowSix, labelSix,
          rowSeven, rowEight, labelSeven, inputTwo, rowNine, rowTen, inputThree, inputFour,
          rowEleven, inputFive, rowTwelve, labelEight, inputSix);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
