/*
 * Binds the activity_main layout's pager and three tab views to final fields; inflate creates the
 * layout, and bind resolves four IDs in order and throws with the name of the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.MyViewPager;
import com.brisaria.jst.org.main.view.widget.BottomTab;

public final class MainTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyViewPager pager;

  /**
   * Tab numbering follows the lookup order in bind: tab1 is tab_management, tab2 is tab_mine and
   * tab3 is tab_workbench.
   */
  @NonNull
  public final BottomTab tab1;

  @NonNull
  public final BottomTab tab2;

  @NonNull
  public final BottomTab tab3;

  private MainTabsBinding(@NonNull LinearLayout rootView, @NonNull MyViewPager pager,
      @NonNull BottomTab tab1, @NonNull BottomTab tab2, @NonNull BottomTab tab3) {
    this.rootView = rootView;
    this.pager = pager;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself for bind; parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block, and the binding is returned only when
    // all four views resolve.
    missingId: {
      id = R.id.main_vp;
      // The view with ID main_vp must be a MyViewPager; any other type fails the implicit cast
      // with ClassCastException.
      MyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_management;
      BottomTab tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      BottomTab tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_workbench;
      BottomTab tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      return new MainTabsBinding((LinearLayout) rootView, pager, tab1, tab2, tab3);
    }
    // id names the lookup that failed; for example, a layout without tab_mine yields a message
    // ending in id/tab_mine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
