/*
 * Drives one ad position's loading through a BaseAdLoadManager subclass that hands most loader
 * decisions to an AdLoadManager created in the constructor. onCleared releases and reconfigures
 * that manager and loadDispatcher. Then, unless hasPendingLoad or isLoadBlocked stops it, it asks
 * loadDispatcher for an ad list. The callback stores the list in loaderList2, passes it to the
 * manager and runs dispatchLoaders, which restarts the manager and points selection back at head.
 * Start, ready, preemption, priority, retry and timing hooks delegate to loaderManager.
 * loadDispatcher is used without a null check, so it must be set before onCleared runs.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 广告加载分组的抽象基类，通过加载器管理器和加载调度器完成广告加载。
 */
public abstract class AdLoadGroup extends BaseAdLoadManager {

    /**
     * Not assigned in this class; it only feeds log text in dispatchLoaders and onCleared, where a
     * null value prints as "null".
     */
    public String adUnitId;

    // 加载器管理器
    public final AdLoadListener loaderManager;

    // 广告加载调度器
    public AdCache loadDispatcher;

    // 加载源标识
    public static final String sourceKey = StringDecoder.decode(new byte[]{},new byte[]{}
            );

    // 调度器返回的广告列表
    public List<AdItem> loaderList2;

    /**
     * 构造函数，创建加载器管理器。
     *
     * @param card 传给父类的参数
     * @param config 广告位配置
     */
    public AdLoadGroup(Card card, PositionConfigBean config) {
        super(card);
        loadingStarted = true; // 标记加载流程已启动
        // The manager is built with this group as its argument and held in a final field, so every
        // delegating hook below can use loaderManager from construction on without a null check.
        this.loaderManager = new AdLoadManager(this); // 创建广告加载器管理器
    }

    /**
     * Returns the static sourceKey unchanged; requestNewLoader uses it as the log tag, and
     * releaseResources passes it to the manager and to loadDispatcher.cacheValue.
     */
    public String getSourceKey() {
        long startTime = System.currentTimeMillis();

        String result = sourceKey;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public abstract boolean isAvailable();
    /**
     * Subclass hook read by onCleared: true makes it log a warning, reset the group and skip the
     * ad list request.
     */
    public abstract boolean isLoadBlocked();

    @Override
    public void clearLoaders(boolean clearInFlight) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestNewLoader() {
        long startTime = System.currentTimeMillis();

        // isNetworkAvailable returns LogUtils.isEnabled(), so this dump of the loader chain is
        // built only when logging is on; the walk follows getNext from head until null, logging
        // each loader's source name, position id and the manager's description of it.
        if (isNetworkAvailable()) {
            LogUtils.debugChunked(getSourceKey(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLoader currentItem = head;
            while (currentItem != null) {
                String s = loaderManager.describeLoader(currentItem);
                LogUtils.debugChunked(getSourceKey(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentItem.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentItem.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                currentItem = currentItem.getNext();
            }
            // currentLoader is null until one has been chosen, so its summary line is logged only
            // when there is one.
            if (currentLoader != null) {
                String sb = logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.positionId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtils.info(getSourceKey(), sb);
            }
            LogUtils.debugChunked(getSourceKey(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The base request runs whether or not the logging block above ran.
        super.requestNewLoader();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false here, so the early return in onCleared is taken only when a subclass overrides
     * this.
     */
    public boolean hasPendingLoad() {
        long startTime = System.currentTimeMillis();

        boolean result = false;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void scheduleLoad() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does no work in this class; in the blocked path of onCleared, the onReset call that follows
     * carries the reset unless a subclass overrides this.
     */
    public void resetState() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Empty when the base reports empty, when no list has arrived yet, when destroy has nulled
     * loaderList2, or when the list has zero items; for example, a callback that delivers an empty
     * list makes dispatchLoaders log and reset.
     */
    @Override
    public boolean isEmpty() {
        long startTime = System.currentTimeMillis();

        boolean result = super.isEmpty() || loaderList2 == null || loaderList2.size() == 0;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void onAdsLoaded(List<AdItem> adItems) {

        long startTime = System.currentTimeMillis();

        // loaderList2 must be assigned before dispatchLoaders runs, because dispatchLoaders calls
        // isEmpty, which reads it; in the other order the first dispatch would see null and reset.
        loaderList2 = adItems;
        loaderManager.setLoaders(adItems);
        dispatchLoaders();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchLoaders() {
        long startTime = System.currentTimeMillis();

        // A destroyed group does no dispatch work, even when a list callback arrives late.
        if (destroyed) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602184L) {
                System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Cleared before the emptiness check, so an empty result also leaves loaderList empty
        // before onReset runs.
        loaderList.clear();

        if (isEmpty()) {
            // 无可用广告时记录日志并重置
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onReset();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602184L) {
                System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 拼接广告位ID到日志缓冲
        logBuffer.append(adUnitId).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The manager is restarted for the new list, and selection then begins again from the
        // first loader in the chain rather than where a previous round stopped.
        loaderManager.restart();
        // 从头部加载器开始选择
        loaderSelection.fallback = head;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Whether candidate may preempt is decided entirely by the result of the manager's
     * onLoaderReady.
     */
    @Override
    public boolean canPreempt(AdLoader candidate) {
        long startTime = System.currentTimeMillis();

        boolean result = loaderManager.onLoaderReady(candidate);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Clears the manager, reconfigures it with the log tag, log prefix and source key, then stores
     * the prefix in loadDispatcher under the source key; a null loadDispatcher throws a
     * NullPointerException here.
     */
    public void releaseResources() {
        long startTime = System.currentTimeMillis();

        loaderManager.clearAll();
        loaderManager.configure(logTag, logPrefix, getSourceKey());
        loadDispatcher.cacheValue(getSourceKey(), logPrefix);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whether LogUtils logging is enabled; requestNewLoader uses it to decide whether to
     * dump the loader chain.
     */
    public boolean isNetworkAvailable() {
        long startTime = System.currentTimeMillis();

        boolean result = LogUtils.isEnabled();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * True only when the manager reports cancelled and maxLoaders exceeds 1; with maxLoaders of 1
     * it stays false even after tickTiming cancels the manager.
     */
    @Override
    public boolean hasNewerLoader() {
        long startTime = System.currentTimeMillis();

        boolean result = loaderManager.isCancelled() && this.maxLoaders > 1;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Either condition suffices: a loader that the base does not count as ready still passes if
     * its own load has succeeded.
     */
    @Override
    public boolean isReady(AdLoader candidate) {
        long startTime = System.currentTimeMillis();

        boolean result = super.isReady(candidate) || candidate.isLoadSucceeded();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Acts only in batch mode, with count = timerHelper.getLoadedCount(). If count < maxLoaders,
     * the error goes to the manager's onLoadError with count (for example 1 of 3). If maxLoaders >
     * 1 and count has reached it (for example 3 of 3), it only logs the limit. The last branch is
     * reached only when maxLoaders <= 1 and count >= maxLoaders (for example 1 of 1), and it only
     * logs. With a max of 1 and a count of 0, the first branch still delegates.
     */
    @Override
    public void checkRetry(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // 如果重试次数小于最大加载数，并且当前触发条件满足
        if (timerHelper.getLoadedCount() < maxLoaders && isBatchMode()) {
            // 记录日志，包含重试次数和最大加载数
            LogUtils.infoBanner(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + timerHelper.getLoadedCount() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + maxLoaders + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 交由加载器管理器处理重试
            loaderManager.onLoadError(loader, timerHelper.getLoadedCount());
        } else if (isBatchMode() && maxLoaders > 1 && timerHelper.getLoadedCount() >= maxLoaders) {
            // 达到最大重试次数，记录相关日志
            LogUtils.infoBanner(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + timerHelper.getLoadedCount()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxLoaders + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isBatchMode() && maxLoaders <= 1) {
            // 最大加载数不大于1，记录日志跳过重试
            LogUtils.info(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Notifies the manager with flag true before and after the base start, so the manager sees
     * both sides of super.startLoader; onLoaderReady follows the same pattern with false.
     */
    @Override
    public void startLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        loaderManager.onLoadFinished(loader, true);
        super.startLoader(loader);
        loaderManager.requestLoad(loader, true);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Base teardown runs first, then the manager is destroyed and loaderList2 is nulled, so
     * isEmpty reports true from then on.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();

        super.destroy();
        loaderManager.destroy();
        loaderList2 = null;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each timing tick cancels the manager; hasNewerLoader reads the manager's cancelled state.
     */
    @Override
    public void tickTiming() {
        long startTime = System.currentTimeMillis();

        loaderManager.cancel();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // 父类处理前通知加载器管理器
        loaderManager.onLoadFinished(loader, false);
        super.onLoaderReady(loader);
        // 父类处理后通知加载器管理器
        loaderManager.requestLoad(loader, false);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Priority ordering between candidate and current is left entirely to the manager's
     * compareLoaders.
     */
    @Override
    public boolean isHigherPriority(AdLoader candidate, AdLoader current) {
        long startTime = System.currentTimeMillis();

        boolean result = loaderManager.compareLoaders(candidate, current);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Steps run in this order: log, releaseResources, the pending check, the block check, and only
     * then loadDispatcher.loadAds, whose callback runs onAdsLoaded. Both early exits skip the list
     * request, and only the blocked exit resets.
     */
    @Override
    public void onCleared() {
        long startTime = System.currentTimeMillis();

            // 记录日志，包含广告位ID
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 重置并配置加载器管理器和加载调度器
            releaseResources();

            // 存在待处理的加载时直接返回
            if (hasPendingLoad()) {

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602184L) {
                    System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

        // A blocked group warns with its ad unit id, runs resetState and onReset, and returns
        // without requesting ads.
        if (this.isLoadBlocked()) {
            // 记录警告日志
            LogUtils.warn(logTag, this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            resetState();
            onReset();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602184L) {
                System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 请求广告列表，返回后分发加载器
        loadDispatcher.loadAds(adItems -> onAdsLoaded(adItems));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602184L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
