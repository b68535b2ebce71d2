/*
 * Binds a LinearLayout root to an image view and several LinearLayout sections found under it.
 * inflate builds the view tree and passes its root to bind, while bind can also be used on a root
 * built elsewhere. bind checks each id in turn and either passes the found views to the private
 * constructor or throws on the first absent one. A binding never exists with a partial set of
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public final class HeadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.share_code_iv; the lookup requires that view to be an ImageView.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final LinearLayout sectionFour;

  private HeadImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout sectionOne, @NonNull LinearLayout sectionTwo,
      @NonNull HeadView header, @NonNull LinearLayout sectionThree,
      @NonNull LinearLayout sectionFour) {
    this.rootView = rootView;
    this.image = image;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attachment, if asked for, goes through addView so that bind
    // gets the inflated root itself.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.share_code_iv;
      // If this first lookup fails, none of the later ids are checked.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.share_code_ll;
      LinearLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.share_friend_ll;
      LinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.share_head;
      HeadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.share_save_ll;
      LinearLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = R.id.share_wechat_ll;
      LinearLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root has any other type.
      return new HeadImageBinding((LinearLayout) rootView, image, sectionOne, sectionTwo, header,
          sectionThree, sectionFour);
    }
    // Example: if R.id.share_save_ll is missing but all earlier ids resolve, id holds
    // R.id.share_save_ll when the block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
