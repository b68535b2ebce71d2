/*
 * Wires the qualification fragment's layout to its fields and click handlers, and later tears that
 * wiring down. The constructor finds each required view in the inflated source, casts it to the
 * field's type and stores it on the target fragment. For the eleven tappable rows and the submit
 * button it also installs a debouncing listener that forwards to a fragment method. The row views
 * and the button are kept in this binding's own fields as well, because unbind needs them to
 * detach listeners after the target's fields are cleared. The constructor runs once after
 * inflation and unbind runs once afterwards; a second unbind throws.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.R;

@SuppressWarnings("ALL")
public class QualificationInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private QualificationInfoFragment target;

  /**
   * Kept only so unbind can remove this row's click listener; the fragment's own field for the
   * same view is nulled separately.
   */
  private View imgCardFrontQlView;

  private View imgCardBackQlView;

  private View imgCardHeadQlView;

  private View imgProtocol1QlView;

  private View imgProtocol2QlView;

  private View imgProtocol3QlView;

  private View imgLicenseQlView;

  private View imgCheckstandQlView;

  private View imgBusinessQlView;

  private View imgSignQlView;

  private View imgOtherQlView;

  private View qualificationBtnView;

  /**
   * If any id below is missing from source, findRequiredView throws with the description string,
   * which names the field and method, so the layout must contain every id. A view of the wrong
   * class fails the same way in castView.
   */
  public QualificationInfoFragment_ViewBinding(final QualificationInfoFragment target, View source) {
    this.target = target;

    View view;
    // The same View object is assigned to the fragment field and to the binding field, and it
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.img_card_front_ql, "field 'imgCardFrontQl' and method 'onImgCardFrontQlClicked'");
    target.imgCardFrontQl = Utils.castView(view, R.id.img_card_front_ql, "field 'imgCardFrontQl'", QMUILinearLayout.class);
    imgCardFrontQlView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap calls the handler once. The flag is
    // shared by all its instances, so it also blocks a near-simultaneous tap on another row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final target parameter rather than the field, so the call still reaches the
        // fragment after unbind nulls this.target, until the listener itself is removed.
        target.onImgCardFrontQlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card_back_ql, "field 'imgCardBackQl' and method 'onImgCardBackQlClicked'");
    target.imgCardBackQl = Utils.castView(view, R.id.img_card_back_ql, "field 'imgCardBackQl'", QMUILinearLayout.class);
    imgCardBackQlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgCardBackQlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card_head_ql, "field 'imgCardHeadQl' and method 'onImgCardHeadQlClicked'");
    target.imgCardHeadQl = Utils.castView(view, R.id.img_card_head_ql, "field 'imgCardHeadQl'", QMUILinearLayout.class);
    imgCardHeadQlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgCardHeadQlClicked();
      }
    });
    // For the three protocol rows the handler method has the same name as the field, as the
    // description string shows.
    view = Utils.findRequiredView(source, R.id.img_protocol_1_ql, "field 'imgProtocol1Ql' and method 'imgProtocol1Ql'");
    target.imgProtocol1Ql = Utils.castView(view, R.id.img_protocol_1_ql, "field 'imgProtocol1Ql'", QMUILinearLayout.class);
    imgProtocol1QlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgProtocol1Ql();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_protocol_2_ql, "field 'imgProtocol2Ql' and method 'imgProtocol2Ql'");
    target.imgProtocol2Ql = Utils.castView(view, R.id.img_protocol_2_ql, "field 'imgProtocol2Ql'", QMUILinearLayout.class);
    imgProtocol2QlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgProtocol2Ql();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_protocol_3_ql, "field 'imgProtocol3Ql' and method 'imgProtocol3Ql'");
    target.imgProtocol3Ql = Utils.castView(view, R.id.img_protocol_3_ql, "field 'imgProtocol3Ql'", QMUILinearLayout.class);
    imgProtocol3QlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgProtocol3Ql();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_license_ql, "field 'imgLicenseQl' and method 'onImgLicenseQlClicked'");
    target.imgLicenseQl = Utils.castView(view, R.id.img_license_ql, "field 'imgLicenseQl'", QMUILinearLayout.class);
    imgLicenseQlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgLicenseQlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_checkstand_ql, "field 'imgCheckstandQl' and method 'onImgCheckstandQlClicked'");
    target.imgCheckstandQl = Utils.castView(view, R.id.img_checkstand_ql, "field 'imgCheckstandQl'", QMUILinearLayout.class);
    imgCheckstandQlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgCheckstandQlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_business_ql, "field 'imgBusinessQl' and method 'onImgBusinessQlClicked'");
    target.imgBusinessQl = Utils.castView(view, R.id.img_business_ql, "field 'imgBusinessQl'", QMUILinearLayout.class);
    imgBusinessQlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgBusinessQlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sign_ql, "field 'imgSignQl' and method 'onImgSignQlClicked'");
    target.imgSignQl = Utils.castView(view, R.id.img_sign_ql, "field 'imgSignQl'", QMUILinearLayout.class);
    imgSignQlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgSignQlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_other_ql, "field 'imgOtherQl' and method 'onImgOtherQlClicked'");
    target.imgOtherQl = Utils.castView(view, R.id.img_other_ql, "field 'imgOtherQl'", QMUILinearLayout.class);
    imgOtherQlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgOtherQlClicked();
      }
    });
    // These image and text views are bound by type only and get no listener; clicks are handled
    // only on the row views above.
    target.imgCardFrontIv = Utils.findRequiredViewAsType(source, R.id.img_card_front_iv, "field 'imgCardFrontIv'", ImageView.class);
    target.imgCardBackIv = Utils.findRequiredViewAsType(source, R.id.img_card_back_iv, "field 'imgCardBackIv'", ImageView.class);
    target.imgCardHead = Utils.findRequiredViewAsType(source, R.id.img_card_head, "field 'imgCardHead'", ImageView.class);
    target.imgProtocol1Iv = Utils.findRequiredViewAsType(source, R.id.img_protocol_1_iv, "field 'imgProtocol1Iv'", ImageView.class);
    target.imgProtocol2Iv = Utils.findRequiredViewAsType(source, R.id.img_protocol_2_iv, "field 'imgProtocol2Iv'", ImageView.class);
    target.imgProtocol3Iv = Utils.findRequiredViewAsType(source, R.id.img_protocol_3_iv, "field 'imgProtocol3Iv'", ImageView.class);
    target.qualificationTv = Utils.findRequiredViewAsType(source, R.id.qualification_tv, "field 'qualificationTv'", TextView.class);
    target.imgLicenseIv = Utils.findRequiredViewAsType(source, R.id.img_license_iv, "field 'imgLicenseIv'", ImageView.class);
    target.imgCheckstandIv = Utils.findRequiredViewAsType(source, R.id.img_checkstand_iv, "field 'imgCheckstandIv'", ImageView.class);
    target.imgBusinessIv = Utils.findRequiredViewAsType(source, R.id.img_business_iv, "field 'imgBusinessIv'", ImageView.class);
    target.imgSignIv = Utils.findRequiredViewAsType(source, R.id.img_sign_iv, "field 'imgSignIv'", ImageView.class);
    target.imgOtherIv = Utils.findRequiredViewAsType(source, R.id.img_other_iv, "field 'imgOtherIv'", ImageView.class);
    target.qualificationRl = Utils.findRequiredViewAsType(source, R.id.qualification_rl, "field 'qualificationRl'", RelativeLayout.class);
    // The button is bound for its click alone: the fragment has no field for it, so only
    // qualificationBtnView holds it.
    view = Utils.findRequiredView(source, R.id.qualification_btn, "method 'onQualificationBtnClicked'");
    qualificationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQualificationBtnClicked();
      }
    });
  }

  /**
   * Can succeed only once, because the first call nulls target and any later call fails the check
   * below.
   */
  @Override
  public void unbind() {
    QualificationInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail fast at the check above, even if a step
    // below throws.
    this.target = null;

    // Nulling the fragment's view fields releases the view hierarchy from the fragment; code that
    // reads them afterwards sees null.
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
    target.imgCardFrontIv = null;
    target.imgCardBackIv = null;
    target.imgCardHead = null;
    target.imgProtocol1Iv = null;
    target.imgProtocol2Iv = null;
    target.imgProtocol3Iv = null;
    target.qualificationTv = null;
    target.imgLicenseIv = null;
    target.imgCheckstandIv = null;
    target.imgBusinessIv = null;
    target.imgSignIv = null;
    target.imgOtherIv = null;
    target.qualificationRl = null;

    // Each listener is removed before its reference is dropped, so the view stops holding an
    // anonymous listener that points at the fragment.
    imgCardFrontQlView.setOnClickListener(null);
    imgCardFrontQlView = null;
    imgCardBackQlView.setOnClickListener(null);
    imgCardBackQlView = null;
    imgCardHeadQlView.setOnClickListener(null);
    imgCardHeadQlView = null;
    imgProtocol1QlView.setOnClickListener(null);
    imgProtocol1QlView = null;
    imgProtocol2QlView.setOnClickListener(null);
    imgProtocol2QlView = null;
    imgProtocol3QlView.setOnClickListener(null);
    imgProtocol3QlView = null;
    imgLicenseQlView.setOnClickListener(null);
    imgLicenseQlView = null;
    imgCheckstandQlView.setOnClickListener(null);
    imgCheckstandQlView = null;
    imgBusinessQlView.setOnClickListener(null);
    imgBusinessQlView = null;
    imgSignQlView.setOnClickListener(null);
    imgSignQlView = null;
    imgOtherQlView.setOnClickListener(null);
    imgOtherQlView = null;
    qualificationBtnView.setOnClickListener(null);
    qualificationBtnView = null;
  }
}
