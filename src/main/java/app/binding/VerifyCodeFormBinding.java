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
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.TimeButton;

public final class VerifyCodeFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final QMUILinearLayout passwordRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final QMUILinearLayout codeRow;

  @NonNull
  public final QMUILinearLayout phoneRow;

  @NonNull
  public final TimeButton sendCodeButton;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final QMUILinearLayout confirmRow;

  private VerifyCodeFormBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneInput,
      @NonNull EditText passwordInput, @NonNull QMUILinearLayout passwordRow,
      @NonNull TextView titleText, @NonNull HeadView headView, @NonNull EditText codeInput,
      @NonNull QMUILinearLayout codeRow, @NonNull QMUILinearLayout phoneRow,
      @NonNull TimeButton sendCodeButton, @NonNull EditText confirmInput,
      @NonNull QMUILinearLayout confirmRow) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.passwordRow = passwordRow;
    this.titleText = titleText;
    this.headView = headView;
    this.codeInput = codeInput;
    this.codeRow = codeRow;
    this.phoneRow = phoneRow;
    this.sendCodeButton = sendCodeButton;
    this.confirmInput = confirmInput;
    this.confirmRow = confirmRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCodeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCodeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    missingId: {
      id = R.id.ed_mail;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.ed_mail_emp;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.row_emp;
      QMUILinearLayout passwordRow = ViewBindings.findChildViewById(rootView, id);
      if (passwordRow == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Head_View;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.ed_mail_code;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.row_code;
      QMUILinearLayout codeRow = ViewBindings.findChildViewById(rootView, id);
      if (codeRow == null) {
        break missingId;
      }

      id = R.id.row_mail;
      QMUILinearLayout phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }

      id = R.id.tb_sendCode;
      TimeButton sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.ed_mail_emp_confirm;
      EditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.row_pass_confirm;
      QMUILinearLayout confirmRow = ViewBindings.findChildViewById(rootView, id);
      if (confirmRow == null) {
        break missingId;
      }

      return new VerifyCodeFormBinding((LinearLayout) rootView, phoneInput, passwordInput,
          passwordRow, titleText, headView, codeInput, codeRow, phoneRow, sendCodeButton,
          confirmInput, confirmRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
