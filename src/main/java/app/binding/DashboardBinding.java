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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.common.widget.ChartView;
import com.brisaria.jst.org.common.widget.HeadView;

public final class DashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final QMUILinearLayout cardOne;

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

  @NonNull
  public final ChartView chart;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final QMUILinearLayout cardFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final HeadView header;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueSix;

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

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492949, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131296577;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296578;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131296579;
      QMUILinearLayout cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = 2131296580;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = 2131296581;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131296601;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = 2131296602;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131296603;
      QMUILinearLayout cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = 2131296604;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = 2131296605;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131296606;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = 2131296607;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = 2131296608;
      QMUILinearLayout cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = 2131296609;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = 2131296610;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = 2131297610;
      ChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = 2131297611;
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = 2131297612;
      QMUILinearLayout cardFour = ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = 2131297613;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = 2131297614;
      HeadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131297615;
      TextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      id = 2131297616;
      TextView valueSix = ViewBindings.findChildViewById(rootView, id);
      if (valueSix == null) {
        break missingId;
      }

      id = 2131297617;
      LinearLayout footerOne = ViewBindings.findChildViewById(rootView, id);
      if (footerOne == null) {
        break missingId;
      }

      id = 2131297618;
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = 2131297619;
      LinearLayout footerTwo = ViewBindings.findChildViewById(rootView, id);
      if (footerTwo == null) {
        break missingId;
      }

      id = 2131297620;
      TextView statusOne = ViewBindings.findChildViewById(rootView, id);
      if (statusOne == null) {
        break missingId;
      }

      id = 2131297833;
      TextView statusTwo = ViewBindings.findChildViewById(rootView, id);
      if (statusTwo == null) {
        break missingId;
      }

      id = 2131297834;
      TextView statusThree = ViewBindings.findChildViewById(rootView, id);
      if (statusThree == null) {
        break missingId;
      }

      id = 2131297835;
      QMUILinearLayout cardFive = ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = 2131297836;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = 2131297837;
      TextView statusFour = ViewBindings.findChildViewById(rootView, id);
      if (statusFour == null) {
        break missingId;
      }

      return new DashboardBinding((LinearLayout) rootView, titleText, subtitleText, cardOne,
          dividerOne, labelOne, valueOne, labelTwo, cardTwo, dividerTwo, labelThree, valueTwo,
          valueThree, cardThree, dividerThree, labelFour, chart, valueFour, cardFour, labelFive,
          header, valueFive, valueSix, footerOne, footerLabel, footerTwo, statusOne, statusTwo,
          statusThree, cardFive, dividerFour, statusFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
