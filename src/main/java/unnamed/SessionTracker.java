/*
 * Measures how long the app runs after a target activity first stops, and keeps a per-day count of
 * target resumes in a PreferenceStore. Stopping the target activity creates a RepeatingTask that
 * runs TimeoutTask. Each run saves the current duration and count, passes them to a ReportTask on
 * BackgroundExecutor, then posts endSession to the main thread to reset the session. The lifecycle
 * callbacks, the timer task and endSession all share sessionStart, sessionDuration and resumed.
 * The start and stop paths both return early while timer is null, so no session is measured before
 * the target activity has stopped once.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

/**
 * Tracks sessions of a target activity, counts them per day and reports
 * session durations from a repeating timer.
 */
public class SessionTracker {
    
    /**
     * Both constants are passed to RepeatingTask.schedule in onActivityStopped, as 60,000 ms and
     * 180,000 ms, alongside the TimeoutTask they drive.
     */
    private static final int INITIAL_DELAY_MS = 60_000;
    private static final int PERIOD_MS = 180_000;
    
    public static final String LOG_TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    
    public static final String KEY_COUNT = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    
    public static final String KEY_LAST = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    
    /**
     * Activities whose simple names exclude them from starting a session.
     */
    public static final String[] EXCLUDED_ACTIVITIES = {
    };
    
    /**
     * Assigned only once, on the first stop of the target activity, and never set back to null in
     * this class; isTimerRunning treats non-null as tracking being enabled.
     */
    private RepeatingTask timer;
    private final String targetActivity;
    /**
     * Epoch milliseconds at which the current session began; 0 means no session is open, which is
     * the condition onActivityStopped needs to open one.
     */
    private long sessionStart;
    private long sessionDuration;
    /**
     * Set by a start with count 0 while tracking; resetSession reads it to decide between closing
     * the session and restarting its clock.
     */
    private boolean resumed;
    /**
     * dailyCount and dayOfYear are written together by persistState; dayOfYear holds a
     * Calendar.DAY_OF_YEAR value.
     */
    private int dailyCount;
    private int dayOfYear;
    /**
     * Runs endSession; TimeoutTask posts this same instance to the main thread after every save.
     */
    private final Runnable timeoutTask;
    private PreferenceStore store;
    
    public SessionTracker(String inTarget) {
        this.targetActivity = inTarget;
        this.timeoutTask = () -> endSession();
        this.sessionStart = 0L;
        this.sessionDuration = 0L;
        this.resumed = false;
        // loadState runs inside the constructor, so AppBootstrap.getApplication() must already
        // return the application when a tracker is built.
        this.loadState();
    }
    
    private void loadState() {
        long startTime = System.currentTimeMillis();
        store = new PreferenceStore(
                AppBootstrap.getApplication(),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
        
        this.dailyCount = store.getInt(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        this.dayOfYear = store.getInt(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        
        // A stored day other than today clears the count in memory only; the change reaches the
        // store on the next persistState. Example: stored day 100 with count 4 on day 101 gives
        // count 0 and day 101, so the first target resume that day raises it to 1.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (this.dayOfYear != today) {
            this.dailyCount = 0;
            this.dayOfYear = today;
        }
        
        // Elapsed time is printed only when it exceeds the threshold constant; the same
        // measure-and-compare wrapper surrounds most methods below.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602066L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
    
    private boolean isTargetActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Compares the fully qualified canonical name with the constructor argument;
        // getCanonicalName returns null for anonymous and local classes, and calling equals on
        // that null would throw.
        boolean result = activity.getClass().getCanonicalName().equals(targetActivity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602067L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }
    
    private boolean isTimerRunning() {
        long startTime = System.currentTimeMillis();
        // Looks only at whether timer is non-null; it does not ask RepeatingTask whether it is
        // actually running.
        boolean isRunning = timer != null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602067L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return isRunning;
    }
    
    private boolean isExcluded(String simpleName) {
        long startTime = System.currentTimeMillis();
        String[] excluded = EXCLUDED_ACTIVITIES;
        for (String name : excluded) {
            // Substring match: an entry excludes any simple name that contains it, and the first
            // match returns true. With no entries, no name is excluded.
            if (simpleName.contains(name)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602067L) {
                    System.out.println(elapsed + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return true;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602067L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return false;
    }
    
    private void resetSession() {
        long startTime = System.currentTimeMillis();
        // After a resumed start, the session is closed with sessionStart 0, so the next stop of a
        // non-excluded activity opens a new one. Otherwise a new measuring window opens at the
        // current time.
        if (resumed) {
            resumed = false;
            sessionStart = 0L;
        } else {
            sessionStart = System.currentTimeMillis();
        }
        sessionDuration = 0L;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602067L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
    
    private void endSession() {
        long startTime = System.currentTimeMillis();
        LogUtils.info(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        // Reached only through timeoutTask, which TimeoutTask posts after saving, so the reset
        // happens after the values have been captured for the report.
        resetSession();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602067L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
    
    private long elapsedSinceStart() {
        long startTime = System.currentTimeMillis();
        // When sessionStart is 0, this returns the current epoch time in milliseconds rather than
        // a session length.
        long result = System.currentTimeMillis() - sessionStart;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602067L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }
    
    private int getSessionSeconds() {
        long startTime = System.currentTimeMillis();
        // Integer division truncates, so 95,999 ms gives 95 seconds.
        int result = (int) (sessionDuration / 1000L);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602067L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }
    
    /**
     * Increments the daily count when the target activity is resumed.
     */
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (!isTargetActivity(activity)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602066L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }
        // The count is incremented before it is persisted, so a tracker built later the same day
        // reloads the raised count.
        trackDailyCount(true);
        persistState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602066L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
    
    /**
     * Updates the session duration; when count is 0 and the activity is not
     * excluded, marks the session as resumed and ticks the timer.
     */
    public void onActivityStarted(Activity activity, int count) {
        long startTime = System.currentTimeMillis();
        // Before the first target stop there is no timer, so starts are ignored entirely.
        if (!isTimerRunning()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602067L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }
        // The duration is refreshed on every start while tracking, whatever the count.
        sessionDuration = elapsedSinceStart();
        // count comes from the caller; only the value 0 marks the session as resumed and ticks the
        // timer.
        if (count == 0) {
            String simpleName = activity.getClass().getSimpleName();
            if (isExcluded(simpleName)) {
                LogUtils.warn(LOG_TAG, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + activity.getClass().getSimpleName());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602067L) {
                    System.out.println(elapsed + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return;
            }
            LogUtils.info(LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            resumed = true;
            timer.tick();
        }
        LogUtils.info(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + getSessionSeconds() + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602067L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
    
    /**
     * Creates the timer for the target activity and starts a session unless
     * one is already running or the activity is excluded.
     */
    public void onActivityStopped(Activity activity, int count) {
        long startTime = System.currentTimeMillis();
        // The timer is created once and only for the target activity; after that, stops of any
        // activity pass the check below.
        if (timer == null && isTargetActivity(activity)) {
            timer = new RepeatingTask();
            timer.schedule(new TimeoutTask(), INITIAL_DELAY_MS, PERIOD_MS);
            LogUtils.info(LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        
        if (!isTimerRunning()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602067L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }
        
        LogUtils.info(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        
        // An open session is only measured and logged, never restarted, so repeated stops keep the
        // original start time.
        if (sessionStart != 0L) {
            sessionDuration = elapsedSinceStart();
            LogUtils.info(LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + getSessionSeconds() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602067L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }
        
        String excludedName = activity.getClass().getSimpleName();
        // An excluded activity leaves sessionStart at 0, so a later stop of another activity can
        // still open the session.
        if (isExcluded(excludedName)) {
            LogUtils.warn(LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + excludedName);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602067L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }
        
        // The session clock is set before the timer is started, so elapsedSinceStart measures from
        // this stop.
        sessionStart = System.currentTimeMillis();
        RepeatingTask t = timer;
        if (t != null) {
            t.start();
        }
        LogUtils.info(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602067L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
    
    /**
     * Saves the session of the given tracker.
     */
    public static void flushSession(SessionTracker tracker) {
        long startTime = System.currentTimeMillis();
        // Static bridge that lets TimeoutTask reach the private saveSession.
        tracker.saveSession();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602067L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
    
    public static Runnable getTimeoutTask(SessionTracker t) {
        long startTime = System.currentTimeMillis();
        // Returns the same Runnable on every call, the one built in the constructor.
        Runnable result = t.timeoutTask;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602067L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }
    
    private void saveSession() {
        long startTime = System.currentTimeMillis();
        // The order matters: the duration is measured, the day rollover is applied and persisted,
        // and then both values are copied into ReportTask before the posted endSession resets the
        // session.
        sessionDuration = elapsedSinceStart();
        // Passing false means a new day resets the count to 1, while the same day leaves it
        // unchanged.
        trackDailyCount(false);
        persistState();
        
        ReportTask task = new ReportTask(sessionDuration, dailyCount);
        BackgroundExecutor.execute(task);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602067L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
    
    private void trackDailyCount(boolean increment) {
        long startTime = System.currentTimeMillis();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Example: on day 100 with count 4, true gives 5 and false keeps 4. On day 101 either flag
        // gives count 1 and day 101, because the new-day branch ignores the flag.
        if (dayOfYear == today) {
            if (increment) {
                dailyCount++;
            }
        } else {
            dailyCount = 1;
            dayOfYear = today;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602066L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
    
    private void persistState() {
        long startTime = System.currentTimeMillis();
        // Both values are written on every call, whether or not they changed.
        store.putInt(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), dailyCount);
        store.putInt(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), dayOfYear);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602066L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
    
    /**
     * Saves the session and posts the timeout task to the main thread.
     */
    public class TimeoutTask implements java.lang.Runnable {
        /**
         * Private, so instances come only from inside SessionTracker, in onActivityStopped.
         */
        private TimeoutTask() {}

        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            // The save runs on whatever thread RepeatingTask uses for this task; only the reset in
            // endSession is moved to the main thread.
            flushSession(SessionTracker.this);
            ThreadHelper.postToMainThread(getTimeoutTask(SessionTracker.this));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602066L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }
}
