/*
 * Remembers a view's parent, position and layout params so other views can be put in its exact
 * place and the original view restored there later. replace swaps the view currently at that
 * position for the given one, and restore calls replace with the remembered view.
 */
package ui.placeholder;

import android.view.View;
import android.view.ViewGroup;

public class ViewSlot implements SwappableView {

    public View view;
    public ViewGroup.LayoutParams layoutParams;
    public ViewGroup parent;
    public int index;

    public ViewSlot(View view) {

        this.view = view;
        // Params are captured once here and reused for every view placed into the slot, so
        // substitutes take on the original view's size and margins.
        this.layoutParams = view.getLayoutParams();
        if (view.getParent() != null) {
            parent = (ViewGroup) view.getParent();
        } else {
            parent = null;
        }

        // If the view has no parent or is not found, index keeps its default of 0.
        for (int i = 0, N = parent == null ? 0 : parent.getChildCount(); i < N; i++) {
            if (view == this.parent.getChildAt(i)) {
                this.index = i;
                break;
            }
        }

    }

    @Override
    public void restore() {
        this.replace(this.view);
    }

    @Override
    public void replace(View view) {
        // A slot built around a view with no parent does nothing on any call.
        if (view == null || parent == null) return;
        // Nothing changes when the requested view already sits at the slot's position, so repeated
        // replace or restore calls are harmless.
        if (parent.getChildAt(index) != view) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                // An Android view can have only one parent, so it is detached from its current
                // container before being added here.
                parent.removeView(view);
            }
            // The occupant is removed by position and the new view added at the same index, so
            // sibling order in the parent is preserved.
            this.parent.removeViewAt(index);
            this.parent.addView(view, index, layoutParams);
        }
    }
}
