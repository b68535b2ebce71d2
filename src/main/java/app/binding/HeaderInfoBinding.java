/*
 * Gathers the fragment_header_info layout into one object: a HeadView and three TextViews become
 * public final fields. inflate creates the layout, optionally adds it to a parent, and hands the
 * root to bind. bind resolves the four ids in order and throws for the first one that is missing.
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

public final class HeaderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from R.id.infoHeadView. The other bindings here read their HeadView from different ids.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView subtitleText;

  /**
   * Read from R.id.footerText, which is a different id from the formFooterText used by
   * EditFormBinding2.
   */
  @NonNull
  public final TextView footerText;

  private HeaderInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull HeadView headView, @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.headView = headView;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no parent layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static HeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that attaching only happens through addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_header_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block, with id holding the id that was being
    // searched.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.infoHeadView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a LinearLayout.
      return new HeaderInfoBinding((LinearLayout) rootView, titleText, headView, subtitleText,
          footerText);
    }
    // The numeric id becomes a package:id/entry name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
