/*
 * Binds a tab layout screen, gathering a content LinearLayout, a title TextView, a
 * SlidingTabLayout and a MyViewPager into public final fields. Inflation hands the root to bind,
 * which requires all four IDs in a fixed order. It either returns the binding or throws an
 * exception naming the first ID it did not find. The references are captured once at bind time.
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
import com.brisaria.jst.org.common.widget.MyViewPager;
import com.brisaria.jst.org.common.widget.tablayout.SlidingTabLayout;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final MyViewPager viewPager;

    private TabPagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull TextView titleText, @NonNull SlidingTabLayout tabLayout,
            @NonNull MyViewPager viewPager) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the layout root, not the parent, reaches bind; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_tab_layout, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ID is content_Layout with a capital L; a layout that declares it under any other
            // spelling fails here.
            id = R.id.content_Layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_Layout);
            if (contentLayout != null) {
                id = R.id.tab_title_text;
                TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tab_title_text);
                if (titleText != null) {
                    id = R.id.tab_layout;
                    SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
                    if (tabLayout != null) {
                        // Example: with the first three IDs present but viewpager missing, id is
                        // viewpager when the block is left, and the exception names it.
                        id = R.id.viewpager;
                        MyViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
                        if (viewPager != null) {
                            // Reached only when all four lookups succeeded; a root that is not a
                            // LinearLayout throws ClassCastException here.
                            return new TabPagerBinding((LinearLayout) rootView, contentLayout, titleText, tabLayout, viewPager);
                        }
                    }
                }
            }
        }
        // Maps the failing int ID to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
