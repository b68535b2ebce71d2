/*
 * Turns the settlement card form's layout into typed view references. inflate builds the view tree
 * and hands its root to bind. bind looks up each of the seventeen required child views by id and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * Every reference is final and points into that one inflated tree, and the root itself must be a
 * LinearLayout because bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brisaria.jst.org.common.widget.HeadView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;

/**
 * Binds activity_edit_facilitator_card (EditFacilitatorCardActivity): the sub-agent's settlement card form.
 */
public final class ActivityEditFacilitatorCardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed as LinearLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView titleBar;

  @NonNull
  public final ImageView frontImageView;

  @NonNull
  public final ImageView reverseImageView;

  @NonNull
  public final EditText bankCardNoInput;

  @NonNull
  public final LinearLayout bankNameLayout;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final LinearLayout subBankLayout;

  @NonNull
  public final TextView subBankText;

  /**
   * The public and private account choices are LinearLayout containers, not Button widgets, so
   * click listeners and selected states go on the containers.
   */
  @NonNull
  public final LinearLayout publicButton;

  @NonNull
  public final LinearLayout privateButton;

  @NonNull
  public final EditText accountNameInput;

  /**
   * Bound from edit_facilitator_card_account_ll. It is a separate view from privateButton, so
   * showing or hiding it does not change the button.
   */
  @NonNull
  public final LinearLayout privatePanel;

  @NonNull
  public final EditText idNumberInput;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final Button submitButton;

  /**
   * Private, so bind is the only way to build a binding. Any instance that exists therefore has
   * every field filled with a non-null view.
   */
  private ActivityEditFacilitatorCardBinding(@NonNull LinearLayout rootView, @NonNull HeadView titleBar, @NonNull ImageView frontImageView, @NonNull ImageView reverseImageView, @NonNull EditText bankCardNoInput, @NonNull LinearLayout bankNameLayout, @NonNull TextView bankNameText, @NonNull LinearLayout cityLayout, @NonNull TextView cityText, @NonNull LinearLayout subBankLayout, @NonNull TextView subBankText, @NonNull LinearLayout publicButton, @NonNull LinearLayout privateButton, @NonNull EditText accountNameInput, @NonNull LinearLayout privatePanel, @NonNull EditText idNumberInput, @NonNull EditText mobileInput, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.frontImageView = frontImageView;
    this.reverseImageView = reverseImageView;
    this.bankCardNoInput = bankCardNoInput;
    this.bankNameLayout = bankNameLayout;
    this.bankNameText = bankNameText;
    this.cityLayout = cityLayout;
    this.cityText = cityText;
    this.subBankLayout = subBankLayout;
    this.subBankText = subBankText;
    this.publicButton = publicButton;
    this.privateButton = privateButton;
    this.accountNameInput = accountNameInput;
    this.privatePanel = privatePanel;
    this.idNumberInput = idNumberInput;
    this.mobileInput = mobileInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_ attributes are not resolved against any
   * parent, and nothing is attached.
   */
  @NonNull
  public static ActivityEditFacilitatorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFacilitatorCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root,
    // which bind needs. With true, inflate would return the parent instead, and the cast in bind
    // would apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_edit_facilitator_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFacilitatorCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was
    // missing, and the message below uses it.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The block ends in a
    // return, so the code falls through to the throw only when a view is absent.
    missingId: {
      id = R.id.edit_facilitator_card_head;
      // findChildViewById searches rootView's descendants by id. For example, if
      // edit_facilitator_card_bank_back were absent, the code would break at that lookup with id
      // still set to it, and no later ids would be tried.
      HeadView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_card_bank_front;
      ImageView frontImageView = ViewBindings.findChildViewById(rootView, id);
      if (frontImageView == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_card_bank_back;
      ImageView reverseImageView = ViewBindings.findChildViewById(rootView, id);
      if (reverseImageView == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_card_bank_num;
      EditText bankCardNoInput = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNoInput == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_card_bank_name_ll;
      LinearLayout bankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLayout == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_card_bank_name_tv;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_card_bank_city_ll;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_card_bank_city_tv;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_card_bank_subname_ll;
      LinearLayout subBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (subBankLayout == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_card_bank_subname_tv;
      TextView subBankText = ViewBindings.findChildViewById(rootView, id);
      if (subBankText == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_card_type_public;
      LinearLayout publicButton = ViewBindings.findChildViewById(rootView, id);
      if (publicButton == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_card_type_private;
      LinearLayout privateButton = ViewBindings.findChildViewById(rootView, id);
      if (privateButton == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_card_account_name;
      EditText accountNameInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNameInput == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_card_account_ll;
      LinearLayout privatePanel = ViewBindings.findChildViewById(rootView, id);
      if (privatePanel == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_card_account_cardid_et;
      EditText idNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (idNumberInput == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_card_account_phone_et;
      EditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.edit_facilitator_card_btn;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Only reached once all seventeen lookups have succeeded. Throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityEditFacilitatorCardBinding((LinearLayout) rootView, titleBar, frontImageView, reverseImageView, bankCardNoInput, bankNameLayout, bankNameText, cityLayout, cityText, subBankLayout, subBankText, publicButton, privateButton, accountNameInput, privatePanel, idNumberInput, mobileInput, submitButton);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
