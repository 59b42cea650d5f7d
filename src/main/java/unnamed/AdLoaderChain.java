/*
 * Keeps a doubly linked list of ad loaders for one ad slot, built from a Card, and controls how
 * those loaders are started, ranked, replaced and removed. Loaders enter through addLoader,
 * moveToHead or setActiveLoader and leave through detachLoader, which passes them to removeLoader;
 * head and tail mark the ends, and most list changes also append text to logBuffer. Starting goes
 * through runLoaderAsync or runAndReportAsync, which hand the work to ThreadHelper and then call
 * the subclass hooks onLoaderReady or startLoader at most once per loader, guarded by its started
 * flag. Ranking compares ecpm, then rank, then sequence, and applyBidPrices turns a map of bid
 * prices into selections for the loaders, the slot controller and an offering chain with its
 * parents. Chains nest through parent: checkAndLoad acts only on a chain without a parent, and
 * destroy climbs from a chain through every parent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * 广告获取链 , 在广告获取中起到链接广告源 , 分配 , 生命周期等
 */
public abstract class AdLoaderChain {
    // 用于维护广告加载者的链表
    public AdLoader head;
    /**
     * head and tail are the two ends of the list; addLoader links new nodes after tail, and
     * moveToHead, setActiveLoader and removeLoader rewrite both ends.
     */
    public AdLoader tail;
    // 用于控制广告加载的资源，如配置信息
    public final AdLoadController2 slot;
    // 广告事件监听器
    @Nullable
    public AdListener listener;
    public Card.Session config;
    /**
     * Passed to AdLoaderSelector by lookupLoader and lookupLoaders, and read back through
     * getAdType, for example when applyBidPrices marks the offering chain's type as reported.
     */
    public final String adType;
    // 广告位名称
    public String slotName;
    /**
     * Taken from card.getOffset(); applyBidPrices forwards it to AdManager2.selectMatch.
     */
    public final int maxLoaders;
    // 父广告链（顶层广告链为空）
    public AdLoaderChain parent;
    public int weight;
    public boolean filled;
    // 日志标签
    public String logTag;
    // 存储广告加载者的列表
    public List<AdLoader> loaderList;
    /**
     * Copied from slot.getSlotId(); attemptLoad uses it as the key when it hands a displaced
     * loader back to the slot through putLoader.
     */
    public final String sessionId;
    /**
     * Read once from the AdConfigManager3 singleton at construction, so a later change of that
     * setting does not reach a chain that already exists.
     */
    public boolean hasCache;
    // 拼接日志
    public StringBuffer logBuffer;
    public boolean loadingStarted;
    /**
     * Set by destroy, which also clears listener, so dispatchEvent drops any event that arrives
     * afterwards.
     */
    public boolean destroyed;
    public boolean paused;
    public boolean pending;
    public boolean cacheAllowed;
    public boolean ignoreExpired;
    /**
     * Source of the extras returned by getPayload; when it is null, getPayload returns null.
     */
    public final AdSlotState requestContext;
    public final Context context;
    @Nullable
    public final String slotKey;
    /**
     * Taken from card.getLevel2(); passed as the first argument to AdManager2.selectMatch in
     * applyBidPrices.
     */
    public final int retryLimit;
    /**
     * Set to true by attemptLoad when it installs a cached or pooled loader for a request that
     * arrived without a loader; the ecpm replacement path leaves it unchanged.
     */
    public boolean settled;
    public long timeoutMillis;
    /**
     * Taken from card.getLevel(); when it is 0, applyBidPrices writes a selection onto every
     * loader in this chain.
     */
    public final int bidMode;
    /**
     * Decides whether runAndReport writes a BidRecordCache entry after startLoader has run.
     */
    public boolean reportEnabled;
    public boolean loaded;
    public final String requestKey;
    // 竞价结果
    public Map<String, AdManager2.Selection> offerMap;
    // 日志前缀
    public String logPrefix;

    /**
     * Copies the request description out of the Card; card.getConfig() must return non-null,
     * because sessionId and logTag are read from it straight away.
     */
    public AdLoaderChain(Card card) {
        this.slot = card.getConfig();
        this.slotName = card.getCode();
        this.bidMode = card.getLevel();
        this.adType = card.getSummary();
        this.requestKey = card.getDescription();
        this.sessionId = slot.getSlotId();
        this.listener = card.getCallback();
        this.requestContext = card.getOwner();
        this.context = card.getContext();
        this.maxLoaders = card.getOffset();
        this.config = card.getEntry();
        this.weight = card.getPriority();
        this.filled = false;
        // logTag joins the slot's cache key with a fixed suffix and is the tag of every LogUtils
        // call this chain makes.
        this.logTag = slot.getCacheKey() + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.loaderList = new ArrayList<>();
        this.hasCache = AdConfigManager3.getInstance().isEnabled();
        this.logBuffer = new StringBuffer();
        // cacheAllowed comes from card.isVisible() and ignoreExpired from card.isEnabled();
        // isBatchMode returns cacheAllowed.
        this.cacheAllowed = card.isVisible();
        this.ignoreExpired = card.isEnabled();
        this.slotKey = card.getLabel();
        this.retryLimit = card.getLevel2();
        this.loadingStarted = false;
    }

    /**
     * 展示广告
     */
    public abstract void showAd(Activity activity, int index);

    /**
     * Starts a loader at most once. A loader whose started flag is already set returns at once;
     * otherwise start() runs, the flag is set, and the subclass hook onLoaderReady receives the
     * loader. It is reached through runLoaderAsync.
     */
    private void loadLoader(AdLoader loader) {
        // Each method here reads the clock at entry and exit and prints the difference only above
        // a fixed threshold; this bookkeeping does not change any result.
        long timeMillis = System.currentTimeMillis();

        if (loader.started) {
            long end = System.currentTimeMillis();
            long cost = end - timeMillis;
            if (cost > 1711078602182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loader.start();
        loader.started = true;
        onLoaderReady(loader);
        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Subclass hook that loadLoader calls right after a loader has been started for the first
     * time.
     */
    public abstract void onLoaderReady(AdLoader loader);

    /**
     * 启动加载者，开启上报时记录竞价
     */
    private void runAndReport(AdLoader loader) {
        // Uses the same once-only start as loadLoader, but the hook is startLoader. When
        // reportEnabled is true, a bid record is put into BidRecordCache after the hook, built
        // from the loader's statistics, source name, key and position type and stamped with the
        // current time.
        long timeMillis = System.currentTimeMillis();

// 启动广告加载者
        if (loader.started) {
            long end = System.currentTimeMillis();
            long cost = end - timeMillis;
            if (cost > 1711078602182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loader.start();
        loader.started = true;
        startLoader(loader);
        if (reportEnabled) {
            // 上报加载者广告
            BidRecordCache.getInstance().putBidRecord(false, loader.getStatistics().getSourceId(),
                    loader.getSourceName(), loader.getStatistics().getCacheKey(), loader.getKey(),
                    loader.getAdPositionType(), loader.getStatistics().resolveRatio(),
                    loader.getStatistics().getLocaleTag(), false, System.currentTimeMillis());
        }
        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Subclass hook that runAndReport calls after a loader's first start and before any bid record
     * is written.
     */
    public abstract void startLoader(AdLoader loader);

    /**
     * 移除广告加载者
     */
    private void removeLoader(AdLoader loader, boolean shouldDestroy) {
        // Unlinks a loader from whichever chain getOwnerChain reports. If this chain owns it, head
        // and tail are edited here; if another chain owns it, that chain is asked to remove it; a
        // loader with no owner but with links only leaves a note in logBuffer. A null loader is
        // ignored.
        long timeMillis = System.currentTimeMillis();

        if (null == loader) {
            long end = System.currentTimeMillis();
            long cost = end - timeMillis;
            if (cost > 1711078602182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
// 获取加载者所属的AdLoaderChain对象
        AdLoaderChain chain = loader.getOwnerChain();
        // The search runs by identity from head. If the loader is not in the list, currentLoader
        // ends as null and only the optional destroy below happens.
        if (chain == this) {
// 设置当前loader为链头
            AdLoader currentLoader = head;
// 如果当前loader不是链头，则查找与当前loader相等的对象
            if (loader != currentLoader) {
                while (null != currentLoader && currentLoader != loader) {
                    currentLoader = currentLoader.getNext();
                }
                if (currentLoader == head) {
                    currentLoader = null;
                }
            }
            if (currentLoader != null) {
                // Example for the list A, B, C: removing A moves head to B; removing C sets tail
                // to B and clears B's next; removing B links A and C to each other directly.
                if (currentLoader == head) {
// 如果当前是链头，则将链头指向下一个对象
                    head = currentLoader.getNext();
                } else if (currentLoader == tail) {
// 如果当前是链尾，则将链尾指向上一个对象
                    tail = currentLoader.getPrev();
                    if (null != currentLoader.getPrev()) {
                        currentLoader.getPrev().setNext(null);
                    }
                } else {
// 如果当前是链中间对象，则将当前对象的前一个对象和后一个对象相互连接
                    if (currentLoader.getPrev() != null) {
                        currentLoader.getPrev().setNext(currentLoader.getNext());
                    }
                    if (currentLoader.getNext() != null) {
                        currentLoader.getNext().setPrev(currentLoader.getPrev());
                    }
                }
// 设置当前对象的前一个对象和后一个对象为空
                currentLoader.setPrev(null);
                currentLoader.setNext(null);
            }
// 如果shouldDestroy为true，则销毁当前loader
            if (shouldDestroy) {
                loader.destroy();
            }
        } else if (chain != null) {
// 如果加载者属于其他广告链，则交给该广告链移除
            chain.removeLoader(loader, shouldDestroy);
        } else if (loader.getPrev() != null || loader.getNext() != null) {
// 如果加载者不属于任何广告链，但前一个或后一个对象不为空，则记录日志
            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 分发广告事件
     */
    public void dispatchEvent(ItemInfo event) {
        // Events go to listener only; with no listener, including after destroy has cleared it,
        // they are dropped without an error.
        long timeMillis = System.currentTimeMillis();

        if (listener == null) {
            long end = System.currentTimeMillis();
            long cost = end - timeMillis;
            if (cost > 1711078602182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        listener.onAdEvent(event);

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 返回广告位名称
     */
    /** 请求方给的附加数据（上报用） */
    public JSONObject getPayload() {
        // Returns the request owner's extras, or null when the chain was built without an owner.
        return requestContext != null ? requestContext.getExtras() : null;
    }

    public String getSlotName() {
        long timeMillis = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotName;
    }

    /**
     * 尝试用缓存中的加载者替换当前加载者
     */
    public boolean attemptLoad(AdLoader adLoader) {
        // Tries to serve the slot from ready loaders kept outside the chain and returns true only
        // after it has installed one through setActiveLoader. A null slot, or a slot that is not
        // loading, gives false at once.
        long timeMillis = System.currentTimeMillis();

// 检查广告插槽是否处于加载状态
        if (null != slot) {
            if (!slot.isLoading()) {
                LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                long cost = end - timeMillis;
                if (cost > 1711078602182L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
// 获取当前广告插槽的广告加载者
            AdLoader currentAdLoader = AdLoaderCache2.getDefaultStrategy().requestAd(slot.getRetryCountText(),
                    slot.getPositionId(), slot.getOverrideId(), false);
            if (null != currentAdLoader) {
// 检查当前广告加载者是否与广告插槽一致
                if (currentAdLoader.getController() == slot) {
                    LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // With no incoming loader, the cached loader becomes the only node of this
                    // chain and settled is set.
                    if (null == adLoader) {
// 如果没有广告加载者，则取出缓存中的广告加载者并设为当前加载者
                        AdLoader loader = AdLoaderCache2.getDefaultStrategy().getAdLoader(slot.getRetryCountText(),
                                slot.getPositionId(), slot.getOverrideId());
                        if (null != loader) {
                            LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            setActiveLoader(loader);
                            settled = true;
                            long end = System.currentTimeMillis();
                            long cost = end - timeMillis;
                            if (cost > 1711078602182L) {
                                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    } else if (adLoader.getEcpm() < currentAdLoader.getEcpm()) {
// 缓存中的加载者ECPM更高时，移除传入的加载者并改用缓存中的加载者
                        LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdLoader loader = AdLoaderCache2.getDefaultStrategy().getAdLoader(slot.getRetryCountText(),
                                slot.getPositionId(), slot.getOverrideId());
                        if (null != loader) {
                            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Detaching with release false keeps the displaced loader intact for
                            // putLoader and applyLoaderConfig.
                            detachLoader(adLoader, false);
                            putLoader(sessionId, adLoader);
                            if (adLoader.getController() != null) {
                                adLoader.getController().applyLoaderConfig(adLoader.getPositionId(), adLoader);
                            }
                            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            setActiveLoader(loader);
                            long end = System.currentTimeMillis();
                            long cost = end - timeMillis;
                            if (cost > 1711078602182L) {
                                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                }
            } else {
                // With no cached loader, the code falls back to the pool, but only for a request
                // without a loader and only for a position that BottomAdPoolCache allows for its
                // PositionConfigCache entry.
                LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 检查广告位是否允许加载
                boolean isPositionAllowed = BottomAdPoolCache.getInstance().checkPositionAllowed(slot.getPositionId(),
                        PositionConfigCache.getPositionConfig(this.slot.getPositionId()));
                if (null == adLoader && isPositionAllowed) {
                    LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The pool is keyed by the slot's count text, not by the three values used for
                    // the cache above.
                    AdLoader newLoader = AdLoaderCache2.getLoaderFactory().takeLoader(slot.getCountText());
                    if (null != newLoader) {
                        LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + newLoader.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + newLoader.getAdId());
                        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        setActiveLoader(newLoader);
                        settled = true;
                        long end = System.currentTimeMillis();
                        long cost = end - timeMillis;
                        if (cost > 1711078602182L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                } else if (!isPositionAllowed) {
                    LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.getPositionId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
// 返回加载失败
        return false;
    }

    /**
     * 处理加载器
     */
    public abstract AdLoader peekLoader(boolean clear);

    /**
     * 请求新的加载器
     */
    public abstract void requestNewLoader();

    /**
     * 比较两个广告加载者的优先级
     *
     * @param loader1 广告加载者1
     * @param loader2 广告加载者2
     * @return 如果广告加载者1优先级高则返回1，两者都为空返回0，否则返回-1
     */
    public int compareLoaders(AdLoader loader1, AdLoader loader2) {
        // Orders two loaders by ecpm, then rank, then sequence, with the higher value winning. A
        // null loader ranks below any non-null one, and two nulls give 0. Two non-null loaders
        // never give 0, because equal sequences give -1. Example: with ecpm 5.0 and rank 2 on
        // both, sequences 3 and 7 give -1, and sequences 7 and 7 also give -1.
        long timeMillis = System.currentTimeMillis();

        // 如果当前加载者不为空
        if (loader1 != null) {
            // 如果参数加载者也不为空
            if (loader2 != null) {
                // 比较两个加载者的ECPM
                if (loader1.getEcpm() == loader2.getEcpm()) {
                    // 如果ECPM相同，则比较两个加载者的优先级
                    if (loader1.getRank() == loader2.getRank()) {
                        // 如果优先级相同，则比较两个加载者的序列号
                        int i = loader1.getSequence() > loader2.getSequence() ? 1 : -1;

                        long end = System.currentTimeMillis();
                        long cost = end - timeMillis;
                        if (cost > 1711078602182L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return i;
                    }
                    // 如果优先级不同，则按优先级比较
                    int i = loader1.getRank() > loader2.getRank() ? 1 : -1;

                    long end = System.currentTimeMillis();
                    long cost = end - timeMillis;
                    if (cost > 1711078602182L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return i;
                }
                int i = loader1.getEcpm() > loader2.getEcpm() ? 1 : -1;

                long end = System.currentTimeMillis();
                long cost = end - timeMillis;
                if (cost > 1711078602182L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return i;
            }
// 如果参数加载者为空，则返回1
            long end = System.currentTimeMillis();
            long cost = end - timeMillis;
            if (cost > 1711078602182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        } else if (loader2 != null) {
// 如果当前加载者为空，则返回-1
            long end = System.currentTimeMillis();
            long cost = end - timeMillis;
            if (cost > 1711078602182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
// 如果当前加载者和参数加载者都为空，则返回0
        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * 返回当前广告插槽
     */
    public AdLoadController2 getSlot() {
        long timeMillis = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    /**
     * 检查广告加载是否已开始
     */
    public boolean isLoadingStarted() {
        long timeMillis = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadingStarted;
    }

    /**
     * 根据两个AdLoader对象，输出链表中的节点
     */
    public void logChain(AdLoader loader1, AdLoader loader2) {
        // Appends each key from loader1 onward, each followed by a separator, and stops after
        // loader2 has been written or when next is null. If loader2 is not ahead of loader1, the
        // log runs to the end of the list.
        long timeMillis = System.currentTimeMillis();

        while (null != loader1) {
            // 获取loader对象的唯一标识
            this.logBuffer.append(loader1.getKey());
            // 分隔符
            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (loader1 == loader2) {
                loader1 = null;
            } else {
                loader1 = loader1.getNext();
            }
        }

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 添加广告加载器
     */
    public void addLoader(AdLoader loader) {
        // Appends the loader at the tail and records its key and sequence in logBuffer. The
        // loader's own next link is not touched, so it must arrive unlinked, as removeLoader
        // leaves it.
        long timeMillis = System.currentTimeMillis();

        // 拼接字符串 
        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getSequence())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 如果当前没有广告加载器，则将当前广告加载器设置为第一个广告加载器
        if (null == this.head) {
            // In an empty list the loader becomes head here and tail below.
            this.head = loader;
        } else {
            // 将当前广告加载器接到链尾
            this.tail.setNext(loader);
            loader.setPrev(this.tail);
        }
        // 将当前广告加载器设置为最后一个广告加载器
        this.tail = loader;
// 设置当前广告加载器的父广告链为当前广告链
        loader.setChain(this);
// 设置当前广告加载器的索引
        loader.setIndex(indexOf(loader));

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 清空链头，destroyLoaders为true时先销毁链头加载器
     */
    public void clearLoaders(boolean destroyLoaders) {
        // An empty list returns with no effect; afterwards isEmpty reports true, because it tests
        // head only.
        long timeMillis = System.currentTimeMillis();

        AdLoader currentLoader = this.head;
        // 如果链表为空，则直接返回
        if (null == currentLoader) {
            long end = System.currentTimeMillis();
            long cost = end - timeMillis;
            if (cost > 1711078602182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
// 如果destroyLoaders为true，则销毁链头加载器
        if (destroyLoaders) {
            currentLoader.destroy();
        }
        // 清空头指针
        this.head = null;

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过选择器查找广告加载者
     */
    public AdLoader lookupLoader(AdLoader adLoader, boolean allowBlack) {
        // Delegates to AdLoaderSelector.loadAd with this chain's adType and slot; allowBlack is
        // passed through unchanged.
        long timeMillis = System.currentTimeMillis();

        AdLoader loader;

            loader = AdLoaderSelector.loadAd(adType, slot, adLoader, allowBlack);

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 判断一个AdLoader是否是第一个加载器
     */
    public boolean isFirstLoader(AdLoader adLoader) {
        // Identity test against peekLoader(false); a null argument or a null peek result gives
        // false.
        long timeMillis = System.currentTimeMillis();

        AdLoader loader = peekLoader(false);
        boolean equals = null != loader && loader == adLoader;

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * 选择一个最佳的AdLoader
     */
    public AdLoader selectBest(List<AdLoader> list) {
        // Scans the list once and keeps the best loader whose loadSucceeded is set, judged by
        // ecpm, then rank, then sequence, the same order compareLoaders uses. The comparisons are
        // strict, so among exact ties the earlier entry stays. Example: A (ecpm 10, rank 1), B
        // (ecpm 10, rank 2) and C (ecpm 20, not succeeded) give B. A null or empty list, or one
        // with no succeeded loader, gives null; the elements themselves must be non-null.
        long timeMillis = System.currentTimeMillis();

        // 如果列表为空，则返回null
        if (null == list || list.size() == 0) {
            long end = System.currentTimeMillis();
            long cost = end - timeMillis;
            if (cost > 1711078602182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
// 初始化最佳AdLoader为null
        AdLoader best = null;
// 遍历列表
        for (AdLoader loader : list) {
// 如果当前AdLoader已准备好，且最佳AdLoader为null或当前AdLoader的ECPM大于最佳AdLoader的ECPM
// 或者当前AdLoader的ECPM等于最佳AdLoader的ECPM，且当前AdLoader的排名大于最佳AdLoader的排名
// 或者当前AdLoader的排名等于最佳AdLoader的排名，且当前AdLoader的序列号大于最佳AdLoader的序列号，则更新最佳AdLoader
            if (loader.loadSucceeded && (null == best || best.getEcpm() < loader.getEcpm()
                    || (best.getEcpm() == loader.getEcpm()
                    && (best.getRank() < loader.getRank() || ((best.getRank() == loader.getRank())
                    && best.getSequence() < loader.getSequence()))))) {
                best = loader;

            }
        }

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    /**
     * 获取广告类型
     */
    public String getAdType() {
        long timeMillis = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }

    /**
     * 以广告位名称通知广告位控制器
     */
    public void markSlotUsed(AdLoader adLoader) {
        // Reports this chain's slotName to the slot controller through reportStart.
        long timeMillis = System.currentTimeMillis();

        getSlot().reportStart(slotName);

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 返回链中第一个 valid 为 false 的加载器，没有则返回null
     */
    public AdLoader peekReadyLoader() {
        // Walks from head and stops at the first loader whose loadFinished is false, so the result
        // is the first loader still loading. It returns null when every loader has finished or the
        // list is empty.
        long timeMillis = System.currentTimeMillis();

        AdLoader loader = head;
        while (null != loader) {
            if (!loader.loadFinished) {
                break;
            }
            loader = loader.getNext();
        }

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 从广告链中移除并释放广告加载器
     */
    public void enqueue(AdLoader adLoader) {
        // Detaches with release true, so the loader is destroyed when this chain or another chain
        // owns it. A loader with no owner chain is only logged and not destroyed, which is the
        // case when setActiveLoader calls this.
        long timeMillis = System.currentTimeMillis();

        detachLoader(adLoader, true);

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告加载器
     */
    public AdLoader takeLoader(boolean removeLoader) {
        // Passes its flag as the first argument of slot.pickBestLoader, with false as the second,
        // through pickLoader.
        long timeMillis = System.currentTimeMillis();

        AdLoader loader = pickLoader(removeLoader, false);

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 根据竞价创建竞价结果并分发给广告链
     */
    public void applyBidPrices(Map<String, Double> offerMap, AdLoaderChain offerChain) {
        // Turns a map from source key to bid price into AdManager2 selections. The first pass over
        // non-negative prices finds the highest price with its key (titleKey) and the mean. The
        // mean is then put into offerMap under one extra key, so the caller's map is changed, and
        // offerMap must be non-null. The second pass builds one selection per entry and hands the
        // results to this.offerMap, to the loaders when bidMode is 0, to the slot controller, and
        // to offerChain with each of its parents.
        long timeMillis = System.currentTimeMillis();

        String titleKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLoadController2.LoaderProxy proxy = new AdLoadController2.LoaderProxy(slot);
        AdManager2.Selection selection = null;

        // Both stay 0 when no price is non-negative, and titleKey then keeps its initial value.
        double maxValue = 0;
        double titleValue = 0;
        Map<String, AdManager2.Selection> map = null;
// 计算出最佳竞价
        if (offerMap.size() > 0) {
            map = new HashMap<>();
            double sum = 0;
            int count = 0;
            for (Map.Entry<String, Double> element : offerMap.entrySet()) {
// 竞价
                double value = element.getValue();
                String key = element.getKey();
// 竞价小于0时不作处理
                if (value < 0) {
                    continue;
                }
                count++;
// 竞价大于maxValue时，更新maxValue和titleKey
                if (maxValue < value) {
                    maxValue = value;

                    titleKey = key;
                }
                sum += value;
            }
            // Worked example: {a=2.0, b=4.0, c=-1.0} gives count 2, sum 6.0, maxValue 4.0 with
            // titleKey b, and titleValue 3.0. When every price is 0, titleValue stays 0, and the
            // division is never reached with a count of zero.
            if (sum > 0) {
// 计算非负竞价的平均值
                titleValue = sum / count;
            }
            // The second loop visits this added entry like any other.
            offerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), titleValue);
            // 根据竞价，创建广告竞价的信息
            for (Map.Entry<String, Double> element : offerMap.entrySet()) {
                String key = element.getKey();
                String id = element.getKey();
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
                    id = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                AdManager2.Selection sp;
                // Without an offering chain, every entry maps to null, selection stays null, and
                // the default is built from the totals after the loop.
                if (null != offerChain) {
                    double value = element.getValue();
                    boolean isValue = false;
                    // 负竞价按最高竞价处理
                    if ((isValue = value < 0)) {
                        value = maxValue;
                    }
                    LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sp = AdManager2.selectMatch(retryLimit, slotKey, maxLoaders, value, key);
                    // Each entry replaces selection while selection is still null, and the
                    // titleKey entry replaces it in any case; if null is left at the end, the
                    // default selection below takes its place.
                    if (selection == null || key.equals(titleKey)) {
                        selection = sp;
                    }
                    if (null == sp) {
                        LogUtils.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A failed match marks the offering chain's ad type as reported in
                        // AdConfigManager3.
                        AdConfigManager3.getInstance().markReported(offerChain.getAdType());
                    } else {
                        // Every successful selection carries the shared maximum, the mean and the
                        // top key, and is then registered with the LoaderProxy built for this
                        // slot.
                        sp.low = maxValue;
                        sp.high = titleValue;
                        sp.subtitle = titleKey;
                        if (isValue) {
                            sp.title = titleKey;
                        }
                        LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + sp.describe());
                        proxy.registerListener(sp);
                    }
                } else {
// 没有竞价链时不创建竞价结果
                    sp = null;
                }
                // Null selections are stored as well; the bidMode loop below treats a null value
                // and a missing key the same way by building a default.
                map.put(element.getKey(), sp);
            }
            // Each loader's selection is looked up by the value of its source; a miss gets a new
            // default built from slotKey, maxValue, titleValue and titleKey.
            if (bidMode == 0) {
// 为链中每个加载者设置竞价结果
                AdLoader loader = head;
                while (null != loader) {
                    AdManager2.Selection sp = map.get(loader.getSource().getValue());
// 没有对应的竞价结果时，使用默认结果
                    if (sp == null) {
                        sp = AdManager2.Selection.create(slotKey, maxValue, titleValue, titleKey);
                    }
                    loader.setSelection(sp, null);
                    loader = loader.getNext();
                }
            }
        }
        // An empty input map leaves map null, so this.offerMap becomes null.
        this.offerMap = map;
        if (selection == null) {
            selection = AdManager2.Selection.create(slotKey, maxValue, titleValue, titleKey);
        }
        if (null != getSlot()) {
            getSlot().applyRequestConfig(slotName, selection);
        }
        // offerMap is shared by reference along the offering chain and its parents. lastResult is
        // set only on the parents above offerChain that are BasePositionAd, not on offerChain
        // itself.
        AdLoaderChain parent = offerChain;
        while (null != parent) {
            parent.offerMap = map;
            parent = parent.parent;
            if (parent instanceof BasePositionAd) {
                ((BasePositionAd) parent).lastResult = selection;
            }
        }

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isFilled() {
        long timeMillis = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return filled;
    }

    /**
     * 检查广告是否需要加载
     */
    public void checkAndLoad() {
        // Only a chain without a parent asks for a new loader, and only after validateChain
        // passes. An empty list passes, so an empty top-level chain always requests one.
        long timeMillis = System.currentTimeMillis();

// 只有顶层广告链才检查
        if (null == parent) {
// 检查当前广告链是否可以加载
            if (validateChain()) {
                LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestNewLoader();
            }
        }

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getBidMode() {
        long timeMillis = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidMode;
    }

    /**
     * Uses the same lookup as isFirstLoader, but with peekLoader's flag set to true.
     */
    public AdLoader getCurrentLoader() {
        long timeMillis = System.currentTimeMillis();

        AdLoader loader = peekLoader(true);

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 获取指定key的广告加载者
     */
    public AdLoader fetchLoader(String key, int type) {
        // The slot controller creates the loader from the key, this chain's slotName and the type.
        long timeMillis = System.currentTimeMillis();

        AdLoader loader = slot.createLoader(key, slotName, type);

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 检查广告链表是否为空
     */
    public boolean isEmpty() {
        long timeMillis = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null == head;
    }

    // 所有节点都有效且都未就绪时返回true
    public boolean isAllReady() {
        // Returns true only when every loader has finished and none has succeeded, which includes
        // an empty list; one unfinished loader or one success gives false. Example:
        // finished-failed followed by finished-failed gives true, while finished-failed followed
        // by finished-succeeded gives false.
        long timeMillis = System.currentTimeMillis();

        AdLoader loader = head;
        while (null != loader) {
            if (loader.loadFinished) {
                if (!loader.loadSucceeded) {
                    loader = loader.getNext();
                } else {
                    long end = System.currentTimeMillis();
                    long cost = end - timeMillis;
                    if (cost > 1711078602182L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            } else {
                long end = System.currentTimeMillis();
                long cost = end - timeMillis;
                if (cost > 1711078602182L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 验证链表中的每个节点是否都可用，并检查是否存在循环节点
     * @return 有节点不可用时返回false；发现循环时断开循环并上报
     */
    public boolean validateChain() {
        // Walks from head, and the first loader that fails isReady ends the walk with false. A
        // loader met a second time marks a cycle: the path up to it is logged, the link from the
        // previous node is cut so the list ends there, the log is reported with code 1, and the
        // result is true.
        long timeMillis = System.currentTimeMillis();

        AdLoader loader = head;
        AdLoader previous = null;
        // Whether a loader was already seen is decided by the set's equals and hashCode.
        Set<AdLoader> set = new HashSet<>();
        while (true) {
            if (null != loader) {
                if (!isReady(loader)) {
                    long end = System.currentTimeMillis();
                    long cost = end - timeMillis;
                    if (cost > 1711078602182L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                if (set.contains(loader)) {
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logChain(head, loader);
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Example: A->B->C->B, with every loader ready, is cut by clearing C's next,
                    // which leaves A, B, C.
                    AdLoader last = previous;
                    if (null != last) {
                        last.setNext(null);
                    }
                    EventReporter5.reportCodeAndMessage(1, logBuffer.toString());
                    loader = null;
                } else {
                    set.add(loader);
                    previous = loader;
                    loader = loader.getNext();
                }
            } else {
                break;
            }
        }

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 根据传入的广告加载器，返回其在链表中的索引
     */
    public int indexOf(AdLoader loader) {
        // Counts next steps from head until it reaches the loader by identity. It returns -1 for
        // an empty list; for a loader not in the list the result equals the node count, for
        // example 3 for a three-node list.
        long timeMillis = System.currentTimeMillis();

        AdLoader head = this.head;
        if (null == head) {
            long end = System.currentTimeMillis();
            long cost = end - timeMillis;
            if (cost > 1711078602182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        int index = 0;
        while (null != head && head != loader) {
            head = head.getNext();
            index++;
        }

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return index;
    }

    /**
     * Registers the loader on the slot controller under key; attemptLoad passes sessionId as that
     * key.
     */
    public void putLoader(String key, AdLoader adLoader) {
        long timeMillis = System.currentTimeMillis();

        slot.registerLoader(key, adLoader);

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getMaxLoaders() {
        long timeMillis = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return maxLoaders;
    }

    /**
     * Wraps loadLoader in a task for ThreadHelper.runOnMainThread instead of calling it directly.
     * A task that runs after the loader has already been started returns with no effect, because
     * of the started flag.
     */
    public void runLoaderAsync(final AdLoader adLoader) {
        long timeMillis = System.currentTimeMillis();

        ThreadHelper.runOnMainThread(() -> loadLoader(adLoader), false);

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断是否可以抢占链表中的节点
     */
    public boolean canPreempt(AdLoader currentLoader) {
        // Walks the loaders ahead of currentLoader and allows preemption unless one of them is
        // still loading, or has succeeded and is not closed. The walk also stops early at the end
        // of the list or at a next loader whose sequence is above currentLoader's. Example:
        // sequences 1 (finished, failed) and 2 (succeeded, closed) ahead of currentLoader 3 give
        // true; if 2 is not closed, the result is false.
        long timeMillis = System.currentTimeMillis();

        AdLoader loader = head;

        while (null != loader && loader != currentLoader) {
// 如果链表中的节点无效，则返回false
            if (!loader.loadFinished) {
                long end = System.currentTimeMillis();
                long cost = end - timeMillis;
                if (cost > 1711078602182L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
// 已就绪但未关闭的节点阻止抢占
            if (loader.loadSucceeded) {
                if (!loader.closed) {
                    long end = System.currentTimeMillis();
                    long cost = end - timeMillis;
                    if (cost > 1711078602182L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
// 获取链表中的下一个节点
            loader = loader.getNext();
// 到达链尾或下一个节点的序列号更大时停止
            if (loader == null || loader.getSequence() > currentLoader.getSequence()) {
                break;
            }
        }

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 整组加载：自动策略下同一广告位的配置项都放在一个优先级组里一起加载（请求方在 Card 上标的，即 cacheAllowed）
     */
    public boolean isBatchMode() {
        return cacheAllowed;
    }

    public boolean isReportEnabled() {
        long timeMillis = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reportEnabled;
    }

    /**
     * Accepts only a parent of exactly the same runtime class and otherwise throws
     * IllegalArgumentException; a null parent fails at getClass with NullPointerException. destroy
     * later follows these parent links upward.
     */
    public void setParent(AdLoaderChain parent) {
        long timeMillis = System.currentTimeMillis();

        if (parent.getClass() != this.getClass()) {
            IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));

            long end = System.currentTimeMillis();
            long cost = end - timeMillis;
            if (cost > 1711078602182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            throw exception;
        } else {
            this.parent = parent;

            long end = System.currentTimeMillis();
            long cost = end - timeMillis;
            if (cost > 1711078602182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Counts the number of loaders in the chain
     */
    public int countLoaders() {
        // Counts by following next from head; it ends only when the links end in null, which
        // validateChain restores when it finds a cycle.
        long timeMillis = System.currentTimeMillis();

        // Initialize the loader to the head of the chain
        AdLoader loader = head;
        int count = 0;

        // Loop through the chain until the loader is null
        while (loader != null) {
            // Move to the next loader in the chain
            loader = loader.getNext();
            // Increment the count
            count++;
        }

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Return the count
        return count;
    }

    /**
     * Logs the key and sequence, so loader must be non-null here even though removeLoader accepts
     * null. It then removes the loader and destroys it when release is true and this chain or
     * another chain owns it.
     */
    public void detachLoader(AdLoader loader, boolean release) {
        long timeMillis = System.currentTimeMillis();

        // 在日志中记录加载器的key和seq
        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSequence())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
// 移除加载器
        removeLoader(loader, release);

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract boolean isSupported();

    /**
     * Readiness here means isLoadSucceeded; validateChain uses this test for every node.
     */
    public boolean isReady(AdLoader adLoader) {
        long timeMillis = System.currentTimeMillis();

        boolean readyState = adLoader.isLoadSucceeded();

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return readyState;
    }

    /**
     * Same hand-off as runLoaderAsync, but the task is runAndReport, so startLoader and the
     * optional bid record run inside it.
     */
    public void runAndReportAsync(final AdLoader adLoader) {
        long timeMillis = System.currentTimeMillis();

        ThreadHelper.runOnMainThread(() -> runAndReport(adLoader), false);

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void onReset();

    /**
     * 设置活动加载器
     *
     * @param adLoader 活动加载器
     */
    public void setActiveLoader(AdLoader adLoader) {
        // Makes the loader the whole list by pointing head and tail at it; the other nodes drop
        // out of the list without being destroyed here. A loader with no owner chain first goes
        // through enqueue, then head and tail are set again and the loader is claimed with
        // setChain; a loader that already has an owner keeps it.
        long timeMillis = System.currentTimeMillis();

        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 设置活动加载器
        head = adLoader;
        tail = adLoader;
// 如果活动加载器不属于任何广告链，则先将其移除
        if (adLoader.getOwnerChain() == null) {
            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            enqueue(adLoader);
// 设置活动加载器的父链
            head = adLoader;
            tail = adLoader;
            adLoader.setChain(this);
        }

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查当前广告加载器
     */
    public AdLoader pickLoader(boolean allowExpired, boolean allowNonReady) {
        // slot.pickBestLoader makes the choice, and both flags are passed through unchanged.
        long timeMillis = System.currentTimeMillis();

        AdLoader loader = slot.pickBestLoader(allowExpired, allowNonReady);

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public abstract void onCleared();

    /**
     * Returns null in this class.
     */
    public AdChainPair getLoadStatus() {
        long timeMillis = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        long timeMillis = System.currentTimeMillis();

        this.timeoutMillis = timeoutMillis;

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getTimeoutMillis() {
        long timeMillis = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timeoutMillis;
    }

    /**
     * 通过选择器查找多个广告加载者
     */
    public AdLoader[] lookupLoaders(AdLoader adLoader, boolean allowBlack) {
        // Same delegation as lookupLoader but through loadTopTwo, which receives an extra false
        // and returns an array.
        long timeMillis = System.currentTimeMillis();

        AdLoader[] loaders = AdLoaderSelector.loadTopTwo(adType, slot, adLoader, allowBlack, false);

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * 将加载器移到链头
     */
    public void moveToHead(AdLoader loader) {
        // Puts the loader first: it is detached without being destroyed, linked in front of the
        // old head, claimed by this chain, and given index 0. Example: moving C in A, B, C gives
        // C, A, B, and tail, which removeLoader moved to B, stays at B.
        long timeMillis = System.currentTimeMillis();

        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getSequence())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A loader already at head is only logged.
        if (loader == head) {
            long end = System.currentTimeMillis();
            long cost = end - timeMillis;
            if (cost > 1711078602182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        detachLoader(loader, false);
        AdLoader first = head;
        if (first != null) {
            first.setPrev(loader);
            loader.setNext(head);
            // When the old head has no next, it is the only other node and becomes tail.
            if (head.getNext() == null) {
                tail = head;
            }
        } else {
            // After detaching, the list was empty, so the loader becomes both head and tail.
            loader.setPrev(null);
            loader.setNext(null);
            tail = loader;
        }
        head = loader;
        loader.setChain(this);
        loader.setIndex(indexOf(loader));

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderChain getParent() {
        long timeMillis = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parent;
    }

    public boolean isPaused() {
        long timeMillis = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return paused;
    }

    /**
     * Returns false when getSlot is null; otherwise the slot controller decides for this slotName.
     */
    public boolean isSlotActive() {
        long timeMillis = System.currentTimeMillis();

        boolean active = getSlot() != null && getSlot().isActive(slotName);

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return active;
    }

    public boolean isSettled() {
        long timeMillis = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return settled;
    }

    /**
     * 销毁广告链，并一并销毁父广告链
     */
    public void destroy() {
        // Marks this chain destroyed, clears the listener so dispatchEvent drops later events,
        // then destroys each parent up the line in turn; loaders in the list are not destroyed
        // here.
        long timeMillis = System.currentTimeMillis();

        destroyed = true;
        listener = null;
        AdLoaderChain parent = this.parent;
        if (parent != null) {
            parent.destroy();
        }

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 分发错误事件，并在有加载者时上报
     */
    public void notifyError(AdLoader loader) {
        // Always builds an ItemInfo with code 515 and passes it to dispatchEvent. Only when a
        // loader is given does it also report the same code through EventReporter5, with the
        // loader's statistics and the slot's request info, or null request info when there is no
        // slot.
        long timeMillis = System.currentTimeMillis();

        ItemInfo event = new ItemInfo(515, StringDecoder.decode(new byte[]{}, new byte[]{}));
        dispatchEvent(event);
        if (loader == null) {
            long end = System.currentTimeMillis();
            long cost = end - timeMillis;
            if (cost > 1711078602182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdPositionConfig positionConfig = loader.getStatistics();
        AdLoadController2 slot = this.slot;
        EventReporter5.reportError(positionConfig, slot != null ? slot.getRequestInfo() : null, 515,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addObserver(Observer observer) {
        long timeMillis = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long cost = end - timeMillis;
        if (cost > 1711078602182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
