/*
 * Holds typed references to the views of the detail_scroll layout, whose root is a LinearLayout.
 * Both inflate overloads inflate that layout and pass the root to bind. bind looks up thirteen
 * required descendants in a fixed order and calls the private constructor only after every lookup
 * has succeeded, so no public field of an instance can be null. If any view is missing or has the
 * wrong type, the whole bind fails rather than leaving a gap. All fields are final, so an instance
 * stays tied to the one view tree it was bound to.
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

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * headView is filled from R.id.tv_close, not from an id that matches its name, so a rename in
   * the layout has to follow the id used in bind.
   */
  @NonNull
  public final HeadView headView;

  /**
   * llContent is filled from R.id.detail_ll_content.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAssessUser;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCheckDate;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvCheckUser;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateUser;

  /**
   * Declared as a plain ScrollView, so the view under x_srl_content must be a ScrollView or a
   * subclass of it, or bind throws ClassCastException at that lookup.
   */
  @NonNull
  public final ScrollView xSrlContent;

  /**
   * Private, so bind is the only caller; it passes views in lookup order, which differs from the
   * field order (headView is eighth).
   */
  private DetailScrollBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount,
      @NonNull TextView tvAmount, @NonNull TextView tvAssessUser, @NonNull TextView tvBack,
      @NonNull TextView tvCheckDate, @NonNull TextView tvCheckStatus, @NonNull TextView tvCheckUser,
      @NonNull HeadView headView, @NonNull TextView tvCount, @NonNull LinearLayout llContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCreateUser,
      @NonNull ScrollView xSrlContent) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvAssessUser = tvAssessUser;
    this.tvBack = tvBack;
    this.tvCheckDate = tvCheckDate;
    this.tvCheckStatus = tvCheckStatus;
    this.tvCheckUser = tvCheckUser;
    this.headView = headView;
    this.tvCount = tvCount;
    this.llContent = llContent;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateUser = tvCreateUser;
    this.xSrlContent = xSrlContent;
  }

  /**
   * Returns the same LinearLayout that bind received. This is the view a host hands to
   * setContentView or returns from onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params from, and the
    // returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater create layout params of the parent's
    // type from the root's XML attributes without adding the view. Attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.detail_scroll, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScrollBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the exception below.
    int id;
    // Each step stores its id before searching, so after a break id still names the view that was
    // not found. For example, if tv_account is found and tv_amount is not, id is R.id.tv_amount,
    // no later lookup runs, and the message ends in id/tv_amount.
    missingId: {
      id = R.id.tv_account;
      // findChildViewById takes its return type from this variable. A view with this id that is
      // not a TextView therefore throws ClassCastException here instead of producing the
      // missing-view message.
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_assessUser;
      TextView tvAssessUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessUser == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_checkDate;
      TextView tvCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDate == null) {
        break missingId;
      }

      id = R.id.tv_checkStatus;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_checkUser;
      TextView tvCheckUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUser == null) {
        break missingId;
      }

      id = R.id.tv_close;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.detail_ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_createUser;
      TextView tvCreateUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateUser == null) {
        break missingId;
      }

      id = R.id.x_srl_content;
      ScrollView xSrlContent = ViewBindings.findChildViewById(rootView, id);
      if (xSrlContent == null) {
        break missingId;
      }

      // This cast runs only after all thirteen lookups succeed. A root that is not a LinearLayout
      // shows up as a ClassCastException, not as a missing-view error.
      return new DetailScrollBinding((LinearLayout) rootView, tvAccount, tvAmount, tvAssessUser,
          tvBack, tvCheckDate, tvCheckStatus, tvCheckUser, headView, tvCount, llContent,
          tvCreateTime, tvCreateUser, xSrlContent);
    }
    // getResourceName returns the full "package:id/name" form, so the message names the layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
