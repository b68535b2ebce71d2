/*
 * Binds a LinearLayout root to a header view, several text views and a LinearLayout. inflate
 * builds the tree and forwards its root to bind, which resolves the children in a fixed order.
 * bind then constructs the binding only when all of them exist. A missing child stops binding at
 * once with a NullPointerException carrying that child's resource name.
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
import com.brisaria.jst.org.common.widget.HeadView;

public final class HeadDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView header;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView footerText;

  /**
   * Reached only from bind, after all six children were found.
   */
  private HeadDetailBinding(@NonNull LinearLayout rootView, @NonNull HeadView header,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull LinearLayout footer, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.header = header;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.footer = footer;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. addView then attaches it,
    // so the root returned by getRoot is the layout's own root.
    View root = inflater.inflate(R.layout.activity_apply_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so an absent header is reported even if later ids are also missing.
      id = R.id.apply_benefit_head;
      HeadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.apply_id;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.apply_mobile;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.apply_mobile_ll;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.apply_name;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HeadDetailBinding((LinearLayout) rootView, header, labelOne, labelTwo, labelThree,
          footer, footerText);
    }
    // Example: if R.id.apply_mobile resolves to nothing, id still holds that value because later
    // assignments never ran. The message names that resource, not R.id.apply_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
