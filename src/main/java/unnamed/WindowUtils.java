package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * Utility for configuring window settings
 */
public class WindowUtils {

    // Window layout flags
    public static final int FLAG_FULLSCREEN = 1024;
    public static final int FLAG_LAYOUT_NO_LIMITS = 512;
    public static final int FLAG_LAYOUT_IN_SCREEN = 256;

    private static int cachedStatusBarHeight = -1;

    /**
     * Enable display cutout mode for the window (Android 9.0+)
     */
    public static void enableCutoutMode(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = 1;
            window.setAttributes(params);
        }
    }

    /**
     * Enable display cutout support for activity
     */
    public static void enableCutoutForActivity(Activity activity) {
        Window window = activity.getWindow();
        enableCutoutMode(window);
    }

    /**
     * Invokes a static (String, String) method looked up by reflection;
     * returns the default value on failure
     */
    private static String callReflectiveMethod(String keyName, String defaultValue) {
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            Method method = clazz.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}), String.class, String.class);
            return (String) method.invoke(clazz, keyName, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Apply all window fixes for display issues
     */
    public static void applyWindowFixes(Activity activity) {
        enableCutoutForActivity(activity);
        applyCutoutFixForActivity(activity);
    }

    /**
     * Apply notch fix for the window
     */
    public static void applyNotchFix(Window window) {
        applyLegacyNotchFix(window);
    }

    /**
     * Apply legacy notch fix on API 26 and 27
     */
    public static void applyLegacyNotchFix(Window window) {
        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel == 26 || apiLevel == 27) {
            if (Build.BRAND.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                String displaySpec = callReflectiveMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (displaySpec.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    try {
                        Method setFlagsMethod = Window.class.getMethod(StringDecoder.decode(new byte[]{},
                                new byte[]{}), Integer.TYPE);
                        // Flags 768 = LAYOUT_IN_SCREEN | LAYOUT_NO_LIMITS
                        int flagValue = FLAG_LAYOUT_IN_SCREEN | FLAG_LAYOUT_NO_LIMITS;
                        setFlagsMethod.invoke(window, flagValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Get cached status bar height for the activity
     */
    public static int getCachedStatusBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        if (cachedStatusBarHeight == -1) {
            cachedStatusBarHeight = DisplayConfig.getStatusBarHeight(activity);
        }
        return cachedStatusBarHeight;
    }

    /**
     * Check if device has a display notch/cutout
     */
    public static boolean hasNotch(Activity activity) {
        return DisplayConfig.hasCutout(activity);
    }

    /**
     * Apply cutout fix for activity window
     */
    public static void applyCutoutFixForActivity(Activity activity) {
        applyLegacyNotchFix(activity.getWindow());
    }
}
