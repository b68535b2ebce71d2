/*
 * Connects MineFragment's fields and click handlers to views in the inflated layout. The
 * constructor looks up each required view by id and assigns ten fragment fields, casting where a
 * typed view is needed. On twelve views it also attaches a debouncing listener that calls the
 * matching fragment method, keeping each such view so unbind can detach it. unbind clears the
 * fields and listeners once; a second call throws.
 */
package com.brisaria.jst.org.mine.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Each of these holds a view that has a click listener, kept only so unbind can remove the
   * listener.
   */
  private View avatarView;
  private View policyView;
  private View massageView;
  private View userinfoView;
  private View templateView;
  private View safetyView;
  private View recommendView;
  private View serviceView;
  private View feedbackView;
  private View servicePhoneView;
  private View privatePolicyView;
  private View privateUserView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, naming the field in the
    // message, so a layout missing any of these ids fails at bind time.
    target.mineStatusView = Utils.findRequiredView(source, R.id.mine_status_view, "field 'mineStatusView'");
    View view;
    // The avatar is both a field and a click target, so it is found once, cast, and given a
    // listener. Both it and mine_userinfo lead to mineUserinfo.
    view = Utils.findRequiredView(source, R.id.mine_avatar_iv, "field 'mineAvatarIv' and method 'mineUserinfo'");
    target.mineAvatarIv = Utils.castView(view, R.id.mine_avatar_iv, "field 'mineAvatarIv'", ImageView.class);
    avatarView = view;
    // The debouncing listener suppresses a repeat click that arrives before the previous one has
    // finished being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineUserinfo();
      }
    });
    target.mineMchName = Utils.findRequiredViewAsType(source, R.id.mine_mch_name, "field 'mineMchName'", TextView.class);
    target.minePhone = Utils.findRequiredViewAsType(source, R.id.mine_phone, "field 'minePhone'", TextView.class);
    target.mineAccount = Utils.findRequiredViewAsType(source, R.id.mine_account, "field 'mineAccount'", TextView.class);
    target.mineAccountLl = Utils.findRequiredViewAsType(source, R.id.mine_account_ll, "field 'mineAccountLl'", LinearLayout.class);
    // The click goes to minePolicy, which picks its route from the user's app type rather than
    // from this view.
    view = Utils.findRequiredView(source, R.id.mine_policy, "field 'minePolicy' and method 'minePolicy'");
    target.minePolicy = Utils.castView(view, R.id.mine_policy, "field 'minePolicy'", LinearLayout.class);
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minePolicy();
      }
    });
    target.minePolicyTv = Utils.findRequiredViewAsType(source, R.id.mine_policy_tv, "field 'minePolicyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_massage, "field 'mineMassage' and method 'mineMassage'");
    target.mineMassage = Utils.castView(view, R.id.mine_massage, "field 'mineMassage'", LinearLayout.class);
    massageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineMassage();
      }
    });
    target.mineServicePhoneTv = Utils.findRequiredViewAsType(source, R.id.mine_service_phone_tv, "field 'mineServicePhoneTv'", TextView.class);
    // mine_userinfo is only a click target with no fragment field, so it is neither cast nor
    // assigned.
    view = Utils.findRequiredView(source, R.id.mine_userinfo, "method 'mineUserinfo'");
    userinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineUserinfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_template, "method 'mineTemplate'");
    templateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineTemplate();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_safety, "method 'mineSafety'");
    safetyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineSafety();
      }
    });
    // This entry starts a presenter load rather than navigating.
    view = Utils.findRequiredView(source, R.id.mine_recommend, "method 'mineRecommend'");
    recommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineRecommend();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_service, "method 'mineService'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineService();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_feedback, "method 'mineFeedback'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_service_phone, "method 'mineServicePhone'");
    servicePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineServicePhone();
      }
    });
    // The two privacy entries call different fragment methods that reach the same route with
    // different type extras.
    view = Utils.findRequiredView(source, R.id.mine_private_policy, "method 'minePrivatePolicy'");
    privatePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minePrivatePolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_private_user, "method 'minePrivateUser'");
    privateUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minePrivateUser();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any view is touched, so a second call
    // throws without side effects.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to the destroyed view hierarchy; any use after
    // onDestroyView then fails with a null dereference.
    target.mineStatusView = null;
    target.mineAvatarIv = null;
    target.mineMchName = null;
    target.minePhone = null;
    target.mineAccount = null;
    target.mineAccountLl = null;
    target.minePolicy = null;
    target.minePolicyTv = null;
    target.mineMassage = null;
    target.mineServicePhoneTv = null;

    // Each listener view is detached and then forgotten; all twelve set in the constructor are
    // handled here.
    avatarView.setOnClickListener(null);
    avatarView = null;
    policyView.setOnClickListener(null);
    policyView = null;
    massageView.setOnClickListener(null);
    massageView = null;
    userinfoView.setOnClickListener(null);
    userinfoView = null;
    templateView.setOnClickListener(null);
    templateView = null;
    safetyView.setOnClickListener(null);
    safetyView = null;
    recommendView.setOnClickListener(null);
    recommendView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    servicePhoneView.setOnClickListener(null);
    servicePhoneView = null;
    privatePolicyView.setOnClickListener(null);
    privatePolicyView = null;
    privateUserView.setOnClickListener(null);
    privateUserView = null;
  }
}
