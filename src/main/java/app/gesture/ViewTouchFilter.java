/*
 * Answers a view's boundary checks through delegate when it is set, otherwise through
 * BoundaryUtils with anchor; only the inside check also takes boundsEnabled, which starts true.
 */
package app.gesture;

import android.graphics.PointF;
import android.view.View;

import boundary.BoundaryChecker;

import util.BoundaryUtils;

public class ViewTouchFilter implements BoundaryChecker {

    public boolean boundsEnabled = true;
    public PointF anchor;
    public BoundaryChecker delegate;

    @Override
    public boolean isInside(View view) {
        return delegate == null ? BoundaryUtils.isInside(view, anchor, boundsEnabled) : delegate.isInside(view);
    }

    @Override
    public boolean isAtEdge(View view) {
        return delegate == null ? BoundaryUtils.isAtEdge(view, anchor) : delegate.isAtEdge(view);
    }
}
