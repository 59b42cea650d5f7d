/*
 * Static helpers for the Android status bar: measuring its height and setting window flags, color
 * and icon tint across API levels. getStatusBarHeight tries three sources in turn: a field read by
 * reflection, a dimension found by getIdentifier, then a 36 dp default. It caches the first
 * positive result in a static field that getStatusBarHeightSafe and setViewStatusBarHeight also
 * reach through it. setStatusBarTranslucent feeds setStatusBarColor, which in turn calls
 * setLightStatusBar. The color and flag methods branch on SDK level: Lollipop and later draw their
 * own bar background, KitKat uses the translucent flag, and older versions are left unchanged
 * except in setTranslucentWindow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

/**
 * 屏幕工具类
 * 提供状态栏高度获取和设置相关功能
 */
public class ScreenUtils2 {
    
    /**
     * Converted by DensityUtils.dpToPx on every call, so the pixel result follows the screen
     * density.
     */
    private static final int FALLBACK_DP = 36;
    /**
     * Stays 0 until a lookup succeeds. It is shared by all callers and never reset, so later calls
     * get the first result even with different Resources.
     */
    private static int cachedStatusBarHeight; // 缓存状态栏高度
    
    /**
     * 获取状态栏高度
     * 优先使用反射获取，失败则使用资源文件，最后使用默认值
     */
    public static int getStatusBarHeight(Resources _resources) {
        long startTime = System.currentTimeMillis();
        // With no Resources, the fallback is returned without being written to the cache, so a
        // later call with real Resources still tries the lookups.
        if (_resources == null) {
            int fallbackHeight = getFallbackStatusBarHeight();
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;long threshold = 1711078602513L;if (elapsed>threshold){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return fallbackHeight;
        }
        
        // 优先使用反射方法获取
        if (cachedStatusBarHeight <= 0) {
            // The class is loaded and instantiated, and its public field value is parsed as a
            // resource id. Any failure, such as a missing class or field, a non-numeric value or
            // an unknown resource, is caught and printed. The cache stays ≤ 0, so the next source
            // is tried.
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object instance = clazz.newInstance();
                Field field = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // toString followed by parseInt accepts a field of any type whose string form is
                // an integer.
                int resourceId = Integer.parseInt(field.get(instance).toString());
                cachedStatusBarHeight = _resources.getDimensionPixelSize(resourceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        // 反射失败时使用资源文件获取
        if (cachedStatusBarHeight <= 0) {
            // The helper returns -1 when the resource is not found, which keeps the cache ≤ 0 for
            // the final fallback.
            cachedStatusBarHeight = getStatusBarHeightFromResources(_resources);
        }
        
        // 最终兜底
        if (cachedStatusBarHeight <= 0) {
            // The fallback is cached too, so once it is stored, later calls never retry reflection
            // or the resource lookup.
            cachedStatusBarHeight = getFallbackStatusBarHeight();
        }
        
        int height = cachedStatusBarHeight;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;long threshold = 1711078602513L;if (elapsed > threshold){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return height;
    }

    /**
     * 获取兜底状态栏高度
     */
    private static int getFallbackStatusBarHeight() {
        long startTime = System.currentTimeMillis();
        int heightPx = DensityUtils.dpToPx(FALLBACK_DP);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;long threshold = 1711078602513L;if (elapsed>threshold){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return heightPx;
    }

    /**
     * 设置状态栏颜色
     * 支持透明状态栏和亮色状态栏
     */
    public static void setStatusBarColor(@NonNull Activity _activity, boolean _lightStatusBar, int _statusBarColor, int _translucentColor) {
        long startTime = System.currentTimeMillis();
        Window window = _activity.getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor take effect. The layout flags draw content under the bar.
        // setSystemUiVisibility replaces all visibility bits, so any light-icon bit is cleared
        // here and is added back below only when requested.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0及以上版本
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            
            if (sdkInt >= Build.VERSION_CODES.M) {
                // Dark status bar icons exist only from M. On Lollipop, _translucentColor is used
                // instead of _statusBarColor and no light-icon request is made.
                window.setStatusBarColor(_statusBarColor);
                if (_lightStatusBar) {
                    setLightStatusBar(_activity);
                }
            } else {
                window.setStatusBarColor(_translucentColor);
            }
        } else if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            // 4.4-5.0版本使用沉浸式状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                TintHelper systemBarTintManager = new TintHelper(_activity);
                systemBarTintManager.setStatusBarVisible(true);
                systemBarTintManager.setStatusBarColor(_translucentColor);
            } catch (Exception e) {
                // 忽略异常
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;long threshold = 1711078602513L;if (elapsed > threshold){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            }

    /**
     * 设置Activity状态栏为亮色
     * 用于需要深色状态栏图标的场景
     */
    public static void setLightStatusBar(Activity _activity) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = _activity.getWindow().getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            // The OR keeps every other visibility bit and only adds the dark-icon bit.
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(visibility);
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;long threshold = 1711078602513L;if (elapsed>threshold){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            }

    /**
     * 设置状态栏图标为深色（light 为 true，亮色背景用）或恢复浅色
     */
    public static void setLightStatusBar(Activity _activity, boolean light) {
        // Unlike the one-argument version, this one can also remove the dark-icon bit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = _activity.getWindow().getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            if (light) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Clears only the dark-icon bit and leaves the rest of the visibility flags as
                // they were.
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(visibility);
        }
    }

    /**
     * 全屏显示：隐藏状态栏
     */
    public static void setFullScreen(Activity _activity) {
        Window window = _activity.getWindow();
        // FLAG_FORCE_NOT_FULLSCREEN overrides FLAG_FULLSCREEN, so it must be cleared for the bar
        // to hide.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    /**
     * 获取状态栏高度（安全版本）
     * 仅在API 19及以上版本执行
     */
    public static int getStatusBarHeightSafe(Resources _resources) {
        long startTime = System.currentTimeMillis();
        int result = 0;
        // Below KitKat this returns 0, so callers apply no status bar offset there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            result = getStatusBarHeight(_resources);
        }
        
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        long threshold = 1711078602513L;
        if (elapsed > threshold){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    /**
     * 设置View的高度为状态栏高度
     */
    public static void setViewStatusBarHeight(Context _context, View _targetView) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams params = _targetView.getLayoutParams();
            int statusBarHeight = getStatusBarHeight(_context.getResources());
            // Without layout params, for example before the view has a parent, nothing is changed,
            // though the height lookup has still run and may have filled the cache.
            if (params != null) {
                params.height = statusBarHeight;
                _targetView.setLayoutParams(params);
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        long threshold = 1711078602513L;
        if (elapsed > threshold){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            }

    /**
     * 设置Activity状态栏透明度
     * 支持透明和半透明两种模式
     */
    public static void setStatusBarTranslucent(Activity _activity, boolean _statusBarLight) {
        long startTime = System.currentTimeMillis();
        if (_activity == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            long threshold = 1711078602513L;
            if (elapsed > threshold){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }
        
        // The flag is inverted. With _statusBarLight true, no dark icons are requested and the
        // KitKat and Lollipop color is transparent. With false, dark icons are requested on M and
        // above, and the pre-M color is 0x33000000, black at alpha 51 of 255 (about 20%). On M and
        // above, the bar color is transparent either way.
        boolean lightStatusBar = !_statusBarLight;
        int color = lightStatusBar ? 0x33000000 : Color.TRANSPARENT;
        setStatusBarColor(_activity, lightStatusBar, Color.TRANSPARENT, color);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        long threshold = 1711078602513L;
        if (elapsed > threshold){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            }

    /**
     * 设置Activity为透明状态栏
     * 仅在API 19及以上版本生效
     */
    public static void setStatusBarTransparent(Activity _activity) {
        long startTime = System.currentTimeMillis();
        if (_activity == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            long threshold = 1711078602513L;
            if (elapsed > threshold){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }

        Window window = _activity.getWindow();
        // getWindow can return null; the method then returns without touching any flags.
        if (window == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            long threshold = 1711078602513L;
            if (elapsed > threshold){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }
        
        int sdkInt = Build.VERSION.SDK_INT;
        // Same Lollipop steps as setStatusBarColor, but always fully transparent and without
        // touching icon tint.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        long threshold = 1711078602513L;
        if (elapsed > threshold){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            }

    /**
     * 设置Window为半透明状态栏
     * 兼容所有版本
     */
    public static void setTranslucentWindow(Window _window) {
        long startTime = System.currentTimeMillis();
        // Before KitKat there is no translucent status flag, so the bar is hidden by going full
        // screen instead. setFlags with equal value and mask sets only that one bit.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            _window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            _window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;long threshold = 1711078602513L;if (elapsed>threshold){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * 从资源文件获取状态栏高度
     */
    private static int getStatusBarHeightFromResources(Resources _resources) {
        long startTime = System.currentTimeMillis();
        int statusBarHeight = -1;
        // getIdentifier returns 0 when no resource matches the decoded name, type and package.
        int resourceId = _resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Resource id 0 means not found; the method then returns -1, which getStatusBarHeight
        // treats as a failure.
        if (resourceId > 0) {
            statusBarHeight = _resources.getDimensionPixelSize(resourceId);
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        long threshold = 1711078602513L;
        if (elapsed > threshold){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return statusBarHeight;
    }
}
