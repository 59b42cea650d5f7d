/*
 * Answers a boolean switch for ConfigSource callers. It reuses the stored answer when the check
 * falls on the same UTC day as the last successful fetch, and fetches otherwise. handleResponse
 * records the value and the fetch time. A failed request reports false and stores nothing, so the
 * next call retries. reset wipes the stored state.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class DailySwitchCache implements ConfigSource {
    private boolean loaded = false;
    /**
     * Epoch milliseconds of the last successful response; 0 means none since construction or
     * reset.
     */
    private long lastFetchTime = 0;
    private Boolean cachedValue = null;

    /**
     * Compares whole days since the epoch, so the boundary is UTC midnight, not local midnight: a
     * fetch at 23:50 UTC and a check at 00:10 UTC give day numbers one apart and force a refetch.
     */
    private boolean isSameDay(long timestamp) {
        long _perfStart = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        long dayMs = 24 * 60 * 60 * 1000;
        boolean result__ = (now / dayMs) == (timestamp / dayMs);
        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602437L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
        return result__;
    }

    @Override
    public void checkSwitch(ResultCallback3<Boolean> cb) {
        long _perfStart = System.currentTimeMillis();
        // Without a callback the cached value is useless, so a fresh fetch is made instead
        if (loaded && cachedValue != null && lastFetchTime > 0 && isSameDay(lastFetchTime) && cb != null) {
            cb.onSuccess(cachedValue);

            long _elapsed = System.currentTimeMillis() - _perfStart;
            if (_elapsed > 1711078602437L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
            return;
        }

        JsonApiClient2 helper = new JsonApiClient2(AppBootstrap.getApplication());
        // The error path answers false but leaves the cache untouched, so a failure is never
        // remembered.
        helper.postJson(response -> handleResponse(cb, response), error -> {
            long _perfStart1 = System.currentTimeMillis();
            if (cb != null) {
                cb.onSuccess(false);
            }

            long _elapsed = System.currentTimeMillis() - _perfStart1;
            if (_elapsed > 1711078602437L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
        });
        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602437L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
    }

    /**
     * A missing key yields false, so a response without it stores false for the rest of the day.
     */
    private void handleResponse(ResultCallback3<Boolean> cb, JSONObject response) {
        long _perfStart = System.currentTimeMillis();
        boolean hasKey = response.has(
            StringDecoder.decode( new byte[]{},  new byte[]{}));
        boolean result = hasKey && response.optBoolean(
            StringDecoder.decode( new byte[]{},  new byte[]{}), false);
        // State is stored before the callback runs, so a checkSwitch issued from inside the
        // callback is served from the cache.
        loaded = true;
        lastFetchTime = System.currentTimeMillis();
        cachedValue = result;
        if (cb != null) {
            cb.onSuccess(result);
        }

        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602437L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
    }

    @Override
    public void reset(Context context) {
        long _perfStart = System.currentTimeMillis();
        // Afterwards checkSwitch always fetches, because loaded stays false until the next
        // successful response.
        loaded = false;
        lastFetchTime = 0;
        cachedValue = null;
        SharedPrefs.clearAll(context);
        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602437L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
    }
}
