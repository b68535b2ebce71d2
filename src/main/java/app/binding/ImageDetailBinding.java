/*
 * Binds the views of the R.layout.activity_protocol layout, whose root is a RelativeLayout. It
 * keeps a HeadView, two ImageViews and a TextView as fields. inflate creates the tree and hands
 * the root to bind, which looks up seven children by id and requires all of them. The first
 * missing child stops the lookups and is reported by resource name. The single-argument inflate
 * covers the case with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.MyScrollView;

public final class ImageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  // contentLayout, middleImage and scrollView are only checked for presence, not kept.
  private ImageDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull HeadView headView, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView leftImage, @NonNull ImageView middleImage,
      @NonNull ImageView rightImage, @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.headView = headView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes get no parent to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false, because parent.addView is called
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The view under protocol_btn fills titleText and is bound only as a TextView. Lookups then
      // continue in a fixed order through protocol_head, protocol_head_rl, protocol_iv1 to
      // protocol_iv3, and protocol_sv.
      id = R.id.protocol_btn;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.protocol_head;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.protocol_head_rl;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.protocol_iv1;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.protocol_iv2;
      ImageView middleImage = ViewBindings.findChildViewById(rootView, id);
      if (middleImage == null) {
        break missingId;
      }

      id = R.id.protocol_iv3;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.protocol_sv;
      // The view under protocol_sv must be the MyScrollView subclass; another class under this id
      // throws ClassCastException at this assignment.
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ImageDetailBinding((RelativeLayout) rootView, titleText, headView, contentLayout,
          leftImage, middleImage, rightImage, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
