/*
 * Wraps a vertical form layout of six text inputs, a header view and a submit button, and gives
 * typed references to each one. Callers either call inflate, which creates the layout and hands
 * its root to bind, or call bind directly on a view inflated elsewhere. bind finds every child by
 * id. It then either builds the binding or throws an exception naming the first id it could not
 * find. The fields are final, so a binding never changes after it is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditFormBinding5 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input1;

  @NonNull
  public final HeadView head;

  @NonNull
  public final EditText input2;

  @NonNull
  public final EditText input3;

  @NonNull
  public final EditText input4;

  @NonNull
  public final EditText input5;

  @NonNull
  public final EditText input6;

  @NonNull
  public final Button submit;

  /**
   * Parameters arrive in the order bind looks the views up (submit second), not in field order, so
   * matching is by name inside the body.
   */
  private EditFormBinding5(@NonNull LinearLayout rootView, @NonNull EditText input1,
                           @NonNull Button submit, @NonNull HeadView head, @NonNull EditText input2,
                           @NonNull EditText input3, @NonNull EditText input4,
                           @NonNull EditText input5, @NonNull EditText input6) {
    this.rootView = rootView;
    this.input1 = input1;
    this.head = head;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding5 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view; attaching here instead would make inflate return the parent, and
    // bind would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_edit_facilitator_basic, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding5 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block past the return, so the throw below runs with id
    // holding the first missing view. For example, if the submit button is absent, id is
    // R.id.edit_facilitator_btn and the five lookups after it never run.
    missingId: {
      id = R.id.edit_facilitator_account_et;
      EditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_btn;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_head;
      HeadView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_legal_mobile_et;
      EditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_legal_name_et;
      EditText input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_legal_num_et;
      EditText input4 = ViewBindings.findChildViewById(rootView, id);
      if (input4 == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_name_et;
      EditText input5 = ViewBindings.findChildViewById(rootView, id);
      if (input5 == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_phone_et;
      EditText input6 = ViewBindings.findChildViewById(rootView, id);
      if (input6 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails with ClassCastException here,
      // after all eight lookups succeed.
      return new EditFormBinding5((LinearLayout) rootView, input1, submit, head, input2, input3,
          input4, input5, input6);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
