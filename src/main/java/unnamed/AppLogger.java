/*
 * Writes debug log entries to text files on external storage, one file per entry, on a background
 * thread. logResponse and logLargeResponse filter by a tag pulled out of the class-name text and
 * by DebugConfig.isDebug(), then pass a formatted message to logInfo or logWarning, which only
 * choose the title. writeLogAsync builds the title and file name and gets a per-day directory from
 * prepareLogDir, which also prunes older entries under the log root. A single shared instance is
 * reached through getInstance.
 */
package unnamed;

import android.os.Environment;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class AppLogger {
    public static final int LOG_THRESHOLD = 500;
    /**
     * Tags whose responses are never logged; they are filled once when the class loads and only
     * read afterwards.
     */
    private static final Set<String> IGNORED_TAGS = new HashSet<>();

    static {
        IGNORED_TAGS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IGNORED_TAGS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IGNORED_TAGS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The config argument is ignored, so every instance is configured the same way.
     */
    public AppLogger(LogConfig config) {
        this();
    }

    private AppLogger() {
    }

    /**
     * When both markers are found, the class name is the text from five characters past the start
     * marker up to the end marker; otherwise the whole content is used. The result is the title, a
     * separator and that name.
     */
    private String formatTitle(String title, String content) {
        int methodBeg = content.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String className = methodBeg != -1
                && content.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) != -1
                ? content.substring(methodBeg + 5,
                content.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}))) : content;
        return title + StringDecoder.decode(new byte[]{}, new byte[]{}) + className;
    }

    /**
     * Static forwarders like this one let the anonymous Runnable in writeLogAsync reach the
     * private helpers through an explicit instance.
     */
    public static String sanitizeName(AppLogger appLogger, String content) {
        return appLogger.sanitize(content);
    }

    /**
     * Each call creates a new cached thread pool and hands it one task, so the caller never waits
     * on file I/O.
     */
    private void writeLogAsync(final String title, final String className, final String content) {
        // 执行异步操作
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String logTitle = AppLogger.buildTitle(AppLogger.this, title, className);
                // The directory date comes from server time, while the file-name time comes from
                // the local clock, so the two can disagree.
                String date = DateUtils2.format(new Date(ServerTime.getServerTime()), DateStyle.YYYY_MM_DD);
                String logDir = AppLogger.createLogDir(AppLogger.this, date);
                // A null directory means the log root could not be listed; the entry is then
                // dropped without any error.
                if (logDir != null) {
                    String time = DateUtils2.format(new Date(System.currentTimeMillis()), DateStyle.HH_MM_SS_MERGE);
                    String logFileName = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logTitle, time);
                    FileUtils2.writeText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logDir, AppLogger.sanitizeName(AppLogger.this, logFileName)), content, false);
                }
            }
        });
    }


    public static String createLogDir(AppLogger appLogger, String content) {
        return appLogger.prepareLogDir(content);
    }

    private String sanitize(String content) {
        return content.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String buildTitle(AppLogger appLogger, String content, String between) {
        return appLogger.formatTitle(content, between);
    }

    /**
     * Ensures the log root exists, trims it to its three newest entries and returns the path of
     * the subdirectory named by the argument. Pruning happens before that subdirectory is created,
     * so a new day can leave four entries.
     */
    private String prepareLogDir(String between) {
        String rootPath = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory());
        File dir = new File(rootPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                // The difference is compared by sign instead of being cast to int, which could
                // overflow for gaps wider than about 24.8 days of milliseconds.
                long lastModified = o1.lastModified() - o2.lastModified();
                return lastModified > 0 ? 1 : lastModified == 0 ? 0 : -1;
            }
        });
        int length = files.length;
        // Files are sorted oldest first, so with 5 entries deleteCount is 2 and the two oldest are
        // removed.
        if (length > 3) {
            int deleteCount = length - 3;
            for (int i = 0; i < deleteCount; i++) {
                FileUtils2.deleteFile(files[i].getAbsolutePath());
            }
        }
        File file = new File(rootPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + between);
        // Both branches return the same path, so the caller gets it even when mkdirs fails.
        if (!file.exists() && file.mkdirs()) {
            return file.getAbsolutePath();
        }
        return file.getAbsolutePath();
    }

    /**
     * Returns the text from six characters past the start marker up to the end marker, or null
     * when either marker is missing. A null tag is not in the ignored set, so that entry is still
     * logged.
     */
    private String extractTag(String content) {
        int startIndex = content.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (startIndex == -1 || content.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
            return null;
        }
        return content.substring(startIndex + 6, content.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static AppLogger getInstance() {
        return InstanceHolder.getInstance();
    }

    public void logLargeResponse(String className, String tag, JSONObject json) {
        // This check runs before the debug check, so an ignored tag is skipped in every build.
        if (IGNORED_TAGS.contains(extractTag(className))) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric field, which stays below the threshold and
        // logs nothing.
        int length = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (length >= LOG_THRESHOLD && DebugConfig.isDebug()) {
            logWarning(className, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), className, tag, Integer.valueOf(length)));
        }
    }

    public void logWarning(String msg, String content) {
        writeLogAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), msg, content);
    }

    public void logResponse(String content, String title, JSONObject json) {
        if (IGNORED_TAGS.contains(extractTag(content))) {
            return;
        }
        if (DebugConfig.isDebug()) {
            logInfo(content, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), content, title, json.toString()));
        }
    }

    public void logInfo(String msg, String content) {
        writeLogAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), msg, content);
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first loaded, which happens on the first
     * getInstance call, and the JVM makes that initialisation thread-safe.
     */
    public static class InstanceHolder {
        private static final AppLogger INSTANCE = new AppLogger(null);

        private InstanceHolder() {
        }

        public static AppLogger getInstance() {
            return INSTANCE;
        }
    }
}
