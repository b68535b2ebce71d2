/*
 * Binds the single TextView of the R.layout.item_single_text layout, whose root is a LinearLayout.
 * inflate creates the tree and hands it to bind, which requires the item_title child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;

public final class SingleTextBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private SingleTextBinding2(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding2 bind(@NonNull View rootView) {
    // With only one required view, the id is used directly instead of the labelled-block pattern.
    // A missing item_title throws at once with its resource name.
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.item_title);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout.
    return new SingleTextBinding2((LinearLayout) rootView, textView);
  }
}
