/*
 * Binds a screen of a HeadView above a WebView. Inflating or binding an existing root resolves
 * both views by ID, and bind throws, naming the first one missing, if either is absent. The
 * references are taken once at bind time.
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

public final class WebPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final WebView webView;

    private WebPageBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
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
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the layout root; a true attachToParent then needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebPageBinding bind(@NonNull View rootView) {
        int id;
        // Example: if web_head_view is found but web_view is not, id holds web_view when the block
        // is left, and the exception names it.
        missingId: {
            id = R.id.web_head_view;
            HeadView headView = ViewBindings.findChildViewById(rootView, R.id.web_head_view);
            if (headView != null) {
                id = R.id.web_view;
                WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
                if (webView != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new WebPageBinding((LinearLayout) rootView, headView, webView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
