/*
 * Wraps a content view in a new FrameLayout placed where the view used to sit, then puts an empty
 * placeholder view on top of it. A ViewSlot built around that placeholder does the actual
 * swapping, so showing a state view replaces the placeholder, and restore puts it back while the
 * content view stays in the frame underneath.
 */
package ui.placeholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PlaceholderWrapper implements SwappableView {

    public SwappableView slot;

    public PlaceholderWrapper(View view) {

        // A view with no parent falls back to the root content container; parent can still be null
        // if that lookup fails, which the loop below treats as zero children.
        ViewGroup parent;
        if (view.getParent() != null) {
            parent = (ViewGroup) view.getParent();
        } else {
            parent = (ViewGroup) view.getRootView().findViewById(android.R.id.content);
        }

        //view在父容器中索引
        int index = -1;
        // index stays -1 when the view is not a direct child of the chosen parent, for example
        // when that parent is the content container the view was never added to.
        for (int i = 0, N = parent == null ? 0 : parent.getChildCount(); i < N; i++) {
            if (view == parent.getChildAt(i)) {
                index = i;
                break;
            }
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();
        FrameLayout frameLayout = new FrameLayout(view.getContext());
        // The frame takes the view's old position and its original layout params, so the
        // surrounding layout is unchanged. When index is -1 the frame is never attached to
        // anything.
        if (index >= 0) {
            parent.removeViewAt(index);
            parent.addView(frameLayout, index, params);
        }

        ViewGroup.LayoutParams newParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View holder = new View(view.getContext());
        // The content view goes in first and the placeholder second, so the placeholder sits above
        // it in the FrameLayout; when index is -1 the content view is left where it was and the
        // frame holds only the placeholder.
        if (index >= 0) frameLayout.addView(view, newParams);
        frameLayout.addView(holder, newParams);

        // The slot records the frame as parent and the placeholder's position: 1 when the content
        // view was moved in, 0 otherwise.
        this.slot = new ViewSlot(holder);

    }

    @Override
    public void restore() {
        this.slot.restore();
    }

    @Override
    public void replace(View view) {
        this.slot.replace(view);
    }
}
