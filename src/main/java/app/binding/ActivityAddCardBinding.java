/*
 * Holds typed references to the views of the add-card layout. inflate builds the layout and hands
 * its root to bind. bind looks up nine required views by id and fails on the first one missing, so
 * a binding exists only when all are found. Several field names differ from their ids; for
 * example, holderInput is bound to R.id.addcard_phone.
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
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.TimeButton;

/** Views of res/layout/activity_add_card.xml (AddCardActivity, /jst/org/addcard). */
public final class ActivityAddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView header;

  /**
   * Bound to R.id.addcard_name.
   */
  @NonNull
  public final TextView legalNameText;

  /**
   * Bound to R.id.addcard_cardid.
   */
  @NonNull
  public final TextView certNoText;

  @NonNull
  public final EditText cardNoInput;

  /**
   * Bound to R.id.addcard_num_scan.
   */
  @NonNull
  public final TextView ocrButton;

  /**
   * Bound to R.id.addcard_phone.
   */
  @NonNull
  public final EditText holderInput;

  /**
   * Bound to R.id.addcard_verify.
   */
  @NonNull
  public final EditText codeInput;

  /**
   * Bound to R.id.addcard_timebtn.
   */
  @NonNull
  public final TimeButton sendCodeButton;

  /**
   * Bound to R.id.addcard_btn.
   */
  @NonNull
  public final TextView nextButton;

  private ActivityAddCardBinding(@NonNull LinearLayout rootView, @NonNull HeadView header, @NonNull TextView legalNameText, @NonNull TextView certNoText, @NonNull EditText cardNoInput, @NonNull TextView ocrButton, @NonNull EditText holderInput, @NonNull EditText codeInput, @NonNull TimeButton sendCodeButton, @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.header = header;
    this.legalNameText = legalNameText;
    this.certNoText = certNoText;
    this.cardNoInput = cardNoInput;
    this.ocrButton = ocrButton;
    this.holderInput = holderInput;
    this.codeInput = codeInput;
    this.sendCodeButton = sendCodeButton;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs. Adding
    // it by hand afterwards covers the attached case. A null parent with attachToParent true
    // throws on addView.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each break leaves id set to the failing view's id for the error below.
    missingId: {
      id = R.id.addcard_head;
      HeadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.addcard_name;
      TextView legalNameText = ViewBindings.findChildViewById(rootView, id);
      if (legalNameText == null) {
        break missingId;
      }

      id = R.id.addcard_cardid;
      TextView certNoText = ViewBindings.findChildViewById(rootView, id);
      if (certNoText == null) {
        break missingId;
      }

      id = R.id.addcard_num;
      EditText cardNoInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNoInput == null) {
        break missingId;
      }

      id = R.id.addcard_num_scan;
      TextView ocrButton = ViewBindings.findChildViewById(rootView, id);
      if (ocrButton == null) {
        break missingId;
      }

      id = R.id.addcard_phone;
      EditText holderInput = ViewBindings.findChildViewById(rootView, id);
      if (holderInput == null) {
        break missingId;
      }

      id = R.id.addcard_verify;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.addcard_timebtn;
      TimeButton sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.addcard_btn;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type throws ClassCastException
      // here.
      return new ActivityAddCardBinding((LinearLayout) rootView, header, legalNameText, certNoText, cardNoInput, ocrButton, holderInput, codeInput, sendCodeButton, nextButton);
    }
    // getResourceName gives the full name, such as package:id/addcard_num, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
