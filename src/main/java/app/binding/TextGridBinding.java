package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisaria.jst.org.R;

import m0.ViewBinding;
import m0.ViewBindings;

public final class TextGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView cashTrans;

  @NonNull
  public final TextView errordistribute;

  @NonNull
  public final TextView overBalDate;

  @NonNull
  public final TextView overBalId;

  @NonNull
  public final TextView platPipName;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView refrerId;

  @NonNull
  public final TextView remark;

  private TextGridBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull Button addBtn, @NonNull TextView cashTrans, @NonNull TextView errordistribute,
      @NonNull TextView overBalDate, @NonNull TextView overBalId, @NonNull TextView platPipName,
      @NonNull TextView reason, @NonNull TextView refrerId, @NonNull TextView remark) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.addBtn = addBtn;
    this.cashTrans = cashTrans;
    this.errordistribute = errordistribute;
    this.overBalDate = overBalDate;
    this.overBalId = overBalId;
    this.platPipName = platPipName;
    this.reason = reason;
    this.refrerId = refrerId;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextGridBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.addBtn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.cashTrans;
      TextView cashTrans = ViewBindings.findChildViewById(rootView, id);
      if (cashTrans == null) {
        break missingId;
      }

      id = R.id.errordistribute;
      TextView errordistribute = ViewBindings.findChildViewById(rootView, id);
      if (errordistribute == null) {
        break missingId;
      }

      id = R.id.overBalDate;
      TextView overBalDate = ViewBindings.findChildViewById(rootView, id);
      if (overBalDate == null) {
        break missingId;
      }

      id = R.id.overBalId;
      TextView overBalId = ViewBindings.findChildViewById(rootView, id);
      if (overBalId == null) {
        break missingId;
      }

      id = R.id.platPipName;
      TextView platPipName = ViewBindings.findChildViewById(rootView, id);
      if (platPipName == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.refrerId;
      TextView refrerId = ViewBindings.findChildViewById(rootView, id);
      if (refrerId == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      return new TextGridBinding((LinearLayout) rootView, amountTv, addBtn, cashTrans,
          errordistribute, overBalDate, overBalId, platPipName, reason, refrerId, remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
