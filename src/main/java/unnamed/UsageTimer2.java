/*
 * Accumulates how long ads stay shown and persists a running total in SharedPrefs. onAdShown and
 * onAdClicked open a span and schedule run on a background handler thread 60 seconds later.
 * onAdLoaded and onAdClosed end the span and cancel the pending run. run saves 60 seconds and
 * reopens the span, so long displays are stored in chunks. A startTime of zero means no span is
 * open.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

public class UsageTimer2 implements AdLifecycleListener, Runnable {
    private static final String TIMER_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final int maxIntervalMs = 60000;  // 60 seconds
    private TimerHandler handler;
    private long totalMillis;
    private long startTime;

    private UsageTimer2() {
        // Seeds the in-memory total from stored preferences; each later save adds to this copy.
        totalMillis = SharedPrefs
                .getAltPreferences(AppUtils4.getApplication())
                .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
        thread.start();
        handler = new TimerHandler(thread.getLooper());
    }


    public static class TimerHandler extends Handler {
        public TimerHandler(Looper looper) {
            super(looper);
        }
    }

    public static class SingletonHolder {
        private static final UsageTimer2 instance = new UsageTimer2();

        public static UsageTimer2 getInstance() {
            return instance;
        }

        private SingletonHolder() {
        }
    }

    public static UsageTimer2 getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public void onAdLoaded() {
        if (startTime != 0) {
            long now = SystemClock.uptimeMillis();
            long elapsed = now - startTime;
            startTime = 0;

            // Only spans under 60 seconds are saved here; longer spans are normally cut by run,
            // which credits 60 seconds and reopens.
            if (elapsed < maxIntervalMs) {
                saveElapsed(elapsed);
            }
        }

        // Cancels the scheduled run so a closed span is not credited another 60 seconds.
        handler.removeCallbacks(this);
    }

    @Override
    public void onAdClosed() {
        onAdLoaded();
    }

    @Override
    public void onAdShown() {
        startTime = SystemClock.uptimeMillis();
        handler.postDelayed(this, maxIntervalMs);
    }

    @Override
    public void onAdClicked() {
        onAdShown();
    }

    /**
     * Adds the open span to the stored total; for example, 120000 stored plus a span opened 5000
     * ms ago gives 125000.
     */
    public long getTotalTime() {
        long extraElapsed = 0;

        if (startTime != 0) {
            long now = SystemClock.uptimeMillis();
            extraElapsed = now - startTime;
        }

        return SharedPrefs
                .getAltPreferences(AppUtils4.getApplication())
                .getLong(TIMER_KEY, 0) + extraElapsed;
    }

    @Override
    public void run() {
        startTime = 0;
        saveElapsed(maxIntervalMs);

        onAdShown();
    }

    private void saveElapsed(long elapsed) {
        SharedPrefs sp = SharedPrefs.getAltPreferences(AppUtils4.getApplication());
        totalMillis += elapsed;
        sp.putLong(TIMER_KEY, totalMillis);
        sp.commit2();
    }
}
