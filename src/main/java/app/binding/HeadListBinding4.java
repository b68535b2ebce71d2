/*
 * Binds a layout holding a header view above a ListView and exposes both as typed fields. inflate
 * creates the layout, optionally attaches it, and passes the root to bind. bind finds the two
 * children by id and throws if either one is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeadListBinding4 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView head;

  @NonNull
  public final ListView list;

  private HeadListBinding4(@NonNull LinearLayout rootView, @NonNull HeadView head,
                           @NonNull ListView list) {
    this.rootView = rootView;
    this.head = head;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadListBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the new root, which bind needs.
    View root = inflater.inflate(R.layout.activity_select_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadListBinding4 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The header is looked up first, so when both views are missing the header's id is the one
    // reported.
    missingId: {
      id = R.id.selectlist_head;
      HeadView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.selectlist_lv;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new HeadListBinding4((LinearLayout) rootView, head, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
