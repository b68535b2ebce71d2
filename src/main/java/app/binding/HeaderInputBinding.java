/*
 * Binds the header_input layout: a HeadView, a TextView and EditText pair, and a tv_show TextView
 * under a LinearLayout root. inflate passes the inflated tree to bind. bind resolves the four
 * views in a fixed order and constructs the binding only when every one of them is found with the
 * declared type, so no field of an instance is null.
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

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKey;

  /**
   * headView is filled from R.id.input_head_view. The typed lookup means a view there that is not
   * a HeadView fails with ClassCastException.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvShow;

  /**
   * Parameters follow lookup order (tvKey, etKey, headView, tvShow), not field order.
   */
  private HeaderInputBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey,
      @NonNull EditText etKey, @NonNull HeadView headView, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.etKey = etKey;
    this.headView = headView;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_input, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInputBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the exception below.
    int id;
    // id always holds the id of the most recent lookup. If only input_tv_key is found, the break
    // leaves id = R.id.input_et_key, and the message names that view.
    missingId: {
      id = R.id.input_tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.input_et_key;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.input_head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // The root cast is reached only after all four lookups succeed; a non-LinearLayout root
      // throws ClassCastException.
      return new HeaderInputBinding((LinearLayout) rootView, tvKey, etKey, headView, tvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
