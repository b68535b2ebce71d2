/*
 * Binds the post item layout, whose root is a FrameLayout, and resolves its framed containers,
 * text views, two image views and a RelativeLayout overlay into public fields. Callers either
 * inflate the layout through one of the inflate overloads or hand an existing root to bind. Both
 * paths end in the same ordered lookup, which returns a binding or throws naming the first ID not
 * found. The references are captured once and are not refreshed afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;

public final class FrameItemBinding implements ViewBinding {
    /**
     * The root here is a FrameLayout, so bind's casts throw ClassCastException for a root of any
     * other type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout overlayLayout;

    /**
     * Reached only from bind, once all ten looked-up children are non-null; the parameters follow
     * bind's lookup order.
     */
    private FrameItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameOne,
            @NonNull TextView titleText, @NonNull FrameLayout frameTwo,
            @NonNull ImageView imageView, @NonNull TextView subtitleText,
            @NonNull FrameLayout frameThree, @NonNull ImageView iconImage,
            @NonNull TextView captionText, @NonNull FrameLayout frameFour,
            @NonNull TextView labelText, @NonNull RelativeLayout overlayLayout) {
        this.rootView = rootView;
        this.frameOne = frameOne;
        this.titleText = titleText;
        this.frameTwo = frameTwo;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.frameThree = frameThree;
        this.iconImage = iconImage;
        this.captionText = captionText;
        this.labelText = labelText;
        this.overlayLayout = overlayLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller is responsible for placing
        // getRoot into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can derive layout params from it; attaching is
        // done separately below, so bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.post_item_layout, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; the first null result leaves the labeled block with id
        // still naming that view. Example: if frame_one and frame_title_text are found but
        // frame_two is not, the message names frame_two.
        int id;
        missingId: {
            id = R.id.frame_one;
            FrameLayout frameOne = ViewBindings.findChildViewById(rootView, R.id.frame_one);
            if (frameOne != null) {
                id = R.id.frame_title_text;
                TextView titleText = ViewBindings.findChildViewById(rootView, R.id.frame_title_text);
                if (titleText != null) {
                    id = R.id.frame_two;
                    FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, R.id.frame_two);
                    if (frameTwo != null) {
                        id = R.id.image_view;
                        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
                        if (imageView != null) {
                            id = R.id.subtitle_text;
                            TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
                            if (subtitleText != null) {
                                id = R.id.frame_three;
                                FrameLayout frameThree = ViewBindings.findChildViewById(rootView, R.id.frame_three);
                                if (frameThree != null) {
                                    id = R.id.frame_icon_image;
                                    ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.frame_icon_image);
                                    if (iconImage != null) {
                                        id = R.id.caption_text;
                                        TextView captionText = ViewBindings.findChildViewById(rootView, R.id.caption_text);
                                        if (captionText != null) {
                                            // frameFour is not searched for: it is rootView cast
                                            // to FrameLayout, so no ID is recorded for it and it
                                            // can never be the one named in the missing-view
                                            // message. A root of another type fails here with
                                            // ClassCastException, before label_text is checked.
                                            FrameLayout frameFour = (FrameLayout) rootView;
                                            id = R.id.label_text;
                                            TextView labelText = ViewBindings.findChildViewById(rootView, R.id.label_text);
                                            if (labelText != null) {
                                                id = R.id.overlay_layout;
                                                RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, R.id.overlay_layout);
                                                if (overlayLayout != null) {
                                                    // Reached only when all ten lookups succeeded.
                                                    return new FrameItemBinding((FrameLayout) rootView, frameOne, titleText, frameTwo, imageView, subtitleText, frameThree, iconImage, captionText, frameFour, labelText, overlayLayout);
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
        // Converts the failing int ID into its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
