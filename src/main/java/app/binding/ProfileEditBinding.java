/*
 * Binds the profile edit layout, collecting its name, email, address and notes EditTexts, avatar
 * and icon images, several grouping LinearLayouts, text views and a submit Button into public
 * final fields. Only the three-argument inflate is offered, so each caller states explicitly
 * whether the root is attached. Inflation hands the root to bind, which checks seventeen IDs in a
 * fixed order. It either returns a binding holding the found views or throws naming the first one
 * absent. The references are resolved once; nothing re-queries the tree afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;

public final class ProfileEditBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the root to LinearLayout, so the layout's top view must
     * be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout avatarLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final EditText emailEdit;

    @NonNull
    public final LinearLayout extraLayoutOne;

    @NonNull
    public final LinearLayout extraLayoutTwo;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText notesEdit;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText addressEdit;

    @NonNull
    public final Button submitButton;

    /**
     * Private, so every instance comes from bind after all seventeen looked-up children were
     * non-null; the parameters follow bind's lookup order rather than the field order.
     */
    private ProfileEditBinding(@NonNull LinearLayout rootView, @NonNull EditText nameEdit,
            @NonNull LinearLayout phoneLayout, @NonNull EditText emailEdit,
            @NonNull EditText addressEdit, @NonNull ImageView avatarImage,
            @NonNull LinearLayout avatarLayout, @NonNull TextView titleText,
            @NonNull ImageView iconImage, @NonNull LinearLayout infoLayout,
            @NonNull TextView summaryText, @NonNull EditText notesEdit,
            @NonNull LinearLayout footerLayout, @NonNull TextView footerText,
            @NonNull Button submitButton, @NonNull LinearLayout extraLayout,
            @NonNull LinearLayout extraLayoutOne, @NonNull LinearLayout extraLayoutTwo) {
        this.rootView = rootView;
        this.nameEdit = nameEdit;
        this.phoneLayout = phoneLayout;
        this.emailEdit = emailEdit;
        this.addressEdit = addressEdit;
        this.avatarImage = avatarImage;
        this.avatarLayout = avatarLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.infoLayout = infoLayout;
        this.summaryText = summaryText;
        this.notesEdit = notesEdit;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.submitButton = submitButton;
        this.extraLayoutOne = extraLayoutOne;
        this.extraLayoutTwo = extraLayoutTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Pass null and false to get a detached root that the caller adds to a container later. Pass a
     * parent and true to have it appended to that parent at once.
     */
    @NonNull
    public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only so the inflater can build matching layout params. Attach
        // stays false so the inflater returns the layout root itself, which is what bind must
        // receive.
        View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
        // addView is called on parent directly, so a true attachToParent requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout; each lookup searches the views below rootView,
     * and a single missing child fails the whole call.
     */
    @NonNull
    public static ProfileEditBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when one returns null the value left here is the ID of
        // the view that could not be found.
        int id;
        // The nested ifs return only from the innermost level; falling out of the labeled block at
        // any depth leads straight to the throw below. Example: if name_edit, phone_layout and
        // email_edit are found but address_edit is not, id equals address_edit and the message
        // names it.
        missingId: {
            id = R.id.name_edit;
            EditText nameEdit = ViewBindings.findChildViewById(rootView, R.id.name_edit);
            if (nameEdit != null) {
                id = R.id.phone_layout;
                LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, R.id.phone_layout);
                if (phoneLayout != null) {
                    id = R.id.email_edit;
                    EditText emailEdit = ViewBindings.findChildViewById(rootView, R.id.email_edit);
                    if (emailEdit != null) {
                        id = R.id.address_edit;
                        EditText addressEdit = ViewBindings.findChildViewById(rootView, R.id.address_edit);
                        if (addressEdit != null) {
                            id = R.id.avatar_image;
                            ImageView avatarImage = ViewBindings.findChildViewById(rootView, R.id.avatar_image);
                            if (avatarImage != null) {
                                id = R.id.avatar_layout;
                                LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, R.id.avatar_layout);
                                if (avatarLayout != null) {
                                    id = R.id.title_text;
                                    TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
                                    if (titleText != null) {
                                        id = R.id.icon_image;
                                        ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.icon_image);
                                        if (iconImage != null) {
                                            id = R.id.info_layout;
                                            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, R.id.info_layout);
                                            if (infoLayout != null) {
                                                id = R.id.summary_text;
                                                TextView summaryText = ViewBindings.findChildViewById(rootView, R.id.summary_text);
                                                if (summaryText != null) {
                                                    id = R.id.notes_edit;
                                                    EditText notesEdit = ViewBindings.findChildViewById(rootView, R.id.notes_edit);
                                                    if (notesEdit != null) {
                                                        id = R.id.footer_layout;
                                                        LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, R.id.footer_layout);
                                                        if (footerLayout != null) {
                                                            id = R.id.footer_text;
                                                            TextView footerText = ViewBindings.findChildViewById(rootView, R.id.footer_text);
                                                            if (footerText != null) {
                                                                id = R.id.submit_button;
                                                                Button submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
                                                                if (submitButton != null) {
                                                                    // layout_1 must be present for bind to succeed, just
                                                                    // like every other ID in this chain.
                                                                    id = R.id.layout_1;
                                                                    LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, R.id.layout_1);
                                                                    if (extraLayout != null) {
                                                                        id = R.id.extra_layout_one;
                                                                        LinearLayout extraLayoutOne = ViewBindings.findChildViewById(rootView, R.id.extra_layout_one);
                                                                        if (extraLayoutOne != null) {
                                                                            id = R.id.extra_layout_two;
                                                                            LinearLayout extraLayoutTwo = ViewBindings.findChildViewById(rootView, R.id.extra_layout_two);
                                                                            if (extraLayoutTwo != null) {
                                                                                // Reached only when all seventeen lookups succeeded;
                                                                                // the cast to LinearLayout throws ClassCastException
                                                                                // for a root of another type.
                                                                                return new ProfileEditBinding((LinearLayout) rootView, nameEdit, phoneLayout, emailEdit, addressEdit, avatarImage, avatarLayout, titleText, iconImage, infoLayout, summaryText, notesEdit, footerLayout, footerText, submitButton, extraLayout, extraLayoutOne, extraLayoutTwo);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its resource name, giving the exception a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
