/*
 * Limits how many tracked events may be open or recently closed within a sliding time window.
 * logEvent adds a key, built from the event and one argument, for events with a fixed tag;
 * logAdEvent removes a matching key and records its time in timestamps. logResult drops times
 * older than the window and returns 6 when recorded times plus open keys reach maxCount, otherwise
 * 0, logging the counts through HandlerDispatcher. Nothing is tracked until configure has been
 * called with two positive values; until then every hook returns at once.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class RequestThrottle implements AdEventLogger {

    /**
     * Window length in seconds; zero until configure, which keeps the throttle disabled.
     */
    private int windowSeconds = 0;
    /**
     * Limit on recorded times plus open keys together, checked with >= in logResult.
     */
    private int maxCount = 0;

    /**
     * Raw Set of keys from buildKey: a key logged twice is stored once, so duplicates count as one
     * open entry and one logAdEvent clears it.
     */
    private Set pendingKeys = new HashSet<>();
    /**
     * Values come from SystemClock.elapsedRealtime, which counts from boot and ignores wall-clock
     * changes; they are appended at the tail in ascending order, so eviction only needs to look at
     * the head.
     */
    private LinkedList<Long> timestamps = new LinkedList<>();

    private boolean enabled = false;

    /**
     * Joins param and prefix with a fixed separator, so logEvent(event, first) and
     * logAdEvent(event, second) match only when the same two values arrive in the same order.
     */
    private String buildKey(String param, String prefix) {
        long start = System.currentTimeMillis();


        String result = param  + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix;


        long end = System.currentTimeMillis();
        long duration = end - start;
            if (duration > 1711078602173L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        return result;
    }

    // Drops timestamps older than the configured window
    private void evictExpired() {
        long start = System.currentTimeMillis();

                    // Stops at the first time still inside the window; with windowSeconds 60, a
                    // time 61000 ms old is polled, while one 59000 ms old ends the loop and keeps
                    // everything after it.
                    while (true) {
                        Long head = (Long)timestamps.peekFirst();
                        if (head == null || SystemClock.elapsedRealtime() - head < windowSeconds * 1000) {
                            break;
                        }

                        timestamps.poll();

                    }



        long end = System.currentTimeMillis();
        long duration = end - start;
            if (duration > 1711078602173L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

    }

    @Override
    public void logEvent(String event, String first, String eventTag) {
        long start = System.currentTimeMillis();

                    // Disabled until configure receives two positive values.
                    if (!this.enabled) {
                        long end = System.currentTimeMillis();
                        long duration = end - start;
                        if (duration > 1711078602173L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }


                    // Only events whose eventTag equals one fixed tag are tracked; any other tag,
                    // including null, returns without change.
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventTag)) {
                        long end = System.currentTimeMillis();
                        long duration = end - start;
                        if (duration > 1711078602173L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }


                    String key = this.buildKey(event, first);
                    this.pendingKeys.add(key);



        long end = System.currentTimeMillis();
        long duration = end - start;
            if (duration > 1711078602173L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

    }

    @Override
    public void logAdEvent(String event, String second, String eventTag, int third, String fourth) {
        long start = System.currentTimeMillis();

                    if (!this.enabled) {
                        long end = System.currentTimeMillis();
                        long duration = end - start;
                        if (duration > 1711078602173L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }


                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventTag)) {
                        long end = System.currentTimeMillis();
                        long duration = end - start;
                        if (duration > 1711078602173L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }


                    String key = this.buildKey(event, second);
                    // Only a key added earlier by logEvent produces a recorded time; an unmatched
                    // call or a second call for the same key adds nothing, because remove returns
                    // false.
                    if (this.pendingKeys.remove(key)) {
                        this.timestamps.offer(SystemClock.elapsedRealtime());
                    }



        long end = System.currentTimeMillis();
        long duration = end - start;
            if (duration > 1711078602173L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

    }

    @Override
    public int logResult(String event, String second, String extra, boolean third, boolean fourth) {
        long start = System.currentTimeMillis();

                    if (!this.enabled) {
                        long end = System.currentTimeMillis();
                        long duration = end - start;
                        if (duration > 1711078602173L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 0;
                    }


                    // Here the tag check uses the second argument rather than extra, and a true
                    // third argument skips the check and returns 0.
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(second)) {
                        long end = System.currentTimeMillis();
                        long duration = end - start;
                        if (duration > 1711078602173L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 0;
                    }


                    if (third) {
                        long end = System.currentTimeMillis();
                        long duration = end - start;
                        if (duration > 1711078602173L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 0;
                    }


                    // Evicting first makes total count only times inside the window; open keys
                    // never expire, so they hold capacity until logAdEvent clears them.
                    this.evictExpired();
                    // With maxCount 5, three recent times and two open keys give total 5, so the
                    // limit branch returns 6; with one open key total is 4 and 0 is returned.
                    int total = this.timestamps.size() + this.pendingKeys.size();
                    StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(event);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(this.timestamps.size());
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(this.pendingKeys.size());
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Limit reached within the window
        if (total >= this.maxCount) {


                        // Both branches log the same summary of event and counts, and only this
                        // one appends an extra suffix before logging.
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        HandlerDispatcher dispatcher = HandlerDispatcher.getInstance();
                        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                        dispatcher.dispatchLog(tag, sb.toString());
        long end = System.currentTimeMillis();
        long duration = end - start;
            if (duration > 1711078602173L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        // Only 6 or 0 are ever returned: 6 when the limit is reached, 0 in every other case.
        return 6;
        }
                        HandlerDispatcher dispatcher = HandlerDispatcher.getInstance();
                        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                        dispatcher.dispatchLog(tag, sb.toString());
        long end = System.currentTimeMillis();
        long duration = end - start;
            if (duration > 1711078602173L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        return 0;


    }

    /**
     * Sets the window in seconds and the limit; tracking is enabled only when both are positive,
     * so configure(0, 5) or configure(60, 0) turns it off. Recorded times and open keys are kept
     * across calls, and later checks use the new window at once.
     */
    public void configure(int param, int param2) {
        long start = System.currentTimeMillis();
        this.windowSeconds = param;
        this.maxCount = param2;
        this.enabled = param > 0 && param2 > 0;
        HandlerDispatcher dispatcher = HandlerDispatcher.getInstance();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder builder = (new StringBuilder())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String part = String.valueOf(param);
        builder = builder.append(part)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        part = String.valueOf(param2);
        builder = builder.append(part)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Chooses one of two fixed labels by the enabled state for the log line.
        part = this.enabled ? StringDecoder.decode(new byte[]{-56, -117, -76, -46, -93, -106}, new byte[]{}) : StringDecoder.decode(new byte[]{-56, -78, -121, -34, -92, -108}, new byte[]{});
        builder = builder.append(part)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dispatcher.dispatchLog(tag, builder.toString());
        long end = System.currentTimeMillis();
        long duration = end - start;
            if (duration > 1711078602173L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

    }


}
