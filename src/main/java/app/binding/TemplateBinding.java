/*
 * Binds the template screen's views to typed fields: inflate inflates the layout and hands its
 * root to bind, which finds each view by id through required and passes them to the private
 * constructor. Any id that is missing ends binding with an exception, so the fields are never
 * null. The order of the id array in bind fixes which view lands in which text field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

/**
 * The rate template screen (mine TemplateActivity, layout activity_template, ids template_*): text1 is the edit
 * button, text2..text10 the template's cap, credit D0, credit T1, D0 fee, debit D0, debit T1, limit switch,
 * quick-pay D0 and quick-pay T1; contentLayout the limit row.
 */
public final class TemplateBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it is given to LinearLayout, so a root of any other
   * type fails there.
   */
  private final LinearLayout rootView;
  public final HeadView headView;
  public final TextView text1, text2, text3, text4, text5, text6, text7, text8, text9, text10;
  public final LinearLayout contentLayout;
  public final ScrollView scrollView;

  /**
   * texts must hold at least ten views, in the order of the ids array in bind.
   */
  private TemplateBinding(LinearLayout rootView, TextView[] texts, HeadView headView, LinearLayout contentLayout,
      ScrollView scrollView) {
    this.rootView = rootView;
    this.headView = headView;
    // For example, texts[0], found under template_btn, becomes text1, and texts[9], under
    // template_olpay_et, becomes text10.
    this.text1 = texts[0]; this.text2 = texts[1]; this.text3 = texts[2]; this.text4 = texts[3]; this.text5 = texts[4];
    this.text6 = texts[5]; this.text7 = texts[6]; this.text8 = texts[7]; this.text9 = texts[8]; this.text10 = texts[9];
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so root is always the layout's own root
    // view and not the parent.
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateBinding bind(@NonNull View rootView) {
    // Kept in step with the constructor: reordering these ids reassigns text1 to text10.
    int[] ids = {R.id.template_btn, R.id.template_capping_et, R.id.template_credit_D0_et, R.id.template_credit_et,
        R.id.template_debit_cost_D0_et, R.id.template_debit_D0_et, R.id.template_debit_et, R.id.template_limit,
        R.id.template_olpay_D0_et, R.id.template_olpay_et};
    TextView[] texts = new TextView[ids.length];
    for (int i = 0; i < ids.length; i++) {
      texts[i] = required(rootView, ids[i]);
    }
    return new TemplateBinding((LinearLayout) rootView, texts, required(rootView, R.id.template_head),
        required(rootView, R.id.template_limit_ll), required(rootView, R.id.template_sv));
  }

  /**
   * T is inferred from where the result goes, so the same lookup serves TextView, HeadView,
   * LinearLayout and ScrollView.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message carries the full resource name of the id, so the missing view can be found in
      // the layout.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
