/*
 * Static helpers that wrap PackageManager, Intent and process APIs for this app and for other
 * installed packages. They look up labels, icons, versions and install time, build and start
 * intents for launching apps, settings screens and APK installation, and find the current process
 * name. Nearly every method has the same shape: take a start time, do the work, compute the
 * elapsed milliseconds, print them with a decoded suffix only above a fixed threshold, then
 * return. Several methods route their starts through startActivitySafely, so a failed start
 * becomes false instead of an exception. The only shared state is the install time cached by
 * getFirstInstallTime.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public class ActivityStarter {

    /**
     * Cache for getFirstInstallTime, where zero means not loaded yet. A lookup that fails, or that
     * really returns zero, is repeated on every call. The field is written without
     * synchronization, so concurrent first calls may each do the lookup.
     */
    private static long installTime = 0;

    /**
     * Loads a class and a static no-argument method whose names come from StringDecoder, then
     * invokes the method with a null receiver. The result is returned only when it is a String;
     * any other result, or any failure, gives null.
     */
    public static String getProcessNameByReflection() {
        long start = System.currentTimeMillis();
        String processName = null;

        try {
            // Passing initialize=false to Class.forName loads the class through the framework
            // class loader without running its static initializers.
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // setAccessible lets the invoke succeed even when the looked-up method is not public.
            method.setAccessible(true);

            Object result = method.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable ignored) {
        }
        // Reached both after success and after any Throwable caught above, including linkage
        // errors; in the failure case processName is still null.
        long duration = System.currentTimeMillis() - start;
        // Elapsed time is printed only above a fixed threshold
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return processName;
    }

    /**
     * Returns the external storage directory as a string only when the current storage state
     * equals the decoded state name, ignoring case; any other state gives null.
     */
    public static String getExternalStoragePath() {
        long start = System.currentTimeMillis();
        if (Environment.getExternalStorageState().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String path = Environment.getExternalStorageDirectory().toString();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return path;
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Loads the icon through the caller's PackageManager. A null context or info returns null
     * before the PackageManager is touched.
     */
    public static Drawable getAppIconFromInfo(Context context, ApplicationInfo info) {
        long start = System.currentTimeMillis();
        if (context == null || info == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Drawable drawable = info.loadIcon(context.getPackageManager());
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }
    
    /**
     * getLaunchIntentForPackage also returns null for an installed package with no launcher entry.
     * Callers therefore get null for both bad arguments and such packages, and must check before
     * starting the intent.
     */
    public static Intent getLaunchIntent(String packName, Context context) {
        long start = System.currentTimeMillis();
        if (packName == null || context == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(packName);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }

    /**
     * Opens a details screen for this app in two steps. The first intent's data is a decoded
     * prefix plus this app's package name. If no activity resolves it, the same intent is retried
     * with a second decoded prefix. If neither resolves, nothing is started and no error is
     * reported.
     */
    public static void openAppDetails(Context context) {
        long start = System.currentTimeMillis();
        Uri packageUri = Uri.parse(StringDecoder.decode(new byte[]{},
                new byte[]{}) + context.getPackageName());
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(packageUri);
        // NEW_TASK is required because the context may be an Application or Service rather than an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checking resolveActivity first avoids starting an intent that no activity can handle.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            // Only the data changes for the retry; the action set in the constructor stays the
            // same.
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed (or not
     * visible to this app). The empty catch turns that into a null info and a false result.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        long start = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception ignored) {
        }
        boolean result = packageInfo != null;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the names of installed packages whose ApplicationInfo lacks FLAG_SYSTEM. For
     * example, flags 0x0 is kept, while 0x1 (FLAG_SYSTEM) is dropped. A null context gives null;
     * finding no matches gives an empty list.
     */
    public static java.util.List<String> getNonSystemPackages(Context context) {
        long start = System.currentTimeMillis();
        if (context == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Flag 0 requests no extra PackageInfo sections. On newer platforms the list holds only
        // packages this app can see under package visibility rules.
        java.util.List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        java.util.List<String> packageNames = new java.util.ArrayList<>();
        for (PackageInfo info : packageInfos) {
            // The test is a bitwise AND, so a package is dropped whenever FLAG_SYSTEM is set,
            // whatever its other flags are.
            if ((info.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) == 0) {
                packageNames.add(info.packageName);
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return packageNames;
    }

    /**
     * Returns this app's first install time in epoch milliseconds. After one successful lookup the
     * value comes from the cache without a PackageManager call. On failure it returns whatever is
     * cached, which is 0 if nothing was loaded.
     */
    public static long getFirstInstallTime(Context context) {
        long start = System.currentTimeMillis();
        if (installTime != 0) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return installTime;
        }

        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            long firstInstallTime = packageInfo.firstInstallTime;
            // Logs the first install and last update times in one message through
            // LogUtils.debugChunked, using a decoded tag and decoded separators.
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + firstInstallTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + packageInfo.lastUpdateTime);
            // The cache is written only after logging succeeds. An exception before this point
            // leaves installTime at its previous value.
            installTime = firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return installTime;
    }

    /**
     * Returns the label shown for the given package. It gives an empty string when the package is
     * missing or any step throws, so callers cannot tell "not found" from "blank label".
     */
    public static String getAppLabel(Context context, String packageName) {
        long start = System.currentTimeMillis();
        String appLabel = "";
        try {
            PackageManager pm = context.getPackageManager();
            android.content.pm.ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            appLabel = pm.getApplicationLabel(info).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appLabel;
    }

    /**
     * Starts the activity for a decoded action with NEW_TASK. Unlike startActivitySafely there is
     * no catch here, so an ActivityNotFoundException reaches the caller.
     */
    public static void goToHome(Context context) {
        long start = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tries up to four sources in order, returning at the first that yields a name. First is
     * Application.getProcessName on API 28 or later. Next is the first line of a file whose path
     * is built from decoded parts around this process's pid. Then comes the ActivityManager's
     * running-process list matched by pid, and last the reflective lookup.
     */
    public static String getCurrentProcessName(Context context) {
        long start = System.currentTimeMillis();
        // Application.getProcessName exists only from API 28 (P), so older devices skip straight
        // to the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                long duration = System.currentTimeMillis() - start;
                if (duration > 1711078602481L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }
        try {
            BufferedReader reader = new BufferedReader(new FileReader(new File(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + android.os.Process.myPid() + StringDecoder.decode(new byte[]{},
                    new byte[]{}))));
            // trim removes surrounding whitespace and padding. A line that is empty after trimming
            // falls through to the ActivityManager lookup.
            String processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                long duration = System.currentTimeMillis() - start;
                if (duration > 1711078602481L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the file read failed or gave an empty name.
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        // When the list is non-null but holds no entry with this pid, the method returns null
        // without trying reflection. Reflection runs only when getRunningAppProcesses returned
        // null.
        if (processInfos != null) {
            for (ActivityManager.RunningAppProcessInfo appInfo : processInfos) {
                if (appInfo.pid == pid) {
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1711078602481L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return appInfo.processName;
                }
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602481L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String reflected = getProcessNameByReflection();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reflected;
    }

    /**
     * Starts the intent and returns true only if startActivity returns normally. Any Exception,
     * such as ActivityNotFoundException or SecurityException, is printed and gives false. A true
     * result means the start was dispatched, not that the activity is now visible.
     */
    public static boolean startActivitySafely(Context context, Intent toStart) {
        long start = System.currentTimeMillis();
        try {
            context.startActivity(toStart);
        } catch (Exception e) {
            e.printStackTrace();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }


    /**
     * Builds an APK install intent with a decoded action and a decoded MIME type. When the context
     * is null, or the file is missing or is not a regular file, the intent is returned early with
     * flags but no data.
     */
    public static android.content.Intent getApkInstallIntent(Context context, java.io.File file) {
        long start = System.currentTimeMillis();
        android.content.Intent intent = new android.content.Intent(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The read grant lets the receiving installer open a content URI that this app's
        // FileProvider serves.
        intent.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION | android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context == null || !file.exists() || !file.isFile()) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return intent;
        }
        android.net.Uri uri;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N && context.getApplicationInfo().targetSdkVersion >= android.os.Build.VERSION_CODES.N) {
            // The authority is the package name plus a decoded suffix, and it must match a
            // FileProvider declared in the manifest. Otherwise getUriForFile throws
            // IllegalArgumentException, which is not caught here.
            uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{},
                    new byte[]{}), file);
        } else {
            uri = android.net.Uri.fromFile(file);
        }
        intent.setDataAndType(uri, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }

    /**
     * Returns the package's icon resource id as stored in its ApplicationInfo. It gives 0 for null
     * arguments, for a missing package, or when an Exception or OutOfMemoryError occurs; the error
     * is swallowed silently.
     */
    public static int getAppIconResId(Context context, String packageName) {
        long start = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        int iconResId = 0;
        try {
            android.content.pm.PackageManager pm = context.getPackageManager();
            android.content.pm.ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            iconResId = appInfo.icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconResId;
    }

    /**
     * Returns the label from the supplied ApplicationInfo without another package lookup. It gives
     * an empty string for null arguments or a null label.
     */
    public static String getAppLabelFromInfo(Context context, android.content.pm.ApplicationInfo info) {
        long start = System.currentTimeMillis();
        if (context == null || info == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        CharSequence label = info.loadLabel(context.getPackageManager());
        String appLabel = label != null ? label.toString() : "";
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appLabel;
    }

    /**
     * Starts the activity for a decoded action with NEW_TASK through startActivitySafely, so a
     * failed start is ignored rather than thrown, unlike goToHome.
     */
    public static void openDefaultActivity(Context context) {
        long start = System.currentTimeMillis();
        android.content.Intent intent = new android.content.Intent(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns an empty string when the lookup fails. If the package is found but declares no
     * version name, info.versionName can be null, and that null is returned as is.
     */
    public static String getVersionName(Context context, String packageName) {
        long start = System.currentTimeMillis();
        String versionName = "";
        try {
            android.content.pm.PackageManager pm = context.getPackageManager();
            android.content.pm.PackageInfo info = pm.getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    /**
     * Only checks whether some activity can handle the decoded action with the decoded URI;
     * nothing is started.
     */
    public static boolean canOpenSettings(Context context) {
        long start = System.currentTimeMillis();
        android.net.Uri uri = android.net.Uri.parse(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        android.content.Intent intent = new android.content.Intent(StringDecoder.decode(new byte[]{},
                new byte[]{}), uri);
        boolean result = intent.resolveActivity(context.getPackageManager()) != null;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * If the decoded permission is already granted, starts the activity for a decoded action with
     * NEW_TASK; a failed start propagates. If the permission is not granted and the context is an
     * Activity, it requests permissions with request code 1001. The answer arrives in that
     * Activity's permission-result callback under 1001. With any other context and no permission,
     * nothing happens.
     */
    public static void requestPermission(Context context) {
        long start = System.currentTimeMillis();
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{},
                new byte[]{})) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            android.content.Intent intent = new android.content.Intent(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (context instanceof android.app.Activity) {
            androidx.core.app.ActivityCompat.requestPermissions((android.app.Activity) context, new String[]{},
                    1001);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds an explicit intent that names only the component and asks the PackageManager for
     * matching activities. A non-empty result means the activity exists for this app; a null or
     * empty list, null arguments, or an exception give false.
     */
    public static boolean isActivityResolvable(Context context, android.content.ComponentName activity) {
        long start = System.currentTimeMillis();
        if (context == null || activity == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            android.content.pm.PackageManager pm = context.getPackageManager();
            android.content.Intent intent = new android.content.Intent();
            intent.setComponent(activity);
            java.util.List<android.content.pm.ResolveInfo> results = pm.queryIntentActivities(intent, 0);
            if (results != null && !results.isEmpty()) {
                long duration = System.currentTimeMillis() - start;
                if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Parses the string and starts a view-style intent for it with a decoded action and NEW_TASK.
     * It returns true only when startActivity returns normally. A null uri gives false at once. A
     * null context or a URI no app can handle throws inside the try and also ends as false.
     */
    public static boolean openUri(Context context, String uri) {
        long start = System.currentTimeMillis();
        boolean isOpened = false;
        if (uri == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        android.net.Uri targetUri = android.net.Uri.parse(uri);

        if (targetUri != null) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), targetUri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                isOpened = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isOpened;
    }

    /**
     * Reads the deprecated int versionCode field, which holds only the lower 32 bits of the full
     * long version code. It gives 0 when the lookup fails.
     */
    public static int getVersionCode(Context context, String packageName) {
        long start = System.currentTimeMillis();
        int versionCode = 0;
        try {
            android.content.pm.PackageManager pm = context.getPackageManager();
            android.content.pm.PackageInfo info = pm.getPackageInfo(packageName, 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionCode;
    }

    /**
     * Combines getApkInstallIntent and startActivitySafely, starting from the application context;
     * this works because the intent already carries NEW_TASK. When the file check fails, the
     * intent without data is still started, and the result reports only whether startActivity
     * threw.
     */
    public static boolean installApk(Context context, java.io.File file) {
        long start = System.currentTimeMillis();
        android.content.Intent intent = getApkInstallIntent(context, file);
        // getApplicationContext is called on context before any null check, so this method needs a
        // non-null context even though getApkInstallIntent tolerates null.
        boolean isStartActivity = startActivitySafely(context.getApplicationContext(), intent);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isStartActivity;
    }

    /**
     * Looks up the package's launch intent and starts it as is. Any exception from the lookup or
     * the start leaves isSuccess false, and the exception is printed.
     */
    public static boolean launchApp(Context context, String packageName) {
        long start = System.currentTimeMillis();
        boolean isSuccess = false;
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isSuccess;
    }

    /**
     * Same two-step details-screen logic as openAppDetails, but for any package name. The first
     * decoded prefix is tried, then the second, and nothing is started if neither resolves.
     */
    public static void openPackageSettings(Context ctx, String pkgName) {
        long start = System.currentTimeMillis();
        android.net.Uri uri = android.net.Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + pkgName);
        android.content.Intent intent = new android.content.Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(ctx.getPackageManager()) != null) {
            startActivitySafely(ctx, intent);
        } else {
            uri = android.net.Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + pkgName);
            intent.setData(uri);
            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(ctx.getPackageManager()) != null) {
                startActivitySafely(ctx, intent);
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the icon declared for a specific activity component. getActivityIcon throws
     * NameNotFoundException for an unknown component, which is printed, and the method returns
     * null. An OutOfMemoryError while loading the drawable is swallowed and also gives null.
     */
    public static android.graphics.drawable.Drawable getActivityIcon2(Context context, android.content.ComponentName component) {
        long start = System.currentTimeMillis();
        if (context == null || component == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        try {
            android.graphics.drawable.Drawable icon = context.getPackageManager().getActivityIcon(component);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Resolves the package's ApplicationInfo and loads its icon in one step. It returns null for
     * null arguments, a missing package, any other Exception, or an OutOfMemoryError.
     */
    public static android.graphics.drawable.Drawable getAppIconByPackage(Context context, String packageName) {
        long start = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        try {
            android.content.pm.PackageManager pm = context.getPackageManager();
            android.content.pm.ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            android.graphics.drawable.Drawable icon = info.loadIcon(pm);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1711078602481L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
