package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditFormBinding4 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final LinearLayout rowEight;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final LinearLayout rowNine;

  @NonNull
  public final LinearLayout rowTen;

  @NonNull
  public final EditText inputThree;

  @NonNull
  public final EditText inputFour;

  @NonNull
  public final LinearLayout rowEleven;

  @NonNull
  public final EditText inputFive;

  @NonNull
  public final LinearLayout rowTwelve;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final EditText inputSix;

  private EditFormBinding4(@NonNull LinearLayout rootView, @NonNull TextView labelOne,
      @NonNull LinearLayout rowOne, @NonNull TextView labelTwo, @NonNull EditText inputOne,
      @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull LinearLayout rowFour, @NonNull LinearLayout rowFive,
      @NonNull TextView labelFive, @NonNull LinearLayout rowSix, @NonNull TextView labelSix,
      @NonNull LinearLayout rowSeven, @NonNull LinearLayout rowEight, @NonNull TextView labelSeven,
      @NonNull EditText inputTwo, @NonNull LinearLayout rowNine, @NonNull LinearLayout rowTen,
      @NonNull EditText inputThree, @NonNull EditText inputFour, @NonNull LinearLayout rowEleven,
      @NonNull EditText inputFive, @NonNull LinearLayout rowTwelve, @NonNull TextView labelEight,
      @NonNull EditText inputSix) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.rowOne = rowOne;
    this.labelTwo = labelTwo;
    this.inputOne = inputOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.labelFive = labelFive;
    this.rowSix = rowSix;
    this.labelSix = labelSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.labelSeven = labelSeven;
    this.inputTwo = inputTwo;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.rowEleven = rowEleven;
    this.inputFive = inputFive;
    this.rowTwelve = rowTwelve;
    this.labelEight = labelEight;
    this.inputSix = inputSix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493032, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding4 bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = 2131296430;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131296431;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = 2131296432;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131296433;
      EditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = 2131296434;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = 2131296435;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = 2131296436;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131296437;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = 2131296438;
      LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = 2131296439;
      LinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
      if (rowFive == null) {
        break missingId;
      }

      id = 2131296440;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = 2131296441;
      LinearLayout rowSix = ViewBindings.findChildViewById(rootView, id);
      if (rowSix == null) {
        break missingId;
      }

      id = 2131296442;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = 2131296443;
      LinearLayout rowSeven = ViewBindings.findChildViewById(rootView, id);
      if (rowSeven == null) {
        break missingId;
      }

      id = 2131296444;
      LinearLayout rowEight = ViewBindings.findChildViewById(rootView, id);
      if (rowEight == null) {
        break missingId;
      }

      id = 2131296445;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = 2131296446;
      EditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = 2131296447;
      LinearLayout rowNine = ViewBindings.findChildViewById(rootView, id);
      if (rowNine == null) {
        break missingId;
      }

      id = 2131296448;
      LinearLayout rowTen = ViewBindings.findChildViewById(rootView, id);
      if (rowTen == null) {
        break missingId;
      }

      id = 2131296449;
      EditText inputThree = ViewBindings.findChildViewById(rootView, id);
      if (inputThree == null) {
        break missingId;
      }

      id = 2131296450;
      EditText inputFour = ViewBindings.findChildViewById(rootView, id);
      if (inputFour == null) {
        break missingId;
      }

      id = 2131296451;
      LinearLayout rowEleven = ViewBindings.findChildViewById(rootView, id);
      if (rowEleven == null) {
        break missingId;
      }

      id = 2131296452;
      EditText inputFive = ViewBindings.findChildViewById(rootView, id);
      if (inputFive == null) {
        break missingId;
      }

      id = 2131296453;
      LinearLayout rowTwelve = ViewBindings.findChildViewById(rootView, id);
      if (rowTwelve == null) {
        break missingId;
      }

      id = 2131296454;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = 2131296455;
      EditText inputSix = ViewBindings.findChildViewById(rootView, id);
      if (inputSix == null) {
        break missingId;
      }

      return new EditFormBinding4((LinearLayout) rootView, labelOne, rowOne, labelTwo, inputOne,
          rowTwo, rowThree, labelThree, labelFour, rowFour, rowFive, labelFive, rowSix, labelSix,
          rowSeven, rowEight, labelSeven, inputTwo, rowNine, rowTen, inputThree, inputFour,
          rowEleven, inputFive, rowTwelve, labelEight, inputSix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
