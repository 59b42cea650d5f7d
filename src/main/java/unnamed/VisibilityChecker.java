/*
 * Reports whether a view is partly or fully visible, forwarding to delegate when one is set and
 * otherwise to ViewBoundsChecker with referencePoint. strictMode affects only the partial check.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class VisibilityChecker implements VisibilityStrategy {

    public VisibilityStrategy delegate;
    public boolean strictMode = true;
    public PointF referencePoint;

    @Override
    public boolean isPartiallyVisible(View view) {
        if (delegate != null) {
            return delegate.isPartiallyVisible(view);
        }
        return ViewBoundsChecker.isPartiallyVisible(view, referencePoint, strictMode);
    }

    @Override
    public boolean isFullyVisible(View view) {
        if (delegate != null) {
            return delegate.isFullyVisible(view);
        }
        return ViewBoundsChecker.isFullyVisible(view, referencePoint);
    }

}
