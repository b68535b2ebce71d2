/*
 * Binds five TextViews of the R.layout.item_card layout, whose root is a LinearLayout, and keeps
 * four of them as fields. inflate creates the tree and passes the root to bind. bind checks each
 * id in a fixed order and throws on the first absent one. The fifth view must be present for
 * binding to succeed even though it is not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;

public final class StatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  // extraText is only checked for presence, not kept.
  private StatsBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView fourthText, @NonNull TextView secondText, @NonNull TextView extraText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the new root, which bind must search. parent is attached to
    // only when requested.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Fields come from ids, not name order: card_holder fills firstText, card_num fills
      // secondText, card_time fills thirdText and card_name fills fourthText.
      id = R.id.card_holder;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.card_num;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.card_status;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.card_time;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Arguments follow constructor parameter order, which differs from field order. The root
      // must be a LinearLayout or the cast throws.
      return new StatsBinding((LinearLayout) rootView, firstText, fourthText, secondText,
          extraText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
