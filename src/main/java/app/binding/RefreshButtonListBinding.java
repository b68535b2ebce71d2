/*
 * Binds the activity_transfer_record layout, giving typed access to a SmartRefreshLayout, a
 * RecyclerView, a Button and a HeadView under a LinearLayout root. Either inflate form creates the
 * tree and calls bind, which looks up each id in a set order and returns a complete instance or
 * throws naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brisaria.jst.org.common.widget.HeadView;

public final class RefreshButtonListBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Bound to ref_transfer_record; the RecyclerView is found by its own id, so bind does not
	 * depend on it sitting inside this layout.
	 */
	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final Button actionButton;

	@NonNull
	public final HeadView header;

	private RefreshButtonListBinding(@NonNull LinearLayout rootView,
			@NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
			@NonNull Button actionButton, @NonNull HeadView header) {
		this.rootView = rootView;
		this.refreshLayout = refreshLayout;
		this.recyclerView = recyclerView;
		this.actionButton = actionButton;
		this.header = header;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Supplies a null parent and false, so layout params are not resolved from any container and
	 * the tree remains detached.
	 */
	@NonNull
	public static RefreshButtonListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RefreshButtonListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates detached; with a parent, only its layout params are used until addView attaches
		// the root.
		View root = inflater.inflate(R.layout.activity_transfer_record, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Checks ref_transfer_record, rev_transfer_record, transfer_record_btn and
	 * transfer_record_head in that order. If only the button is missing, the first two succeed and
	 * the message names transfer_record_btn.
	 */
	@NonNull
	public static RefreshButtonListBinding bind(@NonNull View rootView) {
		// id always holds the view being looked up, so the error names the first missing one.
		int id;
		missingId: {
			id = R.id.ref_transfer_record;
			SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
			if (refreshLayout == null) {
				break missingId;
			}

			id = R.id.rev_transfer_record;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.transfer_record_btn;
			Button actionButton = ViewBindings.findChildViewById(rootView, id);
			if (actionButton == null) {
				break missingId;
			}

			id = R.id.transfer_record_head;
			HeadView header = ViewBindings.findChildViewById(rootView, id);
			if (header == null) {
				break missingId;
			}

			// The cast requires a LinearLayout at the top of the layout, or ClassCastException is
			// thrown after every lookup passed.
			return new RefreshButtonListBinding((LinearLayout) rootView, refreshLayout,
					recyclerView, actionButton, header);
		}
		// id was set before the failed lookup, so the resource name here is the first missing
		// view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
