/*
 * Binds the activity_mcc layout: inflate builds the tree, optionally attaches it, and bind finds
 * an EditText, a HeadView and a ListView by id beneath a LinearLayout root. The found views become
 * public final fields, or bind throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public final class EditListBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final EditText searchInput;

	@NonNull
	public final HeadView header;

	@NonNull
	public final ListView listView;

	private EditListBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
			@NonNull HeadView header, @NonNull ListView listView) {
		this.rootView = rootView;
		this.searchInput = searchInput;
		this.header = header;
		this.listView = listView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
	 * and the returned tree stays detached.
	 */
	@NonNull
	public static EditListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static EditListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false even with a parent, so the parent only supplies layout params; the
		// addView below does the attaching.
		View root = inflater.inflate(R.layout.activity_mcc, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Looks up mcc_et, mcc_head and mcc_lrev in that order; the first null ends the labelled
	 * block. The final cast needs the layout's top element to be a LinearLayout.
	 */
	@NonNull
	public static EditListBinding bind(@NonNull View rootView) {
		// id always holds the view being looked up, so the error names the first missing one.
		int id;
		missingId: {
			id = R.id.mcc_et;
			EditText searchInput = ViewBindings.findChildViewById(rootView, id);
			if (searchInput == null) {
				break missingId;
			}

			id = R.id.mcc_head;
			HeadView header = ViewBindings.findChildViewById(rootView, id);
			if (header == null) {
				break missingId;
			}

			id = R.id.mcc_lrev;
			ListView listView = ViewBindings.findChildViewById(rootView, id);
			if (listView == null) {
				break missingId;
			}

			return new EditListBinding((LinearLayout) rootView, searchInput, header, listView);
		}
		// Reached only through a break, with id set to the lookup that returned null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
