/*
 * Wraps the view tree inflated from the fragment_basic_info layout in an object whose public final
 * fields hold one LinearLayout and fifteen TextViews found by id under a LinearLayout root.
 * inflate builds the tree with LayoutInflater, optionally adds it to a parent, and passes it to
 * bind. bind looks up every id in a fixed order and either returns a fully populated instance or
 * throws on the first id it cannot find. The private constructor only stores what bind found, so
 * every instance holds all seventeen references non-null.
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

public final class DetailInfoBinding implements ViewBinding {
	/**
	 * Top of the inflated tree, returned by getRoot; bind casts it to LinearLayout, so a layout
	 * whose top element is another type fails there with ClassCastException.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Holds whatever TextView sits under seebasicinfo_card_end_date_tv; bind alone decides which
	 * id each field receives, so check it before relying on a field name.
	 */
	@NonNull
	public final TextView nameText;

	@NonNull
	public final TextView phoneText;

	@NonNull
	public final TextView addressText;

	@NonNull
	public final TextView emailText;

	@NonNull
	public final TextView dateText;

	@NonNull
	public final TextView statusText;

	@NonNull
	public final TextView typeText;

	@NonNull
	public final TextView priceText;

	@NonNull
	public final TextView countText;

	/**
	 * The only field here typed LinearLayout rather than TextView; bind fills it from
	 * seebasicinfo_mch_license_ll.
	 */
	@NonNull
	public final LinearLayout detailLayout;

	@NonNull
	public final TextView noteText;

	@NonNull
	public final TextView remarkText;

	@NonNull
	public final TextView amountText;

	@NonNull
	public final TextView quantityText;

	@NonNull
	public final TextView totalText;

	@NonNull
	public final TextView summaryText;

	/**
	 * Called only from bind, after every lookup has succeeded, so no argument is null; the
	 * parameter order must match the order bind passes them in.
	 */
	private DetailInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
			@NonNull TextView phoneText, @NonNull TextView addressText, @NonNull TextView emailText,
			@NonNull TextView dateText, @NonNull TextView statusText, @NonNull TextView typeText,
			@NonNull TextView priceText, @NonNull TextView countText,
			@NonNull LinearLayout detailLayout, @NonNull TextView noteText,
			@NonNull TextView remarkText, @NonNull TextView amountText,
			@NonNull TextView quantityText, @NonNull TextView totalText,
			@NonNull TextView summaryText) {
		this.rootView = rootView;
		this.nameText = nameText;
		this.phoneText = phoneText;
		this.addressText = addressText;
		this.emailText = emailText;
		this.dateText = dateText;
		this.statusText = statusText;
		this.typeText = typeText;
		this.priceText = priceText;
		this.countText = countText;
		this.detailLayout = detailLayout;
		this.noteText = noteText;
		this.remarkText = remarkText;
		this.amountText = amountText;
		this.quantityText = quantityText;
		this.totalText = totalText;
		this.summaryText = summaryText;
	}

	/**
	 * Returns the root view for attaching or handing to a host; every public field is a descendant
	 * of it.
	 */
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with attachToRoot false even when a parent is given, so LayoutInflater uses the
	 * parent only to build the root's layout params, and attaching is done separately by addView.
	 */
	@NonNull
	public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_basic_info, parent, false);
		if (attachToParent) {
			// addView runs before bind, but bind searches only below the root, so attaching or not
			// changes nothing the lookups find.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants but
	 * not the root itself, in the order written below. For example, if seebasicinfo_mcc_tv is
	 * absent, the five earlier lookups succeed, id is left at that value, the exception names it,
	 * and later ids are never checked.
	 */
	@NonNull
	public static DetailInfoBinding bind(@NonNull View rootView) {
		// id always holds the view being looked up, so the error names the first missing one.
		int id;
		// Labelled block used as a forward jump: break missingId skips the return, so control
		// reaches the code after the block only when a lookup returned null.
		missingId: {
			id = R.id.seebasicinfo_card_end_date_tv;
			TextView nameText = ViewBindings.findChildViewById(rootView, id);
			if (nameText == null) {
				break missingId;
			}

			id = R.id.seebasicinfo_card_id;
			TextView phoneText = ViewBindings.findChildViewById(rootView, id);
			if (phoneText == null) {
				break missingId;
			}

			id = R.id.seebasicinfo_card_statr_date_tv;
			TextView addressText = ViewBindings.findChildViewById(rootView, id);
			if (addressText == null) {
				break missingId;
			}

			id = R.id.seebasicinfo_license_end_date_tv;
			TextView emailText = ViewBindings.findChildViewById(rootView, id);
			if (emailText == null) {
				break missingId;
			}

			id = R.id.seebasicinfo_license_start_date_tv;
			TextView dateText = ViewBindings.findChildViewById(rootView, id);
			if (dateText == null) {
				break missingId;
			}

			id = R.id.seebasicinfo_mcc_tv;
			TextView statusText = ViewBindings.findChildViewById(rootView, id);
			if (statusText == null) {
				break missingId;
			}

			id = R.id.seebasicinfo_mch_address_et;
			TextView typeText = ViewBindings.findChildViewById(rootView, id);
			if (typeText == null) {
				break missingId;
			}

			id = R.id.seebasicinfo_mch_address_tv;
			TextView priceText = ViewBindings.findChildViewById(rootView, id);
			if (priceText == null) {
				break missingId;
			}

			id = R.id.seebasicinfo_mch_license;
			TextView countText = ViewBindings.findChildViewById(rootView, id);
			if (countText == null) {
				break missingId;
			}

			id = R.id.seebasicinfo_mch_license_ll;
			// findChildViewById is generic, so the assignment casts; a view of another class under
			// this id throws ClassCastException here instead of producing null.
			LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
			if (detailLayout == null) {
				break missingId;
			}

			id = R.id.seebasicinfo_mch_type;
			TextView noteText = ViewBindings.findChildViewById(rootView, id);
			if (noteText == null) {
				break missingId;
			}

			id = R.id.seebasicinfo_mchname;
			TextView remarkText = ViewBindings.findChildViewById(rootView, id);
			if (remarkText == null) {
				break missingId;
			}

			id = R.id.seebasicinfo_name;
			TextView amountText = ViewBindings.findChildViewById(rootView, id);
			if (amountText == null) {
				break missingId;
			}

			id = R.id.seebasicinfo_phone;
			TextView quantityText = ViewBindings.findChildViewById(rootView, id);
			if (quantityText == null) {
				break missingId;
			}

			id = R.id.seebasicinfo_protocol_date_tv;
			TextView totalText = ViewBindings.findChildViewById(rootView, id);
			if (totalText == null) {
				break missingId;
			}

			id = R.id.seebasicinfo_short_mchname;
			TextView summaryText = ViewBindings.findChildViewById(rootView, id);
			if (summaryText == null) {
				break missingId;
			}

			// All sixteen children were found; the cast of rootView still requires the layout's
			// top element to be a LinearLayout.
			return new DetailInfoBinding((LinearLayout) rootView, nameText, phoneText, addressText,
					emailText, dateText, statusText, typeText, priceText, countText, detailLayout,
					noteText, remarkText, amountText, quantityText, totalText, summaryText);
		}
		// id still holds the failed lookup's value because each assignment comes before its
		// lookup; getResourceName turns it into a readable resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		// Throwing instead of returning null means callers never receive a partly bound instance.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
