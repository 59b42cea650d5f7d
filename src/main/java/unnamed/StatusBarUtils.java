/*
 * Status-bar helpers that make the bar transparent or coloured by API level, and move views by the
 * bar's height. The height is cached in a static field and computed lazily from the window's
 * visible display frame, with a resource dimension as fallback. API 21 and above use window flags,
 * API 19–20 use TintHelper, and older levels are left unchanged. The offset helpers set or remove
 * a top margin on the first child of the content view.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * @file StatusBarUtils.java
 * @brief 状态栏（Status Bar）相关工具。
 */
public class StatusBarUtils {
    /**
     * Shared by all activities. A value of 0 or less means not yet known, so every
     * getStatusBarHeight call retries until a positive value is cached.
     */
    private static int statusBarHeight;

    public static void makeStatusBarTransparent(Activity activity) {
        if (activity == null) {
            return;
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 19) {
            if (sdk >= 21) {
                Window window = activity.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // Lets content draw under the status bar while keeping insets stable.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                // Integer.MIN_VALUE is the same bit as FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which
                // setStatusBarColor needs in order to take effect.
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(0);
            } else {
                // On API 19–20 the bar is hidden through TintHelper, and any failure is printed
                // and ignored.
                try {
                    TintHelper tintHelper = new TintHelper(activity);
                    tintHelper.setStatusBarVisible(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void applyStatusBarPadding(Activity activity, View contentView) {
        if (activity == null) {
            return;
        }
        try {
            int statusBarHeight2 = getStatusBarHeight(activity);
            // Replaces the top padding rather than adding to it, so repeated calls don't stack.
            // For example, a height of 72 with a top padding of 10 ends as 72.
            contentView.setPadding(
                    contentView.getPaddingLeft(),
                    statusBarHeight2,
                    contentView.getPaddingRight(),
                    contentView.getPaddingBottom()
            );
            contentView.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void applyStatusBarHeight(Activity activity, View contentView, int extra) {
        if (activity == null) {
            return;
        }
        try {
            int statusBarHeight2 = getStatusBarHeight(activity);
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            // For example, a height of 72 with extra 48 gives 120. Missing layout params throw,
            // and the exception is caught and printed.
            layoutParams.height = statusBarHeight2 + extra;
            contentView.setLayoutParams(layoutParams);
            contentView.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <T extends ViewGroup.MarginLayoutParams> void applyStatusBarMargin(Activity activity, View contentView) {
        if (activity == null) {
            return;
        }
        try {
            int statusBarHeight2 = getStatusBarHeight(activity);
            ((ViewGroup.MarginLayoutParams) contentView.getLayoutParams()).topMargin = statusBarHeight2;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void applyStatusBarOffset(Activity activity, View contentView) {
        applyStatusBarHeight(activity, contentView, 0);
    }

    public static int getStatusBarHeight(Activity activity) {
        if (statusBarHeight <= 0) {
            computeStatusBarHeight(activity);
        }
        return statusBarHeight;
    }

    public static void setStatusBarColor2(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 19) {
            if (sdk >= 21) {
                activity.getWindow().setStatusBarColor(color);
            } else {
                try {
                    TintHelper tintHelper = new TintHelper(activity);
                    tintHelper.setStatusBarVisible(true);
                    tintHelper.setStatusBarColor(color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void offsetContentByStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        int statusBarHeight2 = getStatusBarHeight(activity);
        View contentRoot = activity.findViewById(android.R.id.content);
        if (contentRoot instanceof ViewGroup) {
            View content = ((ViewGroup) contentRoot).getChildAt(0);
            if (content != null) {
                // Sets the margin rather than adding to it. The first child must have FrameLayout
                // params, since other types throw uncaught here.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) content.getLayoutParams();
                layoutParams.topMargin = statusBarHeight2;
                content.setLayoutParams(layoutParams);
            }
        }
    }

    public static void removeContentStatusBarOffset(Activity activity) {
        if (activity == null) {
            return;
        }
        int statusBarHeight2 = getStatusBarHeight(activity);
        View contentRoot = activity.findViewById(android.R.id.content);
        if (contentRoot instanceof ViewGroup) {
            View content = ((ViewGroup) contentRoot).getChildAt(0);
            if (content != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) content.getLayoutParams();
                // Subtracts only when the margin is at least the height, so the result never goes
                // negative. For example, 72 minus 72 gives 0, while a margin of 40 is left as is.
                if (layoutParams != null && layoutParams.topMargin >= statusBarHeight2) {
                    layoutParams.topMargin -= statusBarHeight2;
                    content.setLayoutParams(layoutParams);
                }
            }
        }
    }

    public static void setLightStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // ORs the flag in, keeping the other visibility flags.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void computeStatusBarHeight(Activity activity) {
        if (activity == null) {
            return;
        }
        if (statusBarHeight <= 0) {
            Rect rect = new Rect();
            // Once the decor view is laid out, the frame's top equals the bar height; before that
            // it is 0, which triggers the resource fallback.
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            statusBarHeight = rect.top;
            if (rect.top <= 0) {
                Resources resources = activity.getResources();
                int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An identifier of 0 from getIdentifier makes getDimensionPixelSize throw, and
                // nothing here catches it.
                statusBarHeight = resources.getDimensionPixelSize(resourceId);
            }
        }
    }

    public static boolean isLightStatusBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        // Always false below API 23; otherwise it tests just the light-status-bar bit.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    public static void applyStatusBarStyle(Activity activity, boolean darkText, int lightColor, int darkColor) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // This replaces every visibility flag, which clears any earlier light-status-bar bit
            // before darkText is applied.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(Integer.MIN_VALUE);
            // Only API 23 and above can darken the icons, so lightColor is paired with optional
            // dark text there, and API 21–22 fall back to darkColor.
            if (sdk >= 23) {
                window.setStatusBarColor(lightColor);
                if (darkText) {
                    setLightStatusBar(activity);
                }
            } else {
                window.setStatusBarColor(darkColor);
            }
        } else if (sdk >= 19) {
            // API 19–20 make the bar translucent and tint it with darkColor, and TintHelper
            // failures are ignored.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                TintHelper tintHelper = new TintHelper(activity);
                tintHelper.setStatusBarVisible(true);
                tintHelper.setColor(darkColor);
            } catch (Exception unused) {}
        }
    }

    public static void clearLightStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // Clears only the light-status-bar bit, leaving the other flags unchanged.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
