/*
 * Installs itself as the process-wide default uncaught exception handler and turns each reported
 * throwable into a crash log. It gathers app, build, storage and memory details, plus
 * caller-supplied key/value pairs, into one shared Properties object, adds the stack trace, and
 * writes everything to a timestamped file under an external-storage directory. install must run
 * before any report, because it sets the context and the previous handler that later steps read. A
 * report runs collectDeviceInfo, buildCustomInfo, saveCrashLog and storeProperties in that order.
 * The properties are never cleared, so keys set for one report stay in every later one.
 */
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

/**
 * getInstance keeps one instance in a static field, and the instance fields below hold the state
 * that the report and upload paths read and change.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Each key is decoded once at class initialisation and used as a property name in the written
     * report, so changing one changes the report format.
     */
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
    /**
     * saveCrashLog searches the stack trace for these three markers to set nativeCrashFound or
     * otherCrashFound.
     */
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
    /**
     * These are public so that other code can read them. Setting CRASH_FLAG_KEY makes saveCrashLog
     * put FILE_PREFIX in the file name, and isAllPrefixed tests names against that same prefix.
     */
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
    /**
     * Created lazily by getInstance under the class lock.
     */
    private static CrashHandler instance;
    private static final int MAX_RETRIES = 5;
    /**
     * The URI is static, so every instance shares it. setReportUri must run before postReport,
     * because postReport calls toString on it directly.
     */
    private static Uri reportUri;
    private Context context;
    /**
     * install captures this value. uncaughtException calls it directly in SILENT mode, so install
     * must have run first.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Accumulates values across reports; later puts of the same key overwrite earlier ones.
     */
    private Properties properties = new Properties();
    /**
     * buildCustomInfo reads this map on each report. It is public, so callers can also change it
     * directly besides using addCustomInfo.
     */
    public Map<String, String> customInfo = new HashMap<>();
    private ReportingInteractionMode interactionMode = ReportingInteractionMode.SILENT;
    private Bundle extras = new Bundle();
    /**
     * Null until getLogDirectory first builds the path, which is then cached for the life of the
     * instance.
     */
    private String logDirectory = null;
    /**
     * reportExceptionWithMode resets both flags before saveCrashLog sets them, so they describe
     * only the latest report.
     */
    private boolean nativeCrashFound = false;
    private boolean otherCrashFound = false;

    /**
     * Multiplying the int block size by a long block count keeps the result in long range. For
     * example, 4096 × 1,000,000 = 4,096,000,000 bytes, which would overflow an int.
     */
    public static long getAvailableStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getBlockSize() * ((long) statFs.getAvailableBlocks());
    }

    /**
     * The first call creates the instance and every later call returns the same one.
     */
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

    /**
     * Gives the inner ReportThread access to the private readReportFile.
     */
    public static void sendReport(CrashHandler crashHandler, Context context, String filePath) {
        crashHandler.readReportFile(context, filePath);
    }

    /**
     * Any exception is caught and logged, so a failure partway through leaves only the values that
     * were put before it. Values from earlier reports under the same keys are overwritten.
     */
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
            // The product entry joins Build.PRODUCT, two decoded strings and the version code that
            // AppUtils3 returns.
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
            // MemoryReporter receives the field this.context set by install, not the method
            // parameter. When it returns null, a decoded fallback is stored instead.
            String memoryReport = new MemoryReporter(this.context).getMemoryReport();
            if (memoryReport != null) {
                this.properties.put(DEVICE_ID_KEY, memoryReport);
            } else {
                this.properties.put(DEVICE_ID_KEY, StringDecoder.decode(new byte[]{},
                new byte[]{}));
            }
            this.properties.put(DENSITY_KEY, String.valueOf(context.getResources().getDisplayMetrics().density));
            // Dividing the byte count by 1048576 gives whole mebibytes, with the remainder
            // dropped. For example, 268435456 bytes gives 256, and a decoded suffix is then
            // appended.
            this.properties.put(MAX_MEMORY_KEY, Integer.toString((int) (Runtime.getRuntime().maxMemory() / 1048576)) + StringDecoder.decode(new byte[]{},
        new byte[]{}));
        } catch (Exception e) {
            DebugLog2.error(TAG, StringDecoder.decode(new byte[]{},
            new byte[]{}), e);
        }
    }

    /**
     * setContext and getContext are static accessors so that ReportThread can read and set the
     * outer instance's private context.
     */
    public static Context setContext(CrashHandler crashHandler, Context context) {
        crashHandler.context = context;
        return context;
    }

    /**
     * The same calculation as getAvailableStorage, using the total block count instead of the
     * available one.
     */
    public static long getTotalStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getBlockSize() * ((long) statFs.getBlockCount());
    }

    /**
     * Builds the path as the log directory, then FILE_PREFIX only when CRASH_FLAG_KEY is set, then
     * a decoded piece, the current millis and FILE_SUFFIX. For example, with the flag set and a
     * millis value of 123456, the name reads prefix, piece, 123456, suffix. It returns the path on
     * success and null on any exception. STACK_TRACE_KEY must already hold a value, or the
     * contains call throws and the method returns null.
     */
    private String saveCrashLog() {
        try {
            DebugLog2.debug(TAG, StringDecoder.decode(new byte[]{},
            new byte[]{}));
            long currentTimeMillis = System.currentTimeMillis();
            String crashFlag = this.properties.getProperty(CRASH_FLAG_KEY);
            String logDir = getLogDirectory();
            StringBuilder sb = new StringBuilder();
            sb.append(logDir);
            sb.append(crashFlag != null ? FILE_PREFIX : "");
            sb.append(StringDecoder.decode(new byte[]{},
            new byte[]{}));
            sb.append(currentTimeMillis);
            sb.append(FILE_SUFFIX);
            String logFilePath = sb.toString();
            File file = new File(logFilePath);
            // The stream opens in append mode, so two reports written in the same millisecond go
            // into one file.
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            String tag = TAG;
            DebugLog2.infoWithContext(tag, logFilePath, this);
            String stackTrace = this.properties.getProperty(STACK_TRACE_KEY);
            // The markers are matched on the raw trace before the replaceAll below rewrites it.
            if (stackTrace.contains(PRIMARY_MARKER) && stackTrace.contains(SECONDARY_MARKER)) {
                this.nativeCrashFound = true;
            } else if (stackTrace.contains(OTHER_MARKER)) {
                this.otherCrashFound = true;
            }
            // replaceAll treats the decoded string as a regular expression, and each match becomes
            // a newline in the stored trace.
            this.properties.setProperty(STACK_TRACE_KEY, stackTrace.replaceAll(StringDecoder.decode(new byte[]{},
            new byte[]{}), "\n"));
            // storeProperties flushes its writer but does not close it; the stream is closed on
            // the next lines.
            storeProperties(fileOutputStream, this.properties);
            fileOutputStream.flush();
            fileOutputStream.close();
            return logFilePath;
        } catch (Exception e) {
            DebugLog2.error(TAG, StringDecoder.decode(new byte[]{},
            new byte[]{}), e);
            return null;
        }
    }

    public static Context getContext(CrashHandler crashHandler) {
        return crashHandler.context;
    }

    /**
     * Adds three decoded entries to the given properties, then sends every entry as a form post
     * through HttpUtils.postForm.
     */
    private static void postReport(Context context, Properties properties) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        properties.put(StringDecoder.decode(new byte[]{},
        new byte[]{}), StringDecoder.decode(new byte[]{},
        new byte[]{}));
        properties.put(StringDecoder.decode(new byte[]{},
        new byte[]{}), "");
        properties.put(StringDecoder.decode(new byte[]{},
        new byte[]{}), StringDecoder.decode(new byte[]{},
        new byte[]{}));
        // reportUri is read here, so setReportUri must have been called before this line.
        URL url = new URL(reportUri.toString());
        DebugLog2.debug(TAG, StringDecoder.decode(new byte[]{},
        new byte[]{}) + url.toString());
        HttpUtils.postForm(properties, url);
    }

    /**
     * The path is computed once: external storage root, a decoded piece, the configured directory
     * name from AppContextProvider, and two more decoded pieces.
     */
    private String getLogDirectory() {
        if (this.logDirectory == null) {
            this.logDirectory = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{},
            new byte[]{});
            this.logDirectory += AppContextProvider.get().getConfig().getDirName();
            this.logDirectory += StringDecoder.decode(new byte[]{},
            new byte[]{});
            this.logDirectory += StringDecoder.decode(new byte[]{},
            new byte[]{});
            // The result of mkdirs is ignored. If the directory cannot be created, the
            // FileOutputStream in saveCrashLog throws and that method returns null.
            File file = new File(this.logDirectory);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return this.logDirectory;
    }

    /**
     * Runs on ReportThread through sendReport. filePath is null unless setFilePath was called
     * before start.
     */
    private void readReportFile(Context context, String filePath) {
        FileUtils4.readTextFile(filePath);
        FileUtils4.getFileName(filePath);
    }

    /**
     * Produces one line per entry, as key, decoded separator, value and newline. For example,
     * {a=1} gives "a", the separator, then "1\n". An empty map gives "". Line order follows
     * HashMap iteration, not insertion.
     */
    private String buildCustomInfo() {
        String info = "";
        // The String casts throw ClassCastException if anything other than strings is ever put
        // into the map.
        for (Map.Entry entry : this.customInfo.entrySet()) {
            StringBuilder sb = new StringBuilder();
            sb.append(info);
            sb.append((String) entry.getKey());
            sb.append(StringDecoder.decode(new byte[]{},
            new byte[]{}));
            sb.append((String) entry.getValue());
            sb.append("\n");
            info = sb.toString();
        }
        return info;
    }

    /**
     * Returns bare file names, not full paths, from the app's internal files directory. It returns
     * null when the context or the files directory is null.
     */
    public String[] listLogFiles() {
        Context appContext = this.context;
        if (appContext == null) {
            return null;
        }
        File filesDir = appContext.getFilesDir();
        if (filesDir == null) {
            return null;
        }
        // A null name is rejected before endsWith is called on it.
        return filesDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                if (name != null) {
                    return name.endsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
                }
                return false;
            }
        });
    }

    public void setExtras(Bundle bundle) {
        this.extras = bundle;
    }

    /**
     * Returns true for an empty array and throws NullPointerException for a null one.
     */
    public boolean isAllPrefixed(String[] fileNames) {
        for (String fileName : fileNames) {
            if (!fileName.startsWith(FILE_PREFIX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * uncaughtException calls this first, so a second crash during reporting goes to the previous
     * handler instead of back into this one.
     */
    public void restoreDefaultHandler() {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
    }

    /**
     * Writes a decoded header line, the current date, then one key=value line per entry. Unlike
     * Properties.store, nothing is escaped, so a value that contains newlines, such as the stack
     * trace, spans several lines. The method returns at once for null props and is synchronized on
     * the instance.
     */
    public synchronized void storeProperties(OutputStream outputStream, Properties props) throws IOException {
        if (props == null) {
            return;
        }
        // Looks up the line separator through a decoded property name and falls back to "\n" when
        // the lookup returns null.
        String lineSeparator = System.getProperty(StringDecoder.decode(new byte[]{},
        new byte[]{}));
        if (lineSeparator == null) {
            lineSeparator = "\n";
        }
        StringBuilder sb = new StringBuilder(200);
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, StringDecoder.decode(new byte[]{},
        new byte[]{}));
        outputStreamWriter.write(StringDecoder.decode(new byte[]{},
        new byte[]{}));
        outputStreamWriter.write(new Date().toString());
        outputStreamWriter.write(lineSeparator);
        // Entries come out in Hashtable iteration order. Keys and values are cast to String, so
        // non-string entries would throw.
        for (Map.Entry entry : props.entrySet()) {
            sb.append((String) entry.getKey());
            sb.append('=');
            sb.append((String) entry.getValue());
            sb.append(lineSeparator);
            outputStreamWriter.write(sb.toString());
            // The builder is reset after each entry so that lines do not pile up.
            sb.setLength(0);
        }
        // The writer is only flushed, so the caller still owns the stream and must close it.
        outputStreamWriter.flush();
    }

    /**
     * The new thread has no file path or message set, so sendReport receives a null path.
     */
    public void startUploadThread() {
        new ReportThread().start();
    }

    /**
     * Synchronized on the instance, but the field it writes is static and shared by all instances.
     */
    public synchronized void setReportUri(Uri uri) {
        reportUri = uri;
    }

    /**
     * A null mode falls back to the configured interactionMode.
     */
    public void reportExceptionWithMode(Throwable throwable, ReportingInteractionMode mode) {
        if (mode == null) {
            mode = this.interactionMode;
        }
        // A null throwable is replaced by a new Exception so that a stack trace always exists for
        // saveCrashLog.
        if (throwable == null) {
            throwable = new Exception(StringDecoder.decode(new byte[]{},
            new byte[]{}));
        }
        collectDeviceInfo(this.context);
        this.properties.put(CUSTOM_INFO_KEY, buildCustomInfo());
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        printWriter.append(throwable.getMessage());
        throwable.printStackTrace(printWriter);
        DebugLog2.stackTraceToString(throwable);
        // Walks the cause chain and prints each cause's trace after the main one.
        for (Throwable cause = throwable.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(printWriter);
        }
        // PrintWriter.append writes "null" for a null message, so the stored text always begins
        // with the message or that word.
        this.properties.put(STACK_TRACE_KEY, stringWriter.toString());
        printWriter.close();
        // The flags are cleared here because saveCrashLog only ever sets them to true.
        this.nativeCrashFound = false;
        this.otherCrashFound = false;
        String logPath = saveCrashLog();
        DebugLog2.infoWithContext(TAG, logPath, this);
        // onCrashHandled is called with a null path, and only when no marker matched.
        if (!this.nativeCrashFound && !this.otherCrashFound) {
            // Notification mode takes no action here.
            if (mode == ReportingInteractionMode.SILENT || mode == ReportingInteractionMode.TOAST) {
                onCrashHandled(this.context, null);
            }
        }
    }

    /**
     * Uses whatever interactionMode currently holds, which setInteractionMode can change.
     */
    public void reportException(Throwable throwable) {
        reportExceptionWithMode(throwable, this.interactionMode);
    }

    /**
     * Empty hook; a subclass can override it to react once a crash has been recorded.
     */
    public void onCrashHandled(Context appContext, String reportPath) {
    }

    /**
     * Calling install twice would record this instance as defaultHandler, so restoreDefaultHandler
     * would then reinstall this same handler.
     */
    public void install(Context appContext) {
        // The previous handler must be captured before the replacement on the next line, or it
        // would be lost.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.context = appContext;
    }

    public void setInteractionMode(ReportingInteractionMode mode) {
        this.interactionMode = mode;
    }

    /**
     * Sets CRASH_FLAG_KEY in the shared properties. Because nothing removes it, this report and
     * every later one get FILE_PREFIX in their file names.
     */
    public void reportExceptionSilently(Throwable throwable) {
        this.properties.put(CRASH_FLAG_KEY, StringDecoder.decode(new byte[]{},
        new byte[]{}));
        reportExceptionWithMode(throwable, ReportingInteractionMode.SILENT);
    }

    /**
     * Deletes only names that listLogFiles returned from the internal files directory. Failed
     * deletions are not reported.
     */
    public void deleteLogFiles() {
        String[] logFiles = listLogFiles();
        if (logFiles != null) {
            for (String fileName : logFiles) {
                new File(this.context.getFilesDir(), fileName).delete();
            }
        }
    }

    /**
     * A duplicate key replaces the earlier value. The pair appears in the next report built by
     * buildCustomInfo.
     */
    public void addCustomInfo(String key, String value) {
        this.customInfo.put(key, value);
    }

    /**
     * After recording the crash, SILENT mode hands the throwable to the previous handler. Every
     * other mode logs the app label and then restarts the process.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Exceptions from reporting are swallowed so that the steps below still run.
        try {
            restoreDefaultHandler();
            reportException(throwable);
        } catch (Exception unused) {
        }
        // In TOAST mode the thread sleeps 4000 ms before continuing.
        if (this.interactionMode == ReportingInteractionMode.TOAST) {
            try {
                Thread.sleep(4000);
            } catch (InterruptedException e) {
                DebugLog2.error(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}), e);
            }
        }
        // SILENT returns here, so the logging and restart below apply only to the other modes.
        if (this.interactionMode == ReportingInteractionMode.SILENT) {
            this.defaultHandler.uncaughtException(thread, throwable);
            return;
        }
        StringDecoder.decode(new byte[]{},
        new byte[]{});
        try {
            // Looks up the app's label so the error log names the app. A NameNotFoundException is
            // logged instead, and the finally block still restarts.
            CharSequence label = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 0).loadLabel(this.context.getPackageManager());
            DebugLog2.error(TAG, label + StringDecoder.decode(new byte[]{},
            new byte[]{}) + throwable.getMessage(), throwable);
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog2.error(TAG, StringDecoder.decode(new byte[]{},
            new byte[]{}), e);
        } finally {
            // Always restart the process after logging the crash.
            DebugLog2.infoWithContext(TAG, StringDecoder.decode(new byte[]{},
            new byte[]{}) + android.os.Process.myPid(), this);
            ProcessPhoenix.triggerRebirth(this.context);
        }
    }

    /**
     * The inner class is bound to the enclosing CrashHandler, whose context and report path it
     * uses.
     */
    public final class ReportThread extends Thread {
        private String filePath = null;
        private String message = null;

        public ReportThread() {
        }

        /**
         * Fills in the outer context only when none was set, so it never replaces the context
         * given to install.
         */
        public void setContextIfMissing(Context context) {
            if (CrashHandler.getContext(CrashHandler.this) == null) {
                CrashHandler.setContext(CrashHandler.this, context);
            }
        }

        public void setMessage(String text) {
            this.message = text;
        }

        public void setFilePath(String path) {
            this.filePath = path;
        }

        /**
         * Any exception from sendReport is caught and logged, so it does not reach this handler as
         * an uncaught exception.
         */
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
