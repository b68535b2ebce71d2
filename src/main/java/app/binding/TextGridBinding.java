/*
 * Inflates a layout whose root is a LinearLayout and resolves ten required views from it: nine
 * TextViews and one Button. inflate passes the inflated tree to bind. bind looks the views up in a
 * fixed order and calls the private constructor only when all ten are present with the declared
 * types. The numbered field names do not follow the layout ids, so bind is the only place that
 * records which view each field holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;

/**
 * Binds fragment_facilitator_rate_info (FacilitatorRateFragment): the sub-agent's nine rate and
 * share values and the edit button.
 */
public final class TextGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * text3 is filled from facilitator_rate_credit_t1_tv, and text2 from
   * facilitator_rate_credit_d0_tv. The numbers do not match lookup order.
   */
  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text2;

  /**
   * text6 is filled from facilitator_rate_debit_t1_tv, text5 from facilitator_rate_debit_d0_tv,
   * and text4 from facilitator_rate_debit_capping_tv.
   */
  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text8;

  /**
   * text7 is looked up under an id ending in _et. An EditText is a TextView subclass, so either
   * widget type passes this typed lookup.
   */
  @NonNull
  public final TextView text7;

  /**
   * titleText is filled from facilitator_rate_benefit, and text1 from facilitator_rate_charge.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView text1;

  /**
   * actionButton is filled from facilitator_rate_but and must be a Button.
   */
  @NonNull
  public final Button actionButton;

  /**
   * Private; bind passes arguments in its lookup order, which is the order used here.
   */
  private TextGridBinding(@NonNull LinearLayout rootView, @NonNull TextView text3, @NonNull TextView text2, @NonNull TextView text6, @NonNull TextView text5, @NonNull TextView text4, @NonNull TextView text8, @NonNull TextView text7, @NonNull TextView titleText, @NonNull TextView text1, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.text3 = text3;
    this.text2 = text2;
    this.text6 = text6;
    this.text5 = text5;
    this.text4 = text4;
    this.text8 = text8;
    this.text7 = text7;
    this.titleText = titleText;
    this.text1 = text1;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. attachToRoot stays false, and attaching
    // depends on the flag below.
    View root = inflater.inflate(R.layout.fragment_facilitator_rate_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextGridBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the exception below.
    int id;
    // id keeps the id of the last lookup. For example, if the first two rate views exist but
    // facilitator_rate_debit_t1_tv does not, the block exits with that id and the remaining seven
    // lookups never run.
    missingId: {
      id = R.id.facilitator_rate_credit_t1_tv;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.facilitator_rate_credit_d0_tv;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.facilitator_rate_debit_t1_tv;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.facilitator_rate_debit_d0_tv;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.facilitator_rate_debit_capping_tv;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.facilitator_rate_olpay_t1_tv;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.facilitator_rate_olpay_d0_et;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.facilitator_rate_benefit;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.facilitator_rate_charge;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.facilitator_rate_but;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all ten lookups succeed; a different root type
      // throws ClassCastException.
      return new TextGridBinding((LinearLayout) rootView, text3, text2, text6, text5, text4, text8, text7, titleText, text1, actionButton);
    }
    // The missing view is reported by its "package:id/name" resource name, not its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
