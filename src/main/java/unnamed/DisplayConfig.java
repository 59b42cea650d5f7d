package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.List;

/**
 * 屏幕缺口（刘海、挖孔）与状态栏：{@link DeviceUtil} 计算可用屏幕尺寸时据此扣除缺口，
 * {@link WindowUtils} 取状态栏高度与是否有缺口
 */
public class DisplayConfig {

    /**
     * 窗口是否落在屏幕缺口上（Android 9.0 起由窗口的 insets 给出；视图未挂上窗口时看不出，算没有）
     */
    public static boolean hasCutout(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        return hasCutout(activity.getWindow().getDecorView());
    }

    public static boolean hasCutout(View view) {
        if (view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = view.getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * 屏幕缺口的大小：[0] 沿屏幕边缘的长度，[1] 伸进屏幕的深度（px）；没有缺口时都是 0
     */
    public static int[] getCutoutSize(Context context) {
        int[] size = new int[]{0, 0};
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return size;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return size;
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayCutout cutout = display == null ? null : display.getCutout();
        if (cutout == null) {
            return size;
        }
        List<Rect> rects = cutout.getBoundingRects();
        for (Rect rect : rects) {
            int length = Math.max(rect.width(), rect.height());
            int depth = Math.min(rect.width(), rect.height());
            if (depth > size[1]) {
                size[0] = length;
                size[1] = depth;
            }
        }
        return size;
    }

    /**
     * 状态栏高度：窗口顶部被系统栏（含缺口）占去的高度；窗口还没有 insets 时取窗口可见区域的顶边
     */
    public static int getStatusBarHeight(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return 0;
        }
        View decorView = activity.getWindow().getDecorView();
        WindowInsets insets = decorView.getRootWindowInsets();
        if (insets != null) {
            int top = insets.getSystemWindowInsetTop();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets.getDisplayCutout() != null) {
                top = Math.max(top, insets.getDisplayCutout().getSafeInsetTop());
            }
            return top;
        }
        Rect frame = new Rect();
        decorView.getWindowVisibleDisplayFrame(frame);
        return Math.max(frame.top, 0);
    }
}
