/*
 * Keeps ad pools for high-eCPM positions filled up to each position's minimum cache count. It
 * reads the position config from the local cache or from the remote service, treating it as stale
 * after 12 hours. It flattens the config into one list of success-pool and error-pool items and
 * starts an AdLoadController2 for each position that is below its minimum. startLoadAll runs a
 * batch: it starts up to a given number of items from the head of pendingItems, and each finished
 * load starts the next one. When the list is empty and nothing is in flight, it clears running and
 * calls AdPreLoader.requestLoad. Single positions are served through requestPosition,
 * refreshPosition and loadPosition. A failed or still-short load schedules one delayed retry per
 * position on the main thread, and each successful load is also pushed to the registered
 * listeners.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean.ErrorPositionConfigItem;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean.HighEcpmPositionConfigItem;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean.SuccessPositionConfigItem;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class AdPoolManager {

    /**
     * Decoded once when the class is initialised and used as the tag for most of the log calls
     * below.
     */
    private static final String logTag = StringDecoder.decode(new byte[] {}, new byte[] {});
    // 待加载的广告位列表
    private List<HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();
    // 加载中的广告位集合
    private final Set<String> loadedPoolIds = new HashSet<>();
    // 广告位重试次数记录
    private final Map<String, Integer> retryCounts = new HashMap<>();

    // 记录预处理开始时间
    private long loadStartTime;
    // 记录配置的刷新时间
    private long configTime;
    // 上次拉取时间
    private long lastFetchTime;

    /**
     * Holds positions that have a delayed retry posted by notifyLoadResult. An id is added right
     * after posting and removed when the task runs. While an id is present, requestPosition and
     * notifyLoadResult ignore that position. The Collections.synchronizedSet wrapper makes each
     * add, contains and remove call synchronized.
     */
    private final Set<String> loadingPositions = Collections.synchronizedSet(new HashSet<>());

    /**
     * Guards only loadedPoolIds, through isLoading, markLoaded, unmarkLoaded and
     * hasLoadedPositions. pendingItems, retryCounts and the timestamps are read and written
     * without it.
     */
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock();

    /**
     * Receives one AdInfo4 message per successful load from startPool or startNextPool. Entries
     * are added and removed through addListener and removeListener.
     */
    private final List<MessageListener<AdInfo4>> listeners = new ArrayList<>();

    /**
     * Holder-class singleton: INSTANCE is built the first time InstanceHolder is initialised, and
     * the JVM's class-initialisation guarantee makes that happen once.
     */
    public static class InstanceHolder {
        private static final AdPoolManager INSTANCE = new AdPoolManager();
        public static AdPoolManager getInstance() {
            return INSTANCE;
        }
    }

    public static AdPoolManager getInstance() {
        return InstanceHolder.getInstance();
    }

    // 预加载状态标识
    private final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Starts a batch run. It sets running, which makes requestPosition ignore callers until the
     * run ends. Then it fetches the config cache-first and hands the flattened item list to
     * consumePending. count caps how many loads consumePending starts at once; later items start
     * one by one as earlier loads finish. A config failure with no cached fallback clears running
     * straight away.
     */
    public void startLoadAll(final int count) {
        LogUtils.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
        running.compareAndSet(false, true);
        fetchConfig(new ResultCallback2<List<HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigItem> list) {
                // The list comes from collectItems, which builds a new ArrayList. Removals from
                // pendingItems during the run therefore do not change the config bean's own lists.
                pendingItems = list;
                consumePending(count);
            }
            @Override
            public void onFailure(String msg) {
                LogUtils.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + msg);
                running.compareAndSet(true, false);
            }
        });
    }

    /**
     * Refills one position on demand. Nothing happens during a batch run or while a retry for this
     * position is pending. Otherwise a refresh is triggered when the cached config is stale or
     * missing, when it has no item for this position, or when the position holds fewer loaders
     * than its minCacheCount. rq is used only in the log line.
     */
    public void requestPosition(final String position, final String rq) {
        if (running.get()) {
            LogUtils.warn(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        if (loadingPositions.contains(position)) {
            LogUtils.warn(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + position + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        // 查找对应广告池配置
        HighEcpmPositionConfigItem item = findItemByPosition(position);
        // 如果未缓存桶，则立即请求
        if (item == null || !hasCachedAd(item)) {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + rq + StringDecoder.decode(new byte[] {}, new byte[] {}) + position + StringDecoder.decode(new byte[] {}, new byte[] {}));
            // refreshPosition always goes to the remote config, so a stale or missing local config
            // is renewed before the pool starts.
            getInstance().refreshPosition(position);
        }
    }

    // 查找广告位
    private HighEcpmPositionConfigItem findItemByPosition(final String position) {
        HighEcpmPositionConfigBean configBean = PositionConfigCache.loadHighEcpmConfig();
        if (isConfigExpired(configBean)) {
            return null;
        }
        final List<HighEcpmPositionConfigItem> cfgItems = collectItems(configBean);
        for (HighEcpmPositionConfigItem cfgItem : cfgItems) {
            // Positions are matched as text, so an item whose getAdPositionType() is 3 matches the
            // position "3".
            if (String.valueOf(cfgItem.getAdPositionType()).equals(position)) {
                return cfgItem;
            }
        }
        return null;
    }

    /**
     * Starts a single pool for posId from a freshly fetched remote config, or from the local copy
     * if the fetch fails. Only the first item whose type matches is considered. It is started only
     * when its cache is short, and it is not added to pendingItems, so the batch chain is not
     * touched.
     */
    public void refreshPosition(final String posId) {
        LogUtils.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + posId);
        refreshConfig(new ResultCallback2<List<HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigItem> data) {
                if (data == null || data.isEmpty()) {
                    LogUtils.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + posId + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return;
                }
                for (HighEcpmPositionConfigItem item : data) {
                    if (posId.equals(String.valueOf(item.getAdPositionType()))) {
                        if (!hasCachedAd(item)) {
                            startPool(item);
                        } else {
                            LogUtils.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + posId + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                        // collectItems places success items before error items, so if both lists
                        // hold this type, the success item is the one used here.
                        return;
                    }
                }
                LogUtils.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + posId + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            @Override
            public void onFailure(String msg) {
                LogUtils.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + msg);
            }
        });
    }

    /**
     * Same lookup and start as refreshPosition, but it goes cache-first through fetchConfig, and
     * it proceeds only while AdPreLoader reports it is loading. The delayed retry task in
     * notifyLoadResult calls this method.
     */
    public void loadPosition(final String positionId) {
        if (!AdPreLoader.getInstance().isLoading()) {
            LogUtils.warn(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + positionId + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        LogUtils.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + positionId);
        fetchConfig(new ResultCallback2<List<HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigItem> data) {
                if (data == null || data.isEmpty()) {
                    LogUtils.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + positionId + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return;
                }
                for (HighEcpmPositionConfigItem item : data) {
                    if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                        if (!hasCachedAd(item)) {
                            startPool(item);
                        } else {
                            LogUtils.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + item.getAdPositionType() + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                        return;
                    }
                }
                LogUtils.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + positionId + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            @Override
            public void onFailure(String msg) {
                LogUtils.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + msg);
            }
        });
    }

    /**
     * Returns a retry delay in milliseconds that grows linearly from minDuration to maxDuration
     * seconds over stepCount steps. For example, with min 5, max 30 and stepCount 6, the divisor
     * is 5 and the step is 5. Attempt 1 gives 5000, attempt 3 gives 15000, and attempt 8 would
     * give 40, which is capped to 30000. Integer division truncates: with min 5, max 30 and
     * stepCount 4, the step is 8, so attempt 4 gives 29000.
     */
    public static int calcRetryDelay(final int attempts, final HighEcpmPositionConfigItem adConfig) {
        // Clamping to at least 1 keeps the divisor positive when stepCount is 0, 1 or 2.
        final int steps = Math.max(1, adConfig.stepCount - 1);
        final int intv = (adConfig.maxDuration - adConfig.minDuration) / steps;
        // Callers pass attempts of 1 or more, because notifyLoadResult adds 1 to a stored count
        // that starts at 0. The first attempt therefore waits exactly minDuration.
        final int delay = Math.min((adConfig.minDuration + intv * (attempts - 1)), adConfig.maxDuration);
        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adConfig.minDuration + StringDecoder.decode(new byte[] {}, new byte[] {}) + (adConfig.maxDuration) + StringDecoder.decode(new byte[] {}, new byte[] {}) + adConfig.stepCount + StringDecoder.decode(new byte[] {}, new byte[] {}) + intv + StringDecoder.decode(new byte[] {}, new byte[] {}) + delay + StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Durations are configured in seconds and converted here for ThreadHelper.postMainDelayed.
        return delay * 1000;
    }

    /**
     * Starts a one-off load for a single position, outside the batch chain. It is skipped while
     * the position is already in flight. Both outcomes clear the in-flight mark and go to
     * notifyLoadResult, which may schedule a retry. Only a success is broadcast to listeners.
     * Nothing here touches pendingItems or running.
     */
    private void startPool(final HighEcpmPositionConfigItem adConfig) {
        // 获取广告位ID
        final String posId = String.valueOf(adConfig.getAdPositionType());
        final String poolIdValue = adConfig.getAdPoolId();
        // 拼装成广告池请求模型
        final TextHolder poolId = new TextHolder(poolIdValue);
        // 已在加载中则不做处理
        if (isLoading(posId)) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + posId + StringDecoder.decode(new byte[] {}, new byte[] {}) + poolIdValue);
            return;
        }
        // Unlike startNextPool, this passes null for the third argument and sets no pending tag.
        AdLoadController2 controller = new AdLoadController2(AppBootstrap.getApplication(), poolId, null);
        controller.setListener(new TimedAdListener() {
            @Override
            public void onAdLoaded() {
                LogUtils.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + poolIdValue);
                AdPoolManager.this.unmarkLoaded(posId);
                AdPoolManager.this.notifyListeners(controller.getLoaderInfo(), adConfig.getAdPositionType());
                AdPoolManager.this.notifyLoadResult(true, posId, adConfig);
            }
            @Override
            public void onAdFailed(final String error) {
                LogUtils.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + poolIdValue);
                AdPoolManager.this.unmarkLoaded(posId);
                AdPoolManager.this.notifyLoadResult(false, posId, adConfig);
            }
        });
        LogUtils.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + poolIdValue);
        // The controller receives the config together with loadStartTime and lastFetchTime from
        // the most recent fetchConfig or refreshConfig call.
        controller.setConfig(adConfig, loadStartTime, lastFetchTime);
        // 标记为加载中
        markLoaded(posId);
    }

    /**
     * Batch step for one item. It always removes the item from pendingItems, whether it starts it
     * or skips it, so the chain cannot pick the same item twice. An item whose position is already
     * in flight is dropped and the chain moves on at once. Each finished load calls
     * startNextOrDone, so the chain keeps about as many loads running as consumePending started.
     */
    private void startNextPool(final HighEcpmPositionConfigItem adConfig) {
        final String posId = String.valueOf(adConfig.getAdPositionType());
        final String poolIdValue = adConfig.getAdPoolId();
        if (isLoading(posId)) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + posId + StringDecoder.decode(new byte[] {}, new byte[] {}) + poolIdValue);
            // Skipping must still advance the chain. Otherwise this slot would never start another
            // item and the run could never finish.
            pendingItems.remove(adConfig);
            startNextOrDone();
            return;
        }
        final TextHolder poolId = new TextHolder(poolIdValue);
        AdLoadController2 controller = new AdLoadController2(AppBootstrap.getApplication(), poolId, new AdSlotState());
        controller.setListener(new TimedAdListener() {
            @Override
            public void onAdLoaded() {
                LogUtils.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + posId + StringDecoder.decode(new byte[] {}, new byte[] {}) + poolIdValue);
                AdPoolManager.this.unmarkLoaded(posId);
                // The chain is advanced before listeners and retries are handled, so the next pool
                // starts even if that later work is slow.
                AdPoolManager.this.startNextOrDone();
                AdPoolManager.this.notifyListeners(controller.getLoaderInfo(), adConfig.getAdPositionType());
                AdPoolManager.this.notifyLoadResult(true, posId, adConfig);
            }
            @Override
            public void onAdFailed(final String error) {
                LogUtils.warn(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + posId + StringDecoder.decode(new byte[] {}, new byte[] {}) + poolIdValue);
                AdPoolManager.this.unmarkLoaded(posId);
                AdPoolManager.this.startNextOrDone();
                ArrayList<PositionConfigBean.PositionConfigItem> adConfigList = adConfig.getAdConfig();
                ArrayList<PositionConfigBean.PositionConfigItem> bidConfigList = adConfig.getBidConfigs();
                // A failure leads to a retry only when the item has at least one non-empty ad or
                // bid config list. An item with both lists null or empty fails without a retry
                // being scheduled.
                boolean valid = (adConfigList != null && !adConfigList.isEmpty()) || (bidConfigList != null && !bidConfigList.isEmpty());
                if (valid) {
                    AdPoolManager.this.notifyLoadResult(false, posId, adConfig);
                }
            }
        });
        LogUtils.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + posId + StringDecoder.decode(new byte[] {}, new byte[] {}) + poolIdValue);
        controller.setPendingTag(StringDecoder.decode(new byte[] {}, new byte[] {}) + poolIdValue);
        controller.setConfig(adConfig, loadStartTime, lastFetchTime);
        // Removal uses the item's equals. It happens before markLoaded, so a re-entrant
        // startNextOrDone would no longer see this item at the head.
        pendingItems.remove(adConfig);
        markLoaded(posId);
    }

    /**
     * When items are pending, it starts the head item. When none are pending and no pool is in
     * flight, it ends the run. When none are pending but some are still in flight, it does
     * nothing, and the last one to finish ends the run.
     */
    private void startNextOrDone() {
        if (!pendingItems.isEmpty()) {
            startNextPool(pendingItems.get(0));
        } else if (!hasLoadedPositions()) {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            running.compareAndSet(true, false);
            AdPreLoader.getInstance().requestLoad();
        }
    }

    /**
     * Flattens the success pools followed by the error pools into a new list, skipping either list
     * when it is null or empty. A bean with neither list gives an empty list, never null.
     */
    private List<HighEcpmPositionConfigItem> collectItems(final HighEcpmPositionConfigBean bean) {
        final List<HighEcpmPositionConfigItem> items = new ArrayList<>();
        List<SuccessPositionConfigItem> successList = bean.poolConfigs;
        if (successList != null && !successList.isEmpty()) {
            items.addAll(successList);
        }
        List<ErrorPositionConfigItem> failList = bean.errorPoolConfigs;
        if (failList != null && !failList.isEmpty()) {
            items.addAll(failList);
        }
        return items;
    }

    /**
     * Each listener gets its own AdInfo4 built from the controller's loader info and the position
     * type.
     */
    private void notifyListeners(final AdInfo2 adInfo, final int adType) {
        for (MessageListener<AdInfo4> listener : listeners) {
            listener.onMessage(new AdInfo4(adInfo, 2, adType));
        }
    }

    /**
     * Called on every successful load and when a delayed retry finds the cache already full, so
     * the next retry starts again at the minimum delay.
     */
    private void resetRetryCount(final String positionId) {
        retryCounts.put(positionId, 0);
        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + positionId + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    private void setRetryCount(final String positionId, final int count) {
        retryCounts.put(positionId, count);
    }

    /**
     * Returns the stored count for the position without changing it, creating a 0 entry first if
     * needed. The count is advanced later by setRetryCount inside the delayed retry task.
     */
    private int incrementRetry(final String positionId) {
        ensureRetryCount(positionId);
        return retryCounts.get(positionId);
    }

    /**
     * Covers both a missing key and a null value, so the unboxing in incrementRetry cannot fail.
     */
    private void ensureRetryCount(final String positionId) {
        if (!retryCounts.containsKey(positionId)) {
            retryCounts.put(positionId, 0);
        } else if (retryCounts.get(positionId) == null) {
            retryCounts.put(positionId, 0);
        }
    }

    /**
     * A position counts as filled when the default PreloadTracker reports at least minCacheCount
     * loaders for its type id. For example, with minCacheCount 2, a count of 1 gives false and a
     * load is started. With minCacheCount 0, this is always true.
     */
    private boolean hasCachedAd(final HighEcpmPositionConfigItem adConfig) {
        String id = String.valueOf(adConfig.getAdPositionType());
        PreloadTracker configFactory = AdLoaderCache2.getDefaultPreloadTracker();
        int curCount = configFactory.getLoaderCount(id, true);
        boolean result = curCount >= adConfig.minCacheCount;
        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + id + StringDecoder.decode(new byte[] {}, new byte[] {}) + curCount + StringDecoder.decode(new byte[] {}, new byte[] {}) + adConfig.minCacheCount);
        return result;
    }

    /**
     * Records loadStartTime, then uses the locally cached config unless isConfigExpired says it is
     * stale or missing. Because configTime starts at 0, the first call in a process always goes
     * remote, even when a local copy exists. If the remote fetch fails, the old local copy is
     * still used when present, but configTime is not advanced, so the next call tries the remote
     * again.
     */
    private void fetchConfig(final ResultCallback2<List<HighEcpmPositionConfigItem>> callback) {
        loadStartTime = System.currentTimeMillis();
        // 优先使用本地缓存
        HighEcpmPositionConfigBean configBean = PositionConfigCache.loadHighEcpmConfig();
        // 检查是否过期
        if (isConfigExpired(configBean)) {
            AdConfigManager.getInstance(AppBootstrap.getApplication()).loadHighEcpmConfig(new ResultCallback2<HighEcpmPositionConfigBean>() {
                @Override
                public void onSuccess(HighEcpmPositionConfigBean data) {
                    // 记录配置拉取时间
                    configTime = System.currentTimeMillis();
                    lastFetchTime = System.currentTimeMillis();
                    // 更新内存缓存
                    BottomAdPoolCache.getInstance().updateHighEcpmConfig(data);

                    // The caller's callback runs before the new config is saved, so any work it
                    // starts still sees the previous saved copy.
                    callback.onSuccess(collectItems(data));
                    // 持久化本地
                    PositionConfigCache.saveHighEcpmConfig(data);
                }
                @Override
                public void onFailure(String error) {
                    lastFetchTime = System.currentTimeMillis();
                    ApiErrorResponse errBean = new ApiErrorResponse();
                    errBean.errorType = StringDecoder.decode(new byte[] {}, new byte[] {});
                    errBean.resultInfo = error;
                    EventReporter5.reportBean(errBean);
                    // 使用本地缓存兜底
                    if (configBean != null) {
                        // 更新内存缓存
                        BottomAdPoolCache.getInstance().updateHighEcpmConfig(configBean);
                        callback.onSuccess(collectItems(configBean));
                    } else {
                        callback.onFailure(error);
                    }
                }
            });
        } else {
            // The cache-hit path refreshes lastFetchTime but leaves configTime alone, so the
            // 12-hour window still counts from the last successful remote fetch.
            lastFetchTime = System.currentTimeMillis();
            // 更新内存缓存
            BottomAdPoolCache.getInstance().updateHighEcpmConfig(configBean);
            callback.onSuccess(collectItems(configBean));
        }
    }

    /**
     * Same flow as fetchConfig, except the local cache is never used first. It is read only as the
     * fallback when the remote fetch fails.
     */
    public void refreshConfig(final ResultCallback2<List<HighEcpmPositionConfigItem>> callback) {
        loadStartTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean configBean = PositionConfigCache.loadHighEcpmConfig();
        // 不论本地缓存是否过期，直接拉取远程配置
        AdConfigManager.getInstance(AppBootstrap.getApplication()).loadHighEcpmConfig(new ResultCallback2<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean data) {
                // 记录配置拉取时间
                configTime = System.currentTimeMillis();
                lastFetchTime = System.currentTimeMillis();
                // 更新内存缓存
                BottomAdPoolCache.getInstance().updateHighEcpmConfig(data);

                callback.onSuccess(collectItems(data));
                // 持久化本地
                PositionConfigCache.saveHighEcpmConfig(data);
            }
            @Override
            public void onFailure(String error) {
                lastFetchTime = System.currentTimeMillis();
                ApiErrorResponse errBean = new ApiErrorResponse();
                errBean.errorType = StringDecoder.decode(new byte[] {}, new byte[] {});
                errBean.resultInfo = error;
                EventReporter5.reportBean(errBean);
                // 使用本地缓存兜底
                if (configBean != null) {
                    LogUtils.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                    // 更新内存缓存
                    BottomAdPoolCache.getInstance().updateHighEcpmConfig(configBean);
                    callback.onSuccess(collectItems(configBean));
                } else {
                    LogUtils.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                    callback.onFailure(error);
                }
            }
        });
    }

    public void addListener(MessageListener<AdInfo4> listener) {
        listeners.add(listener);
    }

    public boolean removeListener(MessageListener<AdInfo4> listener) {
        return listeners.remove(listener);
    }

    /**
     * Read-locked check of whether a controller has been started for this position and has not yet
     * reported back.
     */
    private boolean isLoading(final String positionId) {
        rwLock.readLock().lock();
        try {
            return loadedPoolIds.contains(positionId);
        } finally {
            rwLock.readLock().unlock();
        }
    }

    /**
     * Called after the controller is configured. Until unmarkLoaded runs from the listener,
     * isLoading blocks a second start for this position and hasLoadedPositions keeps the batch run
     * open.
     */
    private void markLoaded(final String positionId) {
        rwLock.writeLock().lock();
        try {
            loadedPoolIds.add(positionId);
        } finally {
            rwLock.writeLock().unlock();
        }
    }

    private void unmarkLoaded(final String positionId) {
        rwLock.writeLock().lock();
        try {
            loadedPoolIds.remove(positionId);
        } finally {
            rwLock.writeLock().unlock();
        }
    }

    /**
     * Decides whether a position needs another load after a load finishes. A success resets the
     * retry count. A retry is skipped when the cache already meets its minimum or when one is
     * already pending. Otherwise the next attempt number is the stored count plus 1, its delay
     * comes from calcRetryDelay, and a delayed reload is posted to the main thread. For example,
     * with min 5, max 30 and stepCount 6, the first failure waits 5 s and stores 1, and the next
     * failure waits 10 s.
     */
    private void notifyLoadResult(boolean succeeded, final String positionId, final HighEcpmPositionConfigItem adConfig) {
        // 成功则重置重试次数
        if (succeeded) {
            resetRetryCount(positionId);
        }
        // 缓存已满足则不再重试
        if (hasCachedAd(adConfig)) {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adConfig.getAdPositionType() + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        // 某个坑位正在重试，则本次不处理
        if (loadingPositions.contains(positionId)) {
            LogUtils.warn(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + positionId + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        // 按照间隔阶梯递进次数计算延时间隔，单位毫秒
        final int attempt = incrementRetry(positionId) + 1;
        final int delay = calcRetryDelay(attempt, adConfig);
        LogUtils.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + positionId + StringDecoder.decode(new byte[] {}, new byte[] {}) + delay + StringDecoder.decode(new byte[] {}, new byte[] {}) + attempt);
        // 故障重试
        ThreadHelper.postMainDelayed(() -> {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adConfig.getAdPositionType() + StringDecoder.decode(new byte[] {}, new byte[] {}));
            // 已有足够缓存，重置计数并释放重试标记
            if (hasCachedAd(adConfig)) {
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adConfig.getAdPositionType() + StringDecoder.decode(new byte[] {}, new byte[] {}));
                resetRetryCount(positionId);
                loadingPositions.remove(positionId);
                return;
            }
            // 记录重试次数后重新加载
            setRetryCount(positionId, attempt);
            // The mark is released before loadPosition so that the outcome of this reload can
            // schedule the next retry through notifyLoadResult.
            loadingPositions.remove(positionId);
            loadPosition(positionId);
        }, delay);
        // Added after posting so that both requestPosition and further notifyLoadResult calls
        // ignore this position until the delayed task removes it.
        loadingPositions.add(positionId);
    }

    /**
     * Decides whether positionId may take part, using the source snapshot's highPoolConfigs. It
     * returns true whenever either config is missing, the list is empty, no entry has a matching
     * adType, or the matching entry has no ids. Otherwise only the first entry whose adType equals
     * the position type decides, and the id is allowed when it is not listed. For example, for
     * type 3 with ids "a" and "b", the id "a" gives false and "c" gives true.
     */
    public boolean isPositionAllowed(String positionId, PositionConfigBean positionConfig) {
        AdConfig5 sourceConfig = PositionConfigCache.loadSourceSnapshot();
        // 先检查关联，如果配置为空，则不继续走关联
        if (positionConfig == null || sourceConfig == null) {
            LogUtils.warn(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            return true;
        }
        // 判空 关联配置，配置没有直接返回true
        if (sourceConfig.highPoolConfigs == null || sourceConfig.highPoolConfigs.size() == 0) {
            LogUtils.warn(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            return true;
        }
        // 如果配置非空，下面校验需要走关联配置。
        if (AppBootstrap.isDebug()) {
            StringBuilder logInfo = new StringBuilder();
            logInfo.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            for (AdConfig5.PoolConfig poolConfig : sourceConfig.highPoolConfigs) {
                logInfo.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                logInfo.append(poolConfig.adType);
                logInfo.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                List<String> ids = poolConfig.positionIds;
                if (ids != null) {
                    for (String id : ids) {
                        logInfo.append(id);
                        logInfo.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }
                logInfo.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            LogUtils.debugChunked(logTag, logInfo.toString());
        }
        int adPositionType = positionConfig.getAdPositionType();
        for (AdConfig5.PoolConfig poolConfig : sourceConfig.highPoolConfigs) {
            if (adPositionType == poolConfig.adType) {
                List<String> ids = poolConfig.positionIds;
                if (ids == null || ids.isEmpty()) {
                    LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adPositionType + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return true;
                }
                // The positionIds list acts as an exclusion list: being listed is what makes the
                // result false.
                boolean canBeAllowed = !poolConfig.positionIds.contains(positionId);
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + positionId + StringDecoder.decode(new byte[] {}, new byte[] {}) + adPositionType + StringDecoder.decode(new byte[] {}, new byte[] {}) + canBeAllowed);
                return canBeAllowed;
            }
        }
        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adPositionType + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return true;
    }

    /**
     * True while any started controller has not yet called back. startNextOrDone uses this to wait
     * for the last in-flight load before ending the run.
     */
    private boolean hasLoadedPositions() {
        rwLock.readLock().lock();
        try {
            return loadedPoolIds.size() > 0;
        } finally {
            rwLock.readLock().unlock();
        }
    }

    /**
     * 43200000 ms is 12 hours, measured from configTime. configTime is set only by a successful
     * remote fetch, so a config that has never been fetched remotely in this process counts as
     * expired. A null config is always expired.
     */
    public boolean isConfigExpired(HighEcpmPositionConfigBean config) {
        // 超过12小时未刷新或无配置视为过期
        return System.currentTimeMillis() - configTime > 43200000L || config == null;
    }

    /**
     * Prunes the pending list, then starts up to limit items. When there is nothing to do, it
     * clears running and hands control to AdPreLoader.requestLoad. For example, with limit 3 and 5
     * items still short after pruning, 3 start now and the other 2 start as earlier loads finish.
     */
    private void consumePending(int limit) {
        if (pendingItems == null || pendingItems.isEmpty()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            running.compareAndSet(true, false);
            AdPreLoader.getInstance().requestLoad();
            return;
        }
        int batchSize = limit;
        List<HighEcpmPositionConfigItem> toRemove = new ArrayList<>();
        // 清理更新缓存，防止重复拉取
        for (HighEcpmPositionConfigItem adConfigItem : pendingItems) {
            // 已缓存满的移除
            if (hasCachedAd(adConfigItem)) {
                toRemove.add(adConfigItem);
            }
        }
        // 移除缓存完全的
        pendingItems.removeAll(toRemove);
        // 最后无可用任务，终止加载
        if (pendingItems.isEmpty()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            AdPreLoader.getInstance().requestLoad();
            running.compareAndSet(true, false);
            return;
        }
        // 当待加载的数量不足batchSize,
        if (pendingItems.size() < batchSize) {
            // 按实际数量加载
            batchSize = pendingItems.size();
        }
        for (int i = 0; i < batchSize; i++) {
            // startNextPool removes the head item, and it can move straight on to the next one
            // when a position is already in flight. One iteration may therefore use up several
            // items and empty the list before the count is reached.
            if (pendingItems.isEmpty()) {
                break;
            }
            HighEcpmPositionConfigItem config = pendingItems.get(0);
            startNextPool(config);
        }
    }
}
