/*
 * Binds a LinearLayout item holding one TextView, through inflate or an existing root passed to
 * bind, and throws if the TextView is absent.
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

public final class SingleTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView messageText;

    private SingleTextBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is used only for layout params; a true attachToParent needs a non-null parent,
     * because addView is called on it.
     */
    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, id can only be message_text when the throw below is reached.
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
            if (messageText != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new SingleTextBinding((LinearLayout) rootView, messageText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
