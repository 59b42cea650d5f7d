/*
 * Appends timestamped debug log entries to a text file in the Downloads folder, off the calling
 * thread, under a subfolder named by SdkConfigKeys.imei. writeLog acts only when
 * DebugConfig.isDebug() is true and passes the entry to writeLogAsync. writeLogAsync queues it on
 * one shared single-thread executor, so entries are written one at a time in call order. On
 * Android 10 and later the file is reached through a MediaStore Uri and rewritten as its earlier
 * content followed by the new entry. On older versions the entry is appended directly to a File.
 * Earlier content is dropped when it reaches maxFileSize (Android 10 and later) or exceeds it
 * (older versions).
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogWriter2 {

    /**
     * Size in chars of the buffer used to copy earlier log content into the rewritten file: 512 *
     * 1024 = 524,288.
     */
    private static final int bufferSize = 512 * 1024;

    /**
     * Created on the first write and reused afterward; its single worker keeps the
     * read-then-rewrite on Android 10 and later from overlapping with another write.
     */
    private static ExecutorService executor;

    public static final long maxFileSize = 512 * 1024 * 1024;  //512MB

    /**
     * Built once at class initialization, so the timestamp in the middle gives one file name per
     * process run, shared by every entry.
     */
    private static final String logFileName = StringDecoder.decode(new byte[]{}, new byte[]{
        }) + System.currentTimeMillis() +
            StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Relative folder under Downloads, handed to MediaStore on Android 10 and later; the older
     * path builds its own absolute path from the same parts.
     */
    private static final String logFilePath = Environment.DIRECTORY_DOWNLOADS +
            File.separator + SdkConfigKeys.imei + File.separator +
            StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns -1 when source is not a regular file; -1 never exceeds maxFileSize, so the size
     * comparison needs no separate check.
     */
    private static long getFileLength(File source) {
        if (!FileUtils.isFile(source)) {
            return -1;
        }
        return source.length();
    }

    private static String getTimeString() {
        long current = System.currentTimeMillis();
        String now = String.valueOf(current);
        // A 13-digit value is a millisecond count; a shorter one is taken as seconds and scaled by
        // 1000, so a 10-digit seconds value gains three zeros.
        if (now.length() < 13) {
            current = current * 1000;
        }
        // A new formatter is built on each call, using the device's default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return formatter.format(new Date(current));
    }

    public static void writeLog(String tag, String msg) {
        if (DebugConfig.isDebug()) {
            // Every entry from this public method carries the same decoded label; when the debug
            // check is false nothing is queued.
            writeLogAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), tag, msg);
        }
    }

    private static void writeLogAsync(String label, String tag, String msg) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        executor.execute(() -> {
            // Android 10 (API 29) and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Resolves the log file's Uri; when none comes back, the task ends silently
                // without writing.
                Uri downloadedFileUri = MediaStoreHelper.getOrInsertDownload(
                        logFileName, logFileName, logFilePath, StringDecoder.decode(new byte[]{},
                                new byte[]{}));

                if (downloadedFileUri == null) {
                    return;
                }

                OutputStreamWriter writer = null;
                InputStreamReader reader = null;
                ContentResolver resolver = AppUtils4.getApplication().getContentResolver();

                try {
                    InputStream inputStream = resolver.openInputStream(downloadedFileUri);
                    if (inputStream != null) {
                        // available() is taken as the file size; at or above maxFileSize the
                        // reader stays null, so the rewrite below keeps only the new entry.
                        long length = inputStream.available();
                        if (length < maxFileSize) {
                            // read the earlier lines now: opening the output below empties the file
                            reader = new InputStreamReader(new ByteArrayInputStream(
                                    ConvertUtils.inputStream2Bytes(inputStream)), StandardCharsets.UTF_8);
                        }
                    }
                } catch (Exception e) {
                    // A failed read leaves reader null; the write still goes ahead, without the
                    // earlier content.
                    e.printStackTrace();
                }

                try {
                    writer = new OutputStreamWriter(new BufferedOutputStream(
                            resolver.openOutputStream(downloadedFileUri)), StandardCharsets.UTF_8);
                } catch (Exception e) {

                }

                // Without an output stream nothing is written for this entry.
                if (writer == null) {
                    return;
                }

                String content = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        getTimeString(), label, tag, msg);

                try {
                    char[] buffer = new char[bufferSize];
                    int numRead;
                    if (reader != null) {
                        // Copies the earlier content in bufferSize chunks before the new entry, so
                        // the file ends with the latest line.
                        while ((numRead = reader.read(buffer)) != -1) {
                            writer.write(buffer, 0, numRead);
                        }
                    }
                    writer.write(content);
                } catch (IOException e) {
                } finally {
                    try {
                        // Closing flushes the BufferedOutputStream; buffered text not yet flushed
                        // would otherwise never reach the file.
                        writer.close();
                    } catch (IOException ignored) {

                    }
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException ignored) {

                        }
                    }
                }
            } else {
                File file = new File(Environment.getExternalStorageDirectory() +
                        File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator +
                        SdkConfigKeys.imei + File.separator + logFileName);

                // This path appends instead of rewriting, so an oversized file is deleted first
                // and the entry starts a new one.
                if (file.exists() && getFileLength(file) > maxFileSize) {
                    FileUtils.delete(file);
                }
                // The final true selects append mode, so earlier entries stay in the file.
                FileIOUtils.writeFileFromString(file,
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                getTimeString(), label, tag, msg), true);
            }
        });
    }
}
