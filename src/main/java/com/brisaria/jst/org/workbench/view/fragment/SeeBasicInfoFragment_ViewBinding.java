/*
 * Binds the sixteen views of the basic info layout onto SeeBasicInfoFragment's fields and clears
 * them again. Each lookup fails immediately if its id is missing or the view has another class,
 * and the error names the field. No click listeners are installed, so unbind only nulls the fields
 * and marks the binding as used.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

@SuppressWarnings("ALL")
public class SeeBasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to reject a second unbind.
   */
  private SeeBasicInfoFragment target;

  /**
   * Must run on the already inflated layout, since every id below is required in source.
   */
  public SeeBasicInfoFragment_ViewBinding(SeeBasicInfoFragment target, View source) {
    this.target = target;

    target.seebasicinfoName = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_name, "field 'seebasicinfoName'", TextView.class);
    target.seebasicinfoCardId = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_card_id, "field 'seebasicinfoCardId'", TextView.class);
    target.seebasicinfoCardStatrDateTv = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_card_statr_date_tv, "field 'seebasicinfoCardStatrDateTv'", TextView.class);
    target.seebasicinfoCardEndDateTv = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_card_end_date_tv, "field 'seebasicinfoCardEndDateTv'", TextView.class);
    target.seebasicinfoMchname = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_mchname, "field 'seebasicinfoMchname'", TextView.class);
    target.seebasicinfoShortMchname = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_short_mchname, "field 'seebasicinfoShortMchname'", TextView.class);
    target.seebasicinfoMccTv = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_mcc_tv, "field 'seebasicinfoMccTv'", TextView.class);
    target.seebasicinfoMchAddressTv = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_mch_address_tv, "field 'seebasicinfoMchAddressTv'", TextView.class);
    target.seebasicinfoMchLicense = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_mch_license, "field 'seebasicinfoMchLicense'", TextView.class);
    target.seebasicinfoLicenseStartDateTv = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_license_start_date_tv, "field 'seebasicinfoLicenseStartDateTv'", TextView.class);
    target.seebasicinfoLicenseEndDateTv = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_license_end_date_tv, "field 'seebasicinfoLicenseEndDateTv'", TextView.class);
    // The only binding that is not a TextView; showBasicInfo toggles its visibility for the
    // license section.
    target.seebasicinfoMchLicenseLl = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_mch_license_ll, "field 'seebasicinfoMchLicenseLl'", LinearLayout.class);
    target.seebasicinfoProtocolDateTv = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_protocol_date_tv, "field 'seebasicinfoProtocolDateTv'", TextView.class);
    // Bound as a plain TextView, so the business address is only displayed.
    target.seebasicinfoMchAddressEt = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_mch_address_et, "field 'seebasicinfoMchAddressEt'", TextView.class);
    target.seebasicinfoPhone = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_phone, "field 'seebasicinfoPhone'", TextView.class);
    target.seebasicinfoMchType = Utils.findRequiredViewAsType(source, R.id.seebasicinfo_mch_type, "field 'seebasicinfoMchType'", TextView.class);
  }

  /**
   * target is captured and nulled first, so a second call throws before touching any field.
   */
  @Override
  public void unbind() {
    SeeBasicInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, only the getView check in showBasicInfo keeps it from writing to
    // the null fields.
    target.seebasicinfoName = null;
    target.seebasicinfoCardId = null;
    target.seebasicinfoCardStatrDateTv = null;
    target.seebasicinfoCardEndDateTv = null;
    target.seebasicinfoMchname = null;
    target.seebasicinfoShortMchname = null;
    target.seebasicinfoMccTv = null;
    target.seebasicinfoMchAddressTv = null;
    target.seebasicinfoMchLicense = null;
    target.seebasicinfoLicenseStartDateTv = null;
    target.seebasicinfoLicenseEndDateTv = null;
    target.seebasicinfoMchLicenseLl = null;
    target.seebasicinfoProtocolDateTv = null;
    target.seebasicinfoMchAddressEt = null;
    target.seebasicinfoPhone = null;
    target.seebasicinfoMchType = null;
  }
}
