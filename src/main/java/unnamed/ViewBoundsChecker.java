package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

/**
 * 视图在屏幕上是否看得见：露出一部分或整个露出。参考点按视图宽高的比例给出（0..1），
 * 给了参考点时要求它落在露出的部分里
 */
public class ViewBoundsChecker {

    public static boolean isPartiallyVisible(View view, PointF referencePoint, boolean strictMode) {
        Rect visible = visibleRect(view);
        if (visible == null) {
            return false;
        }
        if (strictMode && (view.getAlpha() <= 0f || view.getWindowVisibility() != View.VISIBLE)) {
            return false;
        }
        return containsReference(view, visible, referencePoint);
    }

    public static boolean isFullyVisible(View view, PointF referencePoint) {
        Rect visible = visibleRect(view);
        if (visible == null) {
            return false;
        }
        if (visible.width() < view.getWidth() || visible.height() < view.getHeight()) {
            return false;
        }
        return containsReference(view, visible, referencePoint);
    }

    /** 视图自身坐标下露出的区域；没挂上、隐藏、没有大小或完全被挡住时为 null */
    private static Rect visibleRect(View view) {
        if (view == null || !view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect) || rect.isEmpty()) {
            return null;
        }
        return rect;
    }

    private static boolean containsReference(View view, Rect visible, PointF referencePoint) {
        if (referencePoint == null) {
            return true;
        }
        int x = Math.round(referencePoint.x * view.getWidth());
        int y = Math.round(referencePoint.y * view.getHeight());
        return x >= visible.left && x <= visible.right && y >= visible.top && y <= visible.bottom;
    }
}
