/*
 * Binds the activity_login layout's views to final, typed fields: four EditTexts, six
 * LinearLayouts, five TextViews and one TimeButton. inflate creates the layout and passes the root
 * to bind. bind resolves sixteen IDs in a fixed order, then either constructs the binding or
 * throws a NullPointerException naming the first ID without a view. Each constructor argument is
 * stored in the field of the same name, so the lookups in bind are the one place that maps IDs to
 * fields.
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
import com.brisaria.jst.org.common.widget.TimeButton;

public final class TimeCodeFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final LinearLayout accountLoginLayout;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final LinearLayout agentRoleView;

  @NonNull
  public final LinearLayout agreeCheck;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout codeLoginLayout;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TimeButton sendCodeButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final LinearLayout rememberPasswordView;

  @NonNull
  public final LinearLayout salesRoleView;

  @NonNull
  public final TextView switchModeText;

  @NonNull
  public final TextView userAgreementText;

  /**
   * Private, so bind is the only caller, and all sixteen views have passed their null checks
   * before they arrive here.
   */
  private TimeCodeFormBinding(@NonNull LinearLayout rootView, @NonNull EditText accountInput,
      @NonNull LinearLayout accountLoginLayout, @NonNull EditText passwordInput, @NonNull LinearLayout agentRoleView,
      @NonNull LinearLayout agreeCheck, @NonNull TextView loginButton, @NonNull TextView titleText,
      @NonNull LinearLayout codeLoginLayout, @NonNull EditText phoneInput, @NonNull TimeButton sendCodeButton,
      @NonNull EditText codeInput, @NonNull TextView privacyPolicyText,
      @NonNull LinearLayout rememberPasswordView, @NonNull LinearLayout salesRoleView,
      @NonNull TextView switchModeText, @NonNull TextView userAgreementText) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.accountLoginLayout = accountLoginLayout;
    this.passwordInput = passwordInput;
    this.agentRoleView = agentRoleView;
    this.agreeCheck = agreeCheck;
    this.loginButton = loginButton;
    this.titleText = titleText;
    this.codeLoginLayout = codeLoginLayout;
    this.phoneInput = phoneInput;
    this.sendCodeButton = sendCodeButton;
    this.codeInput = codeInput;
    this.privacyPolicyText = privacyPolicyText;
    this.rememberPasswordView = rememberPasswordView;
    this.salesRoleView = salesRoleView;
    this.switchModeText = switchModeText;
    this.userAgreementText = userAgreementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeCodeFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and attach set to false, so no container is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeCodeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself, which bind needs; a non-null
    // parent only supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attachment is explicit and happens once, after inflation, only when the caller asks for
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeCodeFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // below.
    missingId: {
      id = R.id.login_account_et;
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.login_account_ll;
      LinearLayout accountLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginLayout == null) {
        break missingId;
      }

      id = R.id.login_account_pws;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.login_agent;
      LinearLayout agentRoleView = ViewBindings.findChildViewById(rootView, id);
      if (agentRoleView == null) {
        break missingId;
      }

      id = R.id.login_agree;
      LinearLayout agreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.login_btn;
      // Declared as TextView, so the view with ID login_btn may be any TextView subclass; a view
      // of an unrelated class fails the implicit cast.
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_head;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.login_phone_ll;
      LinearLayout codeLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLoginLayout == null) {
        break missingId;
      }

      id = R.id.login_phone_tel_et;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.login_phone_verify_btn;
      // The view with ID login_phone_verify_btn must be a TimeButton; otherwise the implicit cast
      // throws ClassCastException instead of the missing-view error.
      TimeButton sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.login_phone_verify_et;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.login_protocol;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.login_remember;
      LinearLayout rememberPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (rememberPasswordView == null) {
        break missingId;
      }

      id = R.id.login_sales;
      LinearLayout salesRoleView = ViewBindings.findChildViewById(rootView, id);
      if (salesRoleView == null) {
        break missingId;
      }

      id = R.id.login_type;
      TextView switchModeText = ViewBindings.findChildViewById(rootView, id);
      if (switchModeText == null) {
        break missingId;
      }

      id = R.id.login_userage;
      TextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root must also be a LinearLayout for
      // the cast to pass.
      return new TimeCodeFormBinding((LinearLayout) rootView, accountInput, accountLoginLayout, passwordInput,
          agentRoleView, agreeCheck, loginButton, titleText, codeLoginLayout, phoneInput, sendCodeButton, codeInput,
          privacyPolicyText, rememberPasswordView, salesRoleView, switchModeText, userAgreementText);
    }
    // id holds the ID of the failed lookup; because lookups stop at the first failure, a layout
    // missing both login_agree and login_userage reports only id/login_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
