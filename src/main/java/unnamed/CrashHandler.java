package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import com.syvetor.basis.crashreport.ReportingInteractionMode;
import com.syvetor.basis.utils.ProcessPhoenix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String VERSION_NAME_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String VERSION_CODE_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String UNUSED_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String PACKAGE_NAME_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String FILES_DIR_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String MODEL_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String RELEASE_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String BOARD_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String BRAND_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String DEVICE_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String DISPLAY_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String FINGERPRINT_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String HOST_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String ID_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String DEVICE_MODEL_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String PRODUCT_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String TAGS_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String TIME_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String TYPE_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String USER_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String TOTAL_STORAGE_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String AVAILABLE_STORAGE_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String CUSTOM_INFO_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String STACK_TRACE_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String PRIMARY_MARKER = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String SECONDARY_MARKER = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String OTHER_MARKER = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String DEVICE_ID_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String DENSITY_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static final String MAX_MEMORY_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    public static final String SETTING_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    public static final String CRASH_FLAG_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    public static final String FILE_PREFIX = StringDecoder.decode(new byte[]{},
    new byte[]{});
    public static final String FILE_SUFFIX = StringDecoder.decode(new byte[]{},
    new byte[]{});
    public static final String EXTRA_KEY = StringDecoder.decode(new byte[]{},
    new byte[]{});
    private static CrashHandler instance;
    private static final int MAX_RETRIES = 5;
    private static Uri reportUri;
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Properties properties = new Properties();
    public Map<String, String> customInfo = new HashMap<>();
    private ReportingInteractionMode interactionMode = ReportingInteractionMode.SILENT;
    private Bundle extras = new Bundle();
    private String logDirectory = null;
    private boolean nativeCrashFound = false;
    private boolean otherCrashFound = false;

    public static long getAvailableStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getBlockSize() * ((long) statFs.getAvailableBlocks());
    }

    public static synchronized CrashHandler getInstance() {
        synchronized (CrashHandler.class) {
            if (instance != null) {
                return instance;
            }
            CrashHandler crashHandler = new CrashHandler();
            instance = crashHandler;
            return crashHandler;
        }
    }

    public static void sendReport(CrashHandler crashHandler, Context context, String str) {
        crashHandler.readReportFile(context, str);
    }

    private void collectDeviceInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                this.properties.put(VERSION_NAME_KEY, packageInfo.versionName == null ? StringDecoder.decode(new byte[]{},
                new byte[]{}) : packageInfo.versionName);
                this.properties.put(VERSION_CODE_KEY, "" + packageInfo.versionCode);
            } else {
                this.properties.put(PACKAGE_NAME_KEY, StringDecoder.decode(new byte[]{},
                new byte[]{}));
            }
            this.properties.put(PACKAGE_NAME_KEY, context.getPackageName());
            this.properties.put(MODEL_KEY, Build.MODEL);
            this.properties.put(RELEASE_KEY, Build.VERSION.RELEASE);
            this.properties.put(BOARD_KEY, Build.BOARD);
            this.properties.put(BRAND_KEY, Build.BRAND);
            this.properties.put(DEVICE_KEY, Build.DEVICE);
            this.properties.put(DISPLAY_KEY, Build.DISPLAY);
            this.properties.put(FINGERPRINT_KEY, Build.FINGERPRINT);
            this.properties.put(HOST_KEY, Build.HOST);
            this.properties.put(ID_KEY, Build.ID);
            this.properties.put(DEVICE_MODEL_KEY, Build.MODEL);
            int versionCode = AppUtils3.getVersionCode(context, context.getPackageName());
            this.properties.put(PRODUCT_KEY, Build.PRODUCT + StringDecoder.decode(new byte[]{},
            new byte[]{}) + StringDecoder.decode(new byte[]{},
            new byte[]{}) + versionCode);
            this.properties.put(TAGS_KEY, Build.TAGS);
            this.properties.put(TIME_KEY, "" + Build.TIME);
            this.properties.put(TYPE_KEY, Build.TYPE);
            this.properties.put(USER_KEY, Build.USER);
            this.properties.put(TOTAL_STORAGE_KEY, "" + getTotalStorage());
            this.properties.put(AVAILABLE_STORAGE_KEY, "" + getAvailableStorage());
            this.properties.put(FILES_DIR_KEY, context.getFilesDir().getAbsolutePath());
            String memoryReport = new MemoryReporter(this.context).getMemoryReport();
            if (memoryReport != null) {
                this.properties.put(DEVICE_ID_KEY, memoryReport);
            } else {
                this.properties.put(DEVICE_ID_KEY, StringDecoder.decode(new byte[]{},
                new byte[]{}));
            }
            this.properties.put(DENSITY_KEY, String.valueOf(context.getResources().getDisplayMetrics().density));
            this.properties.put(MAX_MEMORY_KEY, Integer.toString((int) (Runtime.getRuntime().maxMemory() / 1048576)) + StringDecoder.decode(new byte[]{},
        new byte[]{}));
        } catch (Exception e) {
            DebugLog2.error(TAG, StringDecoder.decode(new byte[]{},
            new byte[]{}), e);
        }
    }

    public static Context setContext(CrashHandler crashHandler, Context context) {
        crashHandler.context = context;
        return context;
    }

    public static long getTotalStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getBlockSize() * ((long) statFs.getBlockCount());
    }

    private String saveCrashLog() {
        try {
            DebugLog2.debug(TAG, StringDecoder.decode(new byte[]{},
            new byte[]{}));
            long currentTimeMillis = System.currentTimeMillis();
            String property = this.properties.getProperty(CRASH_FLAG_KEY);
            String logDirectory2 = getLogDirectory();
            StringBuilder sb = new StringBuilder();
            sb.append(logDirectory2);
            sb.append(property != null ? FILE_PREFIX : "");
            sb.append(StringDecoder.decode(new byte[]{},
            new byte[]{}));
            sb.append(currentTimeMillis);
            sb.append(FILE_SUFFIX);
            String sb2 = sb.toString();
            File file = new File(sb2);
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            String str = TAG;
            DebugLog2.infoWithContext(str, sb2, this);
            String property2 = this.properties.getProperty(STACK_TRACE_KEY);
            if (property2.contains(PRIMARY_MARKER) && property2.contains(SECONDARY_MARKER)) {
                this.nativeCrashFound = true;
            } else if (property2.contains(OTHER_MARKER)) {
                this.otherCrashFound = true;
            }
            this.properties.setProperty(STACK_TRACE_KEY, property2.replaceAll(StringDecoder.decode(new byte[]{},
            new byte[]{}), "\n"));
            storeProperties(fileOutputStream, this.properties);
            fileOutputStream.flush();
            fileOutputStream.close();
            return sb2;
        } catch (Exception e) {
            DebugLog2.error(TAG, StringDecoder.decode(new byte[]{},
            new byte[]{}), e);
            return null;
        }
    }

    public static Context getContext(CrashHandler crashHandler) {
        return crashHandler.context;
    }

    private static void postReport(Context context, Properties properties) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        properties.put(StringDecoder.decode(new byte[]{},
        new byte[]{}), StringDecoder.decode(new byte[]{},
        new byte[]{}));
        properties.put(StringDecoder.decode(new byte[]{},
        new byte[]{}), "");
        properties.put(StringDecoder.decode(new byte[]{},
        new byte[]{}), StringDecoder.decode(new byte[]{},
        new byte[]{}));
        URL url = new URL(reportUri.toString());
        DebugLog2.debug(TAG, StringDecoder.decode(new byte[]{},
        new byte[]{}) + url.toString());
        HttpUtils.postForm(properties, url);
    }

    private String getLogDirectory() {
        if (this.logDirectory == null) {
            this.logDirectory = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{},
            new byte[]{});
            this.logDirectory += AppContextProvider.get().getConfig().getDirName();
            this.logDirectory += StringDecoder.decode(new byte[]{},
            new byte[]{});
            this.logDirectory += StringDecoder.decode(new byte[]{},
            new byte[]{});
            File file = new File(this.logDirectory);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return this.logDirectory;
    }

    private void readReportFile(Context context, String str) {
        FileUtils4.readTextFile(str);
        FileUtils4.getFileName(str);
    }

    private String buildCustomInfo() {
        String str = "";
        for (Map.Entry entry : this.customInfo.entrySet()) {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append((String) entry.getKey());
            sb.append(StringDecoder.decode(new byte[]{},
            new byte[]{}));
            sb.append((String) entry.getValue());
            sb.append("\n");
            str = sb.toString();
        }
        return str;
    }

    public String[] listLogFiles() {
        Context context2 = this.context;
        if (context2 == null) {
            return null;
        }
        File filesDir = context2.getFilesDir();
        if (filesDir == null) {
            return null;
        }
        return filesDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File file, String str) {
                if (str != null) {
                    return str.endsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
                }
                return false;
            }
        });
    }

    public void setExtras(Bundle bundle) {
        this.extras = bundle;
    }

    public boolean isAllPrefixed(String[] strArr) {
        for (String fileName : strArr) {
            if (!fileName.startsWith(FILE_PREFIX)) {
                return false;
            }
        }
        return true;
    }

    public void restoreDefaultHandler() {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
    }

    public synchronized void storeProperties(OutputStream outputStream, Properties properties2) throws IOException {
        if (properties2 == null) {
            return;
        }
        String property = System.getProperty(StringDecoder.decode(new byte[]{},
        new byte[]{}));
        if (property == null) {
            property = "\n";
        }
        StringBuilder sb = new StringBuilder(200);
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, StringDecoder.decode(new byte[]{},
        new byte[]{}));
        outputStreamWriter.write(StringDecoder.decode(new byte[]{},
        new byte[]{}));
        outputStreamWriter.write(new Date().toString());
        outputStreamWriter.write(property);
        for (Map.Entry next : properties2.entrySet()) {
            sb.append((String) next.getKey());
            sb.append('=');
            sb.append((String) next.getValue());
            sb.append(property);
            outputStreamWriter.write(sb.toString());
            sb.setLength(0);
        }
        outputStreamWriter.flush();
    }

    public void startUploadThread() {
        new ReportThread().start();
    }

    public synchronized void setReportUri(Uri uri) {
        reportUri = uri;
    }

    public void reportExceptionWithMode(Throwable th, ReportingInteractionMode reportingInteractionMode) {
        if (reportingInteractionMode == null) {
            reportingInteractionMode = this.interactionMode;
        }
        if (th == null) {
            th = new Exception(StringDecoder.decode(new byte[]{},
            new byte[]{}));
        }
        collectDeviceInfo(this.context);
        this.properties.put(CUSTOM_INFO_KEY, buildCustomInfo());
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        printWriter.append(th.getMessage());
        th.printStackTrace(printWriter);
        DebugLog2.stackTraceToString(th);
        for (Throwable cause = th.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(printWriter);
        }
        this.properties.put(STACK_TRACE_KEY, stringWriter.toString());
        printWriter.close();
        this.nativeCrashFound = false;
        this.otherCrashFound = false;
        String saveCrashLog = saveCrashLog();
        DebugLog2.infoWithContext(TAG, saveCrashLog, this);
        if (!this.nativeCrashFound && !this.otherCrashFound) {
            // Notification mode takes no action here.
            if (reportingInteractionMode == ReportingInteractionMode.SILENT || reportingInteractionMode == ReportingInteractionMode.TOAST) {
                onCrashHandled(this.context, null);
            }
        }
    }

    public void reportException(Throwable th) {
        reportExceptionWithMode(th, this.interactionMode);
    }

    public void onCrashHandled(Context context2, String str) {
    }

    public void install(Context context2) {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.context = context2;
    }

    public void setInteractionMode(ReportingInteractionMode reportingInteractionMode) {
        this.interactionMode = reportingInteractionMode;
    }

    public void reportExceptionSilently(Throwable th) {
        this.properties.put(CRASH_FLAG_KEY, StringDecoder.decode(new byte[]{},
        new byte[]{}));
        reportExceptionWithMode(th, ReportingInteractionMode.SILENT);
    }

    public void deleteLogFiles() {
        String[] listLogFiles = listLogFiles();
        if (listLogFiles != null) {
            for (String str : listLogFiles) {
                new File(this.context.getFilesDir(), str).delete();
            }
        }
    }

    public void addCustomInfo(String str, String str2) {
        this.customInfo.put(str, str2);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        try {
            restoreDefaultHandler();
            reportException(th);
        } catch (Exception unused) {
        }
        if (this.interactionMode == ReportingInteractionMode.TOAST) {
            try {
                Thread.sleep(4000);
            } catch (InterruptedException e) {
                DebugLog2.error(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}), e);
            }
        }
        if (this.interactionMode == ReportingInteractionMode.SILENT) {
            this.defaultHandler.uncaughtException(thread, th);
            return;
        }
        StringDecoder.decode(new byte[]{},
        new byte[]{});
        try {
            CharSequence label = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 0).loadLabel(this.context.getPackageManager());
            DebugLog2.error(TAG, label + StringDecoder.decode(new byte[]{},
            new byte[]{}) + th.getMessage(), th);
        } catch (PackageManager.NameNotFoundException e2) {
            DebugLog2.error(TAG, StringDecoder.decode(new byte[]{},
            new byte[]{}), e2);
        } finally {
            // Always restart the process after logging the crash.
            DebugLog2.infoWithContext(TAG, StringDecoder.decode(new byte[]{},
            new byte[]{}) + android.os.Process.myPid(), this);
            ProcessPhoenix.triggerRebirth(this.context);
        }
    }

    public final class ReportThread extends Thread {
        private String filePath = null;
        private String message = null;

        public ReportThread() {
        }

        public void setContextIfMissing(Context context) {
            if (CrashHandler.getContext(CrashHandler.this) == null) {
                CrashHandler.setContext(CrashHandler.this, context);
            }
        }

        public void setMessage(String str) {
            this.message = str;
        }

        public void setFilePath(String str) {
            this.filePath = str;
        }

        @Override
        public void run() {
            try {
                CrashHandler.sendReport(CrashHandler.this, CrashHandler.getContext(CrashHandler.this), this.filePath);
            } catch (Exception unused) {
                DebugLog2.errorWithContext(StringDecoder.decode(new byte[]{},
                new byte[]{}), "", this);
            }
        }
    }
}
