/*
 * Keeps one shared cache that tops up bottom ad pools to their configured minimum sizes and
 * retries when they fall short. updateHighEcpmConfig or updateConfig stores poolConfig and
 * rebuilds positionTypes. loadAllPools may refresh the high-eCPM config first, then calls
 * reloadPool, which merges usable and error items into one list. refreshPool hands the head of
 * that list to loadPoolItems, which either starts a load and resumes the walk from the load
 * callback, or drops the item and recurses at once. When the list is empty, checkAllPositions
 * compares loaded counts with minimums and may post a delayed retry that begins again at
 * loadAllPools, while pendingItems and waitingRetry block overlapping runs.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.BottomAdPoolConfig;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 底部广告池缓存
 *
 * <p>管理底部广告池的加载逻辑，包括：</p>
 * <ul>
 *   <li>收集并合并所有配置（可用的 + 错误的）</li>
 *   <li>逐个加载池子</li>
 *   <li>检查加载数量是否满足最小缓存数量</li>
 *   <li>当数量不足时自动重试</li>
 * </ul>
 *
 */
public class BottomAdPoolCache {

    /**
     * Log tag used by the class's log calls; the two load callbacks in loadPoolItems pass their
     * own decoded tag instead.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 基础重试次数
     */
    private static final int BASE_RETRY_COUNT = 2;
    public static final int MAX_RETRY_COUNT = BASE_RETRY_COUNT;

    /**
     * 重试延迟（毫秒）
     * 30 秒后重试
     */
    private static final int RETRY_DELAY_MS = 30 * 1000;

    // ==================== 状态变量 ====================

    /**
     * 底部广告池配置
     * 包含可用的和错误的配置
     */
    private BottomAdPoolConfig poolConfig;

    /**
     * 标记是否正在等待重试
     * 防止重复安排重试
     */
    private boolean waitingRetry = false;

    /**
     * 重试计数
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);
    
    /**
     * 底部广告池任务读写锁
     * 用于保护加载计数的读写
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    
    /**
     * 广告位类型集合
     * 存储所有可用配置的广告位类型
     */
    private final Set<Integer> positionTypes = new HashSet<>();

    /**
     * 最大重试次数
     * 根据配置动态计算：基础值 2 + 最大 minCacheAdCount
     */
    private int maxRetryCount = BottomAdPoolCache.BASE_RETRY_COUNT;
    
    /**
     * 加载中数量缓存
     * key：广告位类型，value：正在加载的数量
     */
    private final Map<String, Integer> loadingCounts = new HashMap<>();

    /**
     * 单例实例
     * 饿汉式单例
     */
    private static final BottomAdPoolCache INSTANCE = new BottomAdPoolCache();

    /**
     * 私有构造函数，防止外部实例化
     */
    private BottomAdPoolCache() {}

    /**
     * 获取单例实例
     * 提供全局访问点
     *
     * @return 单例实例
     */
    public static BottomAdPoolCache getInstance() {
        // The instance is created during class initialisation, so every caller shares one
        // poolConfig, one in-flight counter map and one retry state.
        return INSTANCE;
    }

    /**
     * 标记是否有未完成的加载任务
     */
    private final AtomicBoolean pendingItems = new AtomicBoolean(false);

    /**
     * 检查当前的高价广告位配置是否需要重新拉取
     *
     * @return true 表示需要重新拉取配置
     */
    private boolean shouldReloadConfig() {
        // Asks AdPoolManager whether the cached high-eCPM config counts as expired; the rule for
        // expiry is decided inside isConfigExpired.
        HighEcpmPositionConfigBean bean = PositionConfigCache.loadHighEcpmConfig();
        return AdPoolManager.getInstance().isConfigExpired(bean);
    }

    /**
     * 加载所有底部广告池
     * 需要时先重新拉取配置，再重载所有池子
     */
    public void loadAllPools() {
        // 尝试重载数据
        if (shouldReloadConfig()) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both callbacks call reloadPool, so the pools are reloaded with whatever poolConfig
            // is current whether the refresh succeeds or fails.
            AdPoolManager.getInstance().refreshConfig(new ResultCallback2<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                @Override
                public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                    reloadPool();
                }

                @Override
                public void onFailure(String errorMsg) {
                    reloadPool();
                }
            });
        } else {
            // The config is still fresh, so the reload runs straight away with the stored
            // poolConfig.
            reloadPool();
        }
    }

    /**
     * 检查广告池 ID 在该广告位类型下是否可用
     * 没有相关配置时默认可用
     *
     * @param poolId 广告池 ID
     * @param adPositionType 广告位配置
     * @return 广告池 ID 不在该类型的配置列表中时返回 true
     */
    public boolean checkPositionAllowed(String poolId, PositionConfigBean adPositionType) {
        // The snapshot is read once, so the debug dump and the lookup below see the same data.
        AdConfig5 adConfig5 = PositionConfigCache.loadSourceSnapshot();
        // With no position, no snapshot or no base pool configs there is nothing to exclude, so
        // the pool is allowed.
        if (adPositionType == null || adConfig5 == null || adConfig5.basePoolConfigs == null|| adConfig5.basePoolConfigs.size()==0) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        // The dump of every adType and its positionIds is built only in debug builds and has no
        // effect on the return value.
        if (AppBootstrap.isDebug()){
            StringBuilder log = new StringBuilder();
            log.append( StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdConfig5.PoolConfig item : adConfig5.basePoolConfigs) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                log.append(item.adType);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (item.positionIds != null){
                    for (String positionId : item.positionIds) {
                        log.append(positionId);
                        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            LogUtils.iChunked(TAG,log.toString());
        }
        int adPositionTypeVal = adPositionType.getAdPositionType();
        // Only the first base config whose adType equals the position type is consulted; later
        // entries with the same adType are never reached.
        for (AdConfig5.PoolConfig config5 : adConfig5.basePoolConfigs) {
            if (adPositionTypeVal == config5.adType) {
                // A matching entry with no positionIds excludes nothing, so the pool is allowed.
                if (config5.positionIds == null || config5.positionIds.isEmpty()) {
                    LogUtils.iChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionTypeVal + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                // The value is the negation of contains: true means poolId is absent from the
                // list. Example: positionIds [a, b] with poolId b returns false, with poolId c
                // returns true.
                boolean contains = !config5.positionIds.contains(poolId);
                LogUtils.iChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionTypeVal + StringDecoder.decode(new byte[]{}, new byte[]{}) + contains);
                return contains;
            }
        }
        // No entry matched the position type, which is treated as allowed as well.
        LogUtils.iChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionTypeVal + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }


    /**
     * 更新底部广告池配置
     *
     * @param bean 配置对象
     */
    public void updateHighEcpmConfig(HighEcpmPositionConfigBean bean) {
        // A null bean leaves the previous poolConfig, position types and maxRetryCount in place.
        if(bean == null) return;

        // The bean's usable and error lists are wrapped into a new BottomAdPoolConfig that
        // replaces the previous one.
        poolConfig = new BottomAdPoolConfig(bean.bottomAdPoolConfigs,bean.errorBottomAdPoolConfigs);
        LogUtils.iChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 更新广告位类型集合
        updatePositionTypes(poolConfig);
        
        // 重新计算最大重试次数
        for (Integer positionType : positionTypes) {
            // This loop must run after the assignment and updatePositionTypes, since it iterates
            // the new positionTypes and getMinCacheCount reads the new poolConfig.
            int minCount =getMinCacheCount(positionType);
            // maxRetryCount takes the largest of its current value and each minimum plus 2, so it
            // is never lowered here. Example: starting at 2 with minimums 3 and 5 gives max(2, 5,
            // 7) = 7.
            maxRetryCount = Math.max(maxRetryCount, minCount + BottomAdPoolCache.BASE_RETRY_COUNT);
        }

    }


    /**
     * 更新配置
     *
     * @param config 底部广告池配置
     */
    public void updateConfig(BottomAdPoolConfig config) {
        // A null config is ignored and the previous state is kept.
        if (config == null) {
            return;
        }

        // 保存底部广告池配置
        poolConfig = config;
        // Unlike updateHighEcpmConfig, this path leaves maxRetryCount at whatever value it already
        // had.
        LogUtils.iChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 更新广告位类型集合
        updatePositionTypes(config);
    }

    /**
     * 重载所有底部广告池
     * 用于配置更新后重新加载
     */
    public void reloadPool() {

        // 检查配置是否存在
        if (poolConfig == null) {
            // No config has been stored yet, so there is nothing to load.
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 如果仍有未完成的加载任务，退出方法，等待所有任务完成
        // 不取消未完成的加载任务
        if (hasPendingItems()) {
            // A walk started earlier is still in progress; starting another here would run a
            // second chain over a fresh list alongside it.
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 如果正在等待重试，退出方法，等待重试后重载
        // 不取消重试任务
        if (isWaitingRetry()) {
            // A retry is already posted and its runRetry will call loadAllPools again, so this
            // call would repeat that work.
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 收集所有配置项
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> allItems = collectAllItems(poolConfig);
        // collectAllItems builds a new list on each reload, and the walk consumes that list, so
        // the stored config lists are not altered.
        if (!allItems.isEmpty()) {
            // 加载所有底部广告池
            refreshPool(allItems);
        } else {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Reads the flag that scheduleRetry sets and runRetry clears.
     */
    private boolean isWaitingRetry() {
        return waitingRetry;
    }


    /**
     * Runs from the delayed task posted by scheduleRetry; the flag is cleared first so that
     * reloadPool, reached through loadAllPools, does not turn this retry away.
     */
    private void runRetry() {
        // 清除等待重试标志
        waitingRetry = false;
        LogUtils.iChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 重新加载所有底部广告池
        loadAllPools();
    }


    /**
     * 检查是否有未完成的加载任务
     *
     * @return true 表示有未完成的任务，false 表示没有
     */
    private boolean hasPendingItems() {
        // True from the time refreshPool receives a non-empty list until it receives an empty one.
        return pendingItems.get();
    }


    /**
     * Adds one to the in-flight load count for a position-type key under the write lock, starting
     * from 1 when the key is absent.
     */
    private void incrementLoadCount(String poolKey) {
        lock.writeLock().lock();
        try {
            Integer currentCount = loadingCounts.get(poolKey);
            int newCount = currentCount == null ? 1 : currentCount + 1;
            loadingCounts.put(poolKey, newCount);
        } finally {
            lock.writeLock().unlock();
        }
    }
    
    /**
     * 检查该池子正在加载的数量是否已达到最小缓存数量
     * 使用读写锁确保原子操作
     *
     * @param poolKey 池子 key
     * @param positionType 广告位类型
     * @return true 表示已经达到，false 表示还未达到
     */
    private boolean hasReachedMinCount(String poolKey,int positionType) {
        try {
            // 使用读锁进行检查，避免写操作期间读取不准确的数据
            lock.readLock().lock();

            // This compares in-flight loads, not loaded ads, with the minimum. Example: minimum 3
            // with 3 loads still running returns true, so no fourth load starts.
            Integer currentCount = loadingCounts.get(poolKey);
            int current = currentCount == null ? 0 : currentCount;

            
            // An absent key counts as 0 in flight, and a type whose minimum is 0 always counts as
            // reached.
            int minCount =getMinCacheCount(positionType);
            
            // 检查加载中数量是否已经达到或超过最小缓存数量
            return current >= minCount;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 获取广告池最小缓存数量
     * 从可用的配置中获取，错误的配置或未找到时返回 0
     *
     * @param positionType 广告位类型
     * @return 最小缓存数量
     */
    private int getMinCacheCount(int positionType) {
        // 优先从广告池配置里面获取
         if (poolConfig != null && poolConfig.poolConfigs != null) {
            // The first usable entry whose type matches supplies the minimum; usable entries are
            // searched before error ones, so a type in both lists uses its usable minimum.
            for (BottomAdPoolConfig.SuccessPositionConfigItem config : poolConfig.poolConfigs) {
                if (positionType == config.getAdPositionType()) {
                    int minCacheAdCount = config.minCacheAdCount;
                    LogUtils.iChunked(TAG,StringDecoder.decode(new byte[]{}, new byte[]{})+positionType+StringDecoder.decode(new byte[]{}, new byte[]{}) + minCacheAdCount);
                    return minCacheAdCount;
                }
            }
        }
        // 若是错误的配置则直接返回0
         if (poolConfig != null && poolConfig.errorPoolConfigs != null) {
            // A type found only among error configs gets 0, so needsRefill and hasReachedMinCount
            // skip it for any non-negative count.
            for (BottomAdPoolConfig.ErrorPositionConfigItem config : poolConfig.errorPoolConfigs) {
                if (positionType == config.getAdPositionType()) {
                    LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPoolId() + StringDecoder.decode(new byte[]{}, new byte[]{})+config.errorMsg  + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return 0;
                }
            }
        }
        // A type found in neither list also gets 0.
        LogUtils.iChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return 0;
    }
    
    /**
     * 更新广告位类型集合
     * 从配置中收集所有广告位类型
     *
     * @param config 底部广告池配置
     */
    private void updatePositionTypes(BottomAdPoolConfig config) {
        // Only usable configs contribute, so error items are walked during a reload but never
        // examined by checkAllPositions; clearing first drops types missing from the new config.
        List<BottomAdPoolConfig.SuccessPositionConfigItem> positionConfigItems = config.poolConfigs;
        // 清空现有集合
        positionTypes.clear();
        
        // 遍历配置，收集所有广告位类型
        if (positionConfigItems != null) {
            // The set removes duplicates, so several pools of one type are checked once.
            for (PositionConfigBean item : positionConfigItems) {
                int positionType = item.getAdPositionType();
                positionTypes.add(positionType);
                LogUtils.iChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+positionType);
            }
        }
    }

    /**
     * 加载底部广告池
     * 实现核心的加载逻辑，包括去重检查、加载数量检查、重试机制
     *
     * @param allItems 配置项列表
     */
    private void loadPoolItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> allItems) {
        // 取出一个广告池项
        BottomAdPoolConfig.BottomAdPoolConfigItem item = allItems.get(0);
        // Each call handles only the head of the list; the rest is reached through refreshPool,
        // from the else branch or from the load callbacks.
        int positionType = item.getAdPositionType();
        String bbxPosition = item.getAdPoolId();
        LogUtils.iChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + bbxPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);
        // 生成池子 key，用于去重检查
        String poolKey = String.valueOf(positionType);

        // 检查该广告位的已加载数量是否足够
        boolean needLoadPosition = needsRefill(positionType);

        // Both checks must pass: loaded count below the minimum and in-flight count below the
        // minimum. The key is the type as text, so all pools of one type share one counter.
        // Example: minimum 2, 1 loaded, 2 in flight skips the item.
        if (needLoadPosition && !hasReachedMinCount(poolKey, positionType)) {
            // 增加该广告位的加载中数量
            incrementLoadCount(poolKey);


            // 创建广告源对象
            TextHolder adSource = new TextHolder(
                    bbxPosition
            );

            // 创建广告加载控制器
            AdLoadController2 adLoadController = new AdLoadController2(AppBootstrap.getApplication(), adSource,
                    new AdSlotState(), new TimedAdListener() {
                        @Override
                        public void onAdFailed(String error) {
                            super.onAdFailed(error);
                            // Frees the in-flight slot taken before startLoading, then continues
                            // the walk with the same list, so the next item starts only after this
                            // load ends.
                            BottomAdPoolCache.this.decrementLoadCount(poolKey);
                            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bbxPosition + StringDecoder.decode(new byte[]{}, new byte[]{})+positionType);
                            BottomAdPoolCache.this.refreshPool(allItems);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // Success follows the same path as failure: free the slot, then move
                            // on to the next item.
                            BottomAdPoolCache.this.decrementLoadCount(poolKey);
                            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bbxPosition + StringDecoder.decode(new byte[]{}, new byte[]{})+positionType);
                            BottomAdPoolCache.this.refreshPool(allItems);
                        }
                    });
            // 构造 BottomAdPoolConfigHolder
            BottomAdPoolConfigHolder holder = new BottomAdPoolConfigHolder(item);
            // 开始加载广告
            adLoadController.startLoading(holder);

            // 从列表中删除已处理的项
            allItems.remove(item);

            // 记录日志
            LogUtils.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + bbxPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);



        } else {
            // The reason text depends on which check failed, either no refill needed or the
            // in-flight limit reached.
            String reason = !needLoadPosition ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + bbxPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);
            // A skipped item is removed and the walk continues synchronously, so consecutive
            // skipped items recurse once each on the same stack.
            allItems.remove(item);
            refreshPool(allItems);
        }


    }

    /**
     * 加载所有底部广告池
     * 启动循环加载过程
     *
     * @param allItems 配置项列表
     */
    private void refreshPool(List<BottomAdPoolConfig.BottomAdPoolConfigItem> allItems) {
        // A null or empty list ends the walk.
        if (allItems != null && !allItems.isEmpty()) {
            // 标记有未完成的加载任务
            pendingItems.set(true);
            // 开始加载
            loadPoolItems(allItems);
        } else {
            // 标记预加载完成
            pendingItems.set(false);
            LogUtils.iChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The walk is finished and pendingItems is false again; the loaded counts now decide
            // whether another pass is needed.
            checkAllPositions();
        }
        
    }

    /**
     * 安排重试任务
     * 当加载数量不足时，自动重试预加载
     *
     * @param delay 延迟时间（毫秒）
     */
    private void scheduleRetry(long delay) {
        // 设置重试标志
        waitingRetry = true;

        // 使用主线程延迟执行重试任务
        ThreadHelper.postMainDelayed(() -> {
            // 执行预加载
            runRetry();
        }, delay);

        // 记录日志
        LogUtils.iChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (delay / 1000) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports whether the loaded count for a type, read from the loader cache, is below its
     * minimum. Example: 1 loaded against minimum 3 gives true; a minimum of 0 gives false for any
     * non-negative count.
     */
    private boolean needsRefill(int positionType) {
        // 获取该类型的已加载数量
        int current = readRequestCount(positionType);
        
        // 获取该类型的最小缓存数量
        int minCount = getMinCacheCount(positionType);
        
        // 检查已加载数量是否小于最小缓存数量
        boolean needsRetry = current < minCount;
        
        // 记录日志
        LogUtils.iChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + current + StringDecoder.decode(new byte[]{}, new byte[]{}) + minCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + needsRetry);
        return needsRetry;
    }
    
    /**
     * 检查所有广告位类型
     * 所有配置项处理完后，检查是否需要重试
     */
    private void checkAllPositions() {
        // Every type is checked without stopping at the first short one, so each type's counts are
        // logged.
        boolean needRetry = false;
        LogUtils.iChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 遍历所有广告位类型
        for (int positionType : positionTypes) {
            // 检查该广告位类型是否需要重试
            if (needsRefill(positionType)) {
                needRetry = true;
            }
        }
        
        // Any short type causes one retry attempt, and a full set resets the counter. With
        // maxRetryCount 2, attempt 1 posts a retry 30 s later, while attempt 2 gives up and resets
        // the count to 0.
        if (needRetry) {
            // 增加重试计数
            onRetryAttempt();
        } else {
            // 不需要重试
            LogUtils.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 重置重试计数
            retryCount.set(0);
        }
    }

    /**
     * 处理重试次数
     * 增加重试计数，检查是否超过最大重试次数，否则安排重试
     */
    private void onRetryAttempt() {
        // 增加重试计数
        int retryId = retryCount.incrementAndGet();

        // 检查是否超过最大重试次数
        if (retryId >= maxRetryCount) {
            // 达到最大重试次数，停止重试
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetryCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 重置重试计数
            retryCount.set(0);
        } else {
            // 安排重试任务
            scheduleRetry(BottomAdPoolCache.RETRY_DELAY_MS);
            // 记录日志
            LogUtils.iChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + retryId + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetryCount);
        }
    }

    /**
     * Uses the same string form of the position type as the loadingCounts keys and passes false as
     * the second argument to getLoaderCount.
     */
    private int readRequestCount(int positionType){
        return AdLoaderCache2.getLoaderFactory().getLoaderCount(String.valueOf(positionType), false);
    }
    /**
     * 递减加载数量
     * 广告加载结束后，递减该广告位类型的加载中数量
     *
     * @param poolKey 池子 key
     */
    private void decrementLoadCount(String poolKey) {
        // Lowers the in-flight count under the write lock, clamped at 0; incrementLoadCount is
        // expected to have run for the same key first.
        lock.writeLock().lock();
        try {
            // 获取当前加载中数量
            Integer currentCount = loadingCounts.get(poolKey);
            // 递减加载数量
            int newCount = Math.max(0, currentCount - 1);
            // 更新缓存
            loadingCounts.put(poolKey, newCount);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 收集所有配置项
     * 合并可用的和错误的配置
     *
     * @return 所有配置项的列表
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectAllItems(BottomAdPoolConfig config) {
        // 创建结果列表
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> allItems = new LinkedList<>();

        // 获取底部广告池配置
        List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs = config.poolConfigs;
        // Usable items are added first, so the walk handles every usable item before any error
        // item.
        if (bottomAdPoolConfigs != null && !bottomAdPoolConfigs.isEmpty()) {
            // 将可用的配置添加到结果列表
            allItems.addAll(bottomAdPoolConfigs);
        }

        // 获取错误的底部广告池配置
        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorConfigs = config.errorPoolConfigs;
        // Error items are walked too; their type resolves to minimum 0 and is skipped unless a
        // usable config has the same type.
        if (errorConfigs != null && !errorConfigs.isEmpty()) {
            // 将错误的配置添加到结果列表
            allItems.addAll(errorConfigs);
        }

        // A LinkedList is returned, so the removals at the head of the list during the walk stay
        // cheap.
        return allItems;
    }
}
