/*
 * Gathers the activity_edit layout into one object: eight EditText inputs, four LinearLayout rows
 * and a footer TextView become public final fields. inflate creates the layout and passes its root
 * to bind. bind walks thirteen required ids in a fixed order and returns a complete instance, or
 * throws for the first id it cannot find. Several field names differ from their layout ids (rowOne
 * comes from formRowOne, footerText from formFooterText), so bind is where to check which id feeds
 * which field.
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
import com.brisaria.jst.org.R;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so every instance has passed all thirteen lookups in bind.
 */
public final class EditFormBinding2 implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It must be a LinearLayout because bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * rowOne, rowTwo and rowThree are read from ids with a form prefix, while rowFour is read from
   * R.id.rowFour. If either kind of id is renamed in the layout, the matching lookup in bind must
   * change with it.
   */
  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  /**
   * Each of the eight input fields carries the same name as the id it is read from, fieldOne
   * through fieldEight.
   */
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
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  /**
   * Read from R.id.formFooterText. This is a different id from the R.id.footerText that
   * HeaderInfoBinding looks up.
   */
  @NonNull
  public final TextView footerText;

  /**
   * The constructor takes all fourteen views by position. Eight of them are EditText, so swapping
   * two of those still compiles, and the argument order must match the return statement in bind.
   */
  private EditFormBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout rowOne,
      @NonNull LinearLayout rowTwo, @NonNull EditText fieldOne, @NonNull EditText fieldTwo,
      @NonNull EditText fieldThree, @NonNull EditText fieldFour, @NonNull EditText fieldFive,
      @NonNull EditText fieldSix, @NonNull EditText fieldSeven, @NonNull EditText fieldEight,
      @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour,
      @NonNull TextView footerText) {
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
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike most bindings here, and like DetailRowsBinding, this class has no single-argument
   * inflate. Callers must pass a parent (or null) and an attach flag.
   */
  @NonNull
  public static EditFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters without the inflater attaching
    // the root itself.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but this call needs it to be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding2 bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, and id is left holding the id that was not
    // found.
    missingId: {
      id = R.id.formRowOne;
      // Lookups run rows first, then fields, then the remaining rows and the footer. If several
      // views are absent, the message names the earliest one in this order, not the first one in
      // the layout.
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.formRowTwo;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.fieldOne;
      // The variable's type fixes the cast, so a non-EditText view carrying this id fails with
      // ClassCastException.
      EditText fieldOne = ViewBindings.findChildViewById(rootView, id);
      if (fieldOne == null) {
        break missingId;
      }

      id = R.id.fieldTwo;
      EditText fieldTwo = ViewBindings.findChildViewById(rootView, id);
      if (fieldTwo == null) {
        break missingId;
      }

      id = R.id.fieldThree;
      EditText fieldThree = ViewBindings.findChildViewById(rootView, id);
      if (fieldThree == null) {
        break missingId;
      }

      id = R.id.fieldFour;
      EditText fieldFour = ViewBindings.findChildViewById(rootView, id);
      if (fieldFour == null) {
        break missingId;
      }

      id = R.id.fieldFive;
      EditText fieldFive = ViewBindings.findChildViewById(rootView, id);
      if (fieldFive == null) {
        break missingId;
      }

      id = R.id.fieldSix;
      EditText fieldSix = ViewBindings.findChildViewById(rootView, id);
      if (fieldSix == null) {
        break missingId;
      }

      id = R.id.fieldSeven;
      EditText fieldSeven = ViewBindings.findChildViewById(rootView, id);
      if (fieldSeven == null) {
        break missingId;
      }

      id = R.id.fieldEight;
      EditText fieldEight = ViewBindings.findChildViewById(rootView, id);
      if (fieldEight == null) {
        break missingId;
      }

      id = R.id.formRowThree;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.rowFour;
      LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.formFooterText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView fails if the layout root is
      // not a LinearLayout.
      return new EditFormBinding2((LinearLayout) rootView, rowOne, rowTwo, fieldOne, fieldTwo,
          fieldThree, fieldFour, fieldFive, fieldSix, fieldSeven, fieldEight, rowThree, rowFour,
          footerText);
    }
    // getResourceName gives the package:id/entry form. For example, a missing formRowOne yields a
    // name ending in id/formRowOne.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that no instance exists with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
