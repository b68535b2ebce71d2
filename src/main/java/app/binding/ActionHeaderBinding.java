/*
 * Holds typed references to the ten child views of the activity_transfer_preview layout: a button,
 * two LinearLayout sections, six TextViews and a HeadView, all under a LinearLayout root. A caller
 * either inflates the layout through inflate, which ends in bind, or hands an already inflated
 * root straight to bind. bind looks up each child by ID in a fixed order and passes them to the
 * private constructor only once all are found, so every public field is set once and is non-null
 * from then on. The first child that cannot be found stops the lookup and raises a
 * NullPointerException that names its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

/**
 * Instances come only from bind, because the constructor is private; the fields are final and
 * public so callers read the views directly instead of calling findViewById.
 */
public final class ActionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final HeadView header;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  private ActionHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull LinearLayout section1, @NonNull TextView label1, @NonNull LinearLayout section2,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull HeadView header,
      @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.section1 = section1;
    this.label1 = label1;
    this.section2 = section2;
    this.label2 = label2;
    this.label3 = label3;
    this.header = header;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if given, still supplies layout parameters,
    // but inflate then returns the inflated view itself rather than the parent, and bind needs
    // that view as its root.
    View root = inflater.inflate(R.layout.activity_transfer_preview, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a break leaves the labeled block with id still naming
   * the view that was absent. Example: if transfer_preview_can_tv is missing, the button and first
   * section are found, the third lookup returns null, and the remaining seven lookups and the
   * constructor call are skipped.
   */
  @NonNull
  public static ActionHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.transfer_preview_btn;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.transfer_preview_can_ll;
      LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.transfer_preview_can_tv;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.transfer_preview_cant_ll;
      LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.transfer_preview_cant_tv;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.transfer_preview_endsn;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.transfer_preview_head;
      HeadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.transfer_preview_name;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.transfer_preview_number;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.transfer_preview_startsn;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new ActionHeaderBinding((LinearLayout) rootView, actionButton, section1, label1,
          section2, label2, label3, header, label4, label5, label6);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
