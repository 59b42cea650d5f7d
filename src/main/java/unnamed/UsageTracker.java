/*
 * Keeps small pieces of usage state for an Android app: timestamps, an int counter, a boolean and
 * an interval. Each read or write goes through a fresh PreferenceStore opened on the given
 * Context, with the store name and key decoded in that call. The higher-level methods build on the
 * plain getters and setters. checkDayChange compares the last-seen time with today and calls
 * recordUsage, which writes a boolean and then a timestamp through recordNow. decrementCounter and
 * isCounterExhausted go through getCounter, and getHoursSince goes through getSafeTime. Every
 * method times itself and prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public class UsageTracker {
    // Set when no first-run timestamp had been stored yet
    public static boolean firstRun = false;

    /**
     * isFirstRun is written before recordNow runs, so the elapsed time measured here includes
     * recordNow's own store write and its own timing check.
     */
    public static void recordUsage(Context context, boolean isFirstRun) {
        long t0 = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isFirstRun);
        recordNow(context);
        long elapsed = System.currentTimeMillis() - t0;
        // Repeated in every method: only a duration above this constant prints anything, with the
        // elapsed value first and decoded text appended.
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the current time in milliseconds since the epoch. recordNow and storeCurrentTime
     * follow the same steps, with keys decoded in their own calls.
     */
    public static void recordTimestamp(Context context) {
        long t0 = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored value with no clamping. getSafeTime, by contrast, floors a negative value
     * at 0.
     */
    public static long getStoredTime(Context context) {
        long t0 = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long val = store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static void recordNow(Context context) {
        long t0 = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * checkDayChange treats a result of 0 or less from here as no previous visit.
     */
    public static long getLastSeenTime(Context context) {
        long t0 = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long val = store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static void storeCurrentTime(Context context) {
        long t0 = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getCounter(Context context) {
        long t0 = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int val = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    /**
     * Records usage at most when the stored last-seen time is absent, or falls on a different
     * formatted date than now.
     */
    public static void checkDayChange(Context context) {
        long t0 = System.currentTimeMillis();
        long lastSeen = getLastSeenTime(context);
        // A stored time of 0 or below counts as never seen, so usage is recorded at once without
        // any date formatting.
        if (lastSeen <= 0L) {
            recordUsage(context, false);
        } else {
            // Any exception while building the format or formatting is swallowed, and then nothing
            // is recorded for this call.
            try {
                // Both times go through one decoded pattern, so "same day" means the two formatted
                // strings are equal. The fields in that pattern decide how coarse the comparison
                // is.
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String lastDate = sdf.format(lastSeen);
                String todayDate = sdf.format(System.currentTimeMillis());
                if (!lastDate.equals(todayDate)) {
                    recordUsage(context, false);
                }
            } catch (Exception e) {}
        }
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void decrementCounter(Context context) {
        long t0 = System.currentTimeMillis();
        int current = getCounter(context);
        // There is no lower bound, so a counter of 0 becomes -1, which isCounterExhausted still
        // reports as exhausted. At Integer.MIN_VALUE the int subtraction wraps to
        // Integer.MAX_VALUE.
        setCounter(context, current - 1);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getSafeTime(Context context) {
        long t0 = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Math.max turns a negative stored time into 0 (for example, -5 becomes 0), so callers see
        // either 0 or a positive epoch time.
        long val = Math.max(store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{})), 0L);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public static int getHoursSince(Context context) {
        long t0 = System.currentTimeMillis();
        long safeTime = getSafeTime(context);
        // A zero from getSafeTime means no usable timestamp. The method returns 0 hours rather
        // than the number of hours since the epoch.
        if (safeTime <= 0L) {
            long elapsed = System.currentTimeMillis() - t0;
            if (elapsed > 1711078602272L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Whole hours come from integer division truncated toward zero. For example, 7,200,000 ms
        // ago gives 7200 s and then 2, while 5,399,999 ms gives 5399 s and then 1. A stored time
        // 1.5 hours in the future gives -5400 s and then -1.
        long diff = (System.currentTimeMillis() - safeTime) / 1000L / 3600L;
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The int cast keeps the low 32 bits, and hour counts from real epoch times fit well
        // inside the int range.
        return (int) diff;
    }

    public static boolean isFlagged(Context context) {
        long t0 = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // false is the fallback value handed to the store for this key.
        boolean val = store.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    /**
     * Overwrites the counter with val exactly as given, with no range check; decrementCounter
     * relies on this to write its reduced value.
     */
    public static void setCounter(Context context, int val) {
        long t0 = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), val);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A stored first-run time of 0 or less means none is set. In that case the static flag is
     * raised, a banner is logged and the current time is stored. Otherwise another banner is
     * logged and the flag is left alone. firstRun is only ever assigned true here, so once set it
     * stays true while the class is loaded.
     */
    public static void initFirstRun(Context context) {
        long t0 = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long firstRunTime = store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (firstRunTime <= 0L) {
            firstRun = true;
            LogUtils.infoBanner(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            store.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        } else {
            LogUtils.infoBanner(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getIntervalSeconds(Context context) {
        long t0 = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int interval = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A zero or negative stored value falls back to 86400 seconds, that is 24 × 3600; for
        // example, a stored -10 returns 86400.
        if (interval <= 0) interval = 86400;
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return interval;
    }

    /**
     * Follows the same steps as setCounter, with the store name and key decoded in this call.
     */
    public static void saveCounter(Context context, int val) {
        long t0 = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), val);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isCounterExhausted(Context context) {
        long t0 = System.currentTimeMillis();
        // Zero and negative values both count as exhausted: 1 gives false, while 0 and -3 give
        // true.
        boolean result = getCounter(context) <= 0;
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the raw stored value; initFirstRun treats 0 or less as unset.
     */
    public static long getFirstRunTime(Context context) {
        long t0 = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long val = store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }
}
