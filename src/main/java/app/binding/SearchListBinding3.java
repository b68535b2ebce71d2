/*
 * Binds the activity_sub_bank layout, with the same shape as EditListBinding: an EditText, a
 * HeadView and a ListView found by id under a LinearLayout root. inflate builds and optionally
 * attaches the tree, then bind returns all three as fields or throws naming the first id missing.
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

public final class SearchListBinding3 implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final EditText searchInput;

	@NonNull
	public final HeadView header;

	@NonNull
	public final ListView listView;

	private SearchListBinding3(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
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
	 * With a null parent the root's layout_ attributes are not resolved into layout params, and
	 * nothing is attached.
	 */
	@NonNull
	public static SearchListBinding3 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static SearchListBinding3 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates detached; a parent, if given, supplies only layout params until addView
		// attaches the root.
		View root = inflater.inflate(R.layout.activity_sub_bank, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Checks bank_et, bank_head and bank_lrev in that order. If bank_head is missing, the message
	 * names it and bank_lrev is never looked up.
	 */
	@NonNull
	public static SearchListBinding3 bind(@NonNull View rootView) {
		// id always holds the view being looked up, so the error names the first missing one.
		int id;
		missingId: {
			id = R.id.bank_et;
			EditText searchInput = ViewBindings.findChildViewById(rootView, id);
			if (searchInput == null) {
				break missingId;
			}

			id = R.id.bank_head;
			HeadView header = ViewBindings.findChildViewById(rootView, id);
			if (header == null) {
				break missingId;
			}

			id = R.id.bank_lrev;
			ListView listView = ViewBindings.findChildViewById(rootView, id);
			if (listView == null) {
				break missingId;
			}

			// The cast requires the layout's top element to be a LinearLayout.
			return new SearchListBinding3((LinearLayout) rootView, searchInput, header, listView);
		}
		// Reached only through a break, so id is the lookup that returned null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
