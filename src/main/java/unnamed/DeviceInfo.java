/*
 * Static helpers that read app, screen, network, SIM and identity details from an Android Context
 * and return them as strings, ints or booleans. Many of them fall back to an empty string, null,
 * zero or false when a lookup throws. Two pieces of static state are shared across calls: a custom
 * id that can be set once and read back, and a large-screen flag computed on the first request.
 * getMacAddress depends on getLocalIpAddress to pick the interface whose hardware address it
 * formats, and service names and labels come from StringDecoder.decode.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo {
    /**
     * Guards largeScreen: once true, isLargeScreenCached returns the stored value without reading
     * the configuration again.
     */
    private static boolean largeScreenChecked = false;
    private static boolean largeScreen = false;
    /**
     * Set-once id: setCustomId stores a value only while this field is null or empty, so the first
     * non-empty value wins.
     */
    private static String customId;
    /**
     * Evaluated once at class load from the running SDK level.
     */
    public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    public static String getCustomId(Context context) {
        // Null and empty both map to "", so callers never receive null from this method.
        if (TextUtils.isEmpty(customId)) {
            return "";
        } else {
            return customId;
        }
    }

    private static boolean isLargeScreen(Context context) {
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // Masks the low four bits of screenLayout, the screen size class, and treats 3 (large) and
        // above as large; e.g. 0x13 & 15 = 3 counts as large, while 0x12 gives 2 and does not.
        return (screenLayout & 15) >= 3;
    }

    public static int getVersionCode(Context context) {
        int versionCode = 0;

        try {
            // Flags 0 requests the basic PackageInfo; any failure, including a missing package,
            // leaves versionCode at 0.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    public static boolean isNetworkConnected(Context context) {
        boolean result = false;
        if (context != null) {
            try {
                // The cast fixes the looked-up service to ConnectivityManager; a null manager or
                // no active network leaves the result false.
                ConnectivityManager connectivityManger = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManger != null) {
                    NetworkInfo networkInfo = connectivityManger.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        result = true;
                    }
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public static String getVersionName(Context context) {
        String versionName = "";

        try {
            // On any exception the empty string set above is returned.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public static boolean isLargeScreenCached(Context context) {
        // Computed from the Context of the first call and reused afterwards; a later configuration
        // change is not picked up.
        if (largeScreenChecked) {
            return largeScreen;
        } else {
            largeScreenChecked = true;
            largeScreen = isLargeScreen(context);
            return largeScreen;
        }
    }

    public static String getDeviceId2(Context context) {
        TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Nothing is caught here: a null context, a null manager or a SecurityException from
        // getDeviceId reaches the caller.
        return mTelephonyMgr.getDeviceId();
    }

    public static int getScreenWidth(Context context) {
        // Reads the width from the resources' DisplayMetrics, not from the window manager's
        // display as getScreenSize does.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getNetworkType(Context context) {
        String netType = "";

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // No active network returns "" early, which differs from every label assigned below.
            if (networkInfo == null) {
                return "";
            }

            int nType = networkInfo.getType();
            // Wi-Fi, mobile and every other type each get a decoded label; only mobile is split
            // further by subtype.
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                int subType = networkInfo.getSubtype();
                // Subtypes are TelephonyManager network-type codes grouped into three labels plus
                // a default: 1, 2, 4, 7, 11 share one; 3, 5, 6, 8, 9, 10, 12, 14, 15 share
                // another; 13 (LTE) has its own; an unlisted code such as 20 takes the default
                // label.
                switch (subType) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 3:
                    case 8:
                    case 9:
                    case 10:
                    case 5:
                    case 6:
                    case 12:
                    case 14:
                    case 15:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 13:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            return netType;
        } catch (Exception e) {
            // An exception after a label was assigned still returns that label; one before it
            // returns "".
            e.printStackTrace();
            return netType;
        }
    }

    public static String getSimOperator2(Context context) {
        // The decoded default survives a null context or a thrown lookup; otherwise
        // getSimOperator's result, even null, replaces it.
        String simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                simOperator = telephonyManager.getSimOperator();
            } catch (Throwable ignored) {
            }
        }

        return simOperator;
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Fills the metrics from the window manager's default display, then joins width, a decoded
        // separator and height.
        wm.getDefaultDisplay().getMetrics(dm);
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        return w + StringDecoder.decode(new byte[]{}, new byte[]{}) + h;
    }

    public static String getMacAddress() {
        String mac = null;

        try {
            // Uses the interface owning the address getLocalIpAddress picks; a null address or a
            // null hardware address throws inside the try, and the method then returns null.
            NetworkInterface networkInterface = NetworkInterface.getByInetAddress(getLocalIpAddress());
            byte[] buf = networkInterface.getHardwareAddress();
            StringBuffer buffer = new StringBuffer();

            for (int i = 0; i < buf.length; ++i) {
                if (i != 0) {
                    buffer.append(':');
                }

                // Masking with 255 turns the signed byte into 0..255, and single digits get a
                // leading zero; e.g. byte -2 becomes "fe" and byte 10 becomes "0a", giving "FE:0A"
                // after upper-casing.
                String hex = Integer.toHexString(buf[i] & 255);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }

                buffer.append(hex);
            }

            mac = buffer.toString().toUpperCase();
        } catch (Exception ignored) {
        }

        return mac;
    }

    public static String getCountryCode(Context context) {
        Locale locale = Locale.getDefault();

        String country = null;

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                country = tm.getSimCountryIso();
                if (country != null && !country.equals("")) {
                    // A decoded format pattern is filled with the lower-cased default-locale
                    // language and SIM country ISO.
                    country = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), country.toLowerCase());
                }
            }
        } catch (Throwable ignored) {
        }

        // When the SIM gave nothing or the lookup threw, a decoded pattern is filled with the
        // default locale's language and country instead.
        if (country == null || country.equals("")) {
            country = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }

        if (country == null) {
            country = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return country;
    }

    public static boolean isWifiConnected(Context context) {
        boolean result = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManger = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManger != null) {
                    NetworkInfo networkInfo = connectivityManger.getActiveNetworkInfo();
                    // Type 1 is ConnectivityManager.TYPE_WIFI, so only a connected Wi-Fi active
                    // network gives true; connected mobile gives false.
                    if (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == 1) {
                        result = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Walks interfaces and their addresses in enumeration order, skips loopback, and returns the
     * first whose text form lacks a decoded substring; null when none match or a SocketException
     * is thrown.
     */
    public static InetAddress getLocalIpAddress() {
        InetAddress result = null;

        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();

            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();

                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String inetAddressStr = inetAddress.getHostAddress();
                        if (inetAddressStr.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
                            result = inetAddress;
                            return result;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static void setCustomId(String customId) {
        // Tests the stored field, not the argument, so once a non-empty id is stored later calls
        // are ignored; passing null or "" while empty keeps it empty.
        if (TextUtils.isEmpty(DeviceInfo.customId)) {
            DeviceInfo.customId = customId;
        }
    }

    public static String getSimCountryCode(Context context) {
        String country = null;

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                country = tm.getSimCountryIso();
            }
        } catch (Throwable ignored) {
        }

        // An empty or missing SIM country falls back to the default locale's country, lower-cased;
        // unlike getCountryCode, no language is added.
        if (country == null || country.equals("")) {
            country = Locale.getDefault().getCountry().toLowerCase();
        }

        return country;
    }

    public static String getPhoneNumber(Context context) {
        if (context != null) {
            // A null context returns "", but a null manager or a SecurityException reaches the
            // caller, and getLine1Number may itself return null.
            TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return mTelephonyMgr.getLine1Number();
        }
        return "";
    }

    public static String getAndroidId(Context context) {
        String androidId = null;
        if (context != null) {
            // The settings key comes from StringDecoder.decode; a null context returns null.
            androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return androidId;
    }
}
