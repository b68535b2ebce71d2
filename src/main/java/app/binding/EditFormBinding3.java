/*
 * Gives typed access to the views of the activity_withdraw layout. Both inflate overloads create
 * the tree and pass it to bind, which is also the entry point for a tree inflated elsewhere. bind
 * finds ten required views below the root and hands them, with the root, to the private
 * constructor. A missing view makes bind throw instead of returning a partly filled object, so
 * every public field of an existing instance is non-null.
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

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditFormBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final Button submitButton;

  /**
   * Only bind calls this, after checking each view. The arguments are positional and five of them
   * are TextView, so a swapped pair would still compile but wire views to the wrong fields.
   */
  private EditFormBinding3(@NonNull LinearLayout rootView, @NonNull TextView footerView,
      @NonNull EditText inputEdit, @NonNull TextView hintView, @NonNull TextView labelView,
      @NonNull Button cancelButton, @NonNull HeadView headView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleView,
      @NonNull TextView valueView, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.inputEdit = inputEdit;
    this.hintView = hintView;
    this.labelView = labelView;
    this.cancelButton = cancelButton;
    this.headView = headView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.valueView = valueView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent to build layout params from,
    // so layout_ attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent is still passed so it can turn the root's
    // layout_ attributes into params, and attaching is done below only on request.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding3 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup below sets id and breaks out of this block on null, skipping the constructor and
    // landing on the exception. The first absent view in this order is therefore the one reported.
    missingId: {
      id = R.id.withdraw_result_bank;
      TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.withdraw_amount_et;
      EditText inputEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.withdraw_result_amount;
      TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.withdraw_bank;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.withdraw_result_btn;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.withdraw_head;
      HeadView headView = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.withdraw_result;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_all_btn;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.withdraw_benefit;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.withdraw_btn;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root fails here
      // with ClassCastException, even after all ten lookups succeed.
      return new EditFormBinding3((LinearLayout) rootView, footerView, inputEdit, hintView,
          labelView, cancelButton, headView, contentLayout, titleView, valueView, submitButton);
    }
    // For example, if only withdraw_bank is absent, the first three lookups pass, id is left at
    // R.id.withdraw_bank, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
