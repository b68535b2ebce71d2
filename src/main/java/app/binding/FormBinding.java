/*
 * Binds an edit screen whose LinearLayout root holds a TextView, a header, several EditText
 * fields, an image and nested LinearLayouts. inflate builds the tree and calls bind, and bind
 * resolves each id in turn. bind either passes every found view to the private constructor or
 * throws on the first absent one. Once built, the instance only hands out the stored references
 * and never looks views up again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public final class FormBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText zipInput;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final HeadView header;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout footer;

  /**
   * Only called from bind after every lookup has succeeded, so no argument is null here.
   */
  private FormBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull EditText nameInput, @NonNull EditText phoneInput, @NonNull EditText emailInput,
      @NonNull EditText addressInput, @NonNull EditText zipInput, @NonNull EditText cityInput,
      @NonNull HeadView header, @NonNull EditText noteInput, @NonNull EditText remarkInput,
      @NonNull LinearLayout contentLayout, @NonNull ImageView photo,
      @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.zipInput = zipInput;
    this.cityInput = cityInput;
    this.header = header;
    this.noteInput = noteInput;
    this.remarkInput = remarkInput;
    this.photo = photo;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false here, and attaching is done by addView below so that bind always
    // receives the inflated layout root itself.
    View root = inflater.inflate(R.layout.activity_edit_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up as TextView, so the view under this id may be any TextView subclass. A view that
      // is not a TextView fails with ClassCastException at this assignment.
      id = R.id.edit_template_btn;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Each EditText lookup fails the whole bind if its id is absent, even though the other
      // inputs may be present.
      id = R.id.edit_template_capping_et;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.edit_template_credit_D0_et;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.edit_template_credit_et;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.edit_template_debit_cost_D0_et;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.edit_template_debit_D0_et;
      EditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = R.id.edit_template_debit_et;
      EditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.edit_template_head;
      HeadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.edit_template_olpay_D0_et;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.edit_template_olpay_et;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.rate_D0_ll;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.template_limit;
      // The view under R.id.template_limit must be an ImageView or one of its subclasses.
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.template_limit_ll;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order. Several are EditText, so a swap
      // still compiles but mixes up which input each field points at.
      return new FormBinding((LinearLayout) rootView, titleText, nameInput, phoneInput, emailInput,
          addressInput, zipInput, cityInput, header, noteInput, remarkInput, contentLayout, photo,
          footer);
    }
    // Example: with every view present except the one under R.id.template_limit_ll, the break
    // leaves id at that value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
