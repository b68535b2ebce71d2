/*
 * Binds the header view and the ZXingView of the R.layout.activity_code_scan layout, whose root is
 * a RelativeLayout. inflate creates the tree and passes its root to bind. bind requires both
 * children, checking codescan_head first, and throws naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public final class ScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ZXingView scanView;

  private ScanBinding(@NonNull RelativeLayout rootView, @NonNull HeadView headView,
      @NonNull ZXingView scanView) {
    this.rootView = rootView;
    this.headView = headView;
    this.scanView = scanView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_code_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.codescan_head;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.zxingview;
      // The view under zxingview must be a ZXingView. Another view class under this id fails with
      // ClassCastException here rather than with the missing-view message.
      ZXingView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ScanBinding((RelativeLayout) rootView, headView, scanView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
