/*
 * Binds the activity_recommend layout: a LinearLayout root plus two TextViews, a Button, a
 * HeadView, an ImageView and a RelativeLayout. Callers either inflate the layout, with or without
 * a parent, or call bind on an existing root. Both paths end in bind, which builds the binding
 * only after all six children are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeadFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to btn_recommend_apply. The lookup assigns it to a TextView, so only TextView members
   * are reachable through this field.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button actionButton;

  /**
   * Found under head_recommend; bind checks only that a view of this type is present at that ID.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout contentLayout;

  private HeadFormBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull Button actionButton, @NonNull HeadView headView,
      @NonNull ImageView iconView, @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.headView = headView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For use when there is no parent: inflates with a null parent and never attaches, so the root
   * receives no layout parameters from a container.
   */
  @NonNull
  public static HeadFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommend, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so a failed lookup leaves it inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // Six lookups run in the order apply, link, save, head, image, view, and id always names the
      // one currently being tried.
      id = R.id.btn_recommend_apply;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btn_recommend_link;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.btn_recommend_save;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.head_recommend;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.view_recommend_img;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. The children are passed in the same order as the
      // lookups.
      return new HeadFormBinding((LinearLayout) rootView, titleText, subtitleText, actionButton,
          headView, iconView, contentLayout);
    }
    // Converts the ID of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
