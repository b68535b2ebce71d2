/*
 * Gathers the views of the activity_detail layout into one object with a typed field for each
 * view, so callers need no lookups of their own. inflate builds the layout and hands its root to
 * bind. bind looks up ten required children in a fixed order. It then either returns a filled
 * instance or throws, naming the first id it could not find. Instances only hold final references
 * and do no work after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;

/**
 * The constructor is private, so an instance can only come from inflate or bind, and both of those
 * run every lookup first.
 */
public final class DetailRowsBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot as a LinearLayout. bind
   * casts the root to that type, so a layout with a different root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout sectionRow;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView remarkText;

  /**
   * Typed as a plain View, so whatever widget carries the divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout actionRow;

  private DetailRowsBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull TextView addressText, @NonNull TextView emailText,
      @NonNull LinearLayout sectionRow, @NonNull TextView noteText, @NonNull TextView remarkText,
      @NonNull View divider, @NonNull TextView statusText, @NonNull LinearLayout actionRow) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.emailText = emailText;
    this.sectionRow = sectionRow;
    this.noteText = noteText;
    this.remarkText = remarkText;
    this.divider = divider;
    this.statusText = statusText;
    this.actionRow = actionRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the parent only supplies layout
    // parameters for the root. Attaching is done separately by addView below, which needs a
    // non-null parent whenever attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the code after the block, and at that point id
    // still holds the id that was being searched.
    missingId: {
      id = R.id.nameText;
      // findChildViewById takes its return type from the variable it is assigned to. A view that
      // has this id but another class therefore fails here with ClassCastException; it is not
      // reported as missing.
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.sectionRow;
      LinearLayout sectionRow = ViewBindings.findChildViewById(rootView, id);
      if (sectionRow == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.actionRow;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DetailRowsBinding((LinearLayout) rootView, nameText, phoneText, addressText,
          emailText, sectionRow, noteText, remarkText, divider, statusText, actionRow);
    }
    // getResourceName turns the numeric id into the form package:id/entry. For example, if
    // nameText is absent, the message ends in id/nameText.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
