/*
 * Binds the activity_message layout, exposing a LinearLayout, a HeadView, a SmartRefreshLayout, a
 * RecyclerView and a TextView found by id under a LinearLayout root. inflate creates and
 * optionally attaches the tree, then bind checks each id in turn. bind returns an instance with
 * every field set, or throws naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brisaria.jst.org.common.widget.HeadView;

public final class RefreshListTextBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Bound to ll_message_head_right; bind fills each field from a specific id, which is a better
	 * guide than the field name.
	 */
	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final HeadView header;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * Holds the TextView under tv_message_head_right, the last id bind checks.
	 */
	@NonNull
	public final TextView emptyText;

	private RefreshListTextBinding(@NonNull LinearLayout rootView,
			@NonNull LinearLayout contentLayout, @NonNull HeadView header,
			@NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
			@NonNull TextView emptyText) {
		this.rootView = rootView;
		this.contentLayout = contentLayout;
		this.header = header;
		this.refreshLayout = refreshLayout;
		this.recyclerView = recyclerView;
		this.emptyText = emptyText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Null parent and no attachment, so the root's layout_ attributes do not become layout params.
	 */
	@NonNull
	public static RefreshListTextBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RefreshListTextBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflation stays detached; a given parent only contributes layout params until addView
		// runs.
		View root = inflater.inflate(R.layout.activity_message, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Lookup order is ll_message_head_right, message_head, ref_message, rev_message,
	 * tv_message_head_right. If message_head is missing, the first lookup succeeds and the
	 * exception names message_head, while the later three are never tried.
	 */
	@NonNull
	public static RefreshListTextBinding bind(@NonNull View rootView) {
		// id always holds the view being looked up, so the error names the first missing one.
		int id;
		missingId: {
			id = R.id.ll_message_head_right;
			LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.message_head;
			HeadView header = ViewBindings.findChildViewById(rootView, id);
			if (header == null) {
				break missingId;
			}

			id = R.id.ref_message;
			SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
			if (refreshLayout == null) {
				break missingId;
			}

			id = R.id.rev_message;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.tv_message_head_right;
			TextView emptyText = ViewBindings.findChildViewById(rootView, id);
			if (emptyText == null) {
				break missingId;
			}

			// The cast to LinearLayout fails with ClassCastException if the layout's top element
			// is of another type.
			return new RefreshListTextBinding((LinearLayout) rootView, contentLayout, header,
					refreshLayout, recyclerView, emptyText);
		}
		// Reached only by a break, with id holding the lookup that returned null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
