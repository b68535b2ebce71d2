/*
 * Assigns SeeQualificationInfoFragment's view fields from an inflated qualification layout and
 * clears them on unbind. QualificationInfoFragment_ViewBinding uses the same ids, but this class
 * only looks views up by type and installs no click listeners. It therefore keeps no View fields
 * of its own, and unbind has nothing to detach. Each lookup throws if its id is absent or its
 * class differs, and the error names the field.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.R;

@SuppressWarnings("ALL")
public class SeeQualificationInfoFragment_ViewBinding implements Unbinder {
  /**
   * The only state held; null after unbind, which is how a second unbind is refused.
   */
  private SeeQualificationInfoFragment target;

  /**
   * source must be the root of the already inflated layout, because every id below is required.
   */
  public SeeQualificationInfoFragment_ViewBinding(SeeQualificationInfoFragment target,
      View source) {
    this.target = target;

    // Each row is cast to QMUILinearLayout here, so the layout must use that class for every row
    // id.
    target.imgCardFrontQl = Utils.findRequiredViewAsType(source, R.id.img_card_front_ql, "field 'imgCardFrontQl'", QMUILinearLayout.class);
    target.imgCardBackQl = Utils.findRequiredViewAsType(source, R.id.img_card_back_ql, "field 'imgCardBackQl'", QMUILinearLayout.class);
    target.imgCardHeadQl = Utils.findRequiredViewAsType(source, R.id.img_card_head_ql, "field 'imgCardHeadQl'", QMUILinearLayout.class);
    target.imgProtocol1Ql = Utils.findRequiredViewAsType(source, R.id.img_protocol_1_ql, "field 'imgProtocol1Ql'", QMUILinearLayout.class);
    target.imgProtocol2Ql = Utils.findRequiredViewAsType(source, R.id.img_protocol_2_ql, "field 'imgProtocol2Ql'", QMUILinearLayout.class);
    target.imgProtocol3Ql = Utils.findRequiredViewAsType(source, R.id.img_protocol_3_ql, "field 'imgProtocol3Ql'", QMUILinearLayout.class);
    target.imgLicenseQl = Utils.findRequiredViewAsType(source, R.id.img_license_ql, "field 'imgLicenseQl'", QMUILinearLayout.class);
    target.imgCheckstandQl = Utils.findRequiredViewAsType(source, R.id.img_checkstand_ql, "field 'imgCheckstandQl'", QMUILinearLayout.class);
    target.imgBusinessQl = Utils.findRequiredViewAsType(source, R.id.img_business_ql, "field 'imgBusinessQl'", QMUILinearLayout.class);
    target.imgSignQl = Utils.findRequiredViewAsType(source, R.id.img_sign_ql, "field 'imgSignQl'", QMUILinearLayout.class);
    target.imgOtherQl = Utils.findRequiredViewAsType(source, R.id.img_other_ql, "field 'imgOtherQl'", QMUILinearLayout.class);
    // Image views are bound by type only; a layout that uses another widget class for one of these
    // ids fails at this point.
    target.imgCardHead = Utils.findRequiredViewAsType(source, R.id.img_card_head, "field 'imgCardHead'", ImageView.class);
    target.imgCardFrontIv = Utils.findRequiredViewAsType(source, R.id.img_card_front_iv, "field 'imgCardFrontIv'", ImageView.class);
    target.imgCardBackIv = Utils.findRequiredViewAsType(source, R.id.img_card_back_iv, "field 'imgCardBackIv'", ImageView.class);
    target.imgProtocol1Iv = Utils.findRequiredViewAsType(source, R.id.img_protocol_1_iv, "field 'imgProtocol1Iv'", ImageView.class);
    target.imgProtocol2Iv = Utils.findRequiredViewAsType(source, R.id.img_protocol_2_iv, "field 'imgProtocol2Iv'", ImageView.class);
    target.imgProtocol3Iv = Utils.findRequiredViewAsType(source, R.id.img_protocol_3_iv, "field 'imgProtocol3Iv'", ImageView.class);
    target.qualificationTv = Utils.findRequiredViewAsType(source, R.id.qualification_tv, "field 'qualificationTv'", TextView.class);
    target.imgLicenseIv = Utils.findRequiredViewAsType(source, R.id.img_license_iv, "field 'imgLicenseIv'", ImageView.class);
    target.imgCheckstandIv = Utils.findRequiredViewAsType(source, R.id.img_checkstand_iv, "field 'imgCheckstandIv'", ImageView.class);
    target.imgBusinessIv = Utils.findRequiredViewAsType(source, R.id.img_business_iv, "field 'imgBusinessIv'", ImageView.class);
    target.imgSignIv = Utils.findRequiredViewAsType(source, R.id.img_sign_iv, "field 'imgSignIv'", ImageView.class);
    target.imgOtherIv = Utils.findRequiredViewAsType(source, R.id.img_other_iv, "field 'imgOtherIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is captured and nulled first, so a repeated call throws before any field is touched.
    SeeQualificationInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are only nulled here; no listeners were set, so none need removing.
    target.imgCardFrontQl = null;
    target.imgCardBackQl = null;
    target.imgCardHeadQl = null;
    target.imgProtocol1Ql = null;
    target.imgProtocol2Ql = null;
    target.imgProtocol3Ql = null;
    target.imgLicenseQl = null;
    target.imgCheckstandQl = null;
    target.imgBusinessQl = null;
    target.imgSignQl = null;
    target.imgOtherQl = null;
    target.imgCardHead = null;
    target.imgCardFrontIv = null;
    target.imgCardBackIv = null;
    target.imgProtocol1Iv = null;
    target.imgProtocol2Iv = null;
    target.imgProtocol3Iv = null;
    target.qualificationTv = null;
    target.imgLicenseIv = null;
    target.imgCheckstandIv = null;
    target.imgBusinessIv = null;
    target.imgSignIv = null;
    target.imgOtherIv = null;
  }
}
