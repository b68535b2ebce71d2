/*
 * Binds the refresh_search layout: a key TextView and EditText, a HeadView, a SmartRefreshLayout
 * and a RecyclerView under a LinearLayout root. inflate passes the inflated tree to bind. bind
 * resolves the five views in a fixed order and constructs the binding only when every one is
 * present with the declared type, so each field of an instance refers to a found view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from R.id.smartRefreshLayout. The type comes from the com.scwang.smart.refresh library,
   * so the layout entry must be that class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvKey;

  /**
   * Private; its parameter order matches bind's lookup order, not the field order.
   */
  private RefreshSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey,
      @NonNull EditText etKey, @NonNull HeadView headView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.etKey = etKey;
    this.headView = headView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; attaching happens below if requested.
    View root = inflater.inflate(R.layout.refresh_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshSearchBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the exception below.
    int id;
    // After a break, id names the lookup that failed. For example, if tv_key and et_key are found
    // but headView is not, id is R.id.headView and the two later lookups are skipped.
    missingId: {
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.et_key;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this is checked only after
      // all five views are found.
      return new RefreshSearchBinding((LinearLayout) rootView, tvKey, etKey, headView,
          smartRefreshLayout, recyclerView);
    }
    // Resolves id to its "package:id/name" string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
