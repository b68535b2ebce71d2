/*
 * Gathers the emop_authcode layout into public final fields: four EditText inputs, four
 * QMUILinearLayout rows, a TimeButton, a TextView and a HeadView. inflate builds the layout and
 * passes its root to bind. bind resolves eleven ids in order and returns the binding, or throws
 * for the first id that is missing. Field names here do not follow the layout ids: the inputs come
 * from ed_mail ids and the rows from row_ ids. bind is therefore the place that maps each field to
 * its view.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.TimeButton;

/**
 * The constructor is private, so every instance has been through the eleven lookups in bind.
 */
public final class VerifyCodeFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from R.id.ed_mail, and its row accountLayout from R.id.row_mail.
   */
  @NonNull
  public final EditText accountInput;

  /**
   * newPasswordInput is read from R.id.ed_mail_emp, and its row newPasswordLayout from
   * R.id.row_emp.
   */
  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final QMUILinearLayout newPasswordLayout;

  /**
   * Typed as TextView and read from R.id.title_text. Any click handling is attached by callers,
   * not here.
   */
  @NonNull
  public final TextView confirmButton;

  /**
   * Read from R.id.Head_View. That id differs in name from the HeadView ids used by the other
   * bindings.
   */
  @NonNull
  public final HeadView titleBar;

  /**
   * Read from R.id.ed_mail_code, and its row codeLayout from R.id.row_code.
   */
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final QMUILinearLayout codeLayout;

  @NonNull
  public final QMUILinearLayout accountLayout;

  /**
   * This class only stores the TimeButton reference and calls nothing on it.
   */
  @NonNull
  public final TimeButton sendCodeButton;

  /**
   * confirmPasswordInput and confirmPasswordLayout come from R.id.ed_mail_emp_confirm and
   * R.id.row_pass_confirm.
   */
  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final QMUILinearLayout confirmPasswordLayout;

  /**
   * The constructor takes twelve views by position. Four of them are EditText and four are
   * QMUILinearLayout, so swapped arguments compile; the order must match the return statement in
   * bind.
   */
  private VerifyCodeFormBinding(@NonNull LinearLayout rootView, @NonNull EditText accountInput,
      @NonNull EditText newPasswordInput, @NonNull QMUILinearLayout newPasswordLayout,
      @NonNull TextView confirmButton, @NonNull HeadView titleBar, @NonNull EditText codeInput,
      @NonNull QMUILinearLayout codeLayout, @NonNull QMUILinearLayout accountLayout,
      @NonNull TimeButton sendCodeButton, @NonNull EditText confirmPasswordInput,
      @NonNull QMUILinearLayout confirmPasswordLayout) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.confirmButton = confirmButton;
    this.titleBar = titleBar;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.accountLayout = accountLayout;
    this.sendCodeButton = sendCodeButton;
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmPasswordLayout = confirmPasswordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static VerifyCodeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCodeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root. attachToParent is honoured by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.emop_authcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyCodeFormBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, with id holding the id that was not found.
    missingId: {
      id = R.id.ed_mail;
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.ed_mail_emp;
      EditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.row_emp;
      // The variable's type fixes the cast, so a view under row_emp that is not a QMUILinearLayout
      // throws ClassCastException; it is not reported as missing.
      QMUILinearLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.Head_View;
      HeadView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ed_mail_code;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.row_code;
      QMUILinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.row_mail;
      QMUILinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.tb_sendCode;
      // Declared as TimeButton, so any other view class under tb_sendCode fails at this
      // assignment.
      TimeButton sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.ed_mail_emp_confirm;
      EditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.row_pass_confirm;
      QMUILinearLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws if the layout root is not a
      // LinearLayout.
      return new VerifyCodeFormBinding((LinearLayout) rootView, accountInput, newPasswordInput,
          newPasswordLayout, confirmButton, titleBar, codeInput, codeLayout, accountLayout, sendCodeButton,
          confirmPasswordInput, confirmPasswordLayout);
    }
    // getResourceName turns the id into package:id/entry. For example, a missing tb_sendCode gives
    // a name ending in id/tb_sendCode.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance is ever handed out with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
