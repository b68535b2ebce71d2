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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brisaria.jst.org.common.widget.HeadView;

public final class RefreshRecyclerBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final Button actionButton;

	@NonNull
	public final HeadView header;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final RecyclerView recyclerView;

	private RefreshRecyclerBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
			@NonNull HeadView header, @NonNull SmartRefreshLayout refreshLayout,
			@NonNull RecyclerView recyclerView) {
		this.rootView = rootView;
		this.actionButton = actionButton;
		this.header = header;
		this.refreshLayout = refreshLayout;
		this.recyclerView = recyclerView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(2131492905, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RefreshRecyclerBinding bind(@NonNull View rootView) {
		// id always holds the view being looked up, so the error names the first missing one.
		int id;
		missingId: {
			id = 2131296416;
			Button actionButton = ViewBindings.findChildViewById(rootView, id);
			if (actionButton == null) {
				break missingId;
			}

			id = 2131296417;
			HeadView header = ViewBindings.findChildViewById(rootView, id);
			if (header == null) {
				break missingId;
			}

			id = 2131297383;
			SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
			if (refreshLayout == null) {
				break missingId;
			}

			id = 2131297409;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			return new RefreshRecyclerBinding((LinearLayout) rootView, actionButton, header,
					refreshLayout, recyclerView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
