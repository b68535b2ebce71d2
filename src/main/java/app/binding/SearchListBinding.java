/*
 * Binds a LinearLayout root to a text input, a header view and a list view. inflate builds the
 * layout and passes its root to bind. bind looks the three children up in that order and
 * constructs the binding only if all are present. Otherwise it throws a NullPointerException with
 * the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final HeadView header;

  @NonNull
  public final ListView resultList;

  private SearchListBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
      @NonNull HeadView header, @NonNull ListView resultList) {
    // Stored only from bind, so every reference here is non-null for the life of the binding.
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.header = header;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attaching, if requested, is done by
    // addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agent_et;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.agent_head;
      HeadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.agent_lrev;
      ListView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SearchListBinding((LinearLayout) rootView, searchInput, header, resultList);
    }
    // Example: if the input and header resolve but R.id.agent_lrev does not, id holds
    // R.id.agent_lrev and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
