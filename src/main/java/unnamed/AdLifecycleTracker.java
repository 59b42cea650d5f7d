/*
 * Tracks app sessions through activity lifecycle callbacks. onActivityPaused stores the current
 * time in timedValueCache, and onActivityStarted asks isSessionExpired whether the gap since then
 * exceeds the cache's timeout. When it does, the start counts as a new session: ensureSessionId
 * makes sure sharedPrefsHolder has a token, pendingActiveOpen is switched off, and an event
 * carrying the started flag and the activity's class name goes to AnalyticsTracker. The other
 * callbacks hold no tracking logic.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private SharedPrefsHolder sharedPrefsHolder = new SharedPrefsHolder();
    /**
     * Switched off whenever a new session starts; nothing in this class switches it on.
     */
    private FeatureToggle pendingActiveOpen = new FeatureToggle();
    /**
     * Holds the last pause time and the timeout that isSessionExpired compares against.
     */
    private TimedValueCache timedValueCache = new TimedValueCache();
    /**
     * False until the first session event is sent, so that first event reports false and every
     * later one reports true.
     */
    private boolean started = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long A = System.currentTimeMillis();
        long B = System.currentTimeMillis();

        if (B - A > 1711078602353L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long A = System.currentTimeMillis();

        try {
            // The expiry check runs before started changes, so the event built below still carries
            // the value from before this session.
            if (isSessionExpired() == true) {
                ensureSessionId();
                if (pendingActiveOpen.isEnabled() == true) {
                    pendingActiveOpen.setEnabled(false);
                }
                JSONObject params = new JSONObject();
                // A JSONException from this put reaches the outer catch, which skips trackEvent
                // and leaves started unchanged.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),started);

                // The class name is guarded separately, so a failure here drops only this field
                // and the event is still sent.
                try {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getClass().getName());
                } catch (Exception ignore) {

                }
                AnalyticsTracker.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                // Set only after trackEvent returns, so a throw above keeps the next session event
                // reporting the old value.
                started = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long B =System.currentTimeMillis();
        if (B-A > 1711078602353L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long A = System.currentTimeMillis();
        long B = System.currentTimeMillis();

        if (B - A > 1711078602353L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outStateBundle) {
        long A = System.currentTimeMillis();
        long B = System.currentTimeMillis();

        if (B - A > 1711078602353L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long A = System.currentTimeMillis();
        long B = System.currentTimeMillis();

        if (B - A > 1711078602353L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long A = System.currentTimeMillis();
        // This pause time is the reference point for the next expiry check in onActivityStarted.
        timedValueCache.setValue(System.currentTimeMillis());
        long B = System.currentTimeMillis();

        if (B - A > 1711078602353L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long A = System.currentTimeMillis();
        long B = System.currentTimeMillis();

        if (B - A > 1711078602353L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }
    }

    /**
     * Expiry is a strict comparison of distance, for example stored 1,000,000, now 1,600,000,
     * timeout 300,000 gives 600,000 > 300,000 and so true, while a gap exactly equal to the
     * timeout gives false; Math.abs means a stored time later than now also counts by its
     * distance.
     */
    private boolean isSessionExpired() {
        long A = System.currentTimeMillis();
        // the current time is clamped to no earlier than 2000-01-01
        boolean ret = Math.abs(Math.max(System.currentTimeMillis(), 946656000000L) - timedValueCache.getValue()) > timedValueCache.getTimeoutMillis();
        // Logs the outcome of every check under logTag, whether or not a session starts.
        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + ret);
        long B = System.currentTimeMillis();

        if (B - A > 1711078602353L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }

        return ret;
    }

    /**
     * Writes a token only when the stored one is null or empty (TextUtils.isEmpty covers both), so
     * an existing token is kept across later sessions; a new token is the current time formatted
     * by DateFormatUtils.
     */
    private void ensureSessionId() {
        long A = System.currentTimeMillis();
        if (TextUtils.isEmpty(sharedPrefsHolder.getToken()) == true) {
            sharedPrefsHolder.setToken(DateFormatUtils.formatMillis(System.currentTimeMillis(), StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long B = System.currentTimeMillis();

        if (B - A > 1711078602353L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }
    }
}
