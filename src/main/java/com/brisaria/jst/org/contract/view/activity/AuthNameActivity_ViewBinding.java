/*
 * Looks up the identity-authentication screen's views in a root view, stores them into the
 * matching fields of an AuthNameActivity, and wires seven clickable views to handler methods on
 * that activity. The constructor does all finding and wiring in one pass, and unbind() undoes it
 * by nulling the activity's fields and detaching every click listener. The seven private View
 * fields exist so unbind() can reach the clicked views again, including the two date rows that
 * have no field on the activity. A second unbind() throws.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class AuthNameActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind() sets this to null, which is how a repeated unbind() is
   * detected.
   */
  private AuthNameActivity target;

  /**
   * Clicked views are held here only so unbind() can remove their listeners; each is assigned in
   * the constructor and cleared in unbind().
   */
  private View cardFrontQlView;
  private View cardBackQlView;
  private View cardHandQlView;
  private View basicinfoCardLongView;
  private View authnameBtnView;
  private View startTimeLlView;
  private View endTimeLlView;

  public AuthNameActivity_ViewBinding(AuthNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, and the quoted text names the field in that error. The layout must contain
    // every id bound here, or construction fails.
    target.authnameRoot = Utils.findRequiredViewAsType(source, R.id.authname_root, "field 'authnameRoot'", LinearLayout.class);
    target.authnameHead = Utils.findRequiredViewAsType(source, R.id.authname_head, "field 'authnameHead'", HeadView.class);
    target.authnameCardFrontIv = Utils.findRequiredViewAsType(source, R.id.authname_cardFront_iv, "field 'authnameCardFrontIv'", ImageView.class);
    // A clickable view is fetched as a plain View and then cast, so the same instance is stored in
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.authname_cardFront_ql, "field 'authnameCardFrontQl' and method 'authnameCardFrontQl'");
    target.authnameCardFrontQl = Utils.castView(view, R.id.authname_cardFront_ql, "field 'authnameCardFrontQl'", QMUILinearLayout.class);
    cardFrontQlView = view;
    // A DebouncingOnClickListener drops any click, on this view or another debounced one, that
    // arrives before the re-enable posted after the previous click has run. A quick double tap
    // calls authnameCardFrontQl() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authnameCardFrontQl();
      }
    });
    target.authnameCardBackIv = Utils.findRequiredViewAsType(source, R.id.authname_cardBack_iv, "field 'authnameCardBackIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.authname_cardBack_ql, "field 'authnameCardBackQl' and method 'authnameCardBackQl'");
    target.authnameCardBackQl = Utils.castView(view, R.id.authname_cardBack_ql, "field 'authnameCardBackQl'", QMUILinearLayout.class);
    cardBackQlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authnameCardBackQl();
      }
    });
    // The name field is bound as TextView and the id-number field as EditText, so the layout's
    // views must be of these classes or subclasses of them.
    target.authnameNameEt = Utils.findRequiredViewAsType(source, R.id.authname_name_et, "field 'authnameNameEt'", TextView.class);
    target.authnameCardidEt = Utils.findRequiredViewAsType(source, R.id.authname_cardid_et, "field 'authnameCardidEt'", EditText.class);
    target.authnameStartTimeTv = Utils.findRequiredViewAsType(source, R.id.authname_startTime_tv, "field 'authnameStartTimeTv'", TextView.class);
    target.authnameEndTimeTv = Utils.findRequiredViewAsType(source, R.id.authname_endTime_tv, "field 'authnameEndTimeTv'", TextView.class);
    target.authnameInfoQl = Utils.findRequiredViewAsType(source, R.id.authname_info_ql, "field 'authnameInfoQl'", QMUILinearLayout.class);
    target.authnameCardHandIv = Utils.findRequiredViewAsType(source, R.id.authname_cardHand_iv, "field 'authnameCardHandIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.authname_cardHand_ql, "field 'authnameCardHandQl' and method 'authnameCardHandQl'");
    target.authnameCardHandQl = Utils.castView(view, R.id.authname_cardHand_ql, "field 'authnameCardHandQl'", QMUILinearLayout.class);
    cardHandQlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authnameCardHandQl();
      }
    });
    view = Utils.findRequiredView(source, R.id.basicinfo_cardLong, "field 'basicinfoCardLong' and method 'onBasicinfoCardLongClicked'");
    target.basicinfoCardLong = Utils.castView(view, R.id.basicinfo_cardLong, "field 'basicinfoCardLong'", LinearLayout.class);
    basicinfoCardLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasicinfoCardLongClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.authname_btn, "field 'authnameBtn' and method 'authnameBtn'");
    target.authnameBtn = Utils.castView(view, R.id.authname_btn, "field 'authnameBtn'", TextView.class);
    authnameBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authnameBtn();
      }
    });
    // The start and end date rows are bound only for their clicks; no activity field receives
    // them, so this binding is their only holder.
    view = Utils.findRequiredView(source, R.id.authname_startTime_ll, "method 'authnameStartTimeLl'");
    startTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authnameStartTimeLl();
      }
    });
    view = Utils.findRequiredView(source, R.id.authname_endTime_ll, "method 'authnameEndTimeLl'");
    endTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authnameEndTimeLl();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a repeated unbind() fails
    // fast instead of clearing the fields again.
    AuthNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references into the view tree.
    target.authnameRoot = null;
    target.authnameHead = null;
    target.authnameCardFrontIv = null;
    target.authnameCardFrontQl = null;
    target.authnameCardBackIv = null;
    target.authnameCardBackQl = null;
    target.authnameNameEt = null;
    target.authnameCardidEt = null;
    target.authnameStartTimeTv = null;
    target.authnameEndTimeTv = null;
    target.authnameInfoQl = null;
    target.authnameCardHandIv = null;
    target.authnameCardHandQl = null;
    target.basicinfoCardLong = null;
    target.authnameBtn = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity and would otherwise keep it reachable from the views.
    cardFrontQlView.setOnClickListener(null);
    cardFrontQlView = null;
    cardBackQlView.setOnClickListener(null);
    cardBackQlView = null;
    cardHandQlView.setOnClickListener(null);
    cardHandQlView = null;
    basicinfoCardLongView.setOnClickListener(null);
    basicinfoCardLongView = null;
    authnameBtnView.setOnClickListener(null);
    authnameBtnView = null;
    startTimeLlView.setOnClickListener(null);
    startTimeLlView = null;
    endTimeLlView.setOnClickListener(null);
    endTimeLlView = null;
  }
}
