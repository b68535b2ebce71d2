/*
 * Binds the views of the activity_transfer layout to final, typed fields. inflate builds the
 * layout and passes its root to bind. bind resolves eleven IDs one after another, then either
 * constructs the binding from the results or throws a NullPointerException naming the first ID
 * that had no view. The fields are set once in the private constructor and never reassigned, so
 * one binding stays tied to one inflated view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public final class HeadEditFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final LinearLayout codeRow;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LinearLayout phoneRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  private HeadEditFormBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull EditText codeInput, @NonNull LinearLayout codeRow, @NonNull HeadView headView,
      @NonNull EditText phoneInput, @NonNull LinearLayout phoneRow, @NonNull TextView titleText,
      @NonNull TextView labelText, @NonNull LinearLayout bottomRow, @NonNull TextView footerText,
      @NonNull TextView footerHint) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.codeInput = codeInput;
    this.codeRow = codeRow;
    this.headView = headView;
    this.phoneInput = phoneInput;
    this.phoneRow = phoneRow;
    this.titleText = titleText;
    // hintText is filled from the labelText argument, which bind takes from transfer_touser_lab;
    // titleText comes from transfer_touser.
    this.hintText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadEditFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so no container is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadEditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root rather than parent, so bind always
    // sees the layout's top view; a non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      // Runs only when the caller asks for attachment, so the root is added to parent once, after
      // inflation, and the binding wraps that same root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadEditFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block gives failure a single exit: each null check breaks to the code after the
    // block, skipping the return.
    missingId: {
      id = R.id.transfer_btn;
      // The lookup's result type is inferred from the variable, so a view with this ID of another
      // class fails with ClassCastException, not with the missing-view error.
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.transfer_end_et;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.transfer_end_et_scan;
      LinearLayout codeRow = ViewBindings.findChildViewById(rootView, id);
      if (codeRow == null) {
        break missingId;
      }

      id = R.id.transfer_head;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.transfer_start_et;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.transfer_start_et_scan;
      LinearLayout phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }

      id = R.id.transfer_touser;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.transfer_touser_lab;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.transfer_touser_ll;
      LinearLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = R.id.transfer_touserplat;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.transfer_touserplat_lab;
      TextView footerHint = ViewBindings.findChildViewById(rootView, id);
      if (footerHint == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a LinearLayout fails the
      // cast here.
      return new HeadEditFormBinding((LinearLayout) rootView, submitButton, codeInput, codeRow,
          headView, phoneInput, phoneRow, titleText, labelText, bottomRow, footerText,
          footerHint);
    }
    // Because id is written before each lookup, it names the view that was absent; for example,
    // with transfer_end_et_scan missing, transfer_btn and transfer_end_et pass and the message
    // names id/transfer_end_et_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
