/*
 * Binds the refresh_list_form layout: two buttons, a search EditText, a HeadView, count TextViews,
 * container LinearLayouts, a SmartRefreshLayout and a RecyclerView, under a LinearLayout root.
 * inflate passes the inflated tree to bind. bind resolves the eleven views in a fixed order and
 * calls the private constructor only after all of them are found with the declared types. Any
 * missing or mistyped view makes bind throw, so an instance never carries a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public final class RefreshListFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDown;

  @NonNull
  public final Button buttonUp;

  /**
   * etKey is filled from R.id.form_et_key.
   */
  @NonNull
  public final EditText etKey;

  /**
   * headView is filled from R.id.form_head_view.
   */
  @NonNull
  public final HeadView headView;

  /**
   * llContent is filled from R.id.form_ll_content.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView popupTypeNumber;

  @NonNull
  public final LinearLayout popupTypeNumberExtend;

  @NonNull
  public final TextView popupTypeNumberSum;

  /**
   * rlButton is declared and looked up as a LinearLayout. If the rl_button entry becomes another
   * container type, this field type has to change too, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlButton;

  /**
   * Filled from R.id.form_refresh_layout. Its type comes from the com.scwang.smart.refresh
   * library, so the layout entry must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * xrvContent is filled from R.id.xrv_content and must be a RecyclerView.
   */
  @NonNull
  public final RecyclerView xrvContent;

  /**
   * Private; bind supplies the arguments in the same order as its lookups.
   */
  private RefreshListFormBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDown,
      @NonNull Button buttonUp, @NonNull EditText etKey, @NonNull HeadView headView,
      @NonNull LinearLayout llContent, @NonNull TextView popupTypeNumber,
      @NonNull LinearLayout popupTypeNumberExtend, @NonNull TextView popupTypeNumberSum,
      @NonNull LinearLayout rlButton, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView xrvContent) {
    this.rootView = rootView;
    this.buttonDown = buttonDown;
    this.buttonUp = buttonUp;
    this.etKey = etKey;
    this.headView = headView;
    this.llContent = llContent;
    this.popupTypeNumber = popupTypeNumber;
    this.popupTypeNumberExtend = popupTypeNumberExtend;
    this.popupTypeNumberSum = popupTypeNumberSum;
    this.rlButton = rlButton;
    this.smartRefreshLayout = smartRefreshLayout;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, only lets the inflater create matching layout params; it is not attached
    // here.
    View root = inflater.inflate(R.layout.refresh_list_form, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListFormBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the exception below.
    int id;
    // id is overwritten before each search. On a break it holds the id that was not found. For
    // example, a layout without popup_type_number_sum stops with that id, after eight successful
    // lookups.
    missingId: {
      id = R.id.button_down;
      Button buttonDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonDown == null) {
        break missingId;
      }

      id = R.id.button_up;
      Button buttonUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonUp == null) {
        break missingId;
      }

      id = R.id.form_et_key;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.form_head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.form_ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.popup_type_number;
      TextView popupTypeNumber = ViewBindings.findChildViewById(rootView, id);
      if (popupTypeNumber == null) {
        break missingId;
      }

      id = R.id.popup_type_number_extend;
      LinearLayout popupTypeNumberExtend = ViewBindings.findChildViewById(rootView, id);
      if (popupTypeNumberExtend == null) {
        break missingId;
      }

      id = R.id.popup_type_number_sum;
      TextView popupTypeNumberSum = ViewBindings.findChildViewById(rootView, id);
      if (popupTypeNumberSum == null) {
        break missingId;
      }

      id = R.id.rl_button;
      LinearLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      // This lookup uses form_refresh_layout, not smartRefreshLayout, even though the variable is
      // named smartRefreshLayout.
      id = R.id.form_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.xrv_content;
      RecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eleven lookups pass; a different root type
      // throws ClassCastException.
      return new RefreshListFormBinding((LinearLayout) rootView, buttonDown, buttonUp, etKey,
          headView, llContent, popupTypeNumber, popupTypeNumberExtend, popupTypeNumberSum, rlButton,
          smartRefreshLayout, xrvContent);
    }
    // The exception message carries the "package:id/name" form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
