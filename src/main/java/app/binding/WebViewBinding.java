/*
 * Binds the header view and the WebView of the R.layout.activity_protocol_web layout, whose root
 * is a LinearLayout. inflate creates the tree and passes its root to bind. bind requires
 * policy_head and then policy_wv, and throws naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final WebView webView;

  private WebViewBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.headView = headView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, with no container to resolve its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent depends on false here. A null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_protocol_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.policy_head;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.policy_wv;
      // The view under policy_wv must be a WebView, or the assignment throws ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WebViewBinding((LinearLayout) rootView, headView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
