/*
 * Binds the title bar and six text views of the machine detail layout, each to the id of the same
 * name. bind checks them in field order and throws NullPointerException naming the first id not
 * found. Only when all seven are present is a binding built around the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brisaria.jst.org.common.widget.HeadView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;

/**
 * self-owned machine detail (SelfmachineDetailActivity)
 */
public final class ActivitySelfmachineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView titleBar;

  @NonNull
  public final TextView deviceSnText;

  @NonNull
  public final TextView vendorText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView joinSimText;

  private ActivitySelfmachineDetailBinding(@NonNull LinearLayout rootView, @NonNull HeadView titleBar, @NonNull TextView deviceSnText, @NonNull TextView vendorText, @NonNull TextView modelText, @NonNull TextView policyText, @NonNull TextView createTimeText, @NonNull TextView joinSimText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.deviceSnText = deviceSnText;
    this.vendorText = vendorText;
    this.modelText = modelText;
    this.policyText = policyText;
    this.createTimeText = createTimeText;
    this.joinSimText = joinSimText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfmachineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfmachineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating, so the root passed to bind is the
    // layout's own.
    View root = inflater.inflate(R.layout.activity_selfmachine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfmachineDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error, with id still set to
    // the missing view.
    missingId: {
      id = R.id.titleBar;
      HeadView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.deviceSnText;
      TextView deviceSnText = ViewBindings.findChildViewById(rootView, id);
      if (deviceSnText == null) {
        break missingId;
      }

      id = R.id.vendorText;
      TextView vendorText = ViewBindings.findChildViewById(rootView, id);
      if (vendorText == null) {
        break missingId;
      }

      id = R.id.modelText;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.policyText;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.createTimeText;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.joinSimText;
      TextView joinSimText = ViewBindings.findChildViewById(rootView, id);
      if (joinSimText == null) {
        break missingId;
      }

      // All seven views were found; a root that is not a LinearLayout fails the cast.
      return new ActivitySelfmachineDetailBinding((LinearLayout) rootView, titleBar, deviceSnText, vendorText, modelText, policyText, createTimeText, joinSimText);
    }
    // The message carries the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
