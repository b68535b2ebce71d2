/*
 * Holds typed references to the sixteen child views of the activity_transfer_detail layout:
 * fourteen TextViews, a HeadView and a MyListView, all under a LinearLayout root. inflate builds
 * the view tree and passes it to bind; a caller with an existing view tree calls bind directly.
 * bind finds each child by ID in a fixed order and builds the binding only when all sixteen are
 * present, so every public field is non-null. A missing child stops the search there and raises a
 * NullPointerException that names its ID.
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

/**
 * Only bind creates instances, through the private constructor; fields keep the views it found.
 */
public final class ListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ordinal in each text field name is not its lookup position: header is the third lookup and
   * list the fifth, so fifthText is the sixth lookup and fifteenthText the sixteenth.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final HeadView header;

  @NonNull
  public final TextView fourthText;

  /**
   * Looked up under transfer_detail_lv; the view under that ID must be a MyListView or a subclass,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MyListView list;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final TextView twelfthText;

  @NonNull
  public final TextView thirteenthText;

  @NonNull
  public final TextView fourteenthText;

  @NonNull
  public final TextView fifteenthText;

  /**
   * Parameters follow the lookup order in bind, with header third and list fifth among the
   * children.
   */
  private ListDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull HeadView header, @NonNull TextView fourthText,
      @NonNull MyListView list, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull TextView eighthText, @NonNull TextView ninthText,
      @NonNull TextView tenthText, @NonNull TextView eleventhText, @NonNull TextView twelfthText,
      @NonNull TextView thirteenthText, @NonNull TextView fourteenthText,
      @NonNull TextView fifteenthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.header = header;
    this.fourthText = fourthText;
    this.list = list;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root gets no layout parameters from a container.
   */
  @NonNull
  public static ListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent; attaching, when
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_transfer_detail, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All lookups share one failure path: each sets id, and a null result breaks past the return to
   * the code after the labeled block. Example: if transfer_detail_status is absent, ten lookups
   * succeed, the eleventh fails, and the exception names transfer_detail_status while the last
   * five IDs are never searched.
   */
  @NonNull
  public static ListDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.transfer_detail_deliver;
      // The generic lookup is cast to the local's declared type, so a view of the wrong type under
      // this ID throws a ClassCastException instead of reaching the break.
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.transfer_detail_endsn;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.transfer_detail_head;
      HeadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.transfer_detail_info;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.transfer_detail_lv;
      MyListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.transfer_detail_name;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.transfer_detail_name_lab;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.transfer_detail_number;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.transfer_detail_number_lab;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.transfer_detail_startsn;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.transfer_detail_status;
      TextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.transfer_detail_status_lab;
      TextView eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = R.id.transfer_detail_time;
      TextView twelfthText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      id = R.id.transfer_detail_time_lab;
      TextView thirteenthText = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthText == null) {
        break missingId;
      }

      id = R.id.transfer_detail_type;
      TextView fourteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthText == null) {
        break missingId;
      }

      id = R.id.transfer_detail_type_lab;
      TextView fifteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthText == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found; the root must be a LinearLayout or the
      // cast throws.
      return new ListDetailBinding((LinearLayout) rootView, firstText, secondText, header,
          fourthText, list, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText,
          eleventhText, twelfthText, thirteenthText, fourteenthText, fifteenthText);
    }
    // Converts the failed numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
