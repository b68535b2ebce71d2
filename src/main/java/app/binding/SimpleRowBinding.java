/*
 * Holds typed references to the three child views of the item_manage_statistics layout: a
 * LinearLayout, a TextView and a plain View, under a LinearLayout root. inflate builds the view
 * tree and passes it to bind, which finds the three children in order and builds the binding only
 * when all are present. An absent child raises a NullPointerException naming its ID.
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

public final class SimpleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TextView label1;

  /**
   * Declared as a plain View, so any view type under manage_status_view is accepted.
   */
  @NonNull
  public final View divider;

  private SimpleRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout panel,
      @NonNull TextView label1, @NonNull View divider) {
    this.rootView = rootView;
    this.panel = panel;
    this.label1 = label1;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value; when attachToParent is true, parent must
    // be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.item_manage_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null lookup breaks out of the labeled block with id still naming that view, which the
   * exception then reports; the first two fields must match their declared types or the assignment
   * throws a ClassCastException.
   */
  @NonNull
  public static SimpleRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.manage_statistics_ll;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.manage_statistics_tv;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.manage_status_view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new SimpleRowBinding((LinearLayout) rootView, panel, label1, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
