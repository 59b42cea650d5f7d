/*
 * Coalesces ad loads that share an ad id, so a preload and a later normal load use one request.
 * Callers go through the lazily built singleton. preload queues doPreload on a single-thread
 * executor, so registrations run one at a time, and the callback reports true when the request was
 * attached to or covered by a load already in flight, false otherwise. An express-mode request
 * leads its entry in pendingLoads, and non-express requests that arrive meanwhile wait in the
 * leader's list; they are shown when the leader loads or fails. A non-express request that leads
 * is tracked in loadingKeys until it finishes.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 广告预加载
 * 统一管理广告预加载，让预加载和正常加载共用一个请求
 */
public class AdPreloadManager {
    /**
     * Maps each ad id to its leading express task and the tasks waiting on it; the inner map holds
     * at most one key, because doPreload only inserts a leader when that map is empty.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<AdPreloadManager.PreloadTask, CopyOnWriteArrayList<AdPreloadManager.PreloadTask>>> pendingLoads = new ConcurrentHashMap<>();
    /**
     * Ad ids whose non-express load is in flight; doPreload adds them, and that load's completion
     * listener removes them.
     */
    private final CopyOnWriteArrayList<String> loadingKeys = new CopyOnWriteArrayList<>();
    /**
     * One worker thread, so no two doPreload calls interleave their check-then-insert steps on
     * these collections.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static AdPreloadManager getInstance(){
        return AdPreloadManager.InstanceHolder.getInstance();
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first initialized, which the JVM does
     * once, on the first getInstance call.
     */
    public static class InstanceHolder {
        private static final AdPreloadManager INSTANCE = new AdPreloadManager();

        private InstanceHolder() {
        }

        public static AdPreloadManager getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    /**
     * Returns at once; the callback fires later on the executor thread, not on the caller's
     * thread.
     */
    public void preload(final AdManager request, final Listener2<Boolean> callback) {
        this.executor.execute(() -> {
            this.doPreload(request, callback);
        });
    }

    private void doPreload(AdManager putToCache, Listener2<Boolean> listener) {
        String adId = putToCache.getAdId();

        // A null or empty id cannot be grouped, so the caller gets false and nothing is recorded.
        if (TextUtils.isEmpty(adId)) {
            listener.onResult(false);
            return;
        }
        PreloadTask task = new PreloadTask();
        PreloadTask.setRequest(task, putToCache);
        if (putToCache.isExpressMode()) {

            // A non-express load for this id is already running, so the express request reports
            // true without being queued, and that load's listener will not show it.
            if (this.loadingKeys.contains(adId)) {
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = putToCache.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onResult(true);
                return;
            }
            ConcurrentHashMap<PreloadTask, CopyOnWriteArrayList<PreloadTask>> value;
            if(pendingLoads.containsKey(adId)){
                value = pendingLoads.get(adId);
                if (value == null) {
                    value = new ConcurrentHashMap<>();
                }
            }else{
                value = new ConcurrentHashMap<>();
                pendingLoads.put(adId, value);
            }

            // Another express request already leads this id, so this one reports true without
            // being queued.
            if (!value.isEmpty()){
                listener.onResult(true);
                return;
            }
            // This task becomes the leader, with an empty waiting list for non-express requests to
            // fill.
            value.put(task, new CopyOnWriteArrayList<>());

                // 预加载结束后，让等待中的请求各自展示
                PreloadTask.getRequest(task).addListener(new AdPreloadManager.PreloadCallback(putToCache) {
                    @Override
                    public void onAdLoaded() {
                        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String msg = putToCache.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                        // request is the PreloadCallback field, which holds putToCache, so the
                        // lookup uses this leader's ad id.
                        List<AdPreloadManager.PreloadTask> preloadTasks = findCachedAds(request);
                        // If the entry is gone or empty, return without showing or removing
                        // anything.
                        if (preloadTasks == null) {
                            return;
                        }
                        // Each waiting request is shown whether the leader loaded or failed; the
                        // ad id entry is then dropped so the next request starts a new group.
                        for (PreloadTask preloadTask : preloadTasks) {
                            AdManager req = PreloadTask.getRequest(preloadTask);
                            req.show();
                        }

                        AdPreloadManager.getPendingLoads(AdPreloadManager.this).remove(putToCache.getAdId());
                    }

                    @Override
                    public void onAdFailed(String message) {
                        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String msg = putToCache.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                        List<PreloadTask> preloadTasks = findCachedAds(request);
                        if (preloadTasks == null) {
                            return;
                        }
                        for (PreloadTask preloadTask : preloadTasks) {
                            AdManager req = PreloadTask.getRequest(preloadTask);
                            req.show();
                        }

                        AdPreloadManager.getPendingLoads(AdPreloadManager.this).remove(putToCache.getAdId());
                    }
                });
                // false: this request now leads the id, and nothing was attached to another load.
                listener.onResult(false);
        } else {
            if (pendingLoads.containsKey(adId)) {
                ConcurrentHashMap<PreloadTask, CopyOnWriteArrayList<PreloadTask>> value = pendingLoads.get(adId);
                if (value != null && !value.isEmpty()) {
                    // 只挂到第一个正在预加载的请求上
                    for (PreloadTask cachedReq : value.keySet()) {
                        CopyOnWriteArrayList<PreloadTask> values = value.get(cachedReq);
                        // A null list is replaced so the waiting task is not dropped.
                        if (values == null) {
                            values = new CopyOnWriteArrayList<>();
                            value.put(cachedReq, values);
                        }
                        values.add(task);
                        listener.onResult(true);
                        return;
                    }
                }
            }
            // Leads a non-express load: the listener clears the id from loadingKeys on success or
            // failure, so later express requests for it stop reporting true.
            PreloadTask.getRequest(task).addListener(new AdPreloadManager.PreloadCallback(putToCache){
                @Override
                public void onAdLoaded() {
                    AdPreloadManager.getLoadingKeys(AdPreloadManager.this).remove(adId);
                }

                @Override
                public void onAdFailed(String message) {
                    AdPreloadManager.getLoadingKeys(AdPreloadManager.this).remove(adId);
                }
            });
            this.loadingKeys.add(adId);
            listener.onResult(false);
        }
    }

    /**
     * Returns the waiting list of the first leader with a non-null list, or null when the id is
     * null, absent or has no leader.
     */
    private List<PreloadTask> findCachedAds(AdManager request){
        String adId = request.getAdId();
        if (adId == null) {
            return null;
        }

        if(pendingLoads.containsKey(adId)){
            ConcurrentHashMap<PreloadTask, CopyOnWriteArrayList<PreloadTask>> value = pendingLoads.get(adId);
            if (value == null || value.isEmpty()) {
                return null;
            }
            CopyOnWriteArrayList<PreloadTask> values = null;
            for (PreloadTask cachedReq : value.keySet()) {
                values = value.get(cachedReq);
                if (values == null) {
                    continue;
                }
                return values;
            }
        }

        return null;
    }

    /**
     * Map key wrapper whose equality and hash come from the wrapped request, so two tasks for
     * equal requests count as the same key; the private constructor keeps creation inside the
     * outer class.
     */
    public static class PreloadTask {
        private AdManager request;

        private PreloadTask() {
        }

        public static AdManager setRequest(AdPreloadManager.PreloadTask task,AdManager req) {
            task.request = req;

            return req;
        }

        public static AdManager getRequest(AdPreloadManager.PreloadTask task) {
            return task.request;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof AdPreloadManager.PreloadTask)) {
                return false;
            } else {
                AdPreloadManager.PreloadTask task = (AdPreloadManager.PreloadTask)obj;
                // Throws NullPointerException if this task's request was never set.
                return this.request.equals(task.request);
            }
        }

        @Override
        public int hashCode() {
            return this.request.hashCode();
        }
    }


    /**
     * Exposes the live internal list, not a copy, so the completion listeners can remove ids from
     * it.
     */
    public static CopyOnWriteArrayList getLoadingKeys(AdPreloadManager adPreloadManager){
        return adPreloadManager.loadingKeys;
    }

    /**
     * Exposes the live internal map, as a raw type, so listeners can drop a finished ad id.
     */
    public static ConcurrentHashMap getPendingLoads(AdPreloadManager adPreloadManager){
        return adPreloadManager.pendingLoads;
    }

    /**
     * Carries the request whose ad id the anonymous overrides in doPreload use for lookup and
     * removal.
     */
    public static class PreloadCallback extends TimedAdListener {
        public final AdManager request;

        public PreloadCallback(AdManager req) {
            this.request = req;
        }
    }

    /**
     * Static pass-through to findCachedAds for callers that hold only the instance.
     */
    public static List getCachedAdList(AdPreloadManager adPreloadManager, AdManager req) {
        return adPreloadManager.findCachedAds(req);
    }
}
