/*
 * Null-tolerant helpers that make a view visible, hide it with GONE, or detach it from its parent;
 * each is wrapped in the same timing print, which never changes the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    /**
     * 显示布局
     */
    public static void show(View view) {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        if (view != null) {
            // Checked first, so an already visible view gets no redundant setVisibility call.
            if (view.getVisibility() != View.VISIBLE)
                view.setVisibility(View.VISIBLE);
        }
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602274L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 移除布局
     */
    public static void remove(View view) {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        // A view with no parent is left alone; the cast below throws ClassCastException if the
        // parent is not a ViewGroup.
        if (view != null && view.getParent() != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
            long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
            if (1711078602274L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602274L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 隐藏控件
     */
    public static void hide(View view) {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        if (view != null) {
            // GONE, unlike INVISIBLE, also frees the view's layout space.
            if (view.getVisibility() != View.GONE)
                view.setVisibility(View.GONE);
        }
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        if (1711078602274L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
