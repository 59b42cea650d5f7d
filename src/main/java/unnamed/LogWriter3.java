/*
 * Writes crash-report text to a new file in shared storage, but only while debug mode is on.
 * initCrashReport registers a callback with CrashReportBootstrap, and that callback builds the
 * message and picks a writer. On API 29 and up the writer inserts a Downloads entry through
 * MediaStoreHelper and the ContentResolver; below that it writes under the external storage root.
 * Both writers name each file with the current millisecond time, inside a folder keyed by
 * SdkConfigKeys.imei, and swallow every exception. One shared instance comes from InstanceHolder.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;

public class LogWriter3 {
    public LogWriter3() {
    }

    /**
     * Returns the holder's instance, which the JVM creates when InstanceHolder is first touched.
     */
    public static LogWriter3 getInstance() {
        return LogWriter3.InstanceHolder.getInstance();
    }

    private static final int MAX_LOG_SIZE = 512 * 1024;

    /**
     * Leaves the caller to close the stream and returns without writing when msg is null.
     */
    private void writeLog(OutputStream out, String msg) throws IOException {
        if (msg == null) {
            return;
        }
        String ls = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Falls back to "\n" when the system property is absent.
        if (ls == null) {
            ls = "\n";
        }
        OutputStreamWriter writer = new OutputStreamWriter(out, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        writer.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.write(new Date().toString());
        writer.write(ls);
        writer.write(msg);

        // The writer buffers encoded characters and is never closed here, so without this flush
        // the caller's close could lose them.
        writer.flush();
    }

    public static void writeExternal(LogWriter3 logWriter, String msg) {

        logWriter.writeToExternalStorage(msg);
    }

    public static void writeDownloads(LogWriter3 logWriter, String msg) {
        logWriter.writeToDownloads(msg);
    }

    /**
     * Opens the file in append mode, although the millisecond timestamp in its name usually makes
     * it new; any failure, including a null message, is ignored.
     */
    private void writeToExternalStorage(String errorMessage) {
        OutputStream stream = null;
        try {
            String path = Environment.getExternalStorageDirectory() + File.separator + SdkConfigKeys.imei + File.separator + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + File.separator
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            File file = new File(path);
            // Creates missing parent folders and the file before the stream opens it.
            FileUtils.createOrExistsFile(file);
            // 以追加的方式在文件中添加日志：
            stream = new FileOutputStream(file, true);
            // Runs a regex replacement with "\n" as the replacement before writing.
            writeLog(stream, errorMessage.replaceAll(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "\n"));
            stream.flush();
            stream.close();
        } catch (Exception ignored) {
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void writeToDownloads(String errorMessage) {
        // This is a path relative to the Downloads collection, not an absolute path.
        String SUB_PKG_DIR = Environment.DIRECTORY_DOWNLOADS + File.separator + SdkConfigKeys.imei + File.separator + StringDecoder.decode(new byte[]{},
                new byte[]{});
        String DISPLAY_NAME_FORMAT = StringDecoder.decode(new byte[]{},
                new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{},
                new byte[]{});
        try {
            // A null Uri means nothing is written.
            Uri insert = MediaStoreHelper.getOrInsertDownload(DISPLAY_NAME_FORMAT, DISPLAY_NAME_FORMAT, SUB_PKG_DIR, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (insert != null) {
                ContentResolver resolver = AppUtils4.getApplication().getContentResolver();
                // Try-with-resources closes the resolver's stream. Unlike writeLog, this uses a
                // fixed "\n" and no regex replacement.
                try (OutputStreamWriter writer = new OutputStreamWriter(
                        new BufferedOutputStream(resolver.openOutputStream(insert)), StandardCharsets.UTF_8)) {
                    writer.write(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    writer.write(new Date().toString());
                    writer.write("\n");
                    writer.write(errorMessage);
                    writer.flush();
                } catch (IOException ignored) {
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void initCrashReport(String appId, String appVersion, String channel) {
        CrashReportBootstrap.initCrashReport(AppUtils4.getApplication(), appId,
                DeviceInfoUtils.getComponentInfo(AppUtils4.getApplication()),
                Build.MODEL, appVersion, channel, DebugConfig.isDebug(), (level, logTag, errorMsg, log) -> {
                    // Checks the debug flag on every callback, not only at registration, and
                    // returns null on every path.
                    if (!DebugConfig.isDebug()) {
                        return null;
                    }
                    // With tag "T", error "E" and log "L", this gives "T\nE\nL\n".
                    String msg = logTag + "\n" + errorMsg + "\n" + log + "\n";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        LogWriter3.writeDownloads(LogWriter3.this, msg);
                    } else {
                        LogWriter3.writeExternal(LogWriter3.this, msg);
                    }
                    return null;
                });
    }

    public static class InstanceHolder {
        private static final LogWriter3 INSTANCE = new LogWriter3();

        private InstanceHolder() {
        }

        public static LogWriter3 getInstance() {
            return INSTANCE;
        }
    }
}
