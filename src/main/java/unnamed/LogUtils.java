package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

public class LogUtils {
    public static final int MAX_CHUNK_COUNT = 4;
    public static final int MAX_CHUNK_LENGTH = 4000;
    private static final String TAG_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static boolean enabled = false;

    public static void infoBanner(String str, String str2) {
        long l = System.currentTimeMillis();
        String str3 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        info(str, str3);
        info(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        info(str, StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
        info(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        info(str, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1711078602483L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void warn(String str, String str2) {
        long l = System.currentTimeMillis();
        if (isLoggable(str)) {
            String strAddTagPrefix = addTagPrefix(str);
            if (str2 == null) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1711078602483L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            Log.w(strAddTagPrefix, str2);
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1711078602483L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isEnabled() {
        long l = System.currentTimeMillis();
        boolean z = enabled;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1711078602483L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static void verbose(String str, String str2) {
        long l = System.currentTimeMillis();
        if (isLoggable(str)) {
            String strAddTagPrefix = addTagPrefix(str);
            String str3 = str2;
            if (str2 == null) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1711078602483L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            // Long messages go out in 4000-character pieces, a limited number of times, then the rest.
            if (str3.length() > 4000) {
                int i = 0;
                String str4 = str3;
                while (str4.length() > 4000) {
                    int i2 = i + 1;
                    if (i > 4) {
                        break;
                    }
                    Log.v(strAddTagPrefix, str4.substring(0, 4000));
                    str4 = str4.substring(4000);
                    i = i2;
                }
                str3 = str4;
            }
            Log.v(strAddTagPrefix, str3);
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1711078602483L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // False while logging is disabled; otherwise decided by the tag filter.
    private static boolean isLoggable(String str) {
        long l = System.currentTimeMillis();
        if (!enabled) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1711078602483L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean zMatchesEnabledTag = true ^ LogConfigFilter.getInstance().matchesEnabledTag(str);
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1711078602483L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return zMatchesEnabledTag;
    }

    public static void warnBanner(String str, String str2) {
        long l = System.currentTimeMillis();
        String str3 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        warn(str, str3);
        warn(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        warn(str, StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
        warn(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        warn(str, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1711078602483L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void error(String str, String str2) {
        long l = System.currentTimeMillis();
        errorOptionalFile(str, str2, false);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1711078602483L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void infoOptionalFile(String str, String str2, boolean z) {
        long l = System.currentTimeMillis();
        if (isLoggable(str)) {
            String strAddTagPrefix = addTagPrefix(str);
            String str3 = str2;
            if (str2 == null) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1711078602483L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            if (str3.length() > 4000) {
                int i = 0;
                String str4 = str3;
                while (str4.length() > 4000) {
                    int i2 = i + 1;
                    if (i > 4) {
                        break;
                    }
                    Log.i(strAddTagPrefix, str4.substring(0, 4000));
                    str4 = str4.substring(4000);
                    i = i2;
                }
                str3 = str4;
            }
            Log.i(strAddTagPrefix, str3);
            if (z) {
                FileUtils4.appendText(((AppConfig4.Settings) null).logFilePath,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + strAddTagPrefix
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + str3
                        + "\r\n");
            }
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1711078602483L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static String addTagPrefix(String str) {
        long l = System.currentTimeMillis();
        if (TextUtils.isEmpty(str)) {
            String string = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1711078602483L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return string;
        }
        if (str.startsWith(TAG_PREFIX)) {
            long l3 = System.currentTimeMillis() - l;
            if (l3 > 1711078602483L) {
                System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
        String str2 = StringDecoder.decode(new byte[]{},
                new byte[]{}) + str;
        long l4 = System.currentTimeMillis() - l;
        if (l4 > 1711078602483L) {
            System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str2;
    }

    public static void debugWithThrowable(String str, String str2, Throwable th) {
        long l = System.currentTimeMillis();
        if (isLoggable(str)) {
            String strAddTagPrefix = addTagPrefix(str);
            String str3 = str2;
            if (str2 == null) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1711078602483L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            Log.d(strAddTagPrefix, str3, th);
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1711078602483L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void debugChunkedLong(String str, String str2) {
        long l = System.currentTimeMillis();
        if (isLoggable(str)) {
            String strAddTagPrefix = addTagPrefix(str);
            String str3 = str2;
            if (str2 == null) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1711078602483L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            if (str3.length() > 4000) {
                int i = 0;
                String str4 = str3;
                while (str4.length() > 4000) {
                    int i2 = i + 1;
                    if (i > 8) {
                        break;
                    }
                    Log.d(strAddTagPrefix, str4.substring(0, 4000));
                    str4 = str4.substring(4000);
                    i = i2;
                }
                str3 = str4;
            }
            Log.d(strAddTagPrefix, str3);
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1711078602483L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logThrowable(String str, Throwable th) {
        long l = System.currentTimeMillis();
        if (isLoggable(str)) {
            String message = th.getMessage();
            if (message == null) {
                th.printStackTrace();
            } else {
                error(str, message);
            }
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1711078602483L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setEnabled(boolean z) {
        long l = System.currentTimeMillis();
        enabled = z;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1711078602483L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static LogFileWriter createTagBuilder(@Nullable String str) {
        long l = System.currentTimeMillis();
        LogFileWriter fileWriter = new LogFileWriter(str);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1711078602483L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fileWriter;
    }

    public static void errorOptionalFile(String str, String str2, boolean z) {
        long l = System.currentTimeMillis();
        if (isLoggable(str)) {
            String strAddTagPrefix = addTagPrefix(str);
            if (str2 == null) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1711078602483L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            Log.e(strAddTagPrefix, str2);
            if (z) {
                FileUtils4.appendText(((AppConfig4.Settings) null).logFilePath,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + strAddTagPrefix
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2
                        + "\r\n");
            }
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1711078602483L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void info(String str, String str2) {
        long l = System.currentTimeMillis();
        infoOptionalFile(str, str2, false);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1711078602483L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void debugChunked(String str, String str2) {
        long l = System.currentTimeMillis();
        if (isLoggable(str)) {
            String strAddTagPrefix = addTagPrefix(str);
            String str3 = str2;
            if (str2 == null) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1711078602483L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            if (str3.length() > 4000) {
                int i = 0;
                String str4 = str3;
                while (str4.length() > 4000) {
                    int i2 = i + 1;
                    if (i > 4) {
                        break;
                    }
                    Log.d(strAddTagPrefix, str4.substring(0, 4000));
                    str4 = str4.substring(4000);
                    i = i2;
                }
                str3 = str4;
            }
            Log.d(strAddTagPrefix, str3);
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1711078602483L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // The same levels under the other names the callers use.

    public static void info(String str, String str2, boolean z) {
        infoOptionalFile(str, str2, z);
    }

    public static void iChunked(String str, String str2) {
        infoOptionalFile(str, str2, false);
    }

    public static void d(String str, String str2) {
        debugChunked(str, str2);
    }

    public static void debug(String str, String str2) {
        debugChunked(str, str2);
    }

    public static void logd(String str, String str2) {
        debugChunked(str, str2);
    }

    public static void v(String str, String str2) {
        verbose(str, str2);
    }

    public static void trace(String str, String str2) {
        verbose(str, str2);
    }

    public static void w(String str, String str2) {
        warn(str, str2);
    }

    public static void logError(String str, String str2) {
        error(str, str2);
    }

    public static void logError(String str, Throwable th) {
        logThrowable(str, th);
    }

    public static void logError(Throwable th) {
        logThrowable(null, th);
    }

    public static void logError(String str, Throwable th, String str2) {
        if (isLoggable(str)) {
            Log.e(addTagPrefix(str), str2, th);
        }
    }

    public static void log(String str) {
        debugChunked(null, str);
    }

    public static boolean isDebug() {
        return enabled;
    }

    public static boolean isDebugMode() {
        return enabled;
    }
}
