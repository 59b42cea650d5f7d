// Stand-in for Bugly's CrashReport (com.tencent.bugly:crashreport), whose served AAR is native only
// (libBugly_Native.so). A plain stand-in: init installs an uncaught-exception handler that asks the
// app's CrashHandleCallback for its extras and hands the crash on; nothing is uploaded. Only the
// members the project's code calls.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

public class CrashReport {
    private static final String TAG = CrashReport.class.getSimpleName();
    /** The crash type handed to the callback: a Java throwable. */
    private static final int JAVA_CRASH = 0;
    private static volatile UserStrategy strategy;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy userStrategy) {
        strategy = userStrategy;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Map<String, String> extras = handle(error);
            if (isDebug) {
                Log.e(TAG, String.valueOf(extras), error);
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    private static Map<String, String> handle(Throwable error) {
        UserStrategy s = strategy;
        if (s == null || s.crashHandleCallback == null) {
            return null;
        }
        StringWriter stack = new StringWriter();
        error.printStackTrace(new PrintWriter(stack));
        return s.crashHandleCallback.onCrashHandleStart(JAVA_CRASH,
                error.getClass().getName(), error.getMessage(), stack.toString());
    }

    public static void postCatchedException(Throwable error) {
        Log.w(TAG, String.valueOf(handle(error)), error);
    }

    public static void testJavaCrash() {
        throw new RuntimeException();
    }

    /** There is no native layer here: the test crash is raised from Java. */
    public static void testNativeCrash() {
        throw new IllegalStateException();
    }

    /** Blocks the calling thread (the main thread when called from the UI) long enough for an ANR. */
    public static void testANRCrash() {
        SystemClock.sleep(20000);
    }

    public abstract static class CrashHandleCallback {
        public abstract Map<String, String> onCrashHandleStart(int crashType, String errorType,
                String errorMessage, String errorStack);
    }

    public static class UserStrategy {
        private boolean uploadProcess;
        private String deviceID;
        private String deviceModel;
        private String appChannel;
        private String appVersion;
        private String appPackageName;
        private CrashHandleCallback crashHandleCallback;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
        }

        public void setCrashHandleCallback(CrashHandleCallback crashHandleCallback) {
            this.crashHandleCallback = crashHandleCallback;
        }
    }
}
