/*
 * Binds EditFacilitatorCardActivity's layout, which holds two image views, several text inputs and
 * labels, selector rows and a submit button. Eighteen views are stored in the activity's fields.
 * Eight of them also get debounced click listeners, and each of those eight is kept again in a
 * field of this class so unbind can detach its listener after the activity's fields are nulled.
 * Three handlers receive the clicked view and the other five take no arguments, so each handler's
 * signature must match the call made here.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class EditFacilitatorCardActivity_ViewBinding implements Unbinder {
  private EditFacilitatorCardActivity target;

  /**
   * The eight View fields below match the clickable views one to one. They exist only for unbind,
   * and each is assigned exactly once in the constructor.
   */
  private View bankFrontView;

  private View bankBackView;

  private View bankNameLlView;

  private View bankCityLlView;

  private View bankSubnameLlView;

  private View typePublicView;

  private View typePrivateView;

  private View btnView;

  public EditFacilitatorCardActivity_ViewBinding(EditFacilitatorCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.editFacilitatorCardHead = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_head, "field 'editFacilitatorCardHead'", HeadView.class);
    // The view is looked up as a plain View first and then cast-checked against ImageView for the
    // field, so one lookup serves both the field and the listener. A missing or wrongly typed view
    // throws IllegalStateException naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.edit_facilitator_card_bank_front, "field 'editFacilitatorCardBankFront' and method 'onEditFacilitatorCardBankFrontClicked'");
    target.editFacilitatorCardBankFront = Utils.castView(view, R.id.edit_facilitator_card_bank_front, "field 'editFacilitatorCardBankFront'", ImageView.class);
    bankFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Passes the clicked view on, so the handler receives the same ImageView it could also
        // reach through the field.
        target.onEditFacilitatorCardBankFrontClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_facilitator_card_bank_back, "field 'editFacilitatorCardBankBack' and method 'onEditFacilitatorCardBankBackClicked'");
    target.editFacilitatorCardBankBack = Utils.castView(view, R.id.edit_facilitator_card_bank_back, "field 'editFacilitatorCardBankBack'", ImageView.class);
    bankBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // As with the front image, the back image's handler also receives the clicked view.
        target.onEditFacilitatorCardBankBackClicked(view);
      }
    });
    // Plain inputs and labels between the clickable views use the single-step lookup, since they
    // need no listener and no extra reference.
    target.editFacilitatorCardBankNum = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_bank_num, "field 'editFacilitatorCardBankNum'", EditText.class);
    target.editFacilitatorCardBankNameTv = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_bank_name_tv, "field 'editFacilitatorCardBankNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_facilitator_card_bank_name_ll, "field 'editFacilitatorCardBankNameLl' and method 'onEditFacilitatorCardBankNameLlClicked'");
    target.editFacilitatorCardBankNameLl = Utils.castView(view, R.id.edit_facilitator_card_bank_name_ll, "field 'editFacilitatorCardBankNameLl'", LinearLayout.class);
    bankNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // This handler takes no arguments, unlike the image handlers above and the city handler
        // below.
        target.onEditFacilitatorCardBankNameLlClicked();
      }
    });
    target.editFacilitatorCardBankCityTv = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_bank_city_tv, "field 'editFacilitatorCardBankCityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_facilitator_card_bank_city_ll, "field 'editFacilitatorCardBankCityLl' and method 'onEditFacilitatorCardBankCityLlClicked'");
    target.editFacilitatorCardBankCityLl = Utils.castView(view, R.id.edit_facilitator_card_bank_city_ll, "field 'editFacilitatorCardBankCityLl'", LinearLayout.class);
    bankCityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The city row passes its view to the handler, as the two images do.
        target.onEditFacilitatorCardBankCityLlClicked(view);
      }
    });
    target.editFacilitatorCardBankSubnameTv = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_bank_subname_tv, "field 'editFacilitatorCardBankSubnameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_facilitator_card_bank_subname_ll, "field 'editFacilitatorCardBankSubnameLl' and method 'onEditFacilitatorCardBankSubnameLlClicked'");
    target.editFacilitatorCardBankSubnameLl = Utils.castView(view, R.id.edit_facilitator_card_bank_subname_ll, "field 'editFacilitatorCardBankSubnameLl'", LinearLayout.class);
    bankSubnameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onEditFacilitatorCardBankSubnameLlClicked();
      }
    });
    // The public and private rows each get their own handler rather than a shared one, so the
    // method that is called tells which row was clicked, with no view argument needed.
    view = Utils.findRequiredView(source, R.id.edit_facilitator_card_type_public, "field 'editFacilitatorCardTypePublic' and method 'onEditFacilitatorCardTypePublicClicked'");
    target.editFacilitatorCardTypePublic = Utils.castView(view, R.id.edit_facilitator_card_type_public, "field 'editFacilitatorCardTypePublic'", LinearLayout.class);
    typePublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onEditFacilitatorCardTypePublicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_facilitator_card_type_private, "field 'editFacilitatorCardTypePrivate' and method 'onEditFacilitatorCardTypePrivateClicked'");
    target.editFacilitatorCardTypePrivate = Utils.castView(view, R.id.edit_facilitator_card_type_private, "field 'editFacilitatorCardTypePrivate'", LinearLayout.class);
    typePrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onEditFacilitatorCardTypePrivateClicked();
      }
    });
    // The container rows around the type selectors and the account inputs are bound as fields
    // only; this binding attaches no listener to them.
    target.editFacilitatorCardTypeLl = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_type_ll, "field 'editFacilitatorCardTypeLl'", LinearLayout.class);
    target.editFacilitatorCardAccountName = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_account_name, "field 'editFacilitatorCardAccountName'", EditText.class);
    target.editFacilitatorCardAccountCardidEt = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_account_cardid_et, "field 'editFacilitatorCardAccountCardidEt'", EditText.class);
    target.editFacilitatorCardAccountPhoneEt = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_account_phone_et, "field 'editFacilitatorCardAccountPhoneEt'", EditText.class);
    target.editFacilitatorCardAccountLl = Utils.findRequiredViewAsType(source, R.id.edit_facilitator_card_account_ll, "field 'editFacilitatorCardAccountLl'", LinearLayout.class);
    // The submit button is both a Button field and a listener host, and its handler takes no
    // arguments.
    view = Utils.findRequiredView(source, R.id.edit_facilitator_card_btn, "field 'editFacilitatorCardBtn' and method 'onEditFacilitatorCardBtnClicked'");
    target.editFacilitatorCardBtn = Utils.castView(view, R.id.edit_facilitator_card_btn, "field 'editFacilitatorCardBtn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onEditFacilitatorCardBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second call hit the check and throw,
    // instead of calling setOnClickListener on the listener fields already set to null below.
    EditFacilitatorCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared before the listeners, so activity code that reads them
    // after unbind sees null even though the views themselves still exist.
    target.editFacilitatorCardHead = null;
    target.editFacilitatorCardBankFront = null;
    target.editFacilitatorCardBankBack = null;
    target.editFacilitatorCardBankNum = null;
    target.editFacilitatorCardBankNameTv = null;
    target.editFacilitatorCardBankNameLl = null;
    target.editFacilitatorCardBankCityTv = null;
    target.editFacilitatorCardBankCityLl = null;
    target.editFacilitatorCardBankSubnameTv = null;
    target.editFacilitatorCardBankSubnameLl = null;
    target.editFacilitatorCardTypePublic = null;
    target.editFacilitatorCardTypePrivate = null;
    target.editFacilitatorCardTypeLl = null;
    target.editFacilitatorCardAccountName = null;
    target.editFacilitatorCardAccountCardidEt = null;
    target.editFacilitatorCardAccountPhoneEt = null;
    target.editFacilitatorCardAccountLl = null;
    target.editFacilitatorCardBtn = null;

    // Each listener captures the activity, so removing all eight cuts every path from the view
    // tree back to the activity. The listener fields are then nulled, so this binding holds no
    // views either.
    bankFrontView.setOnClickListener(null);
    bankFrontView = null;
    bankBackView.setOnClickListener(null);
    bankBackView = null;
    bankNameLlView.setOnClickListener(null);
    bankNameLlView = null;
    bankCityLlView.setOnClickListener(null);
    bankCityLlView = null;
    bankSubnameLlView.setOnClickListener(null);
    bankSubnameLlView = null;
    typePublicView.setOnClickListener(null);
    typePublicView = null;
    typePrivateView.setOnClickListener(null);
    typePrivateView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
