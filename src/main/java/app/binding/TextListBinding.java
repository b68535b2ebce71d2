/*
 * Binds a layout of six numbered TextViews inside a list LinearLayout, plus a title, a footer
 * TextView and an action Button, exposing each as a public final field. Only the three-argument
 * inflate exists, so callers choose the parent and attaching explicitly. Inflation passes the root
 * to bind, which checks ten IDs in order. It either constructs the binding or throws naming the
 * first missing ID. The references are captured once and not refreshed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;

public final class TextListBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts it to LinearLayout, so the layout must have one at its top.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so an instance exists only after bind found all ten children; the parameters follow
     * the lookup order.
     */
    private TextListBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull LinearLayout listLayout, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
            @NonNull TextView fifthText, @NonNull TextView sixthText,
            @NonNull Button actionButton, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.listLayout = listLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.actionButton = actionButton;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Pass null and false for a detached root, or a parent and true to append it immediately.
     */
    @NonNull
    public static TextListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the inflater returns the layout root that bind needs; the parent
        // only shapes the layout params.
        View root = inflater.inflate(R.layout.fragment_textviews, parent, false);
        // addView is called on parent directly, so a true attachToParent requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below the given root, and stops at the first missing child with an exception
     * instead of returning a partial binding.
     */
    @NonNull
    public static TextListBinding bind(@NonNull View rootView) {
        // Always holds the ID being looked up, so it names the failed view once control leaves the
        // labeled block.
        int id;
        // Only the innermost if returns; any null result falls through to the throw. Example: if
        // first_text through third_text are found but fourth_text is not, id is fourth_text and
        // the message names it.
        missingId: {
            id = R.id.list_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.list_title_text);
            if (titleText != null) {
                id = R.id.list_layout;
                LinearLayout listLayout = ViewBindings.findChildViewById(rootView, R.id.list_layout);
                if (listLayout != null) {
                    id = R.id.first_text;
                    TextView firstText = ViewBindings.findChildViewById(rootView, R.id.first_text);
                    if (firstText != null) {
                        id = R.id.second_text;
                        TextView secondText = ViewBindings.findChildViewById(rootView, R.id.second_text);
                        if (secondText != null) {
                            id = R.id.third_text;
                            TextView thirdText = ViewBindings.findChildViewById(rootView, R.id.third_text);
                            if (thirdText != null) {
                                id = R.id.fourth_text;
                                TextView fourthText = ViewBindings.findChildViewById(rootView, R.id.fourth_text);
                                if (fourthText != null) {
                                    id = R.id.fifth_text;
                                    TextView fifthText = ViewBindings.findChildViewById(rootView, R.id.fifth_text);
                                    if (fifthText != null) {
                                        id = R.id.sixth_text;
                                        TextView sixthText = ViewBindings.findChildViewById(rootView, R.id.sixth_text);
                                        if (sixthText != null) {
                                            id = R.id.action_button;
                                            Button actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
                                            if (actionButton != null) {
                                                id = R.id.list_footer_text;
                                                TextView footerText = ViewBindings.findChildViewById(rootView, R.id.list_footer_text);
                                                if (footerText != null) {
                                                    // The cast throws ClassCastException for a root that
                                                    // is not a LinearLayout, even with every child
                                                    // present.
                                                    return new TextListBinding((LinearLayout) rootView, titleText, listLayout, firstText, secondText, thirdText, fourthText, fifthText, sixthText, actionButton, footerText);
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
        // getResourceName turns the failing int ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
