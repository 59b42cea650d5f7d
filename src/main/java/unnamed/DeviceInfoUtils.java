/*
 * Static helpers that collect device and environment facts on Android: display and status-bar
 * sizes, SIM and locale country, network type and connectivity, clipboard text, time zone, the
 * IMEI and a device classification built from RomDetector checks. Most methods stand alone, but
 * adjustViewHeight depends on getReflectedDimension, and both getDeviceType and
 * isDeviceCompromised combine RomDetector results. Two static fields, cachedDimension and
 * cachedDeviceId, keep a successful result so that later calls skip the lookup. Several methods
 * catch exceptions and return a fallback such as "", null, 0 or false, while others let exceptions
 * from a null context or a missing service propagate.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 设备信息工具类
 * 提供设备相关信息的获取和处理功能
 */
public class DeviceInfoUtils {
    // 设备类型定义
    public static final int TYPE_DEFAULT = 1;
    /**
     * getDeviceType returns one of TYPE_DEFAULT, TYPE_ROOTED or TYPE_EMULATOR, chosen by which
     * RomDetector check succeeds first.
     */
    public static final int TYPE_ROOTED = 2;
    public static final int TYPE_EMULATOR = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;

    private static String storedValue = "";

    /**
     * 获取状态栏高度
     * @param context 上下文
     * @return 状态栏高度（像素）
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no resource matches, and the check below turns that case
        // into a height of 0 instead of a lookup failure.
        int resourceId = context.getResources().getIdentifier(
                StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{})
        );
        return (resourceId != 0)
                ? context.getResources().getDimensionPixelSize(resourceId)
                : 0;
    }

    /**
     * 获取SIM卡运营商信息
     * @param context 上下文
     * @return SIM卡运营商代码
     */
    public static String getSimOperator4(Context context) {
        // This default is returned when the context is null or when any step below throws.
        String simOperator = StringDecoder.decode(new byte[]{},new byte[]{});

        if (context != null) {
            try {
                TelephonyManager telephonyManager =
                        (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
                // Catching Throwable means that a null manager, which causes a
                // NullPointerException here, or a SecurityException leaves the default unchanged.
                simOperator = telephonyManager.getSimOperator();
            } catch (Throwable e) {
                // 忽略异常
            }
        }

        return simOperator;
    }

    /**
     * 获取剪贴板文本
     * @param context 上下文
     * @return 剪贴板文本，可能为null
     */
    public static CharSequence getClipboardText(Context context) {
        // Stays null if the service lookup or getText fails, so callers must handle null.
        CharSequence text = null;

        try {
            ClipboardManager clipboardManager =
                    (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));

            text = clipboardManager.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return text;
    }

    /**
     * 获取网络类型
     * @param context 上下文
     * @return 网络类型描述字符串
     */
    public static String getNetworkType(Context context) {
        String type = "";

        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));

            NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();

            // With no active network, the method returns "" before any classification takes place.
            if (activeNetInfo == null) {
                return type;
            }

            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                type = StringDecoder.decode(new byte[]{},new byte[]{});
            } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes fall into three labels: the GPRS, EDGE, CDMA, 1xRTT and iDEN
                // group, the UMTS, EVDO and HSPA group, and everything else, so LTE or an unknown
                // subtype reaches the default branch.
                switch (activeNetInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        type = StringDecoder.decode(new byte[]{},new byte[]{});
                        break;

                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        type = StringDecoder.decode(new byte[]{},new byte[]{});
                        break;

                    default:
                        type = StringDecoder.decode(new byte[]{},new byte[]{});
                        break;
                }
            } else {
                // Active networks that are neither Wi-Fi nor mobile, such as ethernet, get this
                // label.
                type = StringDecoder.decode(new byte[]{},new byte[]{});
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return type;
    }

    /**
     * 请求权限
     * @param activity Activity实例
     */
    public static void requestPermission(Activity activity) {
        if (activity == null) {
            return;
        }

        // The runtime check runs only on API 23 and above, where dangerous permissions are granted
        // at runtime rather than at install time.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                && (ContextCompat.checkSelfPermission(activity.getApplicationContext(), StringDecoder.decode(new byte[]{},new byte[]{}))
                != PackageManager.PERMISSION_GRANTED)
        ) {
            ActivityCompat.requestPermissions(activity, new String[]{}, 0);
        }
    }

    /**
     * 获取ComponentManager组件信息
     * @param context 上下文
     * @return 组件信息字符串
     */
    public static String getComponentInfo(Context context) {
        // 从ComponentManager获取组件信息
        return ComponentManager.Companion.getInstance().getProvider().getComponentInfo();
    }

    /**
     * 通过反射获取系统尺寸值
     * @param context 上下文
     * @return 尺寸值（像素）
     */
    // 缓存的尺寸
    private static int cachedDimension = -1;

    /**
     * A value of -1 means "not resolved yet"; a failed lookup leaves it at -1, so the next call
     * retries the reflection.
     */
    public static int getReflectedDimension(Context context) {
        if (cachedDimension != -1) {
            return cachedDimension;
        }
        try {
            // 通过反射获取资源 ID
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{},new byte[]{}));
            Object instance = c.newInstance();
            // Reads a public field from a fresh instance of the reflected class and parses its
            // string form as a resource ID; a NumberFormatException is caught below along with any
            // reflection failure.
            int dimensionResId = Integer.parseInt(c.getField(StringDecoder.decode(new byte[]{},new byte[]{})).get(instance).toString());

            cachedDimension = context.getResources().getDimensionPixelSize(dimensionResId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedDimension;
    }
    /**
     * 判断设备类型
     * @return 设备类型代码
     */
    public static int getDeviceType() {
        // Order matters: a device that matches both checks returns TYPE_ROOTED, because
        // isTargetManufacturer is tested first.
        if (RomDetector.isTargetManufacturer()) {
            return TYPE_ROOTED;
        } else if (RomDetector.isBrandMatch()) {
            return TYPE_EMULATOR;
        } else {
            return TYPE_DEFAULT;
        }
    }

    /**
     * 调整视图高度
     * @param context 上下文
     * @param view 目标视图
     */
    public static void adjustViewHeight(Context context, View view) {
        // Below KitKat the view is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int height = getReflectedDimension(context);

        // The height >= 0 guard skips the -1 that a failed getReflectedDimension returns, while a
        // resolved 0 still sets the height to 0.
        if (lp != null && height >= 0) {
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }

    /**
     * 获取国家代码
     * @param context 上下文
     * @return 格式化的国家代码
     */
    public static String getCountryCode(Context context) {
        String countryCode = null;
        String textCountry;
        Locale locale = Locale.getDefault();

        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));

            if (telephonyManager != null) {
                // The SIM country ISO is paired below with the locale's language; for example,
                // language "ZH" and SIM "CN" are both lowercased before being passed to the
                // two-argument format string.
                countryCode = telephonyManager.getSimCountryIso();

                if ((countryCode != null) && (!countryCode.equals(""))) {
                    countryCode = String.format(StringDecoder.decode(new byte[]{},new byte[]{}), locale.getLanguage().toLowerCase(), countryCode.toLowerCase());

                }
            }

        } catch (Throwable e) {
            // 忽略异常
        }

        // Falls back to the locale's own country when the SIM yields null or "" or when the lookup
        // threw; for example, a device without a SIM uses the language and country of
        // Locale.getDefault().
        if ((countryCode == null) || (countryCode.equals(""))) {
            textCountry = locale.getCountry().toLowerCase();
            countryCode = String.format(StringDecoder.decode(new byte[]{},new byte[]{}), locale.getLanguage().toLowerCase(), textCountry);
        }

        if (countryCode == null) {
            countryCode = StringDecoder.decode(new byte[]{},new byte[]{});
        }

        return countryCode;
    }

    /**
     * 复制文本到剪贴板
     * @param context 上下文
     * @param text 要复制的文本
     */
    public static void copyToClipboard(Context context, String text) {
        // No try block here, so a null context or a missing service throws to the caller.
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));

        clipboard.setText(text);
    }

    /**
     * 获取时区名称
     * @return 当前时区名称
     */
    public static String getTimeZoneName() {
        // false requests the standard-time name rather than the daylight-saving one, in the short
        // style.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * 获取时区ID
     * @return 时区ID
     */
    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    /**
     * 获取屏幕分辨率
     * @param context 上下文
     * @return 屏幕分辨率字符串
     */
    public static String getScreenResolution(Context context) {
        // Metrics are filled from the default display, and the result joins the width and the
        // height with a separator string between them.
        DisplayMetrics metrics = new DisplayMetrics();

        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}))).getDefaultDisplay().getMetrics(metrics);

        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        return width + StringDecoder.decode(new byte[]{},new byte[]{}) + height;
    }

    /**
     * 检测网络是否可用
     * @param context 上下文
     * @return 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // Only NoSuchFieldError is caught, so any other exception from the lookups propagates to
        // the caller.
        boolean flag = false;
        if (context != null) {
            try {
                Context applicationContext = context.getApplicationContext();
                ConnectivityManager manager = (ConnectivityManager) applicationContext.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
                if (manager != null) {
                    NetworkInfo networkinfo = manager.getActiveNetworkInfo();
                    if ((networkinfo != null) && (networkinfo.isConnected())) {
                        flag = true;
                    }
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();
            }

        }
        return flag;
    }

    /**
     * 获取系统属性值
     * @param propName 属性名
     * @param defaultValue 默认值
     * @return 属性值
     */
    private static String invokeSystemProperty(String propName, String defaultValue) {
        try {
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{},new byte[]{}));
            Method m = c.getMethod(StringDecoder.decode(new byte[]{},new byte[]{}), String.class, String.class);
            // Calls a static two-argument getter reflectively, where the receiver argument is
            // ignored for a static method; any failure along the way returns defaultValue.
            return (String) m.invoke(c, propName, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }


    /**
     * 获取屏幕宽度
     * @param context 上下文
     * @return 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));

        Display display = windowManager.getDefaultDisplay();

        // Width in pixels of the default display, with no exception handling.
        return display.getWidth();
    }

    /**
     * 判断设备是否匹配任一特征检测
     * @return 是否匹配
     */
    public static boolean isDeviceCompromised() {
        // The checks short-circuit from left to right, so the first true check ends the call and
        // the later checks do not run.
        return RomDetector.isBrandVariant() || RomDetector.isBrandAlt() || RomDetector.isKnownRom() || RomDetector.isBrandMatch() || RomDetector.isAltModelMatch() || RomDetector.isModelMatch() || RomDetector.isTargetManufacturer();
    }

    /**
     * 检查WiFi连接状态
     * @param context 上下文
     * @return WiFi是否已连接
     */
    public static boolean isWifiConnected(Context context) {
        if (context != null) {
            try {
                ConnectivityManager mConnectivityManager =
                        (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));

                if (mConnectivityManager != null) {
                    NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                    if ((mNetworkInfo != null) && (mNetworkInfo.isConnected())) {
                        // A connected network of any other type returns false here rather than
                        // falling through.
                        return mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    // 缓存
    private static String cachedDeviceId;
    /**
     * 获取IMEI设备标识
     * @param context 上下文
     * @return IMEI设备标识
     */
    public static String getImei(Context context) {
        // On API 29 and above, or when AppSettings reports a stored key, the method returns "" and
        // caches nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || AppSettings.getInstance().hasStoredKey()) {
            return "";
        }

        // Once set, the ID is returned on every later call without checking the permission again.
        if (cachedDeviceId != null) {
            return cachedDeviceId; // 返回缓存的设备 ID
        }

        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        // If the manager is missing or the permission is denied, cachedDeviceId stays null, so the
        // method returns null and retries on the next call.
        if (tm != null && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{},new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            cachedDeviceId = tm.getDeviceId(); // 缓存设备 ID
        }
        return cachedDeviceId;
    }

    /**
     * 获取SIM卡国家代码
     * @param context 上下文
     * @return SIM卡国家代码
     */
    public static String getSimCountryCode(Context context) {
        String countryCode;

        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));

            if (telephonyManager != null) {
                // A null ISO makes toLowerCase throw; the catch below absorbs that, and control
                // reaches the locale fallback, just as it does for "".
                countryCode = telephonyManager.getSimCountryIso().toLowerCase();

                if ((countryCode != null) && (!countryCode.equals(""))) {
                    return countryCode;
                }
            }
        } catch (Throwable ignored) {
        }

        // The fallback is the locale country in lowercase; Locale.getCountry returns "" when the
        // locale has no country.
        countryCode = Locale.getDefault().getCountry().toLowerCase();

        return countryCode;
    }

}
