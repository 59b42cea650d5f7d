/*
 * Holds a static, process-wide map from string keys to TimingTracker objects and records timing
 * events on them by key. create builds a new tracker, parses an optional start time out of the key
 * string, and stores it under that key. Every other mutator looks up the key and calls exactly one
 * setter on the tracker. Method names do not match the setters they call, for example pause calls
 * setLastStart and flush calls setStartTime, so check the mapping before relying on a name. Keys
 * never passed to create are ignored without error. The map is a plain HashMap with no
 * synchronization, so concurrent callers must coordinate outside this class.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TaskRegistry {
    /**
     * Shared by all static methods. Entries are added only by create, and no method here removes
     * them, so trackers stay in the map for the life of the class.
     */
    private static Map<String, TimingTracker> tasks = new HashMap<>();
    public static void pause(String str) {
        long sn = System.currentTimeMillis();
        TimingTracker timingTracker = tasks.get(str);
        if (timingTracker != null) {
            // pause records setLastStart. A missing key is a no-op, not an error.
            timingTracker.setLastStart();
        }
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        // The timing check is repeated in every method: elapsed time is printed only above a fixed
        // threshold, and the method otherwise returns here.
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void resume(String str) {
        long sn = System.currentTimeMillis();
        TimingTracker timingTracker = tasks.get(str);
        if (timingTracker != null) {
            // resume records setDrawStart.
            timingTracker.setDrawStart();
        }
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void cancel(String str) {
        long sn = System.currentTimeMillis();
        TimingTracker timingTracker = tasks.get(str);
        if (timingTracker != null) {
            // cancel records setCreateTime.
            timingTracker.setCreateTime();
        }
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void finish(String str) {
        long sn = System.currentTimeMillis();
        TimingTracker timingTracker = tasks.get(str);
        if (timingTracker != null) {
            // finish records setEndTime.
            timingTracker.setEndTime();
        }
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static TimingTracker getTask(String str) {
        long sn = System.currentTimeMillis();
        // Returns null for a key that create never stored. Both return paths give the same value.
        TimingTracker timingTracker = tasks.get(str);
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return timingTracker;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return timingTracker;
    }
    public static void reset(String str) {
        long sn = System.currentTimeMillis();
        TimingTracker timingTracker = tasks.get(str);
        if (timingTracker != null) {
            // reset records setCreateStart.
            timingTracker.setCreateStart();
        }
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void stop(String str) {
        long sn = System.currentTimeMillis();
        TimingTracker timingTracker = tasks.get(str);
        if (timingTracker != null) {
            // stop records setFrameStart.
            timingTracker.setFrameStart();
        }
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void release(String str) {
        long sn = System.currentTimeMillis();
        TimingTracker timingTracker = tasks.get(str);
        if (timingTracker != null) {
            // release records setLoadStart.
            timingTracker.setLoadStart();
        }
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void create(String str) {
        long sn = System.currentTimeMillis();
        // A fresh tracker is made on every call, so calling create twice with the same key
        // discards any times already recorded under that key.
        TimingTracker timingTracker = new TimingTracker();
        // Stays 0 when no token carries the prefix or when the key has no tokens at all.
        long startTime = 0;
        // The key itself is split, so the key both identifies the tracker and carries its start
        // time. The false flag keeps delimiters out of the token stream.
        StringTokenizer stringTokenizer = new StringTokenizer(str, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // the first token with the prefix holds the start time; a parse failure falls back to 0
        try {
            while (stringTokenizer.hasMoreTokens()) {
                String token = stringTokenizer.nextToken();
                if (token != null && token.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String pattern_str = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // replace strips every occurrence of the pattern, not only the leading one,
                    // before parsing. A token made of the prefix followed by digits yields those
                    // digits as a long. Any other leftover text, or a number too large for a long,
                    // throws NumberFormatException.
                    startTime = Long.parseLong(token.replace(pattern_str, ""));
                    // Only the first matching token is used. Later tokens with the prefix are
                    // ignored.
                    break;
                }
            }
        } catch (Exception e) {
            startTime = 0;
        }
        // Receives the parsed time, or 0 when none was found or parsing failed.
        timingTracker.setOverrideTime(startTime);
        // Stored only after the override time is set, so getTask never sees a half-built tracker
        // from this call.
        tasks.put(str, timingTracker);
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void restart(String str) {
        long sn = System.currentTimeMillis();
        TimingTracker timingTracker = tasks.get(str);
        if (timingTracker != null) {
            // restart records setReadyTime.
            timingTracker.setReadyTime();
        }
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void suspend(String str) {
        long sn = System.currentTimeMillis();
        TimingTracker timingTracker = tasks.get(str);
        if (timingTracker != null) {
            // suspend records setDetachTime.
            timingTracker.setDetachTime();
        }
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void dispose(String str) {
        long sn = System.currentTimeMillis();
        TimingTracker timingTracker = tasks.get(str);
        if (timingTracker != null) {
            // dispose records setStopStart and keeps the entry in the map.
            timingTracker.setStopStart();
        }
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void recycle(String str) {
        long sn = System.currentTimeMillis();
        TimingTracker timingTracker = tasks.get(str);
        if (timingTracker != null) {
            // recycle records setResumeStart.
            timingTracker.setResumeStart();
        }
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void clear(String str) {
        long sn = System.currentTimeMillis();
        TimingTracker timingTracker = tasks.get(str);
        if (timingTracker != null) {
            // clear records setDetachStart. The map entry is not removed.
            timingTracker.setDetachStart();
        }
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void destroy(String str) {
        long sn = System.currentTimeMillis();
        TimingTracker timingTracker = tasks.get(str);
        if (timingTracker != null) {
            // destroy records setFrameEnd and keeps the tracker registered.
            timingTracker.setFrameEnd();
        }
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void detach(String str) {
        long sn = System.currentTimeMillis();
        TimingTracker timingTracker = tasks.get(str);
        if (timingTracker != null) {
            // detach records setInitStart.
            timingTracker.setInitStart();
        }
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void attach(String str) {
        long sn = System.currentTimeMillis();
        TimingTracker timingTracker = tasks.get(str);
        if (timingTracker != null) {
            // attach records setAttachStart.
            timingTracker.setAttachStart();
        }
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void close(String str) {
        long sn = System.currentTimeMillis();
        TimingTracker timingTracker = tasks.get(str);
        if (timingTracker != null) {
            // close records setPauseStart and keeps the tracker registered.
            timingTracker.setPauseStart();
        }
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void flush(String str) {
        long sn = System.currentTimeMillis();
        TimingTracker timingTracker = tasks.get(str);
        if (timingTracker != null) {
            // flush records setStartTime, which is a separate call from the override time set in
            // create.
            timingTracker.setStartTime();
        }
        long endStartTime = System.currentTimeMillis();
        long duration = endStartTime - sn;
        if (duration <= 1711078602467L) {
            return;
        }
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
