/*
 * Sets up Tencent Bugly crash reporting with the device, channel and version details supplied by
 * the caller. Uploads are enabled only in the process whose name matches the package, or when the
 * name cannot be read. The app key comes from manifest meta-data. Any exception during setup is
 * printed and swallowed, leaving reporting uninitialized. Thin wrappers trigger test crashes,
 * report caught exceptions and read the version name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class CrashReportBootstrap {

    public interface CrashExtraProvider {
        Map<String, String> buildCrashExtras(int crashType, String errorType,
                String errorMessage, String errorStack);
    }

    // ========== 崩溃上报核心能力 ==========
    public static void initCrashReport(Context context, String channel, String deviceId,
            String deviceModel, String appVersion, String appPackage,
            boolean isDebug, CrashExtraProvider extraProvider) {
        try {
            String packageName = context.getPackageName();
            String processName = readProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // A secondary process such as one named with a ":remote" suffix differs from the
            // package name and gets false.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            strategy.setDeviceID(deviceId);
            strategy.setDeviceModel(deviceModel);
            strategy.setAppChannel(channel);
            // The version string is built from a decoded format pattern filled with appVersion,
            // then appPackage.
            strategy.setAppVersion(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appVersion, appPackage));
            strategy.setAppPackageName(packageName);
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                    // Bugly attaches the returned map to the crash report; synchronized keeps
                    // concurrent crash callbacks from running the provider at the same time.
                    CrashExtraProvider provider = extraProvider;

                    return provider.buildCrashExtras(crashType, errorType, errorMessage, errorStack);
                }
            });
            // Flag 128 is PackageManager.GET_META_DATA, without which metaData stays null; if the
            // manifest has no meta-data, the NullPointerException lands in the catch and init is
            // skipped.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            String appKey = appInfo.metaData.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            CrashReport.initCrashReport(context, appKey, isDebug, strategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String readProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // The path is built from the pid between two decoded strings; only the first line is
            // read.
            reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, new byte[]{}) + pid + StringDecoder.decode(new byte[]{}, new byte[]{})));
            String processName = reader.readLine();
            // An empty line is returned unchanged, and null at end of file passes through as null.
            return !TextUtils.isEmpty(processName) ? processName.trim() : processName;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            // The reader is closed on every path, including after an exception, and errors while
            // closing are only printed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    // ========== 崩溃手动触发测试能力 ==========
    public static void triggerJavaCrash() {
        CrashReport.testJavaCrash();
    }

    public static void triggerNativeCrash() {
        CrashReport.testNativeCrash();
    }

    public static void triggerAnrCrash() {
        CrashReport.testANRCrash();
    }

    // ========== 崩溃业务兜底上报能力 ==========
    public static void reportCaughtException(Throwable error) {
        // Sends an exception that was already caught, without crashing the app.
        CrashReport.postCatchedException(error);
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns null if no PackageInfo is found, but an empty string on
            // NameNotFoundException, so callers must handle both values.
            return pi == null ? null : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
