/*
 * Binds the info_header layout: four account TextViews, a LinearLayout content area and a
 * HeadView, all under a LinearLayout root. Both inflate overloads inflate that layout and hand it
 * to bind. bind resolves the six views in a fixed order and builds the binding only if each is
 * found with the declared type. Any failure throws instead of returning a partial binding, and the
 * final fields then keep the instance tied to that one tree.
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

public final class InfoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNolEFT;

  @NonNull
  public final TextView tvAccountNoPROT;

  /**
   * llContent is filled from R.id.ll_content.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAccountNoRC;

  /**
   * tvReturn is typed as HeadView, not TextView, despite its prefix. The layout entry tvReturn
   * must be a HeadView, or bind throws ClassCastException.
   */
  @NonNull
  public final HeadView tvReturn;

  /**
   * Private and reached only from bind, whose lookup order matches this parameter order.
   */
  private InfoHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNolEFT, @NonNull TextView tvAccountNoPROT,
      @NonNull LinearLayout llContent, @NonNull TextView tvAccountNoRC,
      @NonNull HeadView tvReturn) {
    this.rootView = rootView;
    this.tvAccountName = tvAccountName;
    this.tvAccountNolEFT = tvAccountNolEFT;
    this.tvAccountNoPROT = tvAccountNoPROT;
    this.llContent = llContent;
    this.tvAccountNoRC = tvAccountNoRC;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's layout params; attachToRoot stays false so attaching
    // happens only through the check below.
    View root = inflater.inflate(R.layout.info_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoHeaderBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the exception below.
    int id;
    // id keeps the id of the last lookup. For example, a layout missing tv_accountNoPROT breaks
    // with id = R.id.tv_accountNoPROT, and ll_content and later views are never looked up.
    missingId: {
      id = R.id.tv_accountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_accountNolEFT;
      TextView tvAccountNolEFT = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNolEFT == null) {
        break missingId;
      }

      id = R.id.tv_accountNoPROT;
      TextView tvAccountNoPROT = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNoPROT == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_accountNoRC;
      TextView tvAccountNoRC = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNoRC == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      HeadView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six views resolve; a different root type throws
      // ClassCastException.
      return new InfoHeaderBinding((LinearLayout) rootView, tvAccountName, tvAccountNolEFT,
          tvAccountNoPROT, llContent, tvAccountNoRC, tvReturn);
    }
    // getResourceName turns id into its "package:id/name" string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
