/*
 * Binds a search EditText, a header view and an ExpandableListView from the R.layout.activity_city
 * layout, whose root is a LinearLayout. Either inflate overload creates the tree and forwards the
 * root to bind. bind looks up the three children in a fixed order and builds the binding only when
 * all are present. Otherwise it throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public final class SearchListBinding4 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final EditText searchInput;

  private SearchListBinding4(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
      @NonNull HeadView headView, @NonNull ExpandableListView expandableList) {
    this.rootView = rootView;
    this.expandableList = expandableList;
    this.headView = headView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so it is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root instead of parent. addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding4 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is city_et, city_head, then city_lrev. If city_et and city_lrev are both missing,
      // only city_et is named.
      id = R.id.city_et;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.city_head;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.city_lrev;
      ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw ClassCastException.
      return new SearchListBinding4((LinearLayout) rootView, searchInput, headView, expandableList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
