/*
 * Binds a layout with a header view, two LinearLayouts and four TextViews, and exposes typed
 * references to five of them. inflate builds the layout without attaching it, optionally adds it
 * to a parent, and passes the root to bind. bind requires all seven children to be present. If any
 * one is missing, bind throws an exception naming the first id it failed to find.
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

public final class HeadFormBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.earnings_benefit_btn, so the field name and the id name differ.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final HeadView head;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final TextView valueText;

  /**
   * Seven found views plus the root come in; only the ones assigned below are kept on the
   * instance.
   */
  private HeadFormBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTop,
                           @NonNull TextView titleText, @NonNull TextView headText,
                           @NonNull HeadView head, @NonNull LinearLayout layoutBody,
                           @NonNull TextView valueText, @NonNull TextView language) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.titleText = titleText;
    this.head = head;
    this.layoutBody = layoutBody;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root instead of the parent, which
    // bind needs to search under.
    View root = inflater.inflate(R.layout.activity_earnings, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadFormBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null jumps out of this block, skipping the return, so id still names
    // the view that failed. For example, if earnings_head is missing, the four lookups after it
    // are skipped and that id is reported.
    missingId: {
      id = R.id.earnings_benefit_btn;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.earnings_benefit_num;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.earnings_benefit_title;
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.earnings_head;
      HeadView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.earnings_return_btn;
      LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.earnings_return_num;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.earnings_return_title;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown even when every child was found.
      return new HeadFormBinding2((LinearLayout) rootView, layoutTop, titleText, headText, head,
          layoutBody, valueText, language);
    }
    // The message carries the resource's full name, not its integer, so a crash log shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
