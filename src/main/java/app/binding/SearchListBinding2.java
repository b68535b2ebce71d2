/*
 * Holds typed references to the nine child views of the activity_merchant layout: an EditText, a
 * HeadView, three LinearLayout panels, two TextViews, a SmartRefreshLayout and a RecyclerView,
 * under a LinearLayout root. inflate builds the view tree and hands it to bind, which finds each
 * child by ID in a fixed order. Only when all nine are found does bind call the private
 * constructor, so the public fields are never null. The first absent ID ends the search with a
 * NullPointerException naming it.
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

/**
 * Instances come only from bind; each public final field is the view found for one ID.
 */
public final class SearchListBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final HeadView header;

  @NonNull
  public final LinearLayout panel1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final LinearLayout panel2;

  @NonNull
  public final TextView label2;

  @NonNull
  public final LinearLayout panel3;

  /**
   * Looked up under ref_merchant; the view under that ID must be a SmartRefreshLayout or a
   * subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycler;

  private SearchListBinding2(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
      @NonNull HeadView header, @NonNull LinearLayout panel1, @NonNull TextView label1,
      @NonNull LinearLayout panel2, @NonNull TextView label2, @NonNull LinearLayout panel3,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.header = header;
    this.panel1 = panel1;
    this.label1 = label1;
    this.panel2 = panel2;
    this.label2 = label2;
    this.panel3 = panel3;
    this.refreshLayout = refreshLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated view, which bind needs as its root; a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_merchant, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the ID in id before searching; on a null result break skips the rest of the
   * block, leaving id on the missing view. Example: if merchant_time_ll is absent, six lookups
   * succeed, the seventh fails, and ref_merchant and rev_merchant are never searched.
   */
  @NonNull
  public static SearchListBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.merchant_et;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.merchant_head;
      HeadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.merchant_head_right;
      LinearLayout panel1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1 == null) {
        break missingId;
      }

      id = R.id.merchant_head_right_tv;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.merchant_head_time_ll;
      LinearLayout panel2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2 == null) {
        break missingId;
      }

      id = R.id.merchant_head_time_tv;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.merchant_time_ll;
      LinearLayout panel3 = ViewBindings.findChildViewById(rootView, id);
      if (panel3 == null) {
        break missingId;
      }

      id = R.id.ref_merchant;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rev_merchant;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new SearchListBinding2((LinearLayout) rootView, searchInput, header, panel1, label1,
          panel2, label2, panel3, refreshLayout, recycler);
    }
    // getResourceName turns the failed id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
