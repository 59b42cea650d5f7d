/*
 * Obtains a device risk token from the TDRisk SDK and hands it to registered callbacks. init
 * starts the SDK on a background thread and fetches the token twice, once by SDK callback and once
 * by direct call. Each result is recorded in callbackToken or directToken and sent to storeToken,
 * which delivers on the main thread. requestToken answers at once from those fields or from a
 * stored value under seven days old. Otherwise it queues the callback until storeToken delivers or
 * a delayed task hands out whatever resolveToken finds. The resolved flag and pendingCallbacks are
 * shared by all three paths.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class BlackBoxManager {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * Source codes are stored as the second element of the token pairs and passed to
     * TimingReporter; -1 is passed when no single source applies.
     */
    public static final int SOURCE_CALLBACK = 0;
    public static final int SOURCE_DIRECT = 1;
    public static final int SOURCE_NONE = -1;
    
    /**
     * Set by init's asynchronous callback path; resolveToken prefers it over directToken.
     */
    public static Pair<String, Integer> callbackToken;
    public static Pair<String, Integer> directToken;
    /**
     * Reset by init, and every elapsed time here is measured from it.
     */
    public static long startTime = SystemClock.elapsedRealtime();
    
    private static String cachedToken;
    /**
     * Copy-on-write, so callbacks can be iterated while requestToken adds new ones from another
     * thread.
     */
    private static final List<TokenCallback> pendingCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Guards against delivering to the same pending callbacks twice; requestToken clears it at the
     * start of each request.
     */
    private static final AtomicBoolean resolved = new AtomicBoolean(false);
    /**
     * Never reset, so only one elapsed-time record is made per process.
     */
    private static final AtomicBoolean reported = new AtomicBoolean(false);
    
    public interface TokenCallback {
        void onToken(String blackBox);
    }
    
    public static void cacheTimestamp(long timestamp) {
        LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp);
        CacheStorage.setLongValue(timestamp);
    }
    
    /**
     * Returns callbackToken's value whenever that pair exists, even if the value is empty, without
     * falling back to directToken; it returns "" only when neither pair exists.
     */
    private static String resolveToken() {
        if (callbackToken != null) {
            TimingReporter.logCombinedEvent(true, callbackToken.second,
                    SystemClock.elapsedRealtime() - startTime);
            return callbackToken.first;
        }
        if (directToken != null) {
            TimingReporter.logCombinedEvent(true, directToken.second,
                    SystemClock.elapsedRealtime() - startTime);
            return directToken.first;
        }
        return "";
    }
    
    public static String getCachedToken() {
        return cachedToken;
    }

    /**
     * The startTime parameter shadows the static field, so timings use the value captured when
     * init ran.
     */
    private static void storeToken(String blackBox, int source, long startTime) {
        ThreadHelper.postToMainThread(() -> {
            // If nobody is waiting, cachedToken is not updated and the token is only reachable
            // later through the pair fields.
            if (!TextUtils.isEmpty(blackBox) && pendingCallbacks.size() > 0 && !resolved.get()) {
                // Set before invoking callbacks so the second of the two init paths finds resolved
                // true and skips delivery.
                resolved.set(true);
                cachedToken = blackBox;
                for (TokenCallback cb : pendingCallbacks) {
                    cb.onToken(blackBox);
                }
                pendingCallbacks.clear();
                // The first argument is true here because the guard already required a non-empty
                // token.
                TimingReporter.logCombinedEvent(!TextUtils.isEmpty(blackBox), -1,
                        SystemClock.elapsedRealtime() - startTime);
                LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + blackBox + StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
            }
            
            // Only the first token delivery is reported
            if (!reported.get()) {
                // Runs for whichever init path reaches the main thread first, even with an empty
                // token or no waiting callbacks.
                reported.set(true);
                TimingReporter.recordElapsed(false,
                        SystemClock.elapsedRealtime() - startTime, source);
            }
        });
    }
    
    public static void publishToken(String blackBox, int source, long startTime) {
        storeToken(blackBox, source, startTime);
    }
    
    public static void init(Context context) {
        LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        startTime = SystemClock.elapsedRealtime();
        
        final TDRisk.Builder options = new TDRisk.Builder()
                .partnerCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appKey(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .country(TDRisk.COUNTRY_CN)
                .disableInstallPackageList()
                .disableSensor();
        
        // SDK initialisation and the blocking getBlackBox call run off the calling thread, so init
        // returns before either finishes.
        ThreadHelper.postToBackground(() -> {
            try {
                TDRisk.initWithOptions(context, options);
            } catch (Exception e) {
                // An initialisation failure is only logged; the token requests below still run.
                if (AppBootstrap.isDebug()) {
                    ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                e.printStackTrace();
            }
            TDRisk.getBlackBox(new TDRiskCallback() {
                @Override
                public void onEvent(String blackBox) {
                    long elapsed = SystemClock.elapsedRealtime() - startTime;
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + blackBox);

                    // Assigned before publishToken so that resolveToken, called from the delayed
                    // fallback, can already see it.
                    callbackToken = new Pair<>(blackBox, SOURCE_CALLBACK);
                    publishToken(blackBox, SOURCE_CALLBACK, startTime);

                    if (!TextUtils.isEmpty(blackBox)) {
                        CacheStorage.saveStringAndTime(blackBox);
                    }

                    // The token is posted even when it is empty.
                    new ApiRequester(context).postWithParam(blackBox, null, null);
                }
            });

            try {
                String blackBox = TDRisk.getBlackBox();
                long elapsed = SystemClock.elapsedRealtime() - startTime;
                LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + blackBox);

                directToken = new Pair<>(blackBox, SOURCE_DIRECT);
                // Races the callback path; the first non-empty token to reach the main thread
                // while callers wait is the one delivered.
                storeToken(blackBox, SOURCE_DIRECT, startTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        
        LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    public static boolean isTokenReady() {
        return resolved.get();
    }

    public static void requestToken(TokenCallback callback) {
        LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + callback);
        
        // Clearing the flag lets a later storeToken or delayed fallback deliver to this request
        // even after an earlier request was resolved.
        resolved.set(false);
        
        if (callback == null) {
            resolved.set(true);
            return;
        }
        
        String blackBox = resolveToken();
        if (TextUtils.isEmpty(blackBox)) {
            // Fall back to the stored token if it was saved within the last 7 days
            long time = CacheStorage.getLongValue();
            // The window is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms; a value saved three days
            // earlier (259,200,000 ms) is still used.
            if (System.currentTimeMillis() - time < 7 * 24 * 60 * 60 * 1000L) {
                blackBox = CacheStorage.getStringValue();
                LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + blackBox);
            } else {
                LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // This value is used below as the delay for the fallback task, and a value of zero forces
        // immediate delivery.
        long time = CacheStorage.getSecondLong();
        LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + time);
        // For example, with an empty token and a delay value of 3000, the callback is queued
        // instead of receiving "".
        if (!TextUtils.isEmpty(blackBox) || time == 0) {
            resolved.set(true);
            cachedToken = blackBox;
            callback.onToken(blackBox);
            TimingReporter.logCombinedEvent(!TextUtils.isEmpty(blackBox), -1,
                    SystemClock.elapsedRealtime() - startTime);
            LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + blackBox);
        } else {
            pendingCallbacks.add(callback);
            
            // If no token arrived within the delay, deliver whatever is available
            ThreadHelper.postBackgroundDelayed(() -> {
                // Skipped when storeToken already delivered during the delay.
                if (!resolved.get() && pendingCallbacks.size() >= 1) {
                    ThreadHelper.postToMainThread(() -> {
                        resolved.set(true);
                        // Consults only the two pair fields, not the seven-day stored value, so
                        // callbacks may receive "".
                        String finalToken = resolveToken();
                        cachedToken = finalToken;
                        for (TokenCallback cb : pendingCallbacks) {
                            cb.onToken(finalToken);
                        }
                        LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + finalToken + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingCallbacks.size());
                        // Cleared only after the log line has read the count of callbacks served.
                        pendingCallbacks.clear();
                        TimingReporter.logCombinedEvent(!TextUtils.isEmpty(finalToken), -1,
                                SystemClock.elapsedRealtime() - startTime);
                    });
                }
            }, time);
        }
    }
}
