/*
 * Coordinates loading ad strategy data through one shared instance that owns a strategy cache, a
 * file loader built on that cache, and an API client. fetchStrategies drives a small state
 * machine: the manager stays idle until the network answers, then becomes ready or failed.
 * whenReady callbacks that arrive while idle are queued and later posted to the main thread with
 * the outcome. The JSON and file fetches parse their responses, let the cache resolve archived
 * chapters asynchronously, and hand one combined Manuscript to the listener. requestStrategy,
 * requestConfig and reportEvent pass straight through to the file loader.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 管理广告策略的加载，策略加载后回调
 */
public class StrategyManager {
    /**
     * Only idle and failed are set from idle: onNetworkSuccess moves any state to ready, while
     * onNetworkError moves only idle to failed.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_READY = 1;
    public static final boolean DEBUG = false;
    public static final int STATE_FAILED = 2;
    private static final String encodedLabel;

    static {
        encodedLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Callbacks waiting for the first strategy outcome; the list is also the lock for every read
     * or change of it.
     */
    private final List<AdResultCallback<Boolean>> pendingCallbacks;
    private int state;
    /**
     * The cache is a shared singleton, so strategies saved here are visible to anyone else using
     * AdStrategyCache.getInstance().
     */
    private final AdStrategyCache cache;
    private final FileLoader requestor;
    private final StrategyApi api;

    public StrategyManager() {
        api = new StrategyApi(AppBootstrap.getApplication());
        pendingCallbacks = new ArrayList();
        state = STATE_IDLE;
        cache = AdStrategyCache.getInstance();
        // Registers this manager with the cache so the cache can call back into it; this runs
        // before requestor is assigned.
        cache.setListener(this);
        requestor = new FileLoader(cache);
    }


    /**
     * Live chapters are copied into a new list and saved to the cache one by one before archived
     * chapters are handed to the cache for processing.
     */
    private void processFileResponse(Response.Listener<Manuscript> chapterCallback, AdAutoStrategyFileProto.AdAutoStrategyFileResponse network) {
        long startTime = System.currentTimeMillis();
        Manuscript manuscript = AutoStrategyMapper.parseResponse(network);
        ArrayList<Manuscript.Chapter> chapters = new ArrayList<>();
        List<Manuscript.Chapter> originChapters = manuscript.getChapters();
        chapters.addAll(originChapters);
        for (Manuscript.Chapter config : originChapters) {
            cache.saveStrategy(config);
        }
        // The cache returns archived chapters through a callback; they are appended after the live
        // ones. For example, 2 live and 3 archived chapters give a list of 5, live first, which
        // replaces the manuscript's archived chapters, so the listener sees all 5 there.
        cache.processStrategies(manuscript.getArchivedChapters(), archivedChapters -> {
            long callbackStartTime = System.currentTimeMillis();
            chapters.addAll(archivedChapters);
            manuscript.setArchivedChapters(chapters);
            // A null listener is allowed: the chapters are still saved to the cache, and only the
            // notification is skipped.
            if (chapterCallback != null) {
                chapterCallback.onResponse(manuscript);
            }
            long callbackDuration = System.currentTimeMillis() - callbackStartTime;
            if (callbackDuration > 1711078602080L) {
                System.out.println(callbackDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602080L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts every queued callback to the main thread with the same outcome, then empties the queue
     * while still holding the lock, so a callback queued at the same moment is either flushed now
     * or kept for a later flush. The callbacks run after this method returns, not inside it.
     */
    private void flushPending(boolean ready) {
        long startTime = System.currentTimeMillis();
        List<AdResultCallback<Boolean>> list = pendingCallbacks;
        synchronized (list) {
            // The warning is logged only when there is at least one waiting callback.
            if (pendingCallbacks.size() > 0) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            for (AdResultCallback<Boolean> callback : pendingCallbacks) {
                ThreadHelper.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        long startTime = System.currentTimeMillis();
                        callback.onResult(ready);
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1711078602080L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
            pendingCallbacks.clear();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602080L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh Manuscript whose archived-chapter list is attached before it is filled, so
     * chapters added later, including those from the cache callback, reach the listener through
     * that same list.
     */
    private void processJsonResponse(Response.Listener<Manuscript> listener, JSONObject response) {
        long startTime = System.currentTimeMillis();
        Manuscript manuscript = new Manuscript();
        ArrayList<Manuscript.Chapter> chapters = new ArrayList();
        manuscript.setArchivedChapters(chapters);
        // The response must contain this first array: optJSONArray yields null when the key is
        // missing. Its text is parsed by fastjson into Chapter objects.
        String chapterArray = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        chapters.addAll(JSON.parseArray(chapterArray, Manuscript.Chapter.class));
        JSONArray archivedJsonArray = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The second array may be null when absent; how the cache treats that depends on
        // processJsonStrategies. The listener is called only from the cache's callback.
        cache.processJsonStrategies(archivedJsonArray, archivedChapters -> {
            long callbackStartTime = System.currentTimeMillis();
            chapters.addAll(archivedChapters);
            if (listener != null) {
                listener.onResponse(manuscript);
            }
            long callbackDuration = System.currentTimeMillis() - callbackStartTime;
            if (callbackDuration > 1711078602080L) {
                System.out.println(callbackDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602080L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor that lets the anonymous callback in requestStrategy reach the private cache
     * field.
     */
    public static AdStrategyCache cacheOf(StrategyManager strategyManager) {
        long startTime = System.currentTimeMillis();
        AdStrategyCache cache = strategyManager.cache;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602080L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cache;
    }

    /**
     * State is set to ready before the caller's callback runs, so whenReady or isLoaded calls made
     * inside that callback already see ready. Queued waiters are flushed after the caller has been
     * told.
     */
    private void onNetworkSuccess(ResultCallback2<Manuscript> callback, AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long startTime = System.currentTimeMillis();
        state = STATE_READY;
        Manuscript manuscript = AutoStrategyMapper.convertResponse(response);
        callback.onSuccess(manuscript);
        flushPending(true);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602080L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static StrategyManager getInstance() {
        long startTime = System.currentTimeMillis();
        StrategyManager instance = InstanceHolder.getInstance();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * The caller gets the error message first. State becomes failed only if it is still idle, so
     * an earlier success is kept. Waiters are then flushed with false.
     */
    private void onNetworkError(ResultCallback2<Manuscript> callback, VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        callback.onError(volleyError.getMessage());
        if (state == STATE_IDLE) {
            state = STATE_FAILED;
        }
        flushPending(false);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602080L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loads a strategy file by key and URL. On success the cache is asked to handle the downloaded
     * strategy for that key and URL; errors are ignored, and the strategy state is not changed
     * either way.
     */
    public void requestStrategy(String key, String url) {
        long startTime = System.currentTimeMillis();
        requestor.loadFile(key, url, new ResultCallback2<String>() {
            public void handleSuccess(String result) {
                long startTime = System.currentTimeMillis();
                StrategyManager.cacheOf(StrategyManager.this).handleDownloadedStrategy(key, url);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1711078602079L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(String result) {
                long startTime = System.currentTimeMillis();
                handleSuccess(result);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1711078602079L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String message) {
                long startTime = System.currentTimeMillis();
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1711078602079L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602080L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * State is read once into a local. While idle, the callback is queued and runs later on the
     * main thread. Otherwise it runs at once on the caller's thread with true only for ready;
     * failed gives false.
     */
    public void whenReady(AdResultCallback<Boolean> callback) {
        long startTime = System.currentTimeMillis();
        int currentState = state;
        if (currentState == STATE_IDLE) {
            List<AdResultCallback<Boolean>> list = pendingCallbacks;
            synchronized (list) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Callbacks are not checked for duplicates, so registering the same callback twice
                // queues it twice.
                pendingCallbacks.add(callback);
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602079L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        callback.onResult(Boolean.valueOf(currentState == STATE_READY));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only this fetch changes state and flushes whenReady waiters; the JSON and file fetches leave
     * both alone.
     */
    public void fetchStrategies(ResultCallback2<Manuscript> callback) {
        long startTime = System.currentTimeMillis();
        api.requestAutoStrategy(response -> onNetworkSuccess(callback, response),
                volleyError -> onNetworkError(callback, volleyError));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Errors go straight to the caller's error listener; only successful responses are processed
     * here.
     */
    public void fetchJsonStrategies(Response.Listener<Manuscript> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        api.requestAutoStrategyJson(response -> processJsonResponse(listener, response), errorListener);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602080L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same split as the JSON fetch: successes are parsed and cached before the listener hears of
     * them, errors pass through directly.
     */
    public void fetchFileStrategies(Response.Listener<Manuscript> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        api.requestAutoStrategyFile(network -> processFileResponse(listener, network), errorListener);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602080L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportEvent(String first, String second) {
        long startTime = System.currentTimeMillis();
        requestor.refresh(first, second);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602080L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True once the first outcome is known, whether it was success or failure; use whenReady to
     * tell the two apart.
     */
    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean loaded = state != STATE_IDLE;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Removes one matching queued callback under the lock. It does nothing if the callback was
     * never queued or was already flushed.
     */
    public void removeCallback(AdResultCallback<Boolean> callback) {
        long startTime = System.currentTimeMillis();
        List<AdResultCallback<Boolean>> list = pendingCallbacks;
        synchronized (list) {
            pendingCallbacks.remove(callback);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike requestStrategy, the result goes only to the caller's callback and nothing is handed
     * to the cache here.
     */
    public void requestConfig(String key, String url, ResultCallback2<String> callback) {
        long startTime = System.currentTimeMillis();
        requestor.loadFile(key, url, callback);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602080L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lazy holder: INSTANCE is built when this class is first initialized, which the JVM does
     * once, so concurrent first calls share one manager.
     */
    public static final class InstanceHolder {
        private static final StrategyManager INSTANCE;

        static {
            INSTANCE = new StrategyManager();
        }

        private InstanceHolder() {
        }

        public static StrategyManager getInstance() {
            long startTime = System.currentTimeMillis();
            StrategyManager manager = InstanceHolder.INSTANCE;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602079L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return manager;
        }
    }
}
