/*
 * A static logging facade over android.util.Log that stays silent until setEnabled(true) is
 * called. Each level method first asks isLoggable, which combines the shared enabled flag with the
 * tag filter from LogConfigFilter. Tags that pass go through addTagPrefix so that output shares a
 * prefix, most paths drop null messages, and the chunking levels split long text into
 * 4000-character pieces up to a per-level count before writing the remainder whole. The info and
 * error paths can also append a line to a log file through FileUtils4. Most methods time
 * themselves and print the elapsed milliseconds to standard output only above a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

public class LogUtils {
    public static final int MAX_CHUNK_COUNT = 4;
    public static final int MAX_CHUNK_LENGTH = 4000;
    /**
     * A tag that already starts with this is returned unchanged by addTagPrefix.
     */
    private static final String TAG_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * A shared switch read by isLoggable, isEnabled, isDebug and isDebugMode. It is false by
     * default, so nothing reaches Log until setEnabled(true) is called.
     */
    private static boolean enabled = false;

    /**
     * Writes five info lines built from decoded fixed strings, with the message appended to the
     * decoded label in the middle line. Each line goes through info, so each one is filtered,
     * prefixed and chunked on its own.
     */
    public static void infoBanner(String tag, String message) {
        long l = System.currentTimeMillis();
        String topLine = StringDecoder.decode(new byte[]{},
                new byte[]{});
        info(tag, topLine);
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // This is the elapsed time of the call in milliseconds. It is printed only when it passes
        // the fixed threshold, so normal calls print nothing.
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1711078602483L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes at warning level without chunking, so a long message goes to Log.w in a single call.
     */
    public static void warn(String tag, String message) {
        long l = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String prefixedTag = addTagPrefix(tag);
            // A null message returns here, after the tag check, and skips the timing check at the
            // end.
            if (message == null) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1711078602483L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            Log.w(prefixedTag, message);
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1711078602483L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared switch itself; the tag filter is not consulted here.
     */
    public static boolean isEnabled() {
        long l = System.currentTimeMillis();
        boolean result = enabled;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1711078602483L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void verbose(String tag, String message) {
        long l = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String prefixedTag = addTagPrefix(tag);
            String text = message;
            if (message == null) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1711078602483L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            // Long messages go out in 4000-character pieces, a limited number of times, then the rest.
            if (text.length() > 4000) {
                int chunkCount = 0;
                String remaining = text;
                while (remaining.length() > 4000) {
                    int nextChunkCount = chunkCount + 1;
                    // The count is checked before it rises, so pieces are logged for counts 0 to
                    // 4. A 30000-character message gives five 4000-character pieces (20000
                    // characters), then the loop breaks and the remaining 10000 characters go out
                    // in the single call below.
                    if (chunkCount > 4) {
                        break;
                    }
                    Log.v(prefixedTag, remaining.substring(0, 4000));
                    remaining = remaining.substring(4000);
                    chunkCount = nextChunkCount;
                }
                text = remaining;
            }
            // This is either the whole short message or the tail left after the chunk limit, which
            // may itself be longer than 4000 characters.
            Log.v(prefixedTag, text);
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1711078602483L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // False while logging is disabled; otherwise decided by the tag filter.
    private static boolean isLoggable(String tag) {
        long l = System.currentTimeMillis();
        if (!enabled) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1711078602483L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The result is the negation of the filter's matchesEnabledTag for this tag, so a tag the
        // filter matches is not logged.
        boolean loggable = true ^ LogConfigFilter.getInstance().matchesEnabledTag(tag);
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1711078602483L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loggable;
    }

    /**
     * Works like infoBanner but at warning level, with each of the five lines filtered separately
     * through warn.
     */
    public static void warnBanner(String tag, String message) {
        long l = System.currentTimeMillis();
        String topLine = StringDecoder.decode(new byte[]{},
                new byte[]{});
        warn(tag, topLine);
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1711078602483L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs at error level and never writes to the log file.
     */
    public static void error(String tag, String message) {
        long l = System.currentTimeMillis();
        errorOptionalFile(tag, message, false);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1711078602483L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Filters and chunks like verbose, but at info level. When writeToFile is true, the text
     * appended to the file is the text after chunking. A 9000-character message sends 4000 and
     * 4000 characters to Log.i as separate pieces, then the last 1000 characters to Log.i and the
     * file, framed by decoded separators around the prefixed tag and ended with CRLF.
     */
    public static void infoOptionalFile(String tag, String message, boolean writeToFile) {
        long l = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String prefixedTag = addTagPrefix(tag);
            String text = message;
            if (message == null) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1711078602483L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            if (text.length() > 4000) {
                int chunkCount = 0;
                String remaining = text;
                while (remaining.length() > 4000) {
                    int nextChunkCount = chunkCount + 1;
                    if (chunkCount > 4) {
                        break;
                    }
                    Log.i(prefixedTag, remaining.substring(0, 4000));
                    remaining = remaining.substring(4000);
                    chunkCount = nextChunkCount;
                }
                text = remaining;
            }
            Log.i(prefixedTag, text);
            if (writeToFile) {
                FileUtils4.appendText(((AppConfig4.Settings) null).logFilePath,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + prefixedTag
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + text
                        + "\r\n");
            }
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1711078602483L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Empty or null tags, as TextUtils.isEmpty reports them, get a decoded default tag. Tags
     * already starting with TAG_PREFIX come back unchanged, and any other tag gets a decoded
     * prefix placed in front.
     */
    private static String addTagPrefix(String tag) {
        long l = System.currentTimeMillis();
        if (TextUtils.isEmpty(tag)) {
            String defaultTag = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1711078602483L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultTag;
        }
        if (tag.startsWith(TAG_PREFIX)) {
            long l3 = System.currentTimeMillis() - l;
            if (l3 > 1711078602483L) {
                System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tag;
        }
        String prefixedTag = StringDecoder.decode(new byte[]{},
                new byte[]{}) + tag;
        long l4 = System.currentTimeMillis() - l;
        if (l4 > 1711078602483L) {
            System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return prefixedTag;
    }

    /**
     * Passes the throwable to Log.d so its stack trace is written too. There is no chunking, and a
     * null message skips the throwable as well.
     */
    public static void debugWithThrowable(String tag, String message, Throwable throwable) {
        long l = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String prefixedTag = addTagPrefix(tag);
            String text = message;
            if (message == null) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1711078602483L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            Log.d(prefixedTag, text, throwable);
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1711078602483L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like debugChunked, but the count check is greater than 8, which allows up to nine
     * 4000-character pieces (36000 characters) before the remainder is written whole.
     */
    public static void debugChunkedLong(String tag, String message) {
        long l = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String prefixedTag = addTagPrefix(tag);
            String text = message;
            if (message == null) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1711078602483L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            if (text.length() > 4000) {
                int chunkCount = 0;
                String remaining = text;
                while (remaining.length() > 4000) {
                    int nextChunkCount = chunkCount + 1;
                    if (chunkCount > 8) {
                        break;
                    }
                    Log.d(prefixedTag, remaining.substring(0, 4000));
                    remaining = remaining.substring(4000);
                    chunkCount = nextChunkCount;
                }
                text = remaining;
            }
            Log.d(prefixedTag, text);
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1711078602483L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A throwable with a message is logged through error, which runs isLoggable again. One whose
     * getMessage is null has its stack trace printed to standard error instead of going to Log. A
     * filtered tag logs nothing, and a null throwable throws at getMessage.
     */
    public static void logThrowable(String tag, Throwable throwable) {
        long l = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String message = throwable.getMessage();
            if (message == null) {
                throwable.printStackTrace();
            } else {
                error(tag, message);
            }
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1711078602483L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Changes the switch for every level method at once, and it stays changed until the next call.
     */
    public static void setEnabled(boolean enable) {
        long l = System.currentTimeMillis();
        enabled = enable;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1711078602483L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new LogFileWriter for the given file name, which may be null, without consulting
     * the enabled flag or the tag filter.
     */
    public static LogFileWriter createTagBuilder(@Nullable String fileName) {
        long l = System.currentTimeMillis();
        LogFileWriter fileWriter = new LogFileWriter(fileName);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1711078602483L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fileWriter;
    }

    /**
     * The error counterpart of infoOptionalFile, but without chunking. The whole message goes to
     * Log.e and, when writeToFile is true, to the log file with the same framing.
     */
    public static void errorOptionalFile(String tag, String message, boolean writeToFile) {
        long l = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String prefixedTag = addTagPrefix(tag);
            if (message == null) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1711078602483L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            Log.e(prefixedTag, message);
            if (writeToFile) {
                FileUtils4.appendText(((AppConfig4.Settings) null).logFilePath,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + prefixedTag
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                        + "\r\n");
            }
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1711078602483L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs at info level with chunking and never writes to the file.
     */
    public static void info(String tag, String message) {
        long l = System.currentTimeMillis();
        infoOptionalFile(tag, message, false);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1711078602483L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like verbose, but at debug level, with the same limit of five 4000-character pieces
     * before the remainder.
     */
    public static void debugChunked(String tag, String message) {
        long l = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String prefixedTag = addTagPrefix(tag);
            String text = message;
            if (message == null) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1711078602483L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            if (text.length() > 4000) {
                int chunkCount = 0;
                String remaining = text;
                while (remaining.length() > 4000) {
                    int nextChunkCount = chunkCount + 1;
                    if (chunkCount > 4) {
                        break;
                    }
                    Log.d(prefixedTag, remaining.substring(0, 4000));
                    remaining = remaining.substring(4000);
                    chunkCount = nextChunkCount;
                }
                text = remaining;
            }
            Log.d(prefixedTag, text);
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1711078602483L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // The same levels under the other names the callers use.

    public static void info(String tag, String message, boolean writeToFile) {
        // Only this overload lets callers of the info name choose file output.
        infoOptionalFile(tag, message, writeToFile);
    }

    /**
     * Despite its name, this is ordinary info logging, and it never writes to the file.
     */
    public static void iChunked(String tag, String message) {
        infoOptionalFile(tag, message, false);
    }

    public static void d(String tag, String message) {
        debugChunked(tag, message);
    }

    public static void debug(String tag, String message) {
        debugChunked(tag, message);
    }

    public static void logd(String tag, String message) {
        debugChunked(tag, message);
    }

    public static void v(String tag, String message) {
        verbose(tag, message);
    }

    public static void trace(String tag, String message) {
        verbose(tag, message);
    }

    public static void w(String tag, String message) {
        warn(tag, message);
    }

    public static void logError(String tag, String message) {
        error(tag, message);
    }

    public static void logError(String tag, Throwable throwable) {
        logThrowable(tag, throwable);
    }

    /**
     * The null tag is handed to the filter and then to addTagPrefix, which turns it into the
     * default tag.
     */
    public static void logError(Throwable throwable) {
        logThrowable(null, throwable);
    }

    /**
     * Checks only the tag. It calls Log.e directly with the message and throwable, so the
     * null-message check, file output and timing are all skipped.
     */
    public static void logError(String tag, Throwable throwable, String message) {
        if (isLoggable(tag)) {
            Log.e(addTagPrefix(tag), message, throwable);
        }
    }

    /**
     * The null tag sends the message under the default tag from addTagPrefix, with debug-level
     * chunking.
     */
    public static void log(String message) {
        debugChunked(null, message);
    }

    /**
     * Reads the same shared switch as isEnabled, without the timing check.
     */
    public static boolean isDebug() {
        return enabled;
    }

    /**
     * Returns the same value as isDebug and isEnabled.
     */
    public static boolean isDebugMode() {
        return enabled;
    }
}
