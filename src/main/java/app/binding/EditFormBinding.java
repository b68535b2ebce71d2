/*
 * Binds the edit_form layout: nine EditText fields and one Button under a LinearLayout root.
 * inflate builds the view tree and passes it to bind. bind resolves the ten views in a fixed order
 * and constructs the binding only if all of them are present and have the declared types;
 * otherwise it throws. Callers that have no parent use inflate(inflater, null, false).
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisaria.jst.org.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * et1 is filled from R.id.amount. The field names et1 to et8 do not follow the layout ids, so
   * use bind as the map when changing either side.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final EditText et6;

  @NonNull
  public final EditText et7;

  /**
   * et8 is filled from R.id.refrerId, and et2 from R.id.cashTrans.
   */
  @NonNull
  public final EditText et8;

  @NonNull
  public final EditText etSubject;

  /**
   * sureBtn is filled from R.id.addBtn.
   */
  @NonNull
  public final Button sureBtn;

  /**
   * Private, so only bind creates instances. Parameters arrive in lookup order, with sureBtn
   * second, which differs from the field order.
   */
  private EditFormBinding(@NonNull LinearLayout rootView, @NonNull EditText et1,
      @NonNull Button sureBtn, @NonNull EditText et2, @NonNull EditText et3,
      @NonNull EditText et4, @NonNull EditText et5, @NonNull EditText et6,
      @NonNull EditText et7, @NonNull EditText et8, @NonNull EditText etSubject) {
    this.rootView = rootView;
    this.et1 = et1;
    this.sureBtn = sureBtn;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.et7 = et7;
    this.et8 = et8;
    this.etSubject = etSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params at this point; whether the view is
    // attached is decided by attachToParent below.
    View root = inflater.inflate(R.layout.edit_form, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the exception below.
    int id;
    // After a break, id holds the id of the lookup that returned null. For example, a layout that
    // lacks cashTrans stops with id = R.id.cashTrans, and the seven lookups after it never run.
    missingId: {
      id = R.id.amount;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.addBtn;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.cashTrans;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et5;
      EditText et5 = ViewBindings.findChildViewById(rootView, id);
      if (et5 == null) {
        break missingId;
      }

      id = R.id.et6;
      EditText et6 = ViewBindings.findChildViewById(rootView, id);
      if (et6 == null) {
        break missingId;
      }

      id = R.id.et7;
      EditText et7 = ViewBindings.findChildViewById(rootView, id);
      if (et7 == null) {
        break missingId;
      }

      id = R.id.refrerId;
      EditText et8 = ViewBindings.findChildViewById(rootView, id);
      if (et8 == null) {
        break missingId;
      }

      id = R.id.etSubject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout, even after all ten
      // views were found.
      return new EditFormBinding((LinearLayout) rootView, et1, sureBtn, et2, et3, et4, et5, et6,
          et7, et8, etSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
