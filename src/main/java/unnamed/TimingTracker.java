/*
 * Records lifecycle timestamps and turns them into durations. Each setter without an argument
 * stamps one field with SystemClock.elapsedRealtime(), which counts milliseconds since boot
 * including deep sleep. The duration getters then subtract matching start and end fields and clamp
 * the result at zero, so a missing or out-of-order mark gives 0 rather than a negative value.
 * getStartTime and getStopDuration combine the create, start and ready marks with fallbacks. The
 * override value is the only field set by the caller instead of the clock. A start mark must be
 * set before its end mark for a pair to give a meaningful duration.
 */
package unnamed;

import android.os.SystemClock;

public class TimingTracker {
    /**
     * Every field except overrideTime holds an elapsedRealtime() value in milliseconds. The
     * default of 0 stands for a mark that has not been recorded yet, and calling a setter again
     * replaces the earlier mark.
     */
    private long initStart;
    private long drawStart;
    private long frameStart;
    private long initEnd;
    private long readyTime;
    private long drawEnd;
    private long loadEnd;
    private long resumeEnd;
    /**
     * Holds whatever value the caller passes to setOverrideTime, with no clock reading and no
     * check on its range.
     */
    private long overrideTime;
    private long destroyStart;
    private long loadStart;
    private long lastStart;
    private long attachEnd;
    private long attachStart;
    private long destroyEnd;
    private long startTime;
    private long createTime;
    private long resumeStart;
    private long frameEnd;
    private long endTime;
    private long createStart;
    private long detachTime;
    private long stopStart;
    private long detachStart;
    private long pauseStart;

    /**
     * createTime feeds two readers: getStartTime prefers it over startTime, and getStopDuration
     * measures from readyTime to it.
     */
    public void setCreateTime() {
        long start = System.currentTimeMillis();
        createTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * readyTime is the reference point that getStopDuration subtracts from createTime or
     * startTime.
     */
    public void setReadyTime() {
        long start = System.currentTimeMillis();
        readyTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getStopDuration() {
        long start = System.currentTimeMillis();
        // For example, with readyTime 1000 and createTime 1500 the result is 500. If createTime is
        // 0, diff is -1000, so startTime 1200 gives 200 instead. A startTime of 900 would give
        // -100, which is clamped to 0.
        long diff = createTime - readyTime;
        // falls back to the start time when no creation time lies after the ready time
        long result = Math.max(0L, diff <= 0L ? startTime - readyTime : diff);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * startTime is the fallback both for getStartTime when createTime is 0 and for getStopDuration
     * when createTime is not after readyTime.
     */
    public void setStartTime() {
        long start = System.currentTimeMillis();
        startTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Pairs with setLoadEnd in getLoadDuration, so it must be called before that end mark.
     */
    public void setLoadStart() {
        long start = System.currentTimeMillis();
        loadStart = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Pairs with setInitEnd in getInitDuration, so it must be called before that end mark.
     */
    public void setInitStart() {
        long start = System.currentTimeMillis();
        initStart = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Pairs with setAttachStart in getAttachDuration, so it must be called after that start mark.
     */
    public void setAttachEnd() {
        long start = System.currentTimeMillis();
        attachEnd = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the raw timestamp, not a duration, and returns 0 if setReadyTime was never called.
     */
    public long getReadyTime() {
        long start = System.currentTimeMillis();
        long result = readyTime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A second call moves the end mark later, and getLoadDuration then measures up to the newest
     * call.
     */
    public void setLoadEnd() {
        long start = System.currentTimeMillis();
        loadEnd = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends the span that getDestroyDuration measures from destroyStart.
     */
    public void setDestroyEnd() {
        long start = System.currentTimeMillis();
        destroyEnd = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * For example, resumeStart 5000 and resumeEnd 5120 give 120. If the end is still 0 the
     * difference is -5000, which is clamped to 0.
     */
    public long getResumeDuration() {
        long start = System.currentTimeMillis();
        long result = Math.max(0L, resumeEnd - resumeStart);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setResumeEnd() {
        long start = System.currentTimeMillis();
        resumeEnd = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getLoadDuration() {
        long start = System.currentTimeMillis();
        // If only loadEnd was recorded, loadStart is 0 and the result equals the loadEnd timestamp
        // itself, which is time since boot rather than a span.
        long result = Math.max(0L, loadEnd - loadStart);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Begins the span that getDrawDuration measures up to drawEnd.
     */
    public void setDrawStart() {
        long start = System.currentTimeMillis();
        drawStart = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The value is on the elapsedRealtime() scale, so it can only be compared with other marks
     * from this class and not with System.currentTimeMillis(). It is 0 only when neither
     * createTime nor startTime was set.
     */
    public long getStartTime() {
        long start = System.currentTimeMillis();
        // prefers the creation time and falls back to the start time when none was recorded
        long result = createTime != 0L ? createTime : startTime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getFrameDuration() {
        long start = System.currentTimeMillis();
        // Calling setFrameStart again after setFrameEnd puts the start after the end, so this
        // returns 0 until setFrameEnd is called once more.
        long result = Math.max(0L, frameEnd - frameStart);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getInitDuration() {
        long start = System.currentTimeMillis();
        // The result is a span in milliseconds and is 0 while setInitEnd has not yet followed
        // setInitStart.
        long result = Math.max(0L, initEnd - initStart);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Begins the span read by getResumeDuration, and a repeated call restarts it.
     */
    public void setResumeStart() {
        long start = System.currentTimeMillis();
        resumeStart = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getAttachDuration() {
        long start = System.currentTimeMillis();
        // The result is clamped like the other durations, so an end mark taken before the start
        // mark gives 0.
        long result = Math.max(0L, attachEnd - attachStart);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Must come before setAttachEnd for getAttachDuration to give a nonzero span.
     */
    public void setAttachStart() {
        long start = System.currentTimeMillis();
        attachStart = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Closes the span that getFrameDuration measures from frameStart.
     */
    public void setFrameEnd() {
        long start = System.currentTimeMillis();
        frameEnd = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The value is stored unchanged, with no clock reading, and getOverrideTime hands it back as
     * is. Negative values are accepted too.
     */
    public void setOverrideTime(long t) {
        long start = System.currentTimeMillis();
        overrideTime = t;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Begins the span that getDestroyDuration measures up to destroyEnd.
     */
    public void setDestroyStart() {
        long start = System.currentTimeMillis();
        destroyStart = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getOverrideTime() {
        long start = System.currentTimeMillis();
        long result = overrideTime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Closes the span that getInitDuration measures from initStart.
     */
    public void setInitEnd() {
        long start = System.currentTimeMillis();
        initEnd = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Closes the span that getDrawDuration measures from drawStart.
     */
    public void setDrawEnd() {
        long start = System.currentTimeMillis();
        drawEnd = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setFrameStart() {
        long start = System.currentTimeMillis();
        frameStart = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getDrawDuration() {
        long start = System.currentTimeMillis();
        // For example, drawStart 2000 and drawEnd 2016 give 16, and a drawEnd of 0 gives 0.
        long result = Math.max(0L, drawEnd - drawStart);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getDestroyDuration() {
        long start = System.currentTimeMillis();
        // As with the other pairs, the result is 0 until both marks are set in order.
        long result = Math.max(0L, destroyEnd - destroyStart);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stamps lastStart with the current elapsedRealtime(), and a repeated call keeps only the
     * newest mark.
     */
    public void setLastStart() {
        long start = System.currentTimeMillis();
        lastStart = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps endTime with the current elapsedRealtime(), replacing any earlier value.
     */
    public void setEndTime() {
        long start = System.currentTimeMillis();
        endTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps createStart, which is a separate field from the createTime used by getStartTime.
     */
    public void setCreateStart() {
        long start = System.currentTimeMillis();
        createStart = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps detachTime with the current elapsedRealtime().
     */
    public void setDetachTime() {
        long start = System.currentTimeMillis();
        detachTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps stopStart, which is separate from the ready and create marks used by getStopDuration.
     */
    public void setStopStart() {
        long start = System.currentTimeMillis();
        stopStart = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps detachStart with the current elapsedRealtime(), which is separate from detachTime.
     */
    public void setDetachStart() {
        long start = System.currentTimeMillis();
        detachStart = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps pauseStart with the current elapsedRealtime(), and a repeated call overwrites it.
     */
    public void setPauseStart() {
        long start = System.currentTimeMillis();
        pauseStart = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602467L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
