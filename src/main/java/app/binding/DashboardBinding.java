/*
 * Wraps a LinearLayout screen root and exposes 31 typed child views as final fields, filled once
 * when the binding is built. The no-parent inflate delegates to the three-argument inflate, which
 * inflates the layout and delegates to bind. bind resolves every child by id in a fixed sequence
 * and passes them all, in that order, to the private constructor. The first id that resolves to
 * nothing aborts the whole bind with a NullPointerException, so a binding is either complete or
 * never created. Field declarations, lookups and constructor parameters all follow the same order,
 * sorted by id name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.common.widget.ChartView;
import com.brisaria.jst.org.common.widget.HeadView;

public final class DashboardBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final QMUILinearLayout cardOne;

  /**
   * Typed as plain View, so only View methods are available on the views bound to the _dot ids
   * without a cast.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final QMUILinearLayout cardTwo;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final QMUILinearLayout cardThree;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final TextView labelFour;

  /**
   * The one ChartView in this binding, bound to R.id.statistics_chart.
   */
  @NonNull
  public final ChartView chart;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final QMUILinearLayout cardFour;

  @NonNull
  public final TextView labelFive;

  /**
   * Bound to R.id.statistics_head.
   */
  @NonNull
  public final HeadView header;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueSix;

  /**
   * LinearLayout bound to R.id.statistics_time_ll; footerTwo below is the matching container for
   * R.id.statistics_type_ll.
   */
  @NonNull
  public final LinearLayout footerOne;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final LinearLayout footerTwo;

  @NonNull
  public final TextView statusOne;

  @NonNull
  public final TextView statusTwo;

  @NonNull
  public final TextView statusThree;

  @NonNull
  public final QMUILinearLayout cardFive;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final TextView statusFour;

  /**
   * Only bind calls this, so every argument has already been checked for null. The parameter order
   * is the contract bind must follow.
   */
  private DashboardBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull QMUILinearLayout cardOne,
      @NonNull View dividerOne, @NonNull TextView labelOne, @NonNull TextView valueOne,
      @NonNull TextView labelTwo, @NonNull QMUILinearLayout cardTwo, @NonNull View dividerTwo,
      @NonNull TextView labelThree, @NonNull TextView valueTwo, @NonNull TextView valueThree,
      @NonNull QMUILinearLayout cardThree, @NonNull View dividerThree,
      @NonNull TextView labelFour, @NonNull ChartView chart, @NonNull TextView valueFour,
      @NonNull QMUILinearLayout cardFour, @NonNull TextView labelFive,
      @NonNull HeadView header, @NonNull TextView valueFive, @NonNull TextView valueSix,
      @NonNull LinearLayout footerOne, @NonNull TextView footerLabel,
      @NonNull LinearLayout footerTwo, @NonNull TextView statusOne, @NonNull TextView statusTwo,
      @NonNull TextView statusThree, @NonNull QMUILinearLayout cardFive,
      @NonNull View dividerFour, @NonNull TextView statusFour) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardOne = cardOne;
    this.dividerOne = dividerOne;
    this.labelOne = labelOne;
    this.valueOne = valueOne;
    this.labelTwo = labelTwo;
    this.cardTwo = cardTwo;
    this.dividerTwo = dividerTwo;
    this.labelThree = labelThree;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.cardThree = cardThree;
    this.dividerThree = dividerThree;
    this.labelFour = labelFour;
    this.chart = chart;
    this.valueFour = valueFour;
    this.cardFour = cardFour;
    this.labelFive = labelFive;
    this.header = header;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.footerOne = footerOne;
    this.footerLabel = footerLabel;
    this.footerTwo = footerTwo;
    this.statusOne = statusOne;
    this.statusTwo = statusTwo;
    this.statusThree = statusThree;
    this.cardFive = cardFive;
    this.dividerFour = dividerFour;
    this.statusFour = statusFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // for the root without adding it. Attachment is left to the branch below.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers that inflate the layout some other way, for example inside a list item or via a
   * different inflater, can bind an existing root here instead.
   */
  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the alphabetical order of the id names. When several views are missing,
      // the one reported is the alphabetically first, not the first on screen.
      id = R.id.credit_collect_acount;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.credit_collect_num;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.credit_collect_ql;
      QMUILinearLayout cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.credit_dot;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.credit_num;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.debit_collect_acount;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.debit_collect_num;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.debit_collect_ql;
      QMUILinearLayout cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.debit_dot;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.debit_num;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.debit_top_collect_acount;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.debit_top_collect_num;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.debit_top_collect_ql;
      QMUILinearLayout cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.debit_top_dot;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.debit_top_num;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      // The generic result type is taken from the variable, so a view with this id that is not a
      // ChartView fails with ClassCastException at this assignment rather than yielding null.
      id = R.id.statistics_chart;
      ChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.statistics_deal_acount;
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = R.id.statistics_deal_ql;
      QMUILinearLayout cardFour = ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = R.id.statistics_deal_total;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.statistics_head;
      HeadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.statistics_merchant_activate_total;
      TextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      id = R.id.statistics_terminal_activate_total;
      TextView valueSix = ViewBindings.findChildViewById(rootView, id);
      if (valueSix == null) {
        break missingId;
      }

      id = R.id.statistics_time_ll;
      LinearLayout footerOne = ViewBindings.findChildViewById(rootView, id);
      if (footerOne == null) {
        break missingId;
      }

      id = R.id.statistics_time_tv;
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.statistics_type_ll;
      LinearLayout footerTwo = ViewBindings.findChildViewById(rootView, id);
      if (footerTwo == null) {
        break missingId;
      }

      id = R.id.statistics_type_tv;
      TextView statusOne = ViewBindings.findChildViewById(rootView, id);
      if (statusOne == null) {
        break missingId;
      }

      id = R.id.unionpay_collect_acount;
      TextView statusTwo = ViewBindings.findChildViewById(rootView, id);
      if (statusTwo == null) {
        break missingId;
      }

      id = R.id.unionpay_collect_num;
      TextView statusThree = ViewBindings.findChildViewById(rootView, id);
      if (statusThree == null) {
        break missingId;
      }

      id = R.id.unionpay_collect_ql;
      QMUILinearLayout cardFive = ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = R.id.unionpay_dot;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = R.id.unionpay_num;
      TextView statusFour = ViewBindings.findChildViewById(rootView, id);
      if (statusFour == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order. Many of them share the
      // TextView type, so swapping two still compiles but quietly binds the wrong view to a field.
      return new DashboardBinding((LinearLayout) rootView, titleText, subtitleText, cardOne,
          dividerOne, labelOne, valueOne, labelTwo, cardTwo, dividerTwo, labelThree, valueTwo,
          valueThree, cardThree, dividerThree, labelFour, chart, valueFour, cardFour, labelFive,
          header, valueFive, valueSix, footerOne, footerLabel, footerTwo, statusOne, statusTwo,
          statusThree, cardFive, dividerFour, statusFour);
    }
    // Example: if every lookup up to R.id.statistics_chart succeeds and that one returns null, id
    // still holds the chart's id. The message then names that resource rather than any later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
