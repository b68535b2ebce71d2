/*
 * Binds the date dialog's start text view and its two pickers from source. It routes four
 * debounced clicks to the dialog's handlers: the start text, the day button, close and confirm.
 * The four clickable views are kept so unbind can remove their listeners. Unbind also nulls the
 * dialog's bound fields and may run only once.
 */
package com.brisaria.jst.org.management.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.DatePickerView;

public class DateDialog_ViewBinding implements Unbinder {
  private DateDialog target;

  private View viewDateStart;

  private View viewDateDay;

  private View viewDateClose;

  private View viewDateAffirm;

  public DateDialog_ViewBinding(final DateDialog target, View source) {
    this.target = target;

    View view;
    // tv_date_start is both a bound field and a click target, so it is found once and then cast. A
    // cast failure names the field.
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onEtDateStartClicked'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    viewDateStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEtDateStartClicked();
      }
    });
    // Both pickers are required, so a missing id fails here rather than later in onCreate.
    target.dvDateYear = Utils.findRequiredViewAsType(source, R.id.dv_date_year, "field 'dvDateYear'", DatePickerView.class);
    target.dvDateMonth = Utils.findRequiredViewAsType(source, R.id.dv_date_month, "field 'dvDateMonth'", DatePickerView.class);
    // The day, close and confirm buttons are found only for their clicks and are not stored on the
    // dialog.
    view = Utils.findRequiredView(source, R.id.btn_date_day, "method 'onBtnDateDayClicked'");
    viewDateDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnDateDayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_close, "method 'onBtnDateCloseClicked'");
    viewDateClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnDateCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_affirm, "method 'onBtnDateAffirmClicked'");
    viewDateAffirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnDateAffirmClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DateDialog target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateStart = null;
    target.dvDateYear = null;
    target.dvDateMonth = null;

    // Each listener is removed before its view reference is dropped, so the views no longer reach
    // the dialog through them.
    viewDateStart.setOnClickListener(null);
    viewDateStart = null;
    viewDateDay.setOnClickListener(null);
    viewDateDay = null;
    viewDateClose.setOnClickListener(null);
    viewDateClose = null;
    viewDateAffirm.setOnClickListener(null);
    viewDateAffirm = null;
  }
}
