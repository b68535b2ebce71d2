/*
 * Holds typed references to the input fields and submit button of the
 * R.layout.fragment_add_facilitator_2 layout, whose root is a LinearLayout. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id in a fixed order,
 * then either builds the binding or throws, naming the first id it could not find. The constructor
 * is private and sets every field once, so an instance comes only from inflate or bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;

public final class FormBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final Button submitButton;

  /**
   * Parameters arrive in the order bind finds the views, not in field order. Seven of them share
   * the EditText type, so if bind passed two of them in swapped positions the code would still
   * compile and the fields would silently hold the wrong views.
   */
  private FormBinding2(@NonNull LinearLayout rootView, @NonNull EditText phoneInput,
      @NonNull Button submitButton, @NonNull EditText nameInput, @NonNull EditText emailInput,
      @NonNull EditText addressInput, @NonNull EditText remarkInput, @NonNull EditText codeInput,
      @NonNull EditText passwordInput) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.codeInput = codeInput;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.remarkInput = remarkInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. If true were
    // passed, LayoutInflater would return parent instead, and bind would search the wrong root.
    // Attaching therefore happens separately below.
    View root = inflater.inflate(R.layout.fragment_add_facilitator_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Fields are matched by id, not by name: facilitator_legal_mobile_et fills nameInput,
      // facilitator_legal_name_et fills emailInput, facilitator_legal_num_et fills addressInput,
      // facilitator_mobile_et fills remarkInput and facilitator_name_et fills codeInput.
      id = R.id.facilitator_account_et;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.facilitator_btn;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.facilitator_legal_mobile_et;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.facilitator_legal_name_et;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.facilitator_legal_num_et;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.facilitator_mobile_et;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.facilitator_name_et;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.facilitator_password_et;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      return new FormBinding2((LinearLayout) rootView, phoneInput, submitButton, nameInput,
          emailInput, addressInput, remarkInput, codeInput, passwordInput);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // facilitator_btn is absent, the message ends with that resource's name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
