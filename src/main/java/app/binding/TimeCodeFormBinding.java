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

import com.brisaria.jst.org.common.widget.TimeButton;

public final class TimeCodeFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LinearLayout phoneRow;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final LinearLayout passwordRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout codeRow;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TimeButton timeButton;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final TextView confirmLabel;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView footerHint;

  private TimeCodeFormBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneInput,
      @NonNull LinearLayout phoneRow, @NonNull EditText nameInput, @NonNull LinearLayout nameRow,
      @NonNull LinearLayout passwordRow, @NonNull TextView titleText, @NonNull TextView hintText,
      @NonNull LinearLayout codeRow, @NonNull EditText codeInput, @NonNull TimeButton timeButton,
      @NonNull EditText confirmInput, @NonNull TextView confirmLabel,
      @NonNull LinearLayout bottomRow, @NonNull LinearLayout footerRow,
      @NonNull TextView footerText, @NonNull TextView footerHint) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.phoneRow = phoneRow;
    this.nameInput = nameInput;
    this.nameRow = nameRow;
    this.passwordRow = passwordRow;
    this.titleText = titleText;
    this.hintText = hintText;
    this.codeRow = codeRow;
    this.codeInput = codeInput;
    this.timeButton = timeButton;
    this.confirmInput = confirmInput;
    this.confirmLabel = confirmLabel;
    this.bottomRow = bottomRow;
    this.footerRow = footerRow;
    this.footerText = footerText;
    this.footerHint = footerHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeCodeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeCodeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492929, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeCodeFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131297102;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = 2131297103;
      LinearLayout phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }

      id = 2131297104;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131297105;
      LinearLayout nameRow = ViewBindings.findChildViewById(rootView, id);
      if (nameRow == null) {
        break missingId;
      }

      id = 2131297106;
      LinearLayout passwordRow = ViewBindings.findChildViewById(rootView, id);
      if (passwordRow == null) {
        break missingId;
      }

      id = 2131297107;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297108;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131297109;
      LinearLayout codeRow = ViewBindings.findChildViewById(rootView, id);
      if (codeRow == null) {
        break missingId;
      }

      id = 2131297110;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = 2131297111;
      TimeButton timeButton = ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }

      id = 2131297112;
      EditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = 2131297113;
      TextView confirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmLabel == null) {
        break missingId;
      }

      id = 2131297114;
      LinearLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = 2131297115;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = 2131297116;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131297117;
      TextView footerHint = ViewBindings.findChildViewById(rootView, id);
      if (footerHint == null) {
        break missingId;
      }

      return new TimeCodeFormBinding((LinearLayout) rootView, phoneInput, phoneRow, nameInput,
          nameRow, passwordRow, titleText, hintText, codeRow, codeInput, timeButton, confirmInput,
          confirmLabel, bottomRow, footerRow, footerText, footerHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
