/*
 * Binds the activity_user_info layout to typed fields: a HeadView, a LinearLayout, an ImageView
 * and two TextViews, all found by id under a LinearLayout root. Either inflate form builds the
 * tree and hands it to bind, which checks each id in turn and returns a complete instance or
 * throws with the name of the first id missing.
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

public final class HeadProfileBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final HeadView header;

	/**
	 * Bound to userinfo_headimg; because findChildViewById searches the whole subtree, bind finds
	 * avatarImage whether or not it is nested inside this layout.
	 */
	@NonNull
	public final LinearLayout bodyLayout;

	@NonNull
	public final ImageView avatarImage;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView titleText;

	private HeadProfileBinding(@NonNull LinearLayout rootView, @NonNull HeadView header,
			@NonNull LinearLayout bodyLayout, @NonNull ImageView avatarImage,
			@NonNull TextView subtitleText, @NonNull TextView titleText) {
		this.rootView = rootView;
		this.header = header;
		this.bodyLayout = bodyLayout;
		this.avatarImage = avatarImage;
		this.subtitleText = subtitleText;
		this.titleText = titleText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Passes a null parent and false, so no layout params are resolved from a container and the
	 * tree is not attached anywhere.
	 */
	@NonNull
	public static HeadProfileBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static HeadProfileBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent, when present, only supplies layout params here; attachment is left to the
		// addView call that follows.
		View root = inflater.inflate(R.layout.activity_user_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Five lookups run in field order. If userinfo_phone_tv is missing, the first four succeed, id
	 * keeps that value and the exception names it.
	 */
	@NonNull
	public static HeadProfileBinding bind(@NonNull View rootView) {
		// id always holds the view being looked up, so the error names the first missing one.
		int id;
		missingId: {
			id = R.id.userinfo_head;
			HeadView header = ViewBindings.findChildViewById(rootView, id);
			if (header == null) {
				break missingId;
			}

			id = R.id.userinfo_headimg;
			LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
			if (bodyLayout == null) {
				break missingId;
			}

			id = R.id.userinfo_headimg_iv;
			ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
			if (avatarImage == null) {
				break missingId;
			}

			id = R.id.userinfo_phone;
			TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}

			id = R.id.userinfo_phone_tv;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			// The cast of rootView requires the layout's top element to be a LinearLayout, even
			// after every child lookup has passed.
			return new HeadProfileBinding((LinearLayout) rootView, header, bodyLayout, avatarImage,
					subtitleText, titleText);
		}
		// id is assigned before each lookup, so here it is the one that returned null;
		// getResourceName makes it readable for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
