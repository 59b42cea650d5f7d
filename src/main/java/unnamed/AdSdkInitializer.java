/*
 * Sets up the Baidu mobile ads SDK and the MdidSdkHelper device-identifier SDK as a TimedTask.
 * execute exits early when no app id is configured. Otherwise it gives WebView a per-process data
 * directory on Android P and later. It starts the ad SDK only in processes whose name starts with
 * the package name, and initializes the identifier SDK in every process. onAttach runs the
 * permission-flag setup at most once, while the inherited enabled flag is still set. Every method
 * times its own body and prints the elapsed time only when it exceeds a fixed constant.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

public class AdSdkInitializer extends TimedTask {
    /**
     * Preference key recording that the app-list setting has already been applied.
     */
    private static final String appListFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Value handed out by getValue.
     */
    private static final String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    @TargetApi(23)
    private void requestDevicePermissions(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Each unmet runtime permission turns on the matching MobadsPermissionSettings switch;
        // granted permissions leave the switch untouched.
        if(activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }

        if(activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }

        // Either of the two checked permissions being missing is enough to enable the location
        // setting.
        if(activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }

        PreferenceStore prefs = new PreferenceStore(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The stored flag defaults to false, so the app-list setting is enabled only on the first
        // run. The flag is written before the setting, and later runs see true and skip this
        // block.
        if (!prefs.getBoolean(AdSdkInitializer.appListFlagKey, false)) {
            prefs.putBoolean(AdSdkInitializer.appListFlagKey, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }

        long endTime = System.currentTimeMillis();
        // The elapsed-time print fires only above this fixed constant, so in normal runs nothing
        // is printed.
        if(endTime - startTime > 1711078601965L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Returns the name of the current process, or null if it cannot be found.
    private String getProcessName(Context context) {
        long startTime = System.currentTimeMillis();
        if(context == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078601965L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Matches this process's pid against the running-process list; if no entry matches, the
        // method falls through to the final null return.
        int Pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : ((ActivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .getRunningAppProcesses()) {
            if(info.pid == Pid) {
                String name = info.processName;
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078601965L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return name;
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601965L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Callback from MdidSdkHelper. The OAID is logged at warn level only when a supplier is
     * passed; isSupported is not read.
     */
    private static void onOaidResult(boolean isSupported, IdSupplier idSupplier) {
        long startTime = System.currentTimeMillis();
        if(idSupplier != null) {
            String oaid = idSupplier.getOAID();
            LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601965L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the ad config from appConfig's name and id against the application context, so no
     * Activity is retained. It calls init and then enables the read-device-ID setting.
     */
    private void initBaiduAds(Context context, AppConfig appConfig) {
        long startTime = System.currentTimeMillis();
        BDAdConfig baid = new BDAdConfig.Builder()
                .setAppName(appConfig.getAppName())
                .setAppsid(appConfig.getAppId())
                .build(context.getApplicationContext());
        baid.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1711078601965L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void execute(Context context, AppConfig appConfig) {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty also treats null as empty, so a missing app id logs an error and
        // returns before any SDK is touched.
        if (TextUtils.isEmpty(appConfig.getAppId())) {
            LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1711078601965L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String processName = ActivityStarter.getCurrentProcessName(context);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28, WebView needs a separate data directory in each process, so any process
            // whose name differs from the package name gets its own suffix. This must run before
            // WebView is first used in that process.
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // Uses a prefix test rather than equality, so "com.example:push" also counts for
        // "com.example". A null process name counts as not main.
        boolean isMainProcess = processName != null && processName.startsWith(context.getPackageName());
        if(isMainProcess) {
            initBaiduAds(context, appConfig);
            start();
        }

        // Runs in every process, not only the main one. Catching Throwable also covers errors such
        // as missing SDK classes, so execute still completes.
        try {
            int result = MdidSdkHelper.InitSdk(AppBootstrap.getApplication(), true, (c, idSupplier) -> onOaidResult(c, idSupplier));
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
        }
        catch(Throwable e) {
            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1711078601965L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getValue() {
        long startTime = System.currentTimeMillis();
        // Returns the decoded static key; it is not derived from appConfig.
        String AppKey = AdSdkInitializer.appKey;

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1711078601965L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return AppKey;
    }

    @Override
    public boolean supportsOldApi(int currentOption) {
        long startTime = System.currentTimeMillis();

        // True only for options 5 and 6; every other value is false.
        boolean b = currentOption == 6 || currentOption == 5;

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1711078601965L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    @Override
    public boolean acceptsOldApi(int optionId) {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1711078601965L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Accepts every optionId unconditionally.
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        long startTime = System.currentTimeMillis();
        super.onAttach(activity);
        // checkSelfPermission needs API 23, matching the @TargetApi on requestDevicePermissions.
        // enabled is cleared afterwards, so later attaches skip this setup.
        if(enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestDevicePermissions(activity);
        }

        this.enabled = false;

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1711078601965L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
