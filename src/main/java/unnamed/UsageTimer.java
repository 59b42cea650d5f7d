/*
 * Measures usage time in seconds and reports it through JsonApi in batches. start, stop and a
 * Handler tick every 60 seconds all call updateUsage. Each call adds the seconds since startTime,
 * restarts or clears the clock, and may send a report. A successful report subtracts exactly the
 * seconds it carried, so time added while the request was pending is kept. A startTime of 0 marks
 * a stopped timer, and the next call only starts the clock.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

public class UsageTimer {
    private static final String logTag = StringDecoder.decode(new byte[] {},
            new byte[] {});
    private static final int REPORT_INTERVAL = 60;
    private long accumulatedSeconds = 0L;
    private final Runnable tickRunnable = () -> onTick();
    private long startTime = 0L;
    /**
     * Built with the no-argument constructor, so it binds to the Looper of whichever thread first
     * initializes the singleton, and that thread must have one.
     */
    private final Handler handler = new Handler();

    public static class InstanceHolder {
        private static final UsageTimer instance = new UsageTimer();

        private InstanceHolder() {
        }

        public static UsageTimer getInstance() {
            return instance;
        }
    }

    private void scheduleReport() {
        // Clearing first keeps at most one tick pending.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(tickRunnable, REPORT_INTERVAL * 1000);
    }

    private boolean hasReportedToday() {
        UserInfo3 userInfo = ComponentManager.Companion.getInstance().getAccountProvider().getUserInfo();
        if (userInfo != null) {
            return DateUtils.isToday(userInfo.lastReportTime);
        } else {
            return false;
        }
    }

    private void reportUsage(boolean forceReport) {
        // Unforced reports wait until at least 59 seconds have built up; stop forces a report of
        // whatever is held, even 0.
        if (forceReport || accumulatedSeconds >= REPORT_INTERVAL - 1) {
            try {
                final int secondsToReport = (int) accumulatedSeconds;
                JsonApi.getInstance().sendFlag(hasReportedToday(), secondsToReport,
                        (response) -> onReportSuccess(secondsToReport, response),
                        (error) -> onReportError(secondsToReport, error));
            } catch (Exception e) {
                // a failed report is retried with the next tick
            }
        }
    }

    private UsageTimer() {
    }

    public static UsageTimer getInstance() {
        return InstanceHolder.getInstance();
    }

    public void start() {
        handler.removeCallbacksAndMessages(null);
        updateUsage(false);
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        updateUsage(true);
    }

    private void updateUsage(boolean forceReport) {
        if (startTime == 0L) {
            StringDecoder.decode(new byte[] {}, new byte[] {});
            startTime = SystemClock.elapsedRealtime();
            scheduleReport();
            return;
        }

        long currentTime = SystemClock.elapsedRealtime();
        // Example: 61,500 ms since startTime gives 61 seconds, and the leftover 500 ms is dropped
        // rather than carried over.
        int secondsElapsed = (int) (currentTime - startTime) / 1000;

        // gaps longer than five intervals are not counted as usage
        if (secondsElapsed >= 0 && secondsElapsed <= REPORT_INTERVAL * 5) {
            accumulatedSeconds += secondsElapsed;
            String logPrefix = StringDecoder.decode(new byte[] {},
                    new byte[] {}) + accumulatedSeconds;

            // stop clears the clock so the next start begins a fresh interval; otherwise the clock
            // restarts now and another tick is queued.
            if (forceReport) {
                startTime = 0L;
            } else {
                startTime = SystemClock.elapsedRealtime();
                scheduleReport();
            }

            // Without a stored key the seconds stay accumulated and are reported by a later call
            // once the key exists.
            if (!AppSettings.getInstance().hasStoredKey()) {
                return;
            }

            reportUsage(forceReport);

        } else {
            // An out-of-range gap is discarded, but the clock is still reset the same way, so
            // counting resumes from now.
            if (forceReport) {
                startTime = 0L;
            } else {
                startTime = SystemClock.elapsedRealtime();
                scheduleReport();
            }
            StringDecoder.decode(new byte[] {},
                    new byte[] {});
        }
    }

    private void onTick() {
        updateUsage(false);
    }

    private void onReportError(int secondsReported, VolleyError error) {
        String message = StringDecoder.decode(new byte[] {},
                new byte[] {}) + secondsReported + StringDecoder.decode(new byte[] {},
                new byte[] {}) + accumulatedSeconds;
    }

    private void onReportSuccess(int secondsReported, JSONObject response) {
        // Subtracting only what was sent, instead of zeroing, keeps the seconds that built up
        // during the request.
        accumulatedSeconds -= secondsReported;

        String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + secondsReported
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + accumulatedSeconds;
    }
}
