/*
 * Binds a list-item layout with seven TextViews under a LinearLayout and exposes them as text1
 * through text7. inflate takes a parent, which may be null, creates the layout unattached, and can
 * add it to that parent before calling bind. bind finds the seven views in a fixed order and stops
 * at the first missing one. It then throws an exception naming that view's id.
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

public final class SevenTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * text1 through text7 map, in order, to the seven ids looked up in bind.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  private SevenTextBinding(@NonNull LinearLayout rootView, @NonNull TextView text1,
                           @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
                           @NonNull TextView text5, @NonNull TextView text6,
                           @NonNull TextView text7) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SevenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself, which bind then searches;
    // a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_mch_terminal, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SevenTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out past the return, so id names the first absent view. For example, if
    // item_mchterminal_status is missing, text1 to text4 were found, text6 and text7 are never
    // searched for, and that id is reported.
    missingId: {
      id = R.id.item_mchterminal_exchange;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.item_mchterminal_info;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.item_mchterminal_num;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.item_mchterminal_prolicy;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.item_mchterminal_status;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.item_mchterminal_teriminal_num;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.item_mchterminal_unbind;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise ClassCastException is thrown here.
      return new SevenTextBinding((LinearLayout) rootView, text1, text2, text3, text4, text5, text6,
          text7);
    }
    // The full resource name goes into the message instead of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
