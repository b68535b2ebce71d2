/*
 * Binds one device row of a transfer preview to typed fields: inflate inflates the row layout
 * unattached and hands it to bind. bind looks up the four views in turn, and the first one missing
 * ends the call with an exception naming it.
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

/**
 * One row of the device list dialog of a transfer preview (index, SN and, for failed rows, the reason).
 */
public final class TransferDeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView snText;

  /**
   * The container of messageText, so the whole reason block can be shown or hidden as one.
   */
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageText;

  private TransferDeviceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView indexText,
      @NonNull TextView snText, @NonNull LinearLayout messageLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.indexText = indexText;
    this.snText = snText;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand only when asked, so root is always the row's
    // own root view.
    View root = inflater.inflate(R.layout.item_transfer_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferDeviceItemBinding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup, so after a break this still holds the id that was
    // not found.
    int id;
    // A break leaves the block past the return and goes to the throw below; the return runs only
    // when all four views are found.
    missingId: {
      id = R.id.indexText;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.snText;
      TextView snText = ViewBindings.findChildViewById(rootView, id);
      if (snText == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The row layout's root must be a LinearLayout, or this cast fails.
      return new TransferDeviceItemBinding((LinearLayout) rootView, indexText, snText, messageLayout,
          messageText);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
