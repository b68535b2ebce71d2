/*
 * Binds a short form layout with two EditTexts, a HeadView and an action Button, exposing each as
 * a public final field. Both inflate overloads hand the inflated root to bind. bind checks four
 * IDs in order and either returns the binding or throws naming the first missing one. The fields
 * are resolved once and are not refreshed later.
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

public final class SmallFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final EditText secondInput;

    private SmallFormBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
            @NonNull EditText inputEdit, @NonNull HeadView headView,
            @NonNull EditText secondInput) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.inputEdit = inputEdit;
        this.headView = headView;
        this.secondInput = secondInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmallFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmallFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout root for bind; the parent, if
        // given, only shapes the layout params.
        View root = inflater.inflate(R.layout.fragment_form_small, parent, false);
        // addView is called on parent directly, so a true attachToParent requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmallFormBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress. Example: if small_form_action_button and
        // small_form_input_edit are found but small_form_head_view is not, the exception names
        // small_form_head_view.
        int id;
        missingId: {
            id = R.id.small_form_action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, R.id.small_form_action_button);
            if (actionButton != null) {
                id = R.id.small_form_input_edit;
                EditText inputEdit = ViewBindings.findChildViewById(rootView, R.id.small_form_input_edit);
                if (inputEdit != null) {
                    id = R.id.small_form_head_view;
                    HeadView headView = ViewBindings.findChildViewById(rootView, R.id.small_form_head_view);
                    if (headView != null) {
                        id = R.id.second_input;
                        EditText secondInput = ViewBindings.findChildViewById(rootView, R.id.second_input);
                        if (secondInput != null) {
                            // The cast to LinearLayout throws ClassCastException if the layout's
                            // root is of another type.
                            return new SmallFormBinding((LinearLayout) rootView, actionButton, inputEdit, headView, secondInput);
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing ID into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
