/*
 * Formats dates and compares them against a fixed reference date, reusing SimpleDateFormat
 * instances through a cache. getFormatter is the single entry point to the cache. It keys entries
 * by pattern plus locale and holds one ThreadLocal per key, because a SimpleDateFormat is not safe
 * to share across threads. The formatting methods fall back to a default pattern when none is
 * given and return "" when no formatter can be built or formatting throws. The two comparison
 * methods parse the same decoded reference string and return false when parsing fails.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormatUtils {
    public static final String defaultDatePattern = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Maps the pattern + locale string to a per-thread formatter holder. It is read and written
     * only inside the synchronized getFormatter, which keeps the plain HashMap consistent across
     * threads.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatterCache = new HashMap<>();
    public static final String placeholder = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A null or empty pattern uses defaultDatePattern with the default locale. A null formatter
     * (the pattern could not be built) returns "" before any formatting is tried.
     */
    public static String formatMillis(long millis, String pattern) {
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat formatter = getFormatter(TextUtils.isEmpty(pattern) ? defaultDatePattern : pattern, Locale.getDefault());
        String result = "";
        if (formatter == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602356L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        try {
            // The millis are boxed to a Long so that DateFormat.format(Object) handles them as an
            // epoch-millisecond Number. An IllegalArgumentException leaves result as "".
            result = formatter.format(Long.valueOf(millis));
        } catch (IllegalArgumentException unused) {
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1711078602356L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String formatDate(Date date, String pattern) {
        long currentTimeMillis = System.currentTimeMillis();
        String formatted = formatDateWithLocale(date, pattern, Locale.getDefault());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602356L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatted;
    }

    /**
     * Returns true only if date is strictly later than the reference parsed with the default
     * pattern. A ParseException returns false, and date must be non-null.
     */
    public static boolean isAfterDefaultDate(Date date) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = false;
        try {
            result = date.after(getFormatter(defaultDatePattern, Locale.getDefault()).parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (ParseException unused) {
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602356L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String formatDefault(Date date) {
        long currentTimeMillis = System.currentTimeMillis();
        String formatDate = formatDate(date, defaultDatePattern);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602356L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatDate;
    }

    public static String formatWithLocaleDefault(Date date, Locale locale) {
        long currentTimeMillis = System.currentTimeMillis();
        String formatDateWithLocale = formatDateWithLocale(date, defaultDatePattern, locale);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602356L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatDateWithLocale;
    }

    /**
     * Synchronized so that lookups and inserts on the shared cache do not interleave. The returned
     * instance belongs to the calling thread only.
     */
    private static synchronized SimpleDateFormat getFormatter(final String pattern, final Locale locale) {
        long currentTimeMillis = System.currentTimeMillis();
        // The key is the plain string concatenation of pattern and locale, e.g. "yyyy-MM-dd" with
        // Locale.US gives "yyyy-MM-dden_US". A null locale gives "yyyy-MM-ddnull".
        ThreadLocal<SimpleDateFormat> threadLocal = formatterCache.get(pattern + locale);
        if (threadLocal == null) {
            threadLocal = new ThreadLocal<SimpleDateFormat>() {
                @Override
                public SimpleDateFormat initialValue() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    SimpleDateFormat createFormat = createFormat();
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1711078602356L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return createFormat;
                }

                public SimpleDateFormat createFormat() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    SimpleDateFormat simpleDateFormat = null;
                    try {
                        Locale locale2 = locale;
                        // A null locale falls back to the default locale here. The construction
                        // exception is swallowed, so an invalid pattern makes this return null
                        // instead of throwing.
                        simpleDateFormat = locale2 == null ? new SimpleDateFormat(pattern, Locale.getDefault()) : new SimpleDateFormat(pattern, locale2);
                    } catch (Exception unused) {
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1711078602356L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return simpleDateFormat;
                }
            };
            // Only cache patterns that produced a usable formatter
            if (threadLocal.get() != null) {
                formatterCache.put(pattern + locale, threadLocal);
            }
        }
        // For a cached entry, each thread gets its own formatter created lazily on its first get.
        // When construction failed, nothing was cached, so the next call with the same key tries
        // to build the formatter again.
        SimpleDateFormat simpleDateFormat = threadLocal.get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602356L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simpleDateFormat;
    }

    /**
     * True only when the parsed reference time is strictly less than millis, so equal times give
     * false. A ParseException or a null parse result also gives false.
     */
    public static boolean isBeforeParsedDefault(long millis) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = false;
        try {
            Date parsedDate = getFormatter(defaultDatePattern, Locale.getDefault()).parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (parsedDate != null) {
                result = parsedDate.getTime() < millis;
            }
        } catch (ParseException unused) {
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602356L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * locale may be null, because getFormatter then builds with the default locale. An empty
     * pattern is replaced by defaultDatePattern before the lookup, so "" and null share the
     * default cache entry.
     */
    public static String formatDateWithLocale(Date date, String pattern, Locale locale) {
        long currentTimeMillis = System.currentTimeMillis();
        String formatDate = "";
        if (TextUtils.isEmpty(pattern)) {
            pattern = defaultDatePattern;
        }
        SimpleDateFormat formatter = getFormatter(pattern, locale);
        if (formatter == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602356L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        try {
            // A formatting IllegalArgumentException is swallowed, and the method returns the
            // initial "".
            formatDate = formatter.format(date);
        } catch (IllegalArgumentException unused) {
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1711078602356L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatDate;
    }
}
