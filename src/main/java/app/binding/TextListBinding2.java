/*
 * Binds a layout with a TextView and a ListView under a LinearLayout root. inflate takes a parent,
 * which may be null, inflates without attaching, optionally adds the root to parent, and passes it
 * to bind. bind finds both views and throws, naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;

public final class TextListBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView title;

  /**
   * The title comes before the list, matching lookup order in bind.
   */
  private TextListBinding2(@NonNull LinearLayout rootView, @NonNull TextView title,
                           @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root, not parent, so bind searches the right view.
    View root = inflater.inflate(R.layout.fragment_card_list, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextListBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id still set to it; the TextView is checked
    // first, so it is the one reported if both are absent.
    missingId: {
      id = R.id.card_btn;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.card_lrev;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new TextListBinding2((LinearLayout) rootView, title, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
