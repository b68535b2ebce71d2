/*
 * Gathers the layout_profile_detail layout into one object of public final fields: a HeadView,
 * four label TextViews, three LinearLayout rows and twelve value TextViews. inflate builds the
 * layout and passes its root to bind. bind checks all twenty children in declaration order. It
 * either constructs the binding with every reference set, or throws naming the first absent id.
 * The constructor is private, so any instance a caller holds has passed those checks.
 */
package app.binding;

import com.brisaria.jst.org.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.common.widget.HeadView;

public final class ProfileDetailBinding implements ViewBinding {
  /**
   * Root of the layout, exposed by getRoot. bind casts it to LinearLayout, so a layout with
   * another root type fails at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * labelOne to labelFour are looked up before the header. If a layout lacks both a label and the
   * HeadView, the error names the label.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * Named header but filled from R.id.headView. RefreshListBinding reads its own headView field
   * from the same id.
   */
  @NonNull
  public final HeadView header;

  /**
   * The rows are interleaved with the values: rowOne and rowTwo come before valueOne to
   * valueThree, and rowThree comes before valueFour to valueTwelve. This is also the order in
   * which bind looks them up.
   */
  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  /**
   * valueOne through valueTwelve are each read from the id of the same name. Adding a value means
   * adding a field, a constructor parameter and a lookup, all in the same position.
   */
  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueSix;

  @NonNull
  public final TextView valueSeven;

  @NonNull
  public final TextView valueEight;

  @NonNull
  public final TextView valueNine;

  @NonNull
  public final TextView valueTen;

  @NonNull
  public final TextView valueEleven;

  @NonNull
  public final TextView valueTwelve;

  /**
   * The constructor takes twenty-one views by position, and most of them are TextView. Swapping
   * two arguments compiles without error, so this order must match the return statement in bind.
   */
  private ProfileDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull HeadView header, @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
      @NonNull TextView valueOne, @NonNull TextView valueTwo, @NonNull TextView valueThree,
      @NonNull LinearLayout rowThree, @NonNull TextView valueFour, @NonNull TextView valueFive,
      @NonNull TextView valueSix, @NonNull TextView valueSeven, @NonNull TextView valueEight,
      @NonNull TextView valueNine, @NonNull TextView valueTen, @NonNull TextView valueEleven,
      @NonNull TextView valueTwelve) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.header = header;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.rowThree = rowThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.valueNine = valueNine;
    this.valueTen = valueTen;
    this.valueEleven = valueEleven;
    this.valueTwelve = valueTwelve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, and attachToParent is handled by addView
    // below instead.
    View root = inflater.inflate(R.layout.layout_profile_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here. Passing null with attachToParent true ends in
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, leaving id at the id that was not found.
    missingId: {
      id = R.id.labelOne;
      // The variable's type decides the cast, so a view with this id that is not a TextView throws
      // ClassCastException; it is not reported as missing.
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.headView;
      // Declared as HeadView, so a view of another class under R.id.headView fails with
      // ClassCastException at this assignment.
      HeadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rowOne;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.rowTwo;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.valueOne;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.valueTwo;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.valueThree;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.rowThree;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.valueFour;
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = R.id.valueFive;
      TextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      id = R.id.valueSix;
      TextView valueSix = ViewBindings.findChildViewById(rootView, id);
      if (valueSix == null) {
        break missingId;
      }

      id = R.id.valueSeven;
      TextView valueSeven = ViewBindings.findChildViewById(rootView, id);
      if (valueSeven == null) {
        break missingId;
      }

      id = R.id.valueEight;
      TextView valueEight = ViewBindings.findChildViewById(rootView, id);
      if (valueEight == null) {
        break missingId;
      }

      id = R.id.valueNine;
      TextView valueNine = ViewBindings.findChildViewById(rootView, id);
      if (valueNine == null) {
        break missingId;
      }

      id = R.id.valueTen;
      TextView valueTen = ViewBindings.findChildViewById(rootView, id);
      if (valueTen == null) {
        break missingId;
      }

      id = R.id.valueEleven;
      TextView valueEleven = ViewBindings.findChildViewById(rootView, id);
      if (valueEleven == null) {
        break missingId;
      }

      id = R.id.valueTwelve;
      TextView valueTwelve = ViewBindings.findChildViewById(rootView, id);
      if (valueTwelve == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast throws if the layout root is not a
      // LinearLayout.
      return new ProfileDetailBinding((LinearLayout) rootView, labelOne, labelTwo, labelThree,
          labelFour, header, rowOne, rowTwo, valueOne, valueTwo, valueThree, rowThree, valueFour,
          valueFive, valueSix, valueSeven, valueEight, valueNine, valueTen, valueEleven,
          valueTwelve);
    }
    // getResourceName returns the package:id/entry form. For example, a missing valueTwelve gives
    // a name ending in id/valueTwelve.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps every field non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
