/*
 * Binds the fragment_rate layout, holding one LinearLayout and nine TextViews found by id under a
 * LinearLayout root. inflate builds the tree, optionally adds it to a parent and passes it to
 * bind. bind checks ten ids in a fixed order and either returns an instance with every field set
 * or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;

public final class InfoGridBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Bound to rate_D0_ll; the other nine fields are TextViews, and bind fills each from a rate_
	 * id rather than from its field name.
	 */
	@NonNull
	public final LinearLayout headerLayout;

	@NonNull
	public final TextView authorText;

	@NonNull
	public final TextView contentText;

	@NonNull
	public final TextView countText;

	@NonNull
	public final TextView dateText;

	@NonNull
	public final TextView locationText;

	@NonNull
	public final TextView replyText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView timeText;

	private InfoGridBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout,
			@NonNull TextView authorText, @NonNull TextView contentText, @NonNull TextView countText,
			@NonNull TextView dateText, @NonNull TextView locationText, @NonNull TextView replyText,
			@NonNull TextView subtitleText, @NonNull TextView titleText,
			@NonNull TextView timeText) {
		this.rootView = rootView;
		this.headerLayout = headerLayout;
		this.authorText = authorText;
		this.contentText = contentText;
		this.countText = countText;
		this.dateText = dateText;
		this.locationText = locationText;
		this.replyText = replyText;
		this.subtitleText = subtitleText;
		this.titleText = titleText;
		this.timeText = timeText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * The only factory besides bind; when attachToParent is false the parent may be null, and it
	 * is used only to build the root's layout params.
	 */
	@NonNull
	public static InfoGridBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false so attaching is done by the addView below, before bind runs
		// over the same subtree.
		View root = inflater.inflate(R.layout.fragment_rate, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Lookups run from rate_D0_ll to rate_sw as written. If rate_settlement_debit_et is missing,
	 * the first six succeed, id stays at that value and the exception names it.
	 */
	@NonNull
	public static InfoGridBinding bind(@NonNull View rootView) {
		// id always holds the view being looked up, so the error names the first missing one.
		int id;
		missingId: {
			id = R.id.rate_D0_ll;
			LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
			if (headerLayout == null) {
				break missingId;
			}

			id = R.id.rate_settlement_capping_et;
			TextView authorText = ViewBindings.findChildViewById(rootView, id);
			if (authorText == null) {
				break missingId;
			}

			id = R.id.rate_settlement_credit_D0_et;
			TextView contentText = ViewBindings.findChildViewById(rootView, id);
			if (contentText == null) {
				break missingId;
			}

			id = R.id.rate_settlement_credit_et;
			TextView countText = ViewBindings.findChildViewById(rootView, id);
			if (countText == null) {
				break missingId;
			}

			id = R.id.rate_settlement_debit_cost_D0_et;
			TextView dateText = ViewBindings.findChildViewById(rootView, id);
			if (dateText == null) {
				break missingId;
			}

			id = R.id.rate_settlement_debit_D0_et;
			TextView locationText = ViewBindings.findChildViewById(rootView, id);
			if (locationText == null) {
				break missingId;
			}

			id = R.id.rate_settlement_debit_et;
			TextView replyText = ViewBindings.findChildViewById(rootView, id);
			if (replyText == null) {
				break missingId;
			}

			id = R.id.rate_settlement_olpay_D0_et;
			TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}

			id = R.id.rate_settlement_olpay_et;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = R.id.rate_sw;
			// Typed as TextView, so a view under rate_sw passes if it is a TextView or any
			// subclass of it; another class throws ClassCastException at this assignment.
			TextView timeText = ViewBindings.findChildViewById(rootView, id);
			if (timeText == null) {
				break missingId;
			}

			// Requires the layout's top element to be a LinearLayout; the cast throws otherwise
			// even though all children were found.
			return new InfoGridBinding((LinearLayout) rootView, headerLayout, authorText,
					contentText, countText, dateText, locationText, replyText, subtitleText,
					titleText, timeText);
		}
		// Runs only after a break, when id holds the lookup that returned null; the resource name
		// is put into the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
