/*
 * Binds the activity_banner layout, exposing a HeadView and a WebView found by id under a
 * LinearLayout root. inflate builds the tree and bind checks both ids in order, returning a
 * complete instance or throwing on the first one missing.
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

public final class WebPageBinding2 implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final HeadView header;

	@NonNull
	public final WebView webView;

	private WebPageBinding2(@NonNull LinearLayout rootView, @NonNull HeadView header,
			@NonNull WebView webView) {
		this.rootView = rootView;
		this.header = header;
		this.webView = webView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * A null parent leaves the root without container layout params and leaves it detached.
	 */
	@NonNull
	public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false even when a parent is given; the addView below does the attaching.
		View root = inflater.inflate(R.layout.activity_banner, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * banner_head is checked before banner_wv, so if both are absent the exception names
	 * banner_head.
	 */
	@NonNull
	public static WebPageBinding2 bind(@NonNull View rootView) {
		// id always holds the view being looked up, so the error names the first missing one.
		int id;
		missingId: {
			id = R.id.banner_head;
			HeadView header = ViewBindings.findChildViewById(rootView, id);
			if (header == null) {
				break missingId;
			}

			id = R.id.banner_wv;
			WebView webView = ViewBindings.findChildViewById(rootView, id);
			if (webView == null) {
				break missingId;
			}

			// The cast to LinearLayout throws ClassCastException if the layout's top element is
			// another type.
			return new WebPageBinding2((LinearLayout) rootView, header, webView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
