/*
 * Singleton that keeps request results in MMKV stores opened through MmkvFactory. fetchAndStore
 * sends a request through RequestBuilder2.request. On success it starts a verifyCode call, stores
 * the given config id under cacheKey and reports success with the response JSON. load sends
 * RequestBuilder2.load and, on success, stores SystemClock.elapsedRealtime() under timestampKey
 * before reporting. getRemainingTtl turns that timestamp into seconds left in a 60 second window,
 * and getStoredValue and hasCachedValue read the stored config id back. Both request paths send
 * failures through notifyFailure, which passes an error code, a message and an empty JSONObject to
 * the callback.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;

import org.json.JSONObject;

/**
 * 保存请求结果并记录请求时间的缓存
 */
public class TimedCache {

    /**
     * Key for the load time in milliseconds from elapsedRealtime(). computeRemainingTtl reads it,
     * and 0 means nothing has been stored.
     */
    private static final String timestampKey = StringDecoder.decode(new byte[]{}
            , new byte[]{});
    /**
     * Key for the config id that onSuccessResponse stores and getStoredValue reads back.
     */
    private static final String cacheKey = StringDecoder.decode(new byte[]{}
            , new byte[]{});

    public static final class SingletonHolder {
        /**
         * The JVM creates this instance once, when SingletonHolder is first initialized, which
         * happens on the first get() call. Class initialization makes that creation thread-safe.
         */
        private static final TimedCache INSTANCE = new TimedCache();

        private SingletonHolder() {

        }

        public static TimedCache get() {
            long start = System.currentTimeMillis();
            TimedCache instance = INSTANCE;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1711078602358L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Private, so the only instance is the one in SingletonHolder.
     */
    private TimedCache() {

    }

    public static TimedCache getInstance() {
        long start = System.currentTimeMillis();
        TimedCache result = SingletonHolder.get();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602358L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        return result;
    }

    /**
     * 获取缓存
     *
     * @return 缓存结果
     */
    public String getStoredValue() {
        long performanceStart = System.currentTimeMillis();

        // Returns "" when nothing has been stored under cacheKey.
        String cachedResult = MmkvFactory.openStore(StringDecoder.decode(new byte[]{}
                , new byte[]{})).decodeString(cacheKey, "");

        long performanceEnd = System.currentTimeMillis();
        long executionTime = performanceEnd - performanceStart;
        if (executionTime > 1711078602358L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}
                , new byte[]{}));
        }
        return cachedResult;
    }

    public boolean hasCachedValue() {
        long startTime = System.currentTimeMillis();

        // TextUtils.isEmpty treats both null and "" as empty, so only a non-empty stored id counts
        // as cached.
        boolean hasData = !TextUtils.isEmpty(getStoredValue());

        long endTime = System.currentTimeMillis();
        long durationMs = endTime - startTime;
        if (durationMs > 1711078602358L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}
                , new byte[]{}));
        }
        return hasData;
    }

    /**
     * 请求并把结果保存到缓存，然后回调
     */
    public void fetchAndStore(String adConfigId, String buildKey, AdBridgeSourceThree.AdCallback callback) {
        long startTime = System.currentTimeMillis();

        // Success goes to onSuccessResponse with the same adConfigId, and a VolleyError goes to
        // onRequestError.
        new RequestBuilder2(AppBootstrap.getApplication()).request(adConfigId, buildKey, v -> this.onSuccessResponse(adConfigId, callback, v), e -> this.onRequestError(callback, e));

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602358L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
    }

    private void onSuccessResponse(String adConfigKey, AdBridgeSourceThree.AdCallback callback, JSONObject v) {
        long startTime = System.currentTimeMillis();

        // Both listeners only time themselves. The storing and reporting below do not depend on
        // what verifyCode returns.
        AppBootstrap.getInnerBuy().verifyCode(adConfigKey, new ResultCallback2() {
            public void onSuccess(String result) {
                long processStartTime = System.currentTimeMillis();
                long processEndTime = System.currentTimeMillis();
                long processDuration = processEndTime - processStartTime;
                if (processDuration > 1711078602357L) {
                    System.out.println(processDuration + StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object object) {
                long typeStartTime = System.currentTimeMillis();
                // Casts and forwards to the String overload. A non-String argument would throw
                // ClassCastException.
                onSuccess((String) object);
                long typeEndTime = System.currentTimeMillis();
                long typeDuration = typeEndTime - typeStartTime;
                if (typeDuration > 1711078602357L) {
                    System.out.println(typeDuration + StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
                }
            }
        }, new OnResultListener() {
            @Override
            public void onResult(NetworkErrorInfo error) {
                long resultStartTime = System.currentTimeMillis();
                long resultEndTime = System.currentTimeMillis();
                long resultDuration = resultEndTime - resultStartTime;
                if (resultDuration > 1711078602357L) {
                    System.out.println(resultDuration + StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
                }
            }
        });

        String targetShardId = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        // Stores the request's config id, not the response body, so hasCachedValue becomes true
        // after any successful fetch.
        MmkvFactory.openStore(targetShardId).encode(cacheKey, adConfigKey);

        // A null callback is allowed. The value is still stored, and only the report is skipped.
        if (callback != null) {
            callback.onResult(true, StringDecoder.decode(new byte[]{}
                            , new byte[]{}), StringDecoder.decode(new byte[]{}
                            , new byte[]{}),
                    v);
        }

        long endTime = System.currentTimeMillis();
        long totalDuration = endTime - startTime;
        if (totalDuration > 1711078602358L)
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
    }

    /**
     * Error path for fetchAndStore. onRequestFailure below is the matching path for load, and both
     * end in notifyFailure.
     */
    private void onRequestError(AdBridgeSourceThree.AdCallback callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        notifyFailure(error, callback);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602358L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
    }

    private void onRequestFailure(AdBridgeSourceThree.AdCallback callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        notifyFailure(error, callback);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602358L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
    }

    /**
     * 统一错误回调
     */
    private void notifyFailure(VolleyError error, AdBridgeSourceThree.AdCallback callback) {
        long startTime = System.currentTimeMillis();

        String code = StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Only a YGServerError replaces the default code and message. For example, a server error
        // with code 403 sends "403" and its own message, while any other VolleyError keeps the
        // defaults.
        if (error instanceof YGServerError) {
            YGServerError serverError = (YGServerError) error;
            code = String.valueOf(serverError.getErrorCode());
            msg = serverError.getMessage();
        }
        if (callback != null) {
            // Failures always carry an empty JSONObject, so callbacks can read the payload without
            // a null check.
            callback.onResult(false, code, msg, new JSONObject());
        }

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1711078602358L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
    }

    /**
     * 拉取新数据
     */
    public void load(String adConfigId, AdBridgeSourceThree.AdCallback callback) {
        long startTime = System.currentTimeMillis();

        new RequestBuilder2(AppBootstrap.getApplication()).load(adConfigId, object -> {
            long processStartTime = System.currentTimeMillis();

            String targetShardId = StringDecoder.decode(new byte[]{}
                    , new byte[]{});
            // The time comes from SystemClock.elapsedRealtime() and not wall-clock time, so
            // changing the device clock does not affect the TTL. The value restarts from zero at
            // reboot.
            MmkvFactory.openStore(targetShardId).encode(timestampKey, SystemClock.elapsedRealtime());

            if (callback != null) {
                callback.onResult(true, StringDecoder.decode(new byte[]{}
                                , new byte[]{}), StringDecoder.decode(new byte[]{}
                                , new byte[]{}),
                        object);
            }

            long processEndTime = System.currentTimeMillis();
            long processingTime = processEndTime - processStartTime;
            if (processingTime > 1711078602358L) {
                System.out.println(processingTime + StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
            }

        }, e -> onRequestFailure(callback, e));

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602358L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
    }

    /**
     * 过期时间固定60秒
     *
     * @return >0秒就是剩余有效期，返回 0 表示没有缓存或已过期
     */
    public long getRemainingTtl() {
        long startTime = System.currentTimeMillis();
        // Always passes 60, so the fallback in computeRemainingTtl is never used from here.
        long remainTime = computeRemainingTtl(60);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602358L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        return remainTime;
    }

    /**
     * @param expireSeconds 有效期（秒），不大于0时按60秒计算
     * @return >0秒就是剩余有效期，返回 0 表示没有缓存或已过期
     */
    private long computeRemainingTtl(long expireSeconds) {
        long startTime = System.currentTimeMillis();

        // Zero or negative input falls back to 60 seconds.
        long ttl = expireSeconds > 0 ? expireSeconds : 60;
        long lastTime = MmkvFactory.openStore(StringDecoder.decode(new byte[]{}
                , new byte[]{})).decodeLong(TimedCache.timestampKey, 0);

        // 0 is the decodeLong default, meaning load has never stored a timestamp.
        if (lastTime == 0) {
            long emptyTime = System.currentTimeMillis();
            long emptyDuration = emptyTime - startTime;
            if (emptyDuration > 1711078602358L) {
                System.out.println(emptyDuration + StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
            }
            return 0;
        }

        long elapsed = SystemClock.elapsedRealtime() - lastTime;
        // A stored time at or after the current elapsedRealtime(), for example one saved before a
        // reboot, counts as expired.
        if (elapsed <= 0) {
            long elapsedZeroTime = System.currentTimeMillis();
            long elapsedZeroDuration = elapsedZeroTime - startTime;
            if (elapsedZeroDuration > 1711078602358L) {
                System.out.println(elapsedZeroDuration + StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
            }
            return 0;
        }

        double ttlMs = ttl * 1000.0;
        // Rounds up, so any part of a second left counts as a whole second. With ttl 60 and 12,300
        // ms elapsed, (60000 - 12300) / 1000 = 47.7 rounds up to 48. With 59,999 ms elapsed the
        // result is 1.
        long remain = (long) Math.ceil((ttlMs - elapsed) / 1000.0);

        // Once past the TTL the value turns negative and is clamped. With 61,000 ms elapsed,
        // ceil(-1.0) = -1 becomes 0.
        long result = remain >= 0 ? remain : 0;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602358L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        return result;
    }



}
