/*
 * Binds the activity_trading_record_detail layout, whose LinearLayout root holds a HeadView, one
 * ImageView, one LinearLayout and eleven TextViews. inflate builds the tree and passes its root to
 * bind. bind looks up the 14 ids in a fixed order and throws a NullPointerException naming the
 * first one absent. Otherwise it hands the views to the private constructor, and the final fields
 * keep each binding tied to the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public final class InfoPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the TextView at R.id.tv_trading_detail_amount_title; the field names do not follow their
   * ids, so bind is where to see which widget each field refers to.
   */
  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView birthView;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView companyView;

  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final TextView genderView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView jobView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView statusView;

  private InfoPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView addressView,
      @NonNull ImageView avatarImage, @NonNull TextView birthView,
      @NonNull LinearLayout detailLayout, @NonNull TextView companyView,
      @NonNull TextView createTimeView, @NonNull TextView emailView, @NonNull TextView genderView,
      @NonNull HeadView headView, @NonNull TextView jobView, @NonNull TextView nameView,
      @NonNull TextView phoneView, @NonNull TextView remarkView, @NonNull TextView statusView) {
    // bind passes arguments in constructor order, which differs from its lookup order. With eleven
    // TextView parameters, a swapped pair compiles and puts the wrong widget behind a field.
    this.rootView = rootView;
    this.addressView = addressView;
    this.avatarImage = avatarImage;
    this.birthView = birthView;
    this.detailLayout = detailLayout;
    this.companyView = companyView;
    this.createTimeView = createTimeView;
    this.emailView = emailView;
    this.genderView = genderView;
    this.headView = headView;
    this.jobView = jobView;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.remarkView = remarkView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are ignored during inflation.
   */
  @NonNull
  public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trading_record_detail, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPanelBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run head, status image, status row, then the text views. If only
    // R.id.tv_trading_detail_time is absent, the twelve lookups before it succeed and the
    // thirteenth sets id for the message, so tv_trading_transition is never checked.
    missingId: {
      id = R.id.head_trading_detail;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_trading_detail_status;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ll_trading_detail_status;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so a non-TextView under this id fails the assignment with
      // ClassCastException before the null check runs.
      id = R.id.tv_trading_detail_amount_title;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.tv_trading_detail_arrival_amount;
      TextView birthView = ViewBindings.findChildViewById(rootView, id);
      if (birthView == null) {
        break missingId;
      }

      id = R.id.tv_trading_detail_arrival_status;
      TextView companyView = ViewBindings.findChildViewById(rootView, id);
      if (companyView == null) {
        break missingId;
      }

      id = R.id.tv_trading_detail_mch_no;
      TextView createTimeView = ViewBindings.findChildViewById(rootView, id);
      if (createTimeView == null) {
        break missingId;
      }

      id = R.id.tv_trading_detail_no;
      TextView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.tv_trading_detail_pay_amount;
      TextView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.tv_trading_detail_sim;
      TextView jobView = ViewBindings.findChildViewById(rootView, id);
      if (jobView == null) {
        break missingId;
      }

      id = R.id.tv_trading_detail_status;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_trading_detail_terminal_no;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.tv_trading_detail_time;
      TextView remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.tv_trading_transition;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all 14 lookups succeed.
      return new InfoPanelBinding((LinearLayout) rootView, addressView, avatarImage, birthView,
          detailLayout, companyView, createTimeView, emailView, genderView, headView, jobView,
          nameView, phoneView, remarkView, statusView);
    }
    // Builds the message from the resource name of whichever id stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
