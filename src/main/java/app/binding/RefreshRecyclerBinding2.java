/*
 * Binds a list screen whose root is a LinearLayout holding a SmartRefreshLayout and a
 * RecyclerView. inflate needs an explicit parent argument, which may be null. It inflates without
 * attaching, adds the root to parent on request, and passes the root to bind. bind finds both
 * children by id and throws, naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.jst.org.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshRecyclerBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The refresh view comes before the list here, matching lookup order rather than field order.
   */
  private RefreshRecyclerBinding2(@NonNull LinearLayout rootView,
                                  @NonNull SmartRefreshLayout refresh,
                                  @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshRecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root for bind; parent still
    // supplies layout params when non-null.
    View root = inflater.inflate(R.layout.fragment_daily_benefit_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRecyclerBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The refresh container is looked up before the list, so if both are absent its id is the
      // one reported.
      id = R.id.ref_daily_benefit;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rev_daily_benefit;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though both children
      // were found.
      return new RefreshRecyclerBinding2((LinearLayout) rootView, refresh, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
