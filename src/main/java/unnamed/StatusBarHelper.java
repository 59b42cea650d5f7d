/*
 * Static helpers for the status bar, navigation bar and window appearance. Each method forwards
 * its arguments unchanged to one ScreenUtils2 method and returns that method's result when there
 * is one, with an elapsed-time check wrapped around the call. The helpers hold no state, so they
 * can be called in any order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * 状态栏、导航栏相关处理辅助类
 */
public class StatusBarHelper {
    /**
     * 获取通知栏高度
     */
    public static int getStatusBarHeight(Resources res) {
        long _et0 = System.currentTimeMillis();
        // Uses the Safe variant of ScreenUtils2's status bar height lookup.
        int _r = ScreenUtils2.getStatusBarHeightSafe(res);
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602276L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return _r;
    }

    /**
     * 获取导航栏高度
     */
    public static int getNavigationBarHeight(Resources res) {
        long _et0 = System.currentTimeMillis();
        // Calls ScreenUtils2.getStatusBarHeight, the variant without Safe, so the returned value
        // comes from that method rather than from getStatusBarHeightSafe.
        int _r = ScreenUtils2.getStatusBarHeight(res);
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602276L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return _r;
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        long _et0 = System.currentTimeMillis();
        // The light flag is passed through unchanged, and ScreenUtils2 decides what it does with
        // it.
        ScreenUtils2.setLightStatusBar(activity, light);
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602276L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * 设置全屏状态
     */
    public static void setFullScreen(Activity activity) {
        long _et0 = System.currentTimeMillis();
        ScreenUtils2.setFullScreen(activity);
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602276L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * hasFocus and both color ints are forwarded in the same order to
     * ScreenUtils2.setStatusBarColor.
     */
    public static void setStatusBarColor(@NonNull Activity activity
            , boolean hasFocus
            , int statusColor, int navigationColor) {
        long _et0 = System.currentTimeMillis();
        ScreenUtils2.setStatusBarColor(activity, hasFocus, statusColor, navigationColor);
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602276L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static void setStatusBarTranslucent(Activity act) {
        long _et0 = System.currentTimeMillis();
        // Forwards the activity to ScreenUtils2.setStatusBarTransparent.
        ScreenUtils2.setStatusBarTransparent(act);
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602276L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Takes a Window rather than an Activity and hands it to ScreenUtils2.setTranslucentWindow.
     */
    public static void adjustWindow(Window window) {
        long _et0 = System.currentTimeMillis();
        ScreenUtils2.setTranslucentWindow(window);
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602276L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static void setViewPadding(Context context, View viewContainer) {
        long _et0 = System.currentTimeMillis();
        // Delegates to ScreenUtils2.setViewStatusBarHeight with the given context and view.
        ScreenUtils2.setViewStatusBarHeight(context, viewContainer);
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602276L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
    }
}
