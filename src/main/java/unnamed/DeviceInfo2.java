/*
 * Collects device, network, package, locale and identifier facts through static methods, and every
 * method wraps its work in the same elapsed-time check. Several results are kept in static fields
 * after the first useful lookup (Android ID, IMEI, MAC address, location, install time, tablet
 * flag), so later calls skip the system services. The identifier methods ask the AdService module
 * from ModuleRegistry for overrides and opt-outs before calling platform APIs. The user-agent
 * values are filled asynchronously: initUserAgent posts one background task, and both getters
 * return null until it has run. Service names, permission names, log text and format strings all
 * come from StringDecoder.decodeString.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

/**
 * Holds no instance state; every cache lives in the static fields below and persists for the life
 * of the process once filled.
 */
public class DeviceInfo2 {
  /**
   * Evaluated once, when the class loads, from the running platform's SDK level.
   */
  public static final boolean hasKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
  private static String androidId;
  /**
   * Cached result of getLocation, ordered {longitude, latitude}; it stays null until a last-known
   * fix is found, so failed lookups are retried.
   */
  private static double[] location;
  /**
   * Null means no lookup has produced a value yet; an empty string from a failed interface scan is
   * cached and returned as it is.
   */
  private static String macAddress = null;
  /**
   * Null means not fetched; on Android Q and later getImei stores an empty string here, and later
   * calls then return it without asking the platform.
   */
  private static String imei = null;
  /**
   * Both user-agent fields are written only by the initUserAgent task or by their setters; while
   * both are null, initUserAgent will schedule that task.
   */
  private static String customUserAgent;
  private static String webUserAgent;
  /**
   * Set on the calling thread right after posting, so a second call posts nothing more even if the
   * first task has not run yet or has failed.
   */
  private static boolean userAgentRequested;
  /**
   * Marks that tablet holds a computed answer; isTablet sets it before computing.
   */
  private static boolean tabletChecked;
  private static boolean tablet;
  /**
   * Zero means unknown; getFirstInstallTime treats only values above zero as cached.
   */
  private static long firstInstallTime;

  /**
   * Answers whether an app-op check for this package returns mode 0 (AppOpsManager.MODE_ALLOWED).
   * Before KitKat there is no AppOpsManager, so the answer is true, and any exception during the
   * lookup gives false.
   */
  public static boolean isAppOpAllowed(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      int checkOp;
      try {
        // The uid and package name from ApplicationInfo identify this app to checkOpNoThrow, which
        // returns a mode on denial instead of throwing.
        ApplicationInfo applicationInfo =
            context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        AppOpsManager appOpsManager =
            (AppOpsManager)
                context.getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        appOpsManager.checkOpNoThrow(
            StringDecoder.decodeString(new byte[]{}, new byte[]{}),
            applicationInfo.uid,
            applicationInfo.packageName);
        checkOp =
            appOpsManager.checkOpNoThrow(
                StringDecoder.decodeString(new byte[]{}, new byte[]{}),
                applicationInfo.uid,
                applicationInfo.packageName);
      } catch (Exception e) {
        e.printStackTrace();
        // every method reports its elapsed time once it passes this threshold
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602482L) {
          System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        }
        return false;
      }
      // Only mode 0 counts; the ignored, errored and default modes (1, 2, 3) all give false.
      boolean allowed = checkOp == 0;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return allowed;
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return true;
  }

  /**
   * Reads the default display's metrics through the WindowManager found under a decoded service
   * name; the value follows the current orientation, so portrait and landscape give different
   * widths.
   */
  public static int getScreenWidth(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    ((WindowManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
    int widthPixels = displayMetrics.widthPixels;
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return widthPixels;
  }

  /**
   * Returns the subscriber id only when the app targets an SDK below 29 and the decoded permission
   * is granted; a target of 29 or higher logs a warning and falls through to the decoded default,
   * as does a denied permission.
   */
  public static String getSubscriberId(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    // Tests the app's declared targetSdkVersion, not the device's SDK level, so an app with an old
    // target still reaches the TelephonyManager call on newer devices.
    if (context.getApplicationInfo().targetSdkVersion >= 29) {
      LogUtils.warn(StringDecoder.decodeString(new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    } else if (ContextCompat.checkSelfPermission(context, StringDecoder.decodeString(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
      // Passes on whatever TelephonyManager returns, including null.
      String subscriberId = ((TelephonyManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}))).getSubscriberId();
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return subscriberId;
    }
    String defaultValue = StringDecoder.decodeString(new byte[]{}, new byte[]{});
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return defaultValue;
  }

  /**
   * True only for an active, connected network of type 1 (ConnectivityManager.TYPE_WIFI); a null
   * context, a null manager, no active network or any exception leaves the result false.
   */
  public static boolean isWifiConnected(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    boolean connected = false;
    if (context != null) {
      try {
        ConnectivityManager connectivityManager =
            (ConnectivityManager)
                context.getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        if (connectivityManager != null) {
          NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
          if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (activeNetworkInfo.getType() == 1) {
              connected = true;
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return connected;
  }

  /**
   * Maps the active network to a decoded label: type 1 (Wi-Fi) has its own label, type 0 (mobile)
   * is split by subtype, and any other type gets one more label. No active network, or any
   * exception such as one from a null context, yields an empty string instead.
   */
  public static String getNetworkType(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    String type;
    try {
      NetworkInfo activeNetworkInfo =
          ((ConnectivityManager)
                  context.getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{})))
              .getActiveNetworkInfo();
      if (activeNetworkInfo == null) {
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602482L) {
          System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        }
        return "";
      }
      if (activeNetworkInfo.getType() == 1) {
        type = StringDecoder.decodeString(new byte[]{}, new byte[]{});
      } else if (activeNetworkInfo.getType() == 0) {
        // Subtypes are TelephonyManager network-type codes: 1 and 2 (GPRS, EDGE) share one label,
        // 13 (LTE) has its own, the listed codes from 3 to 17 other than 13 and 16 share another,
        // and unlisted codes such as 16 or 20 fall to the default. For example, subtype 8 (HSDPA)
        // takes the third group.
        switch (activeNetworkInfo.getSubtype()) {
          case 1:
          case 2:
            type = StringDecoder.decodeString(new byte[]{}, new byte[]{});
            break;
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
          case 10:
          case 11:
          case 12:
          case 14:
          case 15:
          case 17:
            type = StringDecoder.decodeString(new byte[]{}, new byte[]{});
            break;
          case 13:
            type = StringDecoder.decodeString(new byte[]{}, new byte[]{});
            break;
          default:
            type = StringDecoder.decodeString(new byte[]{}, new byte[]{});
            break;
        }
      } else {
        type = StringDecoder.decodeString(new byte[]{}, new byte[]{});
      }
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return type;
    } catch (Exception e) {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return "";
    }
  }

  /**
   * Returns the cached IMEI if one is held. Otherwise, on Android Q and later it logs a warning
   * and caches an empty string; below Q it needs AdService not to disable IMEI and the decoded
   * permission to be granted, then reads getImei on O and later, or getDeviceId before O.
   */
  @SuppressLint({"HardwareIds"})
  public static String getImei(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    String cached = imei;
    // An empty cached value is returned as well; only a non-empty one is logged.
    if (cached != null) {
      if (!TextUtils.isEmpty(cached)) {
        LogUtils.info(StringDecoder.decodeString(new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, new byte[]{}) + imei);
      }
      String current = imei;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return current;
    }
    String deviceId = null;
    // The module is fetched before the SDK check but is consulted only below Q.
    AdService adService = ModuleRegistry.getModule(AdService.class);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      LogUtils.warn(StringDecoder.decodeString(new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      deviceId = "";
    } else if (!adService.isImeiDisabled() && ContextCompat.checkSelfPermission(context, StringDecoder.decodeString(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
      TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      // TelephonyManager.getImei exists only from API 26 (O), hence the split.
      deviceId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephonyManager.getImei() : telephonyManager.getDeviceId();
      if (deviceId == null) {
        imei = "";
        LogUtils.warn(StringDecoder.decodeString(new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      } else {
        LogUtils.info(StringDecoder.decodeString(new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, new byte[]{}) + deviceId);
      }
    } else {
      LogUtils.warn(StringDecoder.decodeString(new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    // Whatever the branch produced is stored, so a null from a denied permission leaves the cache
    // unset and the next call asks again, while the empty string from the Q branch is kept.
    imei = deviceId;
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return deviceId;
  }

  /**
   * Reads a decoded Settings.Secure integer with default 0 and treats any nonzero value as
   * enabled; any Throwable, including one from a null context, yields false.
   */
  public static boolean isAdbEnabled(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    boolean enabled = false;
    try {
      enabled = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decodeString(new byte[]{}, new byte[]{}), 0) != 0;
    } catch (Throwable e) {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return false;
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return enabled;
  }

  /**
   * Walks the network interfaces for one whose name matches a decoded string, ignoring case, and
   * formats its hardware address byte by byte. A null hardware address or a null interface ends
   * the search with an empty string, and so does any exception.
   */
  private static String getMacAddressFromInterface() {
    long currentTimeMillis = System.currentTimeMillis();
    try {
      Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
      while (true) {
        // nextElement is called without hasMoreElements, so running past the last interface throws
        // NoSuchElementException, which the catch turns into an empty string; a null enumeration
        // also ends in the catch.
        NetworkInterface networkInterface = networkInterfaces.nextElement();
        if (networkInterface != null) {
          if (networkInterface.getName().equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, new byte[]{}))) {
            byte[] hardwareAddress = networkInterface.getHardwareAddress();
            if (hardwareAddress == null) {
              break;
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : hardwareAddress) {
              // Wrapping b in a Byte[] makes that array the varargs argument list, so b is the
              // single format argument.
              sb.append(String.format(StringDecoder.decodeString(new byte[]{}, new byte[]{}), new Byte[] {b}));
            }
            if (!TextUtils.isEmpty(sb)) {
              // Drops the last character of the joined text; with six bytes each formatted to
              // three characters, 18 characters become 17.
              sb.deleteCharAt(sb.length() - 1);
            }
            String address = sb.toString();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602482L) {
              System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
            }
            return address;
          }
        } else {
          break;
        }
      }
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return "";
    } catch (Exception e) {
      e.printStackTrace();
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return "";
    }
  }

  /**
   * Schedules at most one background fill of the two user-agent fields. Nothing happens if a
   * request was already made or if either field already has a value; otherwise a task is posted
   * through ThreadHelper and the request flag is set.
   */
  public static void initUserAgent(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    if (userAgentRequested) {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
    } else if (customUserAgent == null && webUserAgent == null) {
      // Runs off the calling thread, and the captured context is held until the task runs.
      ThreadHelper.postToBackground(new Runnable() {
        @Override
        public void run() {
          long currentTimeMillis = System.currentTimeMillis();
          try {
            // webUserAgent comes from a decoded system property and customUserAgent from
            // WebSettings.getDefaultUserAgent; a Throwable from the second call leaves the first
            // value already set.
            DeviceInfo2.setWebUserAgent(System.getProperty(StringDecoder.decodeString(new byte[]{}, new byte[]{})));
            DeviceInfo2.setCustomUserAgent(WebSettings.getDefaultUserAgent(context));
          } catch (Throwable e) {
            e.printStackTrace();
          }
          long elapsed = System.currentTimeMillis() - currentTimeMillis;
          if (elapsed > 1711078602482L) {
            System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
          }
        }
      });
      userAgentRequested = true;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
    } else {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Stores its argument and returns it unchanged.
   */
  public static String setCustomUserAgent(String str) {
    long currentTimeMillis = System.currentTimeMillis();
    customUserAgent = str;
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return str;
  }

  /**
   * Same pattern as isAdbEnabled with its own decoded Settings.Secure key: nonzero means on, a
   * missing key reads as the default 0, and any Throwable gives false.
   */
  public static boolean isDevelopmentEnabled(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    boolean enabled = false;
    try {
      enabled = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decodeString(new byte[]{}, new byte[]{}), 0) != 0;
    } catch (Throwable e) {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return false;
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return enabled;
  }

  /**
   * Caches the package's firstInstallTime after the first lookup. If the package lookup fails, 0
   * is stored and returned, and because only values above 0 count as cached, the next call tries
   * again.
   */
  public static long getFirstInstallTime(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    long cached = firstInstallTime;
    if (cached > 0) {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return cached;
    }
    PackageManager packageManager = context.getPackageManager();
    long installTime = 0;
    try {
      installTime = packageManager.getPackageInfo(context.getPackageName(), 0).firstInstallTime;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    firstInstallTime = installTime;
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return installTime;
  }

  /**
   * Looks up a value for the key str from two TokenCache sources in order and returns the first
   * non-empty one, readClipboardValue and then queryProviderValue; when both are null or empty the
   * result is an empty string.
   */
  public static String getMetaData(Context context, String str) {
    long currentTimeMillis = System.currentTimeMillis();
    String readClipboardValue = TokenCache.readClipboardValue(context, str);
    if (!TextUtils.isEmpty(readClipboardValue)) {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return readClipboardValue;
    }
    String queryProviderValue =
        TokenCache.queryProviderValue(
            context,
            str);
    if (!TextUtils.isEmpty(queryProviderValue)) {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return queryProviderValue;
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return "";
  }

  /**
   * Returns the processors currently available to the runtime, a count that can change between
   * calls.
   */
  public static int getCpuCount() {
    long currentTimeMillis = System.currentTimeMillis();
    int availableProcessors = Runtime.getRuntime().availableProcessors();
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return availableProcessors;
  }

  /**
   * Same display lookup as getScreenWidth, returning heightPixels, which likewise follows the
   * current orientation.
   */
  public static int getScreenHeight(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    ((WindowManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
    int heightPixels = displayMetrics.heightPixels;
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return heightPixels;
  }

  /**
   * Delegates to PhoneUtils; any Throwable from the library is reported as ready (true), not as
   * absent.
   */
  public static boolean isSimCardReady() {
    long currentTimeMillis = System.currentTimeMillis();
    try {
      boolean isSimCardReady = PhoneUtils.isSimCardReady();
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return isSimCardReady;
    } catch (Throwable e) {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return true;
    }
  }

  /**
   * Computes isLargeScreen once and caches the answer for the process; tabletChecked is set before
   * the computation, so later calls return the cached tablet value, false by default, even if the
   * first computation threw.
   */
  public static boolean isTablet(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    if (!tabletChecked) {
      tabletChecked = true;
      boolean isLargeScreen = isLargeScreen(context);
      tablet = isLargeScreen;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return isLargeScreen;
    }
    boolean cached = tablet;
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return cached;
  }

  /**
   * Like isWifiConnected, but any connected network type counts.
   */
  public static boolean isNetworkConnected(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    boolean connected = false;
    if (context != null) {
      try {
        ConnectivityManager connectivityManager =
            (ConnectivityManager)
                context.getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        if (connectivityManager != null) {
          NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
          if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            connected = true;
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return connected;
  }

  /**
   * Stores its argument and returns it; the initUserAgent task writes through this setter.
   */
  public static String setWebUserAgent(String str) {
    long currentTimeMillis = System.currentTimeMillis();
    webUserAgent = str;
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return str;
  }

  /**
   * Returns this package's int versionCode (deprecated from API 28), or 0 when the lookup throws.
   */
  public static int getVersionCode(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    int versionCode = 0;
    try {
      versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (Exception e) {
      e.printStackTrace();
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return versionCode;
  }

  /**
   * Picks an identifier by priority: AdService's custom device id if non-empty; then, only in
   * debug mode, getMetaData and TokenCache.getCachedValue for AdService's device-id key; then the
   * cached Android ID; then an empty string when AdService disables the Android ID; else a fresh
   * getAndroidId. For example, with no custom id and debug off, the first call reads the Android
   * ID and later calls return it from the cache.
   */
  public static String getDeviceUniqueId(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    AdService adService = ModuleRegistry.getModule(AdService.class);
    if (adService != null) {
      String customDeviceId = adService.getCustomDeviceId();
      if (!TextUtils.isEmpty(customDeviceId)) {
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602482L) {
          System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        }
        return customDeviceId;
      }
    }
    if (adService != null && adService.isDebug()) {
      String metaData = getMetaData(context, adService.getDeviceIdKey());
      if (!TextUtils.isEmpty(metaData)) {
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602482L) {
          System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        }
        return metaData;
      }
      String cachedValue = TokenCache.getCachedValue(context, adService.getDeviceIdKey());
      if (!TextUtils.isEmpty(cachedValue)) {
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602482L) {
          System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        }
        return cachedValue;
      }
    }
    String cached = androidId;
    if (cached != null) {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return cached;
    } else if (adService != null && adService.isAndroidIdDisabled()) {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return "";
    } else {
      // getAndroidId already stores whatever it reads, so an empty read is cached there too; the
      // assignment below repeats the store only for non-empty values.
      String currentAndroidId = getAndroidId(context);
      if (!TextUtils.isEmpty(currentAndroidId)) {
        androidId = currentAndroidId;
      }
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return currentAndroidId;
    }
  }

  /**
   * Null until the initUserAgent task or setWebUserAgent has written a value.
   */
  public static String getWebUserAgent() {
    long currentTimeMillis = System.currentTimeMillis();
    String userAgent = webUserAgent;
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return userAgent;
  }

  /**
   * Returns the cached Android ID, or an empty string when AdService disables it, or else reads a
   * decoded Settings.Secure string and caches it. A null context returns null without caching, so
   * a later call with a context still performs the read.
   */
  public static String getAndroidId(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    String cached = androidId;
    if (cached != null) {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return cached;
    } else if (ModuleRegistry.getModule(AdService.class) != null && ModuleRegistry.getModule(AdService.class).isAndroidIdDisabled()) {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return "";
    } else {
      String value = null;
      if (context != null) {
        value = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        androidId = value;
      }
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return value;
    }
  }

  /**
   * Compares Build.MANUFACTURER, trimmed, with a decoded constant, ignoring case; a null
   * manufacturer is first replaced by a decoded fallback.
   */
  public static boolean isManufacturerMatch() {
    long currentTimeMillis = System.currentTimeMillis();
    String manufacturer = Build.MANUFACTURER;
    if (manufacturer == null) {
      manufacturer = StringDecoder.decodeString(new byte[]{}, new byte[]{});
    } else {
      manufacturer = manufacturer.trim();
    }
    boolean equalsIgnoreCase = StringDecoder.decodeString(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return equalsIgnoreCase;
  }

  /**
   * Chooses the source by platform level: below M (API 23) WifiManager, from M up to N (API 24)
   * the first line of a shell command, and from N on the network-interface scan; on API 23, for
   * example, the shell path runs. A non-null result, even an empty one, is cached, while null from
   * the WifiManager or shell paths is not, so those are retried.
   */
  public static String getMacAddress(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    String cached = macAddress;
    if (cached != null) {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return cached;
    }
    String address =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            ? getWifiMacAddress(context)
            : Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? getMacAddressFromShell() : getMacAddressFromInterface();
    if (address != null) {
      macAddress = address;
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return address;
  }

  /**
   * Null until the initUserAgent task or setCustomUserAgent has stored a value.
   */
  public static String getCustomUserAgent() {
    long currentTimeMillis = System.currentTimeMillis();
    String userAgent = customUserAgent;
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return userAgent;
  }

  /**
   * Returns the cached {longitude, latitude} pair, or builds one from the most accurate last-known
   * fix over the enabled providers. The lookup needs the platform to be below M or one of two
   * decoded permissions to be granted, and isLocationEnabled to be true; otherwise, or when no
   * provider has a fix, it returns null and caches nothing.
   */
  public static double[] getLocation(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    double[] cached = location;
    if (cached != null) {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return cached;
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, StringDecoder.decodeString(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, StringDecoder.decodeString(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
      if (!isLocationEnabled(context)) {
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602482L) {
          System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        }
        return null;
      }
      LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      Location best = null;
      // keep the most accurate last known location over all enabled providers
      for (String provider : locationManager.getProviders(true)) {
        Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
        // getAccuracy is a radius in meters, so smaller wins: a 12 m fix replaces a 40 m one, and
        // on a tie the earlier provider's fix stays.
        if (lastKnownLocation != null && (best == null || lastKnownLocation.getAccuracy() < best.getAccuracy())) {
          best = lastKnownLocation;
        }
      }
      if (best != null) {
        double longitude = best.getLongitude();
        double latitude = best.getLatitude();
        // Longitude comes first, the reverse of the usual latitude, longitude order, so callers
        // must read index 0 as longitude.
        double[] coordinates = {longitude, latitude};
        location = coordinates;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602482L) {
          System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        }
        return coordinates;
      }
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return null;
    } else {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return null;
    }
  }

  /**
   * Returns TelephonyManager's SIM operator; a null context or any Throwable keeps the decoded
   * default.
   */
  public static String getSimOperator(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    String operator = StringDecoder.decodeString(new byte[]{}, new byte[]{});
    if (context != null) {
      try {
        operator = ((TelephonyManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}))).getSimOperator();
      } catch (Throwable e) {
      }
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return operator;
  }

  /**
   * Same steps as isManufacturerMatch, with its own decoded fallback and comparison strings.
   */
  public static boolean isManufacturerMatchSecond() {
    long currentTimeMillis = System.currentTimeMillis();
    String manufacturer = Build.MANUFACTURER;
    if (manufacturer == null) {
      manufacturer = StringDecoder.decodeString(new byte[]{}, new byte[]{});
    } else {
      manufacturer = manufacturer.trim();
    }
    boolean equalsIgnoreCase = StringDecoder.decodeString(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return equalsIgnoreCase;
  }

  /**
   * Reads the MAC from the current Wi-Fi connection info through the application context; a null
   * context gives an empty string, and connection info that cannot be obtained gives null.
   */
  private static String getWifiMacAddress(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    if (context == null) {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return "";
    }
    WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    WifiInfo wifiInfo;
    try {
      wifiInfo = wifiManager.getConnectionInfo();
    } catch (Exception e) {
      e.printStackTrace();
      wifiInfo = null;
    }
    if (wifiInfo == null) {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    String wifiMacAddress = wifiInfo.getMacAddress();
    if (!TextUtils.isEmpty(wifiMacAddress)) {
      // Upper-cases with a fixed locale, so the result does not depend on the device's default
      // locale.
      wifiMacAddress = wifiMacAddress.toUpperCase(Locale.ENGLISH);
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return wifiMacAddress;
  }

  /**
   * True when either of two decoded providers is enabled; nothing here catches exceptions, so a
   * failure propagates to getLocation's caller.
   */
  private static boolean isLocationEnabled(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    boolean isProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    boolean isOtherProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    boolean enabled = isProviderEnabled || isOtherProviderEnabled;
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return enabled;
  }

  /**
   * Builds a code from the default locale's language and a country: the SIM country ISO when
   * TelephonyManager gives a non-empty one, else the locale's country. Both parts are lower-cased
   * and passed to the same decoded format string; language "en" with SIM ISO "US", for example,
   * passes "en" and "us".
   */
  public static String getCountryCode(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    String code = null;
    Locale locale = Locale.getDefault();
    try {
      TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      // Because of the assignment inside the condition, a null or empty ISO value stays in code,
      // and the check below then replaces it.
      if (telephonyManager != null && (code = telephonyManager.getSimCountryIso()) != null && !code.equals("")) {
        code = String.format(StringDecoder.decodeString(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), code.toLowerCase());
      }
    } catch (Throwable e) {
    }
    if (code == null || code.equals("")) {
      code = String.format(StringDecoder.decodeString(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
    }
    if (code == null) {
      code = StringDecoder.decodeString(new byte[]{}, new byte[]{});
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return code;
  }

  /**
   * Uses the last character of DeviceReportUtil's identifier for the application held by AdService
   * to decide whether to flip the given flag; with no application or an empty identifier it
   * returns false, whatever was passed in.
   */
  public static boolean checkSignatureParity(boolean result) {
    long currentTimeMillis = System.currentTimeMillis();
    Application application = ModuleRegistry.getModule(AdService.class).getApplication();
    String identifier = "";
    if (application != null) {
      identifier = DeviceReportUtil.getDeviceIdentifier(application);
    }
    if (TextUtils.isEmpty(identifier)) {
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return false;
    }
    // the result is inverted unless the last character code is odd
    char charAt = identifier.charAt(identifier.length() - 1);
    // The char is promoted to its int code before the remainder: an identifier ending in '7' (code
    // 55, odd) keeps the flag, and one ending in 'b' (code 98, even) flips it.
    if (charAt % 2 != 1) {
      result = !result;
    }
    String prefix = StringDecoder.decodeString(new byte[]{}, new byte[]{});
    // Logs the deciding character through LogUtils.debugChunked, with null as the first argument.
    LogUtils.debugChunked(null, prefix + charAt + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * Masks screenLayout with 15 (Configuration.SCREENLAYOUT_SIZE_MASK) and accepts size 3 (LARGE)
   * or 4 (XLARGE); a layout of 0x13 masks to 3 and counts as large, while 0x12 masks to 2 (NORMAL)
   * and does not.
   */
  private static boolean isLargeScreen(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    boolean large = (context.getResources().getConfiguration().screenLayout & 15) >= 3;
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return large;
  }

  /**
   * Passing true means the result is true when the identifier's last character code is odd, and
   * false when it is even or the identifier is empty.
   */
  public static boolean isSignatureValidDefault() {
    long currentTimeMillis = System.currentTimeMillis();
    boolean checkSignatureParity = checkSignatureParity(true);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return checkSignatureParity;
  }

  /**
   * Returns the SIM country ISO as TelephonyManager gives it, or the default locale's country
   * lower-cased when that value is null or empty or the lookup throws; only the fallback is
   * lower-cased.
   */
  public static String getSimCountry(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    String country = null;
    try {
      TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      if (telephonyManager != null) {
        country = telephonyManager.getSimCountryIso();
      }
    } catch (Throwable e) {
    }
    if (country == null || country.equals("")) {
      country = Locale.getDefault().getCountry().toLowerCase();
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return country;
  }

  /**
   * Runs a decoded command and returns the first line of its output, trimmed; no output gives
   * null, and so does an IOException from starting or reading the process.
   */
  private static String getMacAddressFromShell() {
    long currentTimeMillis = System.currentTimeMillis();
    String result = null;
    try {
      LineNumberReader lineNumberReader = new LineNumberReader(new InputStreamReader(Runtime.getRuntime().exec(StringDecoder.decodeString(new byte[]{}, new byte[]{})).getInputStream()));
      String line = "";
      // The loop never reads past the first non-null line; it ends otherwise only when readLine
      // returns null at the end of the stream.
      while (line != null) {
        String readLine = lineNumberReader.readLine();
        line = readLine;
        if (readLine != null) {
          result = line.trim();
          long elapsed = System.currentTimeMillis() - currentTimeMillis;
          if (elapsed > 1711078602482L) {
            System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
          }
          return result;
        }
      }
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return null;
    } catch (IOException e) {
      e.printStackTrace();
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1711078602482L) {
        System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
      }
      return null;
    }
  }

  /**
   * Joins width and height from the default display's metrics with a decoded separator, width
   * first; 1080 and 2340, for example, give "1080", then the separator, then "2340".
   */
  public static String getScreenResolution(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    ((WindowManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
    int width = displayMetrics.widthPixels;
    String separator = StringDecoder.decodeString(new byte[]{}, new byte[]{});
    int height = displayMetrics.heightPixels;
    String resolution = width + separator + height;
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return resolution;
  }

  /**
   * Returns this package's versionName, or an empty string when the lookup throws; a null
   * versionName from PackageInfo is returned as null.
   */
  public static String getVersionName(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    String versionName = "";
    try {
      versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (Exception e) {
      e.printStackTrace();
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1711078602482L) {
      System.out.println(elapsed + StringDecoder.decodeString(new byte[]{}, new byte[]{}));
    }
    return versionName;
  }
}
