/*
 * Connects a BasicInfoFragment to its layout. Plain inputs and labels are looked up and assigned
 * to fragment fields, and fourteen clickable views get debounced listeners that call the matching
 * fragment method. Eight of those clickable views are also stored in fragment fields via castView.
 * Six are wired for clicks only: basicinfo_name_scan, the card start and end date views, the
 * license start date view, the protocol date view and basicinfo_btn. unbind nulls every fragment
 * field, detaches every listener through this binding's own view fields, and can run only once.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

/**
 * 基础信息子模块及其子视图
 */
public class BasicInfoFragment_ViewBinding implements Unbinder {
  private BasicInfoFragment target;

  /**
   * These fourteen fields hold every view that gets a click listener below, so unbind can detach
   * each one even where the fragment keeps no field for it.
   */
  private View viewBasicinfoMchTypeAb;

  private View viewBasicinfoMchTypeCd;

  private View viewBasicinfoLicenseLong;

  private View viewBasicinfoLicenseEndDate;

  private View viewBasicinfoProtocol;

  private View viewBasicinfoMchAddress;

  private View viewBasicinfoMcc;

  private View viewBasicinfoCardLong;

  private View viewBasicinfoNameScan;

  private View viewBasicinfoCardStatrDate;

  private View viewBasicinfoCardEndDate;

  private View viewBasicinfoLicenseStartDate;

  private View viewBasicinfoProtocolDate;

  private View viewBasicinfoBtn;

  /**
   * target is final because the anonymous listeners capture it. unbind removes all of them, so
   * none can call into the fragment afterwards.
   */
  public BasicInfoFragment_ViewBinding(final BasicInfoFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; every value is copied to its own field before the next
    // lookup overwrites it.
    View view;
    // Each findRequiredViewAsType throws at bind time if the id is missing or the view has another
    // type. The quoted description is used in that error message.
    target.basicinfoName = Utils.findRequiredViewAsType(source, R.id.basicinfo_name, "field 'basicinfoName'", EditText.class);
    target.basicinfoCardId = Utils.findRequiredViewAsType(source, R.id.basicinfo_card_id, "field 'basicinfoCardId'", EditText.class);
    target.basicinfoCardStatrDateTv = Utils.findRequiredViewAsType(source, R.id.basicinfo_card_statr_date_tv, "field 'basicinfoCardStatrDateTv'", TextView.class);
    target.basicinfoCardEndDateTv = Utils.findRequiredViewAsType(source, R.id.basicinfo_card_end_date_tv, "field 'basicinfoCardEndDateTv'", TextView.class);
    target.basicinfoMchname = Utils.findRequiredViewAsType(source, R.id.basicinfo_mchname, "field 'basicinfoMchname'", EditText.class);
    target.basicinfoShortMchname = Utils.findRequiredViewAsType(source, R.id.basicinfo_short_mchname, "field 'basicinfoShortMchname'", EditText.class);
    target.basicinfoMccTv = Utils.findRequiredViewAsType(source, R.id.basicinfo_mcc_tv, "field 'basicinfoMccTv'", TextView.class);
    target.basicinfoMchAddressTv = Utils.findRequiredViewAsType(source, R.id.basicinfo_mch_address_tv, "field 'basicinfoMchAddressTv'", TextView.class);
    // This is the pattern for views that are both fields and click targets: one lookup, then
    // castView checks the type. The field and the listener therefore share the same view.
    view = Utils.findRequiredView(source, R.id.basicinfo_mch_type_ab, "field 'basicinfoMchTypeAb' and method 'basicinfoMchTypeAb'");
    target.basicinfoMchTypeAb = Utils.castView(view, R.id.basicinfo_mch_type_ab, "field 'basicinfoMchTypeAb'", LinearLayout.class);
    viewBasicinfoMchTypeAb = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap runs basicinfoMchTypeAb only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.basicinfoMchTypeAb();
      }
    });
    view = Utils.findRequiredView(source, R.id.basicinfo_mch_type_cd, "field 'basicinfoMchTypeCd' and method 'basicinfoMchTypeCd'");
    target.basicinfoMchTypeCd = Utils.castView(view, R.id.basicinfo_mch_type_cd, "field 'basicinfoMchTypeCd'", LinearLayout.class);
    viewBasicinfoMchTypeCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.basicinfoMchTypeCd();
      }
    });
    // basicinfoMchLicense and the license start date label are plain lookups. The clickable
    // basicinfo_license_start_date is a separate view, bound further down.
    target.basicinfoMchLicense = Utils.findRequiredViewAsType(source, R.id.basicinfo_mch_license, "field 'basicinfoMchLicense'", EditText.class);
    target.basicinfoLicenseStartDateTv = Utils.findRequiredViewAsType(source, R.id.basicinfo_license_start_date_tv, "field 'basicinfoLicenseStartDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.basicinfo_license_long, "field 'basicinfoLicenseLong' and method 'basicinfoLicenseLong'");
    target.basicinfoLicenseLong = Utils.castView(view, R.id.basicinfo_license_long, "field 'basicinfoLicenseLong'", LinearLayout.class);
    viewBasicinfoLicenseLong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.basicinfoLicenseLong();
      }
    });
    // Here the license end date TextView is itself the click target. For the card dates, by
    // contrast, the _tv label and the clicked view have separate ids.
    view = Utils.findRequiredView(source, R.id.basicinfo_license_end_date_tv, "field 'basicinfoLicenseEndDateTv' and method 'basicinfoLicenseEndDate'");
    target.basicinfoLicenseEndDateTv = Utils.castView(view, R.id.basicinfo_license_end_date_tv, "field 'basicinfoLicenseEndDateTv'", TextView.class);
    viewBasicinfoLicenseEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.basicinfoLicenseEndDate();
      }
    });
    // Field only; no listener is attached to this layout.
    target.basicinfoMchAbLl = Utils.findRequiredViewAsType(source, R.id.basicinfo_mch_ab_ll, "field 'basicinfoMchAbLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.basicinfo_protocol, "field 'basicinfoProtocol' and method 'basicinfoProtocol'");
    target.basicinfoProtocol = Utils.castView(view, R.id.basicinfo_protocol, "field 'basicinfoProtocol'", LinearLayout.class);
    viewBasicinfoProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.basicinfoProtocol();
      }
    });
    // These four views are lookups only, with no listener.
    target.basicinfoProtocolDateTv = Utils.findRequiredViewAsType(source, R.id.basicinfo_protocol_date_tv, "field 'basicinfoProtocolDateTv'", TextView.class);
    target.basicinfoMchAddressEt = Utils.findRequiredViewAsType(source, R.id.basicinfo_mch_address_et, "field 'basicinfoMchAddressEt'", EditText.class);
    target.basicinfoPhone = Utils.findRequiredViewAsType(source, R.id.basicinfo_phone, "field 'basicinfoPhone'", EditText.class);
    target.basicinfoProtocolTv = Utils.findRequiredViewAsType(source, R.id.basicinfo_protocol_tv, "field 'basicinfoProtocolTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.basicinfo_mch_address, "field 'basicinfoMchAddress' and method 'basicinfoMchAddress'");
    target.basicinfoMchAddress = Utils.castView(view, R.id.basicinfo_mch_address, "field 'basicinfoMchAddress'", LinearLayout.class);
    viewBasicinfoMchAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // basicinfoMchAddress and basicinfoMcc receive the clicked view, while every other handler
        // takes no argument.
        target.basicinfoMchAddress(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.basicinfo_mcc, "field 'basicinfoMcc' and method 'basicinfoMcc'");
    target.basicinfoMcc = Utils.castView(view, R.id.basicinfo_mcc, "field 'basicinfoMcc'", LinearLayout.class);
    viewBasicinfoMcc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.basicinfoMcc(v);
      }
    });
    // The field and handler names differ here, and the description string records both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.basicinfo_card_long, "field 'basicinfoCardLong' and method 'onBasicinfoCardLongClicked'");
    target.basicinfoCardLong = Utils.castView(view, R.id.basicinfo_card_long, "field 'basicinfoCardLong'", LinearLayout.class);
    viewBasicinfoCardLong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBasicinfoCardLongClicked();
      }
    });
    // From here on, views are bound only for clicks. The fragment has no field for them, so unbind
    // can reach them only through this binding's fields.
    view = Utils.findRequiredView(source, R.id.basicinfo_name_scan, "method 'basicinfoNameScan'");
    viewBasicinfoNameScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.basicinfoNameScan();
      }
    });
    // The spelling "Statr" appears in the id, the field and the method name, so renaming any of
    // them means changing this binding as well.
    view = Utils.findRequiredView(source, R.id.basicinfo_card_statr_date, "method 'basicinfoCardStatrDate'");
    viewBasicinfoCardStatrDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.basicinfoCardStatrDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.basicinfo_card_end_date, "method 'basicinfoCardEndDate'");
    viewBasicinfoCardEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.basicinfoCardEndDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.basicinfo_license_start_date, "method 'basicinfoLicenseStartDate'");
    viewBasicinfoLicenseStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.basicinfoLicenseStartDate();
      }
    });
    // The protocol date is clicked on basicinfo_protocol_date, while basicinfoProtocolDateTv,
    // bound above, is a separate view with no listener.
    view = Utils.findRequiredView(source, R.id.basicinfo_protocol_date, "method 'basicinfoProtocolDate'");
    viewBasicinfoProtocolDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.basicinfoProtocolDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.basicinfo_btn, "method 'basicinfoBtn'");
    viewBasicinfoBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.basicinfoBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first means a second call sees null and
    // throws before touching any view.
    BasicInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's references to the view tree; from here the fragment must not use these
    // fields until it is bound again.
    target.basicinfoName = null;
    target.basicinfoCardId = null;
    target.basicinfoCardStatrDateTv = null;
    target.basicinfoCardEndDateTv = null;
    target.basicinfoMchname = null;
    target.basicinfoShortMchname = null;
    target.basicinfoMccTv = null;
    target.basicinfoMchAddressTv = null;
    target.basicinfoMchTypeAb = null;
    target.basicinfoMchTypeCd = null;
    target.basicinfoMchLicense = null;
    target.basicinfoLicenseStartDateTv = null;
    target.basicinfoLicenseLong = null;
    target.basicinfoLicenseEndDateTv = null;
    target.basicinfoMchAbLl = null;
    target.basicinfoProtocol = null;
    target.basicinfoProtocolDateTv = null;
    target.basicinfoMchAddressEt = null;
    target.basicinfoPhone = null;
    target.basicinfoProtocolTv = null;
    target.basicinfoMchAddress = null;
    target.basicinfoMcc = null;
    target.basicinfoCardLong = null;

    // Listeners are removed through the binding's own fields rather than the fragment's. Six click
    // targets have no fragment field, and the others were nulled just above.
    viewBasicinfoMchTypeAb.setOnClickListener(null);
    viewBasicinfoMchTypeAb = null;
    viewBasicinfoMchTypeCd.setOnClickListener(null);
    viewBasicinfoMchTypeCd = null;
    viewBasicinfoLicenseLong.setOnClickListener(null);
    viewBasicinfoLicenseLong = null;
    viewBasicinfoLicenseEndDate.setOnClickListener(null);
    viewBasicinfoLicenseEndDate = null;
    viewBasicinfoProtocol.setOnClickListener(null);
    viewBasicinfoProtocol = null;
    viewBasicinfoMchAddress.setOnClickListener(null);
    viewBasicinfoMchAddress = null;
    viewBasicinfoMcc.setOnClickListener(null);
    viewBasicinfoMcc = null;
    viewBasicinfoCardLong.setOnClickListener(null);
    viewBasicinfoCardLong = null;
    viewBasicinfoNameScan.setOnClickListener(null);
    viewBasicinfoNameScan = null;
    viewBasicinfoCardStatrDate.setOnClickListener(null);
    viewBasicinfoCardStatrDate = null;
    viewBasicinfoCardEndDate.setOnClickListener(null);
    viewBasicinfoCardEndDate = null;
    viewBasicinfoLicenseStartDate.setOnClickListener(null);
    viewBasicinfoLicenseStartDate = null;
    viewBasicinfoProtocolDate.setOnClickListener(null);
    viewBasicinfoProtocolDate = null;
    viewBasicinfoBtn.setOnClickListener(null);
    viewBasicinfoBtn = null;
  }
}
