/*
 * Adjusts status bar color and icon contrast through reflection. A static initializer looks up two
 * Activity methods, a LayoutParams field and a View flag by name, and each helper checks what was
 * found. setStatusBarColor prefers the reflected color method; otherwise it judges darkness from
 * luminance and applies light mode plus the layout field, or falls back to setStatusBarLight.
 * Light mode likewise prefers the reflected Activity method, then the system UI visibility flag on
 * API 23+, or below that a named private flag merged into a LayoutParams int field. Reflection
 * failures are printed and swallowed.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * <pre>
 *     desc   : status bar tools
 * </pre>
 */
public class WindowFlagUtil {

    /**
     * set flag
     *
     * @param window window
     * @param value  flag value
     */
    private static void setLayoutFlag(Window window, int value) {
        // Writes only when layoutFlagField was found and its value differs, so setAttributes is
        // skipped when nothing changes; an inaccessible field is printed and ignored.
        WindowManager.LayoutParams l = window.getAttributes();
        if (layoutFlagField != null) {
            try {
                if (layoutFlagField.getInt(l) != value) {
                    layoutFlagField.set(l, value);
                    window.setAttributes(l);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * calculate if dark color
     *
     * @param color          color need calculate
     * @param thresholdValue threshold
     * @return if color is dark
     */
    public static boolean isDarkColor(final int color, int thresholdValue) {
        // Compares the 0-255 luminance with the threshold, e.g. black gives 0 < 50 so it is dark,
        // while white gives 255 and is not.
        return calculateLuminance(color) < thresholdValue;
    }

    /**
     * set view flag
     *
     * @param decorView view
     * @param flag      if need dark char
     */
    private static void setSystemUiLightFlag(View decorView, boolean flag) {
        // Sets or clears only lightStatusBarFlag and keeps the other visibility bits. If the flag
        // was never found it is 0, newVis equals vis, and nothing is written.
        int vis = decorView.getSystemUiVisibility();
        final int newVis;
        if (flag) {
            newVis = vis | lightStatusBarFlag;
        } else {
            newVis = vis & (~lightStatusBarFlag);
        }
        if (newVis != vis) {
            decorView.setSystemUiVisibility(newVis);
        }
    }

    /**
     * set flag by name
     */
    private static boolean setReflectiveFlag(WindowManager.LayoutParams layoutParams, String name, boolean value) {
        // The field named by name holds a bit mask, which is OR-ed into or cleared from a second
        // int field on the same params. The method returns true only when that field actually
        // changed, so callers can skip setAttributes.
        boolean changed = false;
        try {
            Field privateFlag = layoutParams.getClass().getDeclaredField(name);
            privateFlag.setAccessible(true);
            int annotationValue = privateFlag.getInt(layoutParams);
            Field flagsField = layoutParams.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            flagsField.setAccessible(true);
            int flags = flagsField.getInt(layoutParams);
            final int newFlags;
            if (value) {
                newFlags = flags | annotationValue;
            } else {
                newFlags = flags & (~annotationValue);
            }
            if (flags != newFlags) {
                flagsField.setInt(layoutParams, newFlags);
                changed = true;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return changed;
    }

    /**
     * set status bar char color
     *
     * @param activity activity
     * @param dark     if need dark char
     */
    public static void setStatusBarLight(Activity activity, boolean dark) {
        // secondCheck true lets the window-level fallback run when the reflected Activity method
        // is absent.
        setStatusBarLightMode(activity, dark, true);
    }

    /**
     * set status bar char color
     *
     * @param activity    activity
     * @param dark        if need dark char
     * @param secondCheck if need contain setSystem
     */
    private static void setStatusBarLightMode(Activity activity, boolean dark, boolean secondCheck) {
        // When the reflected method exists, it alone is used. The window fallback runs only if the
        // method is absent and secondCheck is true.
        if (setLightStatusBarMethod != null) {
            try {
                setLightStatusBarMethod.invoke(activity, dark);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (secondCheck) {
            setWindowLightStatusBar(activity.getWindow(), dark);
        }
    }

    /**
     * only care Black Style
     */
    public static void setWindowLightStatusBar(Window window, boolean isBlackStyle) {
        // Below API 23, a named private LayoutParams flag is toggled and setAttributes runs only
        // if setReflectiveFlag reports a change. From API 23 on, the decor view's visibility bit
        // is toggled and the layout field is reset to 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (setReflectiveFlag(attributes, StringDecoder.decode(new byte[]{}, new byte[]{}), isBlackStyle)) {
                window.setAttributes(attributes);
            }
        } else {
            View decorView = window.getDecorView();
            if (decorView != null) {
                setSystemUiLightFlag(decorView, isBlackStyle);
                setLayoutFlag(window, 0);
            }
        }
    }

    /**
     * set status flag above activity flag
     */
    public static void setWindowFlag(Window window, int color) {
        try {
            // color is written into layoutFlagField as a raw int. Above LOLLIPOP_MR1 (API 22) the
            // light bit is then set whatever the color; any exception, such as from a null decor
            // view, is printed.
            setLayoutFlag(window, color);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                setSystemUiLightFlag(window.getDecorView(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * set status bar color
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        // Without the reflected method, luminance below 50 counts as dark: 0xFF202020 gives
        // (32*38+32*75+32*15)>>7 = 4096>>7 = 32, so isDark is true.
        if (setStatusBarColorMethod != null) {
            try {
                setStatusBarColorMethod.invoke(activity, statusColor);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            boolean isDark = isDarkColor(statusColor, 50);
            if (layoutFlagField != null) {
                // secondCheck equals isDark, so if the reflected light method is absent, the
                // window fallback runs only for dark colors.
                setStatusBarLightMode(activity, isDark, isDark);
                setWindowFlag(activity.getWindow(), statusColor);
            } else {
                setStatusBarLight(activity, isDark);
            }
        }
    }

    /**
     * calculate luminance
     */
    public static int calculateLuminance(final int color) {
        // The weights 38, 75 and 15 sum to 128, and because + binds tighter than >>, the whole sum
        // is shifted by 7, i.e. divided by 128, keeping the result in 0-255; alpha is masked off.
        return ((color & 0xff0000) >> 16) * 38 + ((0xff00 & color) >> 8) * 75 + (color & 0xff) * 15 >> 7;
    }

    /**
     * These initializers run before the static block below because static initialization follows
     * textual order. Placed after it, they would reset the looked-up values to null or 0.
     */
    private static Method setStatusBarColorMethod = null;
    private static Method setLightStatusBarMethod = null;
    private static Field layoutFlagField = null;
    private static int lightStatusBarFlag = 0;

    static {
        try {
            // Each lookup has its own try, so one missing member leaves only that reference null
            // or 0. getMethod and getField see only public members, including inherited ones.
            setStatusBarColorMethod = Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            setLightStatusBarMethod = Activity.class.getMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), boolean.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            layoutFlagField = WindowManager.LayoutParams.class.getField(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        try {
            // getInt(null) reads a static field. If the lookup fails, lightStatusBarFlag stays 0
            // and setSystemUiLightFlag becomes a no-op.
            lightStatusBarFlag = View.class.getField(
                    StringDecoder.decode(new byte[]{}, new byte[]{})).getInt(null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
