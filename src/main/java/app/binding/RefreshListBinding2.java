/*
 * Binds the activity_trading_record layout, whose LinearLayout root holds a HeadView, two
 * LinearLayouts, an EditText, two TextViews, a SmartRefreshLayout and a RecyclerView. inflate
 * creates the tree and bind looks up the eight ids in a fixed order. It throws a
 * NullPointerException for the first id missing and otherwise builds a binding whose final fields
 * all point into that one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brisaria.jst.org.common.widget.HeadView;

public final class RefreshListBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from R.id.btn_trading_record_search as a LinearLayout. A view of another type under that
   * id throws ClassCastException in bind rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private RefreshListBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout headerLayout,
      @NonNull HeadView headView, @NonNull TextView hintTextView, @NonNull EditText searchInput,
      @NonNull TextView footerTextView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    // The constructor's order differs from bind's lookup order; keep both call site and signature
    // in step when adding or moving a view.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.headView = headView;
    this.hintTextView = hintTextView;
    this.searchInput = searchInput;
    this.footerTextView = footerTextView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root are not applied.
   */
  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trading_record, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding2 bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups follow the order below, not field order. If both R.id.head_trading_record and
    // R.id.tv_trading_record_time are missing, only the head id, the fourth lookup, is reported.
    missingId: {
      id = R.id.btn_trading_record_search;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.btn_trading_record_time;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.et_trading_record;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.head_trading_record;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.ref_trading_record;
      // SmartRefreshLayout comes from a library; the lookup only requires that the view under this
      // id is of that class.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rev_trading_record;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_trading_record_amount;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.tv_trading_record_time;
      TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups, so a root of the wrong type fails here.
      return new RefreshListBinding2((LinearLayout) rootView, contentLayout, headerLayout,
          headView, hintTextView, searchInput, footerTextView, refreshLayout, recyclerView);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
