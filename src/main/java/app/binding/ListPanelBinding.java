/*
 * Binds a panel layout made of nested LinearLayouts, three TextViews, an EditText, an action
 * Button and a HeadView, and exposes them as public final fields. The inflate overloads create the
 * view tree and pass its root to bind. bind walks twelve required IDs in a fixed order and either
 * constructs the binding or throws an exception naming the first ID it did not find. The fields
 * are filled once and never re-resolved, so code holding this binding must not expect later tree
 * changes to show up in them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public final class ListPanelBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout file must
     * start with one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final LinearLayout layoutFive;

    @NonNull
    public final LinearLayout layoutFour;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutSix;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    /**
     * Private, so a binding exists only after bind has proven all twelve children present; the
     * argument order mirrors the lookup order.
     */
    private ListPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutOne,
            @NonNull LinearLayout layoutTwo, @NonNull Button actionButton,
            @NonNull HeadView headView, @NonNull LinearLayout layoutThree,
            @NonNull TextView textOne, @NonNull LinearLayout layoutFour,
            @NonNull TextView textTwo, @NonNull LinearLayout layoutFive,
            @NonNull TextView textThree, @NonNull EditText inputEdit,
            @NonNull LinearLayout layoutSix) {
        this.rootView = rootView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.actionButton = actionButton;
        this.headView = headView;
        this.layoutThree = layoutThree;
        this.textOne = textOne;
        this.layoutFour = layoutFour;
        this.textTwo = textTwo;
        this.layoutFive = layoutFive;
        this.textThree = textThree;
        this.inputEdit = inputEdit;
        this.layoutSix = layoutSix;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the root gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at this call so the returned view is the layout root. With attach
        // true the inflater would return the parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_linearlyrics, parent, false);
        // addView is called on parent directly, so a true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPanelBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so after falling out of the labeled block it
        // identifies the failed child.
        int id;
        missingId: {
            // Success exits by return from the innermost if; any null result drops out of the
            // block to the throw. Example: with layout_one, layout_two and panel_action_button
            // present but panel_head_view absent, id is panel_head_view and the message names it.
            id = R.id.layout_one;
            LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, R.id.layout_one);
            if (layoutOne != null) {
                id = R.id.layout_two;
                LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, R.id.layout_two);
                if (layoutTwo != null) {
                    id = R.id.panel_action_button;
                    Button actionButton = ViewBindings.findChildViewById(rootView, R.id.panel_action_button);
                    if (actionButton != null) {
                        id = R.id.panel_head_view;
                        HeadView headView = ViewBindings.findChildViewById(rootView, R.id.panel_head_view);
                        if (headView != null) {
                            id = R.id.layout_three;
                            LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, R.id.layout_three);
                            if (layoutThree != null) {
                                id = R.id.text_one;
                                TextView textOne = ViewBindings.findChildViewById(rootView, R.id.text_one);
                                if (textOne != null) {
                                    id = R.id.layout_four;
                                    LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, R.id.layout_four);
                                    if (layoutFour != null) {
                                        id = R.id.text_two;
                                        TextView textTwo = ViewBindings.findChildViewById(rootView, R.id.text_two);
                                        if (textTwo != null) {
                                            id = R.id.layout_five;
                                            LinearLayout layoutFive = ViewBindings.findChildViewById(rootView, R.id.layout_five);
                                            if (layoutFive != null) {
                                                id = R.id.text_three;
                                                TextView textThree = ViewBindings.findChildViewById(rootView, R.id.text_three);
                                                if (textThree != null) {
                                                    id = R.id.input_edit;
                                                    EditText inputEdit = ViewBindings.findChildViewById(rootView, R.id.input_edit);
                                                    if (inputEdit != null) {
                                                        id = R.id.layout_six;
                                                        LinearLayout layoutSix = ViewBindings.findChildViewById(rootView, R.id.layout_six);
                                                        if (layoutSix != null) {
                                                            // Throws ClassCastException if the root is not a
                                                            // LinearLayout, even after every child was found.
                                                            return new ListPanelBinding((LinearLayout) rootView, layoutOne, layoutTwo, actionButton, headView, layoutThree, textOne, layoutFour, textTwo, layoutFive, textThree, inputEdit, layoutSix);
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
        // getResourceName maps the int ID to its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
