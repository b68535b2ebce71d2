/*
 * Gives typed access to the views of the fragment_rate_setting layout: four LinearLayout rows,
 * eight EditText inputs and one TextView. Only the three-argument inflate is offered, so callers
 * always state a parent and whether to attach. bind checks thirteen ids in order and builds the
 * instance only when all are found; otherwise it throws with the name of the first missing id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;

public final class MultiInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final EditText fieldOne;

  @NonNull
  public final EditText fieldTwo;

  @NonNull
  public final EditText fieldThree;

  @NonNull
  public final EditText fieldFour;

  @NonNull
  public final EditText fieldFive;

  @NonNull
  public final EditText fieldSix;

  @NonNull
  public final EditText fieldSeven;

  @NonNull
  public final EditText fieldEight;

  @NonNull
  public final LinearLayout rowNine;

  @NonNull
  public final LinearLayout rowTen;

  @NonNull
  public final TextView noteView;

  /**
   * Eight EditText parameters sit side by side, so a transposed pair in bind's call would compile
   * and silently swap which input a field refers to.
   */
  private MultiInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rowOne,
      @NonNull LinearLayout rowTwo, @NonNull EditText fieldOne, @NonNull EditText fieldTwo,
      @NonNull EditText fieldThree, @NonNull EditText fieldFour, @NonNull EditText fieldFive,
      @NonNull EditText fieldSix, @NonNull EditText fieldSeven, @NonNull EditText fieldEight,
      @NonNull LinearLayout rowNine, @NonNull LinearLayout rowTen, @NonNull TextView noteView) {
    this.rootView = rootView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.fieldFour = fieldFour;
    this.fieldFive = fieldFive;
    this.fieldSix = fieldSix;
    this.fieldSeven = fieldSeven;
    this.fieldEight = fieldEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.noteView = noteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below on request. parent is still passed so
    // the root gets layout params built for it.
    View root = inflater.inflate(R.layout.fragment_rate_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any lookup jumps past the constructor call to the exception at the end. A root
    // that is not a ViewGroup has no children to search, so it fails on the first id.
    missingId: {
      id = R.id.ll_rate_d0;
      // The generic result of findChildViewById is assigned straight to the declared type, so the
      // cast is implicit. A view of another class under this id throws ClassCastException at the
      // assignment.
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.rate_D0_ll;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.rate_settlement_capping_et;
      EditText fieldOne = ViewBindings.findChildViewById(rootView, id);
      if (fieldOne == null) {
        break missingId;
      }

      id = R.id.rate_settlement_credit_D0_et;
      EditText fieldTwo = ViewBindings.findChildViewById(rootView, id);
      if (fieldTwo == null) {
        break missingId;
      }

      id = R.id.rate_settlement_credit_et;
      EditText fieldThree = ViewBindings.findChildViewById(rootView, id);
      if (fieldThree == null) {
        break missingId;
      }

      id = R.id.rate_settlement_debit_cost_D0_et;
      EditText fieldFour = ViewBindings.findChildViewById(rootView, id);
      if (fieldFour == null) {
        break missingId;
      }

      id = R.id.rate_settlement_debit_D0_et;
      EditText fieldFive = ViewBindings.findChildViewById(rootView, id);
      if (fieldFive == null) {
        break missingId;
      }

      id = R.id.rate_settlement_debit_et;
      EditText fieldSix = ViewBindings.findChildViewById(rootView, id);
      if (fieldSix == null) {
        break missingId;
      }

      id = R.id.rate_settlement_olpay_D0_et;
      EditText fieldSeven = ViewBindings.findChildViewById(rootView, id);
      if (fieldSeven == null) {
        break missingId;
      }

      id = R.id.rate_settlement_olpay_et;
      EditText fieldEight = ViewBindings.findChildViewById(rootView, id);
      if (fieldEight == null) {
        break missingId;
      }

      // The two rate_type rows come after the inputs. Lookup order matters only for which id is
      // named when several are missing.
      id = R.id.rate_type_d0;
      LinearLayout rowNine = ViewBindings.findChildViewById(rootView, id);
      if (rowNine == null) {
        break missingId;
      }

      id = R.id.rate_type_t1;
      LinearLayout rowTen = ViewBindings.findChildViewById(rootView, id);
      if (rowTen == null) {
        break missingId;
      }

      id = R.id.settlement_btn;
      // settlement_btn is bound as TextView, so any TextView subclass, Button included, satisfies
      // this lookup. The field then exposes only the TextView API.
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all thirteen lookups succeed.
      return new MultiInputBinding((LinearLayout) rootView, rowOne, rowTwo, fieldOne, fieldTwo,
          fieldThree, fieldFour, fieldFive, fieldSix, fieldSeven, fieldEight, rowNine, rowTen,
          noteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
