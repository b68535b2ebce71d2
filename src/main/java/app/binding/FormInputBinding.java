/*
 * Binds an inflated form_input layout, whose root is a LinearLayout, into typed fields for its
 * inputs, labelled rows, icons and three bottom layouts. inflate inflates the layout and passes
 * its root to bind. bind first resolves a block of ids and hands the views to the private
 * constructor. It then looks up three more views and assigns them to the mutable fields of the new
 * object. The binding is returned only when every lookup succeeds. Otherwise the first missing id
 * becomes a NullPointerException that names it, and the partly filled object is discarded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.R;

public final class FormInputBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Typed as QMUILinearLayout from the QMUI library. If the layout declares this id on a plain
   * LinearLayout, bind fails with ClassCastException rather than the missing-view error. idRow,
   * idCardRow and idCardContainer carry the same requirement.
   */
  @NonNull
  public final QMUILinearLayout avatarRow;

  @NonNull
  public final LinearLayout addressRow;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final LinearLayout birthdayRow;

  @NonNull
  public final TextView birthdayLabel;

  @NonNull
  public final EditText birthdayInput;

  @NonNull
  public final LinearLayout genderRow;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final TextView genderValue;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final QMUILinearLayout idRow;

  @NonNull
  public final ImageView idIcon;

  @NonNull
  public final QMUILinearLayout idCardRow;

  @NonNull
  public final RelativeLayout idCardLayout;

  @NonNull
  public final ImageView idCardIcon;

  @NonNull
  public final QMUILinearLayout idCardContainer;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final LinearLayout bottomLayoutOne;

  @NonNull
  public final LinearLayout bottomLayoutTwo;

  @NonNull
  public final LinearLayout bottomLayoutThree;

  /** The bank's province/city row, the last photo's image and the submit button (read after the others). */
  public LinearLayout cityRow;

  public ImageView settleAuthImage;

  public TextView submitButton;

  /**
   * Private and called only from bind, after every argument has been found. It leaves cityRow,
   * settleAuthImage and submitButton null for bind to fill in.
   */
  private FormInputBinding(@NonNull LinearLayout rootView, @NonNull TextView titleLabel,
      @NonNull EditText nameInput, @NonNull LinearLayout nameRow, @NonNull EditText phoneInput,
      @NonNull EditText emailInput, @NonNull ImageView avatarImage,
      @NonNull QMUILinearLayout avatarRow, @NonNull LinearLayout addressRow,
      @NonNull TextView addressLabel, @NonNull ImageView addressIcon,
      @NonNull TextView subtitleLabel, @NonNull LinearLayout birthdayRow,
      @NonNull TextView birthdayLabel, @NonNull EditText birthdayInput,
      @NonNull LinearLayout genderRow, @NonNull TextView genderLabel, @NonNull TextView genderValue,
      @NonNull ImageView genderIcon, @NonNull QMUILinearLayout idRow, @NonNull ImageView idIcon,
      @NonNull QMUILinearLayout idCardRow, @NonNull RelativeLayout idCardLayout,
      @NonNull ImageView idCardIcon, @NonNull QMUILinearLayout idCardContainer,
      @NonNull EditText remarkInput, @NonNull LinearLayout bottomLayoutOne,
      @NonNull LinearLayout bottomLayoutTwo, @NonNull LinearLayout bottomLayoutThree) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.nameRow = nameRow;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.avatarImage = avatarImage;
    this.avatarRow = avatarRow;
    this.addressRow = addressRow;
    this.addressLabel = addressLabel;
    this.addressIcon = addressIcon;
    this.birthdayRow = birthdayRow;
    this.birthdayLabel = birthdayLabel;
    this.birthdayInput = birthdayInput;
    this.genderRow = genderRow;
    this.genderLabel = genderLabel;
    this.genderValue = genderValue;
    this.genderIcon = genderIcon;
    this.idRow = idRow;
    this.idIcon = idIcon;
    this.idCardRow = idCardRow;
    this.idCardLayout = idCardLayout;
    this.idCardIcon = idCardIcon;
    this.idCardContainer = idCardContainer;
    this.remarkInput = remarkInput;
    this.bottomLayoutOne = bottomLayoutOne;
    this.bottomLayoutTwo = bottomLayoutTwo;
    this.bottomLayoutThree = bottomLayoutThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes become LayoutParams. Attaching happens
    // separately because inflate with attach set to true would return the parent, not the root
    // that bind needs. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.form_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormInputBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // A break from anywhere in this block jumps past return binding to the throw, with id naming
    // the view just looked up. That includes the three lookups made after construction.
    missingId: {
      // Ids here mix snake_case names such as title_label with camelCase ones. Each R.id name must
      // match the layout's android:id exactly, or the code does not compile.
      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.nameInput;
      // findChildViewById searches rootView's children and their descendants, and returns null
      // when nothing has the id or rootView is not a ViewGroup. If the view found is not an
      // EditText, the assignment throws ClassCastException.
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_row;
      LinearLayout nameRow = ViewBindings.findChildViewById(rootView, id);
      if (nameRow == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarRow;
      QMUILinearLayout avatarRow = ViewBindings.findChildViewById(rootView, id);
      if (avatarRow == null) {
        break missingId;
      }

      id = R.id.addressRow;
      LinearLayout addressRow = ViewBindings.findChildViewById(rootView, id);
      if (addressRow == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.subtitle_label;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.birthdayRow;
      LinearLayout birthdayRow = ViewBindings.findChildViewById(rootView, id);
      if (birthdayRow == null) {
        break missingId;
      }

      id = R.id.birthdayLabel;
      TextView birthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLabel == null) {
        break missingId;
      }

      id = R.id.birthdayInput;
      EditText birthdayInput = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInput == null) {
        break missingId;
      }

      id = R.id.genderRow;
      LinearLayout genderRow = ViewBindings.findChildViewById(rootView, id);
      if (genderRow == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.genderValue;
      TextView genderValue = ViewBindings.findChildViewById(rootView, id);
      if (genderValue == null) {
        break missingId;
      }

      id = R.id.genderIcon;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.idRow;
      QMUILinearLayout idRow = ViewBindings.findChildViewById(rootView, id);
      if (idRow == null) {
        break missingId;
      }

      id = R.id.idIcon;
      ImageView idIcon = ViewBindings.findChildViewById(rootView, id);
      if (idIcon == null) {
        break missingId;
      }

      id = R.id.idCardRow;
      QMUILinearLayout idCardRow = ViewBindings.findChildViewById(rootView, id);
      if (idCardRow == null) {
        break missingId;
      }

      id = R.id.idCardLayout;
      RelativeLayout idCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardLayout == null) {
        break missingId;
      }

      id = R.id.idCardIcon;
      ImageView idCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (idCardIcon == null) {
        break missingId;
      }

      id = R.id.idCardContainer;
      QMUILinearLayout idCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (idCardContainer == null) {
        break missingId;
      }

      id = R.id.remarkInput;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.bottomLayoutOne;
      LinearLayout bottomLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutOne == null) {
        break missingId;
      }

      id = R.id.bottomLayoutTwo;
      LinearLayout bottomLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutTwo == null) {
        break missingId;
      }

      id = R.id.bottomLayoutThree;
      LinearLayout bottomLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutThree == null) {
        break missingId;
      }

      // Built before the last three lookups. If one of them fails, this object is dropped and the
      // caller never sees it with null fields.
      FormInputBinding binding = new FormInputBinding((LinearLayout) rootView, titleLabel, nameInput, nameRow,
          phoneInput, emailInput, avatarImage, avatarRow, addressRow, addressLabel, addressIcon,
          subtitleLabel, birthdayRow, birthdayLabel, birthdayInput, genderRow, genderLabel,
          genderValue, genderIcon, idRow, idIcon, idCardRow, idCardLayout, idCardIcon,
          idCardContainer, remarkInput, bottomLayoutOne, bottomLayoutTwo, bottomLayoutThree);
      id = R.id.cityRow;
      // The result is stored straight into the field, so the null check tests the field itself.
      // The next two ids use the same pattern.
      binding.cityRow = ViewBindings.findChildViewById(rootView, id);
      if (binding.cityRow == null) {
        break missingId;
      }
      id = R.id.settleAuthImage;
      binding.settleAuthImage = ViewBindings.findChildViewById(rootView, id);
      if (binding.settleAuthImage == null) {
        break missingId;
      }
      id = R.id.submitButton;
      binding.submitButton = ViewBindings.findChildViewById(rootView, id);
      if (binding.submitButton == null) {
        break missingId;
      }
      // Reached only after every lookup in this method has found its view.
      return binding;
    }
    // getResourceName yields the package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
