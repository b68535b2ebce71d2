package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public final class EditListBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  private EditListBinding2(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
      @NonNull HeadView headView, @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
      @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour, @NonNull LinearLayout rowFive,
      @NonNull LinearLayout rowSix, @NonNull RecyclerView recyclerView, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull TextView labelFive, @NonNull TextView labelSix, @NonNull TextView labelSeven,
      @NonNull TextView labelEight, @NonNull TextView labelNine, @NonNull TextView labelTen,
      @NonNull TextView labelEleven) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.headView = headView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.recyclerView = recyclerView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditListBinding2 bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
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

      id = R.id.rowThree;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.row_four;
      LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.rowFive;
      LinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
      if (rowFive == null) {
        break missingId;
      }

      id = R.id.rowSix;
      LinearLayout rowSix = ViewBindings.findChildViewById(rootView, id);
      if (rowSix == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.labelOne;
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

      id = R.id.labelFive;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.labelSix;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.labelSeven;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.labelEight;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = R.id.labelNine;
      TextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = R.id.labelTen;
      TextView labelTen = ViewBindings.findChildViewById(rootView, id);
      if (labelTen == null) {
        break missingId;
      }

      id = R.id.labelEleven;
      TextView labelEleven = ViewBindings.findChildViewById(rootView, id);
      if (labelEleven == null) {
        break missingId;
      }

      return new EditListBinding2((LinearLayout) rootView, searchInput, headView, rowOne, rowTwo,
          rowThree, rowFour, rowFive, rowSix, recyclerView, labelOne, labelTwo, labelThree,
          labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, labelTen, labelEleven);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
