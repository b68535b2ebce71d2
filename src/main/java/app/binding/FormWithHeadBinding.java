/*
 * Inflates or wraps a form layout and gathers its EditTexts, a HeadView and a submit Button into
 * public final references, so callers reach them without their own findViewById calls. Both
 * inflate overloads end in bind, which looks up each required child in a fixed order. It either
 * builds the binding or throws an exception naming the first ID it could not find. The references
 * are taken once at bind time and never re-queried, so a view swapped into the tree later is not
 * seen through these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public final class FormWithHeadBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the root to LinearLayout, so the
     * layout's top view must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText eighthEdit;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final EditText fifthEdit;

    @NonNull
    public final EditText firstEdit;

    @NonNull
    public final EditText fourthEdit;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditText ninthEdit;

    @NonNull
    public final EditText secondEdit;

    @NonNull
    public final EditText seventhEdit;

    @NonNull
    public final EditText sixthEdit;

    @NonNull
    public final EditText thirdEdit;

    /**
     * Private, so instances come only from bind after every child reference has been checked
     * non-null; the parameter order follows the lookup order in bind, not the field order.
     */
    private FormWithHeadBinding(@NonNull LinearLayout rootView, @NonNull EditText firstEdit,
            @NonNull Button submitButton, @NonNull EditText secondEdit,
            @NonNull EditText thirdEdit, @NonNull EditText fourthEdit, @NonNull EditText fifthEdit,
            @NonNull EditText sixthEdit, @NonNull EditText seventhEdit,
            @NonNull HeadView headView, @NonNull EditText eighthEdit,
            @NonNull EditText ninthEdit) {
        this.rootView = rootView;
        this.firstEdit = firstEdit;
        this.submitButton = submitButton;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.fifthEdit = fifthEdit;
        this.sixthEdit = sixthEdit;
        this.seventhEdit = seventhEdit;
        this.headView = headView;
        this.eighthEdit = eighthEdit;
        this.ninthEdit = ninthEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormWithHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, and the
        // caller attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormWithHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params suited
        // to the parent's type. Attaching stays with the explicit addView below, so the view
        // handed to bind is the inflated root and not the parent.
        View root = inflater.inflate(R.layout.fragment_form_withhead, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps an already inflated view; each child is searched below rootView, and a single missing
     * one aborts the whole bind.
     */
    @NonNull
    public static FormWithHeadBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so when a lookup returns null and control falls out
        // of the labeled block, id names the view that failed.
        int id;
        // Each success path returns from inside the nested ifs, so leaving the block means some
        // lookup was null. Example: if first_edit is found but form_submit_button is not, id holds
        // form_submit_button when the throw is reached.
        missingId: {
            id = R.id.first_edit;
            EditText firstEdit = ViewBindings.findChildViewById(rootView, R.id.first_edit);
            if (firstEdit != null) {
                id = R.id.form_submit_button;
                Button submitButton = ViewBindings.findChildViewById(rootView, R.id.form_submit_button);
                if (submitButton != null) {
                    id = R.id.second_edit;
                    EditText secondEdit = ViewBindings.findChildViewById(rootView, R.id.second_edit);
                    if (secondEdit != null) {
                        id = R.id.third_edit;
                        EditText thirdEdit = ViewBindings.findChildViewById(rootView, R.id.third_edit);
                        if (thirdEdit != null) {
                            id = R.id.fourth_edit;
                            EditText fourthEdit = ViewBindings.findChildViewById(rootView, R.id.fourth_edit);
                            if (fourthEdit != null) {
                                id = R.id.fifth_edit;
                                EditText fifthEdit = ViewBindings.findChildViewById(rootView, R.id.fifth_edit);
                                if (fifthEdit != null) {
                                    id = R.id.sixth_edit;
                                    EditText sixthEdit = ViewBindings.findChildViewById(rootView, R.id.sixth_edit);
                                    if (sixthEdit != null) {
                                        id = R.id.seventh_edit;
                                        EditText seventhEdit = ViewBindings.findChildViewById(rootView, R.id.seventh_edit);
                                        if (seventhEdit != null) {
                                            id = R.id.head_view;
                                            HeadView headView = ViewBindings.findChildViewById(rootView, R.id.head_view);
                                            if (headView != null) {
                                                id = R.id.eighth_edit;
                                                EditText eighthEdit = ViewBindings.findChildViewById(rootView, R.id.eighth_edit);
                                                if (eighthEdit != null) {
                                                    id = R.id.ninth_edit;
                                                    EditText ninthEdit = ViewBindings.findChildViewById(rootView, R.id.ninth_edit);
                                                    if (ninthEdit != null) {
                                                        // This cast throws ClassCastException if rootView is
                                                        // not a LinearLayout, even when all eleven children
                                                        // were found.
                                                        return new FormWithHeadBinding((LinearLayout) rootView, firstEdit, submitButton, secondEdit, thirdEdit, fourthEdit, fifthEdit, sixthEdit, seventhEdit, headView, eighthEdit, ninthEdit);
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
        // getResourceName turns the int ID into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
