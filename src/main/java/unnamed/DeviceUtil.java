/*
 * Static helpers that read screen geometry, navigation bar and cutout sizes, system settings
 * flags, network state, locale and system features. The usable-height methods start from
 * getRealScreenSize, which prefers the display's real size over plain metrics. They then subtract
 * navigation-bar or cutout space depending on orientation, RomDetector brand checks, SDK level and
 * a cutout flag from DisplayConfig. Settings keys, resource names and reflective class and method
 * names all come from decoded strings. The only mutable shared state is cachedFeatureFlag, filled
 * on the first call to hasCachedSystemFeature. Unit conversions round to nearest by adding 0.5
 * before truncating.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class DeviceUtil {

    private static final String unusedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Decoded once at class load; isSecureGlobalFlagOn reads it as a Settings.Secure key.
     */
    private static final String secureGlobalKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Settings.Secure key read by isSecureFlagOff, which in turn gates the cutout subtraction in
     * getUsableHeight.
     */
    private static final String secureFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Settings.Global key read by isGlobalFlagOff.
     */
    private static final String globalFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Settings.Global key read by isNavBarHidden; any nonzero value counts as hidden.
     */
    private static final String navBarVisibleKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 屏幕像素密度（px）
     */
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    /**
     * 判断应用是否安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for an absent package, which is caught so
        // the method falls through to false; flags 0 asks for no extra package details.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        return false;
    }

    public static int[] getScreenSize(Context context) {
        // Returns {width, height} in pixels, using the real display size where reflection or
        // getRealSize succeeds.
        return getRealScreenSize(context);
    }

    /**
     * 可用尺寸（取屏幕宽度），横屏时按机型扣除导航栏
     *
     * @param context 上下文对象
     * @return 可用尺寸，已适配Android8.0
     */
    public static int getUsableHeight(Context context, boolean isContNav) {
        // Index 0 of getScreenSize is the width, so every branch below adjusts the width.
        int screenHeight = getScreenSize(context)[0];
        boolean isOrientationLand = context.getResources()
                .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // With isContNav true, the width shrinks only in landscape on an isBrandMatch brand whose
        // secure flag is set, by the second element of DisplayConfig.getCutoutSize; a width of
        // 2340 with a cutout size of {x, 80} gives 2260.
        if (isContNav) {
            if (isOrientationLand
                    && RomDetector.isBrandMatch()) {
                if (!DeviceUtil.isSecureFlagOff(context)) {
                    return screenHeight - DisplayConfig.getCutoutSize(context)[1];
                }
            }
        } else {
            // Without the cutout flag, brandContainsMarker devices below Android 8.0 in landscape
            // lose twice the navigation bar height; a width of 1920 with a 126 px bar gives 1668.
            if (isOrientationLand
                    && RomDetector.brandContainsMarker()) {
                if (android.os.Build.VERSION.SDK_INT
                        < android.os.Build.VERSION_CODES.O) {
                    screenHeight -= DeviceUtil.getNavBarHeight(context) * 2;
                }
            }
        }
        return screenHeight;
    }

    public static boolean isNotFullscreen(Context activity) {
        // Any context that is not an Activity counts as not fullscreen; for an Activity the result
        // is true unless the window flags include FLAG_FULLSCREEN.
        return !(activity instanceof Activity) || (((Activity) activity).getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;

    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm;
    }

    /**
     * 判断是否存在设备虚拟按键
     *
     * @param context
     * @return
     */
    public static boolean hasNoNavigationKeys(Context context) {
        boolean hasPermanentMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // A permanent menu key or a hardware back key counts as a navigation key, so the result is
        // true only when both are absent.
        return !(hasPermanentMenuKey || hasBackKey);
    }

    /**
     * 是否存在菜单键：API 11 以下视为存在，API 14 起按系统配置判断
     */
    public static boolean hasMenuKey(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 11 the result is always true, from 11 to 13 always false, and from 14 onward
        // ViewConfiguration decides.
        return sdkInt < 11 ? true : sdkInt >= 14 ? ViewConfiguration.get(context).hasPermanentMenuKey() : false;
    }

    /**
     * 是否存在活动网络
     *
     * @param context
     * @return
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any non-null active NetworkInfo returns true; its connected state is not checked.
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        return mNetworkInfo != null;
    }

    public static boolean isAndroidLollipop() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    public static int getScreenHeight(Context context) {
        // Starts from the DisplayMetrics height. On isTargetManufacturer devices whose bar is
        // hidden through settings, the bar's resource height is added back.
        int screenHeight = getDisplayMetrics2(context).heightPixels;
        if (RomDetector.isTargetManufacturer()) {
            if (isNavBarHidden(context)) {
                screenHeight += getNavBarHeightPx(context);
            }
        }
        return screenHeight;
    }

    /**
     * 系统底部导航栏是否被动态隐藏
     *
     * @param context
     * @return
     */
    public static boolean isNavBarHidden(Context context) {
        // Defaults to 0 when the key is absent, so a missing setting reads as not hidden.
        int navBarHidden = Settings.Global.getInt(context.getContentResolver(), navBarVisibleKey, 0);
        return navBarHidden != 0;
    }

    /**
     * 导航栏高度
     *
     * @param mContext
     */
    public static int getNavBarHeight(Context mContext) {
        // A bar height is reported only when the device has neither a menu key nor a back key;
        // otherwise the result is 0.
        boolean hasNoNavKeys = hasNoNavigationKeys(mContext);
        if (hasNoNavKeys) {
            int resValue = getNavBarHeightPx(mContext);
            // A resource value of 0 or more wins. On -1 the height falls back to the real screen
            // height minus the metrics-based height, for example 2340 - 2214 = 126.
            if (resValue >= 0) {
                return resValue;
            }
            return getScreenSize(mContext)[1] - getScreenHeight(mContext);
        }
        return 0;
    }

    /**
     * @param context
     * @return 导航栏高度，单位为像素；取不到时为 -1
     */
    private static int getNavBarHeightPx(Context context) {
        // Looks up a system dimension by decoded name, type and package; getIdentifier returns 0
        // when nothing matches, which leads to -1.
        int resourceId = context.getResources().
                getIdentifier(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return -1;
    }

    /**
     * 判断手机是否处于全屏的方法
     *
     * @param activity
     * @return true为全屏
     */
    public static boolean isFullscreen(Activity activity) {
        // True only when FLAG_FULLSCREEN is set in the window attributes.
        return (activity.getWindow().getAttributes().flags &
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * 获取activity可用高度
     *
     * @param activity
     * @return
     */
    public static int getUsableHeightOfActivity(Activity activity) {
        // The cutout check decides whether getUsableHeightInternal applies its portrait
        // adjustment.
        boolean isContainsNavBar = DisplayConfig.hasCutout(activity);
        return getUsableHeightInternal(activity, isContainsNavBar);
    }

    private static int getUsableHeightInternal(Context context, boolean isContNav) {
        // Index 1 is the height. Only without the cutout flag, in portrait, on a
        // brandContainsMarker brand below Android 8.0, is twice the bar height subtracted; 2340
        // with a 126 px bar gives 2088.
        int screenHeight = getScreenSize(context)[1];
        boolean isOrientationPort = context.getResources()
                .getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (!isContNav) {
            if (isOrientationPort
                    && RomDetector.brandContainsMarker()) {
                if (android.os.Build.VERSION.SDK_INT
                        < android.os.Build.VERSION_CODES.O) {
                    screenHeight -= DeviceUtil.getNavBarHeight(context) * 2;
                }
            }
        }
        return screenHeight;
    }

    /**
     * @param activity
     * @return
     */
    public static int getNavBarHeightOfActivity(Activity activity) {
        boolean isContNav = DisplayConfig.hasCutout(activity);
        // The result is the adjusted screen width from getUsableHeight, not a bar height.
        int navBarHeightOfActivity = getUsableHeight(activity, isContNav);
        return navBarHeightOfActivity;
    }

    /**
     * @param view
     * @return
     */
    public static int getNavBarHeightOfView(View view) {
        boolean isContNav = DisplayConfig.hasCutout(view);
        // Same as getNavBarHeightOfActivity, but takes both the cutout flag and the context from a
        // view.
        return getUsableHeight(view.getContext(), isContNav);
    }

    /**
     * 获取屏幕像素密度（px）
     *
     * @param c 上下文(Context)
     * @return 屏幕像素密度（px）
     */
    public static float getDensity(Context c) {
        return c.getResources().getDisplayMetrics().density;
    }


    /**
     * 获取屏幕字体规格
     *
     * @param c 上下文(Context)
     * @return 屏幕字体规格
     */
    public static float getScaledDensity(Context c) {
        return c.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * dp转换成px
     *
     * @param c  上下文(Context)
     * @param dp 尺寸（dp）
     * @return 尺寸（像素）
     */
    public static int dpToPx(Context c, int dp) {
        // Adding 0.5 before truncation rounds to nearest: at density 2.75, 10 dp gives 27.5 + 0.5,
        // truncated to 28 px.
        return (int) (getDensity(c) * dp + 0.5);
    }

    public static int dpToPxFloat(int dp) {
        // Uses the system DENSITY captured at class load rather than a context's resources, and
        // returns an int.
        return (int) (DENSITY * dp + 0.5F);
    }

    /**
     * px转换成dp
     *
     * @param c  上下文(Context)
     * @param px 尺寸（像素）
     * @return 尺寸（dp）
     */
    public static int pxToDp(Context c, int px) {
        // At density 3.0, 100 px gives 33.33 + 0.5, truncated to 33 dp.
        return (int) (px / getDensity(c) + 0.5);
    }

    /**
     * sp转换成px
     *
     * @param c  上下文(Context)
     * @param sp 尺寸（sp）
     * @return 尺寸（px）
     */
    public static int spToPx(Context c, int sp) {
        // scaledDensity includes the user's font scale, so 14 sp at a scaled density of 3.3 gives
        // 46.2 + 0.5, truncated to 46 px.
        return (int) (getScaledDensity(c) * sp + 0.5);
    }

    /**
     * px转换成sp
     *
     * @param c  上下文(Context)
     * @param px 尺寸（px）
     * @return 尺寸（sp）
     */
    public static int pxToSp(Context c, int px) {
        // Same half-up rounding as spToPx, so a round trip through both can drift by a unit.
        return (int) (px / getScaledDensity(c) + 0.5);
    }

    /**
     * 设置全屏相关的窗口标志
     */
    public static void setFullscreenFlags(Activity activity) {
        Window window = activity.getWindow();
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past screen decorations;
        // clearFullscreenFlags removes it together with FLAG_FULLSCREEN.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 清除全屏相关的窗口标志
     */
    public static void clearFullscreenFlags(Activity activity) {
        Window window = activity.getWindow();
        // Removes both flags that setFullscreenFlags adds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * @param view
     * @return
     */
    public static int getUsableHeightOfView(View view) {
        boolean isContainsNavBar = DisplayConfig.hasCutout(view);
        // Counterpart of getUsableHeightOfActivity for a view, returning the adjusted height.
        return getUsableHeightInternal(view.getContext(), isContainsNavBar);
    }

    /**
     * px转换成dp（使用系统像素密度）
     */
    public static int pxToDpInt(float pxValue) {
        final float scale = DENSITY;
        // At a DENSITY of 2.0, 45 px gives 22.5 + 0.5, truncated to 23.
        return (int) (pxValue / scale + 0.5f);
    }

    public static boolean isReflectiveFlagEnabled(Context context) {
        // A failed or throwing reflective check always yields false. Brands matched by isBrandAlt
        // also need the secure global flag on; every other brand passes on the reflective result
        // alone.
        if (!checkReflectiveFlag()) {
            return false;
        }

        if (RomDetector.isBrandAlt()) {
            return isSecureGlobalFlagOn(context);
        }

        return true;
    }

    /**
     * 通过反射调用静态方法取得对象，再调用其无参方法读取布尔结果
     */
    private static boolean checkReflectiveFlag() {
        // Loads a class by decoded name, calls its static no-arg accessor to get an instance, then
        // calls a no-arg method on that instance and casts the result to boolean. Any failure,
        // such as a missing class or method, a null instance or a non-boolean result, lands in the
        // catch and leaves false.
        boolean isSupported = false;
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            Method accessorMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            accessorMethod.setAccessible(true);
            Object target = accessorMethod.invoke(null);

            Method flagMethod = target.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            flagMethod.setAccessible(true);
            isSupported = (boolean) flagMethod.invoke(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSupported;
    }

    public static boolean isSecureGlobalFlagOn(Context context) {
        // Reads a Settings.Secure integer that defaults to 0; any nonzero value means on.
        return Settings.Secure.getInt(context.getContentResolver(), secureGlobalKey, 0) != 0;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isGlobalFlagOff(Context context) {
        // True when the Settings.Global integer is 0 or missing.
        return Settings.Global.getInt(context.getContentResolver(), globalFlagKey, 0) == 0;
    }

    public static boolean isSecureFlagOff(Context context) {
        // True when the Settings.Secure integer is 0 or missing; getUsableHeight subtracts the
        // cutout only when this is false.
        return Settings.Secure.getInt(context.getContentResolver(), secureFlagKey, 0) == 0;
    }

    public static boolean isExternalStorageStateMatch() {
        // Calling equals on the decoded constant means a null state string simply compares
        // unequal.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
    }

    public static int getScreenWidth(Context mContext) {
        // Plain DisplayMetrics width, which can be smaller than the width from getRealScreenSize.
        return getDisplayMetrics2(mContext).widthPixels;
    }

    public static int getActionBarHeight(Context context) {

        final TypedValue tv = new TypedValue();
        // Resolves the theme's actionBarSize attribute; a theme without it yields 0.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // complexToDimensionPixelSize converts the attribute's unit to whole pixels using the
            // current metrics.
            return TypedValue.complexToDimensionPixelSize(tv.data, dm);
        }
        return 0;

    }

    public static int getSystemDimensionPx(Context context) {
        // Target-manufacturer devices read a named system dimension resource. Other devices
        // reflectively instantiate a class, read a public field as a resource id, and fetch that
        // dimension. An id of 0 or less gives 0, and so does any reflection failure.
        if (RomDetector.isTargetManufacturer()) {
            int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            int height = 0;
            if (resourceId > 0) {
                height = context.getResources().getDimensionPixelSize(resourceId);
            }
            return height;
        } else {
            try {
                Class<?> c = Class.forName(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                Object instance = c.newInstance();
                Field field = c.getField(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // Parsing the field's string form accepts any numeric field type; a non-numeric
                // value throws and falls to 0.
                int resourceId = Integer.parseInt(field.get(instance).toString());
                int height = 0;
                if (resourceId > 0) {
                    height = context.getResources().getDimensionPixelSize(resourceId);
                }
                return height;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static String getLanguageTag(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale applicationLocale;
        // On Android N and later, the first entry of the locale list is used; older versions read
        // the single configuration locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // N及以上支持多语言
            applicationLocale = configuration.getLocales().get(0);
        } else {
            applicationLocale = configuration.locale;

        }
        // Joins language and country with a decoded separator; an empty country still leaves the
        // separator at the end.
        String result = applicationLocale.getLanguage()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + applicationLocale.getCountry();
        return result;
    }

    public static boolean isCountryMatch(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale applicationLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // N及以上支持多语言
            applicationLocale = configuration.getLocales().get(0);
        } else {
            applicationLocale = configuration.locale;

        }
        // Compares the country code with a decoded constant, ignoring case.
        return applicationLocale.getCountry().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取屏幕真实分辨率
     */
    private static int[] getRealScreenSize(Context context) {
        // Starts from getMetrics, then overwrites with two reflective getters, then with
        // getRealSize. Each later step wins when it succeeds, and a failed step keeps the earlier
        // values.
        int width = 0;
        int height = 0;
        Display mDisplay = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}))).getDefaultDisplay();
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        mDisplay.getMetrics(mDisplayMetrics);

        width = mDisplayMetrics.widthPixels;
        height = mDisplayMetrics.heightPixels;

        try {
            Method method = Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            width = (Integer) method.invoke(mDisplay);
            method = Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            height = (Integer) method.invoke(mDisplay);
        } catch (Exception ignored) {
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            try {
                Point realSize = new Point();
                // getRealSize fills realSize first; the reflective call after it can fill the same
                // point again before both fields are read.
                mDisplay.getRealSize(realSize);
                Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Point.class)
                        .invoke(mDisplay, realSize);
                width = realSize.x;
                height = realSize.y;
            } catch (Exception ignored) {
            }
        }

        // Returned as {width, height}; getUsableHeight reads index 0 and getUsableHeightInternal
        // reads index 1.
        int[] ret = new int[2];
        ret[0] = width;
        ret[1] = height;
        return ret;
    }

    /**
     * 是否具备两项系统特性之一，结果会被缓存
     */
    private static Boolean cachedFeatureFlag = null;

    /**
     * Queries two decoded feature names on the first call and caches whether either is present.
     * Later calls ignore the context and return the cached value.
     */
    public static final boolean hasCachedSystemFeature(Context context) {
        if (cachedFeatureFlag == null) {
            PackageManager pm = context.getPackageManager();
            boolean hasFirstFeature = pm.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean hasSecondFeature = pm.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedFeatureFlag = hasFirstFeature || hasSecondFeature;
        }
        return cachedFeatureFlag;
    }

}
