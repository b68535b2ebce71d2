/*
 * Binds a layout with a header view, two LinearLayout rows and two TextViews, and gives typed
 * access to each one. inflate builds the layout without attaching it, adds it to parent on
 * request, then calls bind. bind finds the five children by id in a fixed order and throws on the
 * first one that is absent, naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeadTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.safety_change_password, while layoutTop is bound to R.id.ll_safety_version.
   */
  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final HeadView head;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView value;

  /**
   * Parameter order puts layoutTop before layoutBody, the reverse of the field order; the body
   * assigns by name, so only the call in bind must keep this order.
   */
  private HeadTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTop,
                          @NonNull LinearLayout layoutBody, @NonNull HeadView head,
                          @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.layoutBody = layoutBody;
    this.head = head;
    this.label = label;
    this.layoutTop = layoutTop;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than parent.
    View root = inflater.inflate(R.layout.activity_safety, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return, leaving id set to that view, so the throw
    // reports the first absent child in the order below.
    missingId: {
      id = R.id.ll_safety_version;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.safety_change_password;
      LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.safety_head;
      HeadView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.safety_logout;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.safety_version;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a different root type fails with
      // ClassCastException.
      return new HeadTextBinding((LinearLayout) rootView, layoutTop, layoutBody, head, label,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
