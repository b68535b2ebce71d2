/*
 * Binds the views of the activity_back_transfer_detail layout, including a MyListView, to final,
 * typed fields. inflate creates the layout and hands its root to bind. bind resolves sixteen IDs
 * in a fixed order, then either builds the binding or throws with the name of the first absent ID.
 * Ten views are exposed as public fields next to the root, and getRoot returns that root
 * unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.MyListView;

public final class HeadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final MyListView listView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  /**
   * Private, and bind is its only caller, so each argument is non-null by the time it arrives.
   */
  private HeadListBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subTitleText, @NonNull HeadView headView, @NonNull TextView nameText,
      @NonNull MyListView listView, @NonNull TextView text1, @NonNull TextView text1text2,
      @NonNull TextView text2, @NonNull TextView text2text4, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text4text6, @NonNull TextView text5,
      @NonNull TextView text5text7, @NonNull TextView text6, @NonNull TextView text6text8) {
    this.rootView = rootView;
    this.titleText = titleText;
    // subtitleText is filled from subTitleText, the view bind finds under transfer_detail_endsn;
    // titleText comes from transfer_detail_deliver.
    this.subtitleText = subTitleText;
    this.headView = headView;
    this.listView = listView;
    // The numbered fields follow lookup order: text1 is transfer_detail_name, text2 is
    // transfer_detail_number, text3 is transfer_detail_startsn, text4 is transfer_detail_status,
    // text5 is transfer_detail_time and text6 is transfer_detail_type.
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; parent, when
    // given, only lends the root its layout parameters.
    View root = inflater.inflate(R.layout.activity_back_transfer_detail, parent, false);
    if (attachToParent) {
      // Attachment happens by hand after inflation; with the one-argument inflate, parent is null
      // and this branch is skipped.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every null result breaks out of this block to the throw, so construction happens only when
    // all sixteen lookups succeed.
    missingId: {
      id = R.id.transfer_detail_deliver;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.transfer_detail_endsn;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.transfer_detail_head;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.transfer_detail_info;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.transfer_detail_lv;
      // The variable's type fixes the cast: the view with ID transfer_detail_lv must be a
      // MyListView, or the assignment throws ClassCastException rather than breaking out.
      MyListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.transfer_detail_name;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.transfer_detail_name_lab;
      TextView text1text2 = ViewBindings.findChildViewById(rootView, id);
      if (text1text2 == null) {
        break missingId;
      }

      id = R.id.transfer_detail_number;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.transfer_detail_number_lab;
      TextView text2text4 = ViewBindings.findChildViewById(rootView, id);
      if (text2text4 == null) {
        break missingId;
      }

      id = R.id.transfer_detail_startsn;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.transfer_detail_status;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.transfer_detail_status_lab;
      TextView text4text6 = ViewBindings.findChildViewById(rootView, id);
      if (text4text6 == null) {
        break missingId;
      }

      id = R.id.transfer_detail_time;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.transfer_detail_time_lab;
      TextView text5text7 = ViewBindings.findChildViewById(rootView, id);
      if (text5text7 == null) {
        break missingId;
      }

      id = R.id.transfer_detail_type;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.transfer_detail_type_lab;
      TextView text6text8 = ViewBindings.findChildViewById(rootView, id);
      if (text6text8 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HeadListBinding((LinearLayout) rootView, titleText, subTitleText, headView,
          nameText, listView, text1, text1text2, text2, text2text4, text3, text4, text4text6,
          text5, text5text7, text6, text6text8);
    }
    // id holds the last ID tried, which is the missing one; if transfer_detail_deliver resolves
    // but transfer_detail_endsn does not, the message ends in id/transfer_detail_endsn even when
    // later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
