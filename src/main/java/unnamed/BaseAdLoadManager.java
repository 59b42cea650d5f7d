/*
 * Coordinates one link in a chain of ad loaders: loader results arrive through onLoaderReady or
 * startLoader and go through onLoaderReceived, which selects a loader at once, holds it in
 * currentLoader, or hands a failure to onLoaderRetry. Selection goes through onLoaderSelected,
 * which notifies registered observers with an AdRecord or, when there are none, marks the current
 * loader shown and posts reportLoaded to the main thread. The flags settled, reportEnabled and
 * fallbackShown, with timerHelper's loaded count and active mode, decide which branch each
 * callback takes. A chain that cannot settle calls onReset, which passes control to the parent's
 * onCleared or, at the root, finishes the round with loadNext. A delayed loadAds on the main
 * Handler retries selection; any step that settles, and destroy, cancel it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

/**
 * 广告加载链的抽象基类。
 * 负责加载器的选取、缓存、延迟调度以及向观察者和监听器通知结果。
 */
public abstract class BaseAdLoadManager extends AdLoaderChain {

    /**
     * 是否已经选中过一次加载器。
     */
    public boolean fallbackShown;

    public AdLoader currentLoader;

    /**
     * Created lazily by addObserver, so it is null until the first observer registers; each use
     * below is guarded by hasObservers() or a null check.
     */
    public ThreadSafeObservable observable;

    /**
     * 记录当前链上选中的loader及其后备loader。
     */
    public final AdChainPair loaderSelection = new AdChainPair();

    /**
     * 主线程Handler，用于延迟调度加载。
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 最近一次广告价格。
     */
    public double lastPrice = -1.0;

    public volatile boolean released = false;

    /**
     * 本链的加载计数与出价模式。
     */
    protected final TimerHelper timerHelper = new TimerHelper();

    /**
     * All configuration is handed to AdLoaderChain; this class adds no setup beyond its field
     * initializers.
     */
    public BaseAdLoadManager(Card r_config) {
        super(r_config);
    }

    /**
     * True only when an active mode has been recorded (above 0) and does not exceed bidMode:
     * activeMode 0 gives false, activeMode 2 with bidMode 3 gives true. onCleared schedules a
     * delayed reload only when this is false.
     */
    private boolean isWithinLimit() {
        long l_s = System.currentTimeMillis();
        boolean result = timerHelper.getActiveMode() > 0 && timerHelper.getActiveMode() <= bidMode;
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Runs on the main thread, posted by loadNext with the loader captured when the post was made;
     * it only logs and tells the listener about success.
     */
    private void onLoaderReady2(AdLoader currentLoader1) {
        long l_s = System.currentTimeMillis();
        LogUtils.infoOptionalFile(logTag, logPrefix+ StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader1.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        // Copies listener into a local so the null check and the call use the same reference.
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告入口方法。
     * 优先使用缓存或槽位当前的加载器，否则从链上挑选，并按需发起新的请求。
     */
    private void loadAds() {
        long l_s = System.currentTimeMillis();
        // Each run starts with reportEnabled true and settled false, so during this run successes
        // in onLoaderReceived go to addLoader2 and failures return early without retrying.
        reportEnabled = true;
        settled = false;
        // 根据当前上下文获取加载器和当前加载器
        AdLoader adLoader = fetchLoader(this.sessionId, 0);
        AdLoader currentLoader = slot.getCurrentLoader();
        // The slot's own current loader takes priority over the cached one, but only when its
        // position id matches this chain's slotName.
        if (currentLoader != null && currentLoader.getPositionId().equals(slotName)) {
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            adLoader = currentLoader;
        }
        if (adLoader != null) {
            LogUtils.infoOptionalFile(logTag, logPrefix +  StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId(), loaded);
            // Moving the loader to the head before setting settled lets pollLoader return its
            // active loader from now on.
            moveToHead(adLoader);
            settled = true;
            onLoaderSelected(adLoader);
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Once a loader is chosen, requestNewLoader decides whether the slot should start a
            // fresh load to refill.
            requestNewLoader();
        } else {
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            // Only the root chain searches other chains; a child chain with no candidate does
            // nothing here except the reset check below.
            if (this.parent == null) {
                // Walks from the slot's first chain through getParent links; the first chain whose
                // list is non-empty and for which selectBest returns a loader wins, and the break
                // stops the search.
                for (AdLoaderChain chain = getSlot().getFirstChain(); chain != null; chain = chain.getParent()) {
                    if (chain.loaderList.size() > 0) {
                        AdLoader selected = selectBest(chain.loaderList);
                        if (selected != null) {
                            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + selected.getAdId(), loaded);
                            moveToHead(selected);
                            settled = true;
                            // Clears this chain's own list, not the list of the chain the loader
                            // came from.
                            loaderList.clear();
                            this.onLoaderSelected(selected);
                            break;
                        }
                    }
                }
                LogUtils.debugChunked(logTag, logPrefix +  StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestNewLoader();
            }
        }
        // 判断是否需要执行重置逻辑
        if (!settled || timerHelper.getLoadedCount() < this.weight) {
            onReset();
        }
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载成功后写入槽位日志并通知监听器。
     */
    private void reportLoaded() {
        // Posted to the main thread by onLoaderSelected; it writes five slot log entries built
        // from the current loader when both slot and loader exist.
        long l_s = System.currentTimeMillis();
        if (this.slot != null) {
            AdLoader loader = this.getCurrentLoader();
            if (loader != null) {
                this.slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getLabel());
                this.slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bidMode);
                this.slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority());
                this.slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slot.getState());
                this.slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId());
            }
        }
        AdLoader loader = this.getCurrentLoader();
        // With no current loader the id logged is the empty string, and onAdLoaded is still
        // delivered.
        String loaderId = loader != null ? loader.getAdId() : "";
        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderId + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载失败后写入槽位日志并通知监听器。
     */
    private void onLoadFailed() {
        // Posted to the main thread by loadNext when the round ends with no current loader.
        long l_s = System.currentTimeMillis();
        if (this.slot != null) {
            this.slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 添加广告加载器。
     */
    public void addLoader2(AdLoader r_loader) {
        // Registers a successful loader in several places: the queue, the per-session cache,
        // addLoader and loaderList. paused is set and the slot is notified only while it is
        // active.
        long l_s = System.currentTimeMillis();
        if (r_loader != null) {
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + r_loader.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + r_loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + r_loader.getAdId(), loaded);
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            enqueue(r_loader);
            putLoader(this.sessionId, r_loader);
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            addLoader(r_loader);
            paused = true;
            loaderList.add(r_loader);
            if (isSlotActive()) {
                this.slot.notifyUpdated(this.sessionId);
            }
        } else {
            // A null loader is only logged, but checkAndLoad below still runs.
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        }
        checkAndLoad();
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 空的钩子方法，子类可覆盖。
     */
    public void markStep() {
        // Hook with no behaviour here, called at the end of loadNext and onLoaderSelected.
        long l_s = System.currentTimeMillis();
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 有观察者时通知观察者，否则按当前状态决定是否让槽位加载新广告。
     */
    @Override
    public void requestNewLoader() {
        long l_s = System.currentTimeMillis();
        // With observers present the decision is theirs: they get an AdRecord and no load is
        // started here.
        if (hasObservers()) {
            AdRecord adRecord = new AdRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
            observable.notifyObservers(adRecord);
            long l_diff = System.currentTimeMillis() - l_s;
            if (l_diff > 1711078602181L) {
                System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // When all loaders are ready only the root asks the slot to load; a child chain does
        // nothing.
        if (isAllReady()) {
            if (this.parent == null) {
                getSlot().loadAd(this.slotName);
            }
        } else {
            // In batch mode with nothing settled the method always returns here, and only the root
            // triggers a load.
            if (isBatchMode() && !settled) {
                if (this.parent == null) {
                    getSlot().loadAd(this.slotName);
                }
                long l_diff = System.currentTimeMillis() - l_s;
                if (l_diff > 1711078602181L) {
                    System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (reportEnabled) {
                // With reportEnabled and a current loader, the slot loads even from a child chain;
                // without one, only the root loads.
                if (getCurrentLoader() != null) {
                    getSlot().loadAd(this.slotName);
                    long l_diff = System.currentTimeMillis() - l_s;
                    if (l_diff > 1711078602181L) {
                        System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (this.parent == null) {
                    getSlot().loadAd(this.slotName);
                    long l_diff = System.currentTimeMillis() - l_s;
                    if (l_diff > 1711078602181L) {
                        System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            // Reached by a child chain with no current loader, or when reportEnabled is off. For
            // example a settled child in batch mode with reportEnabled false loads here.
            if (isBatchMode()) {
                getSlot().loadAd(this.slotName);
                long l_diff = System.currentTimeMillis() - l_s;
                if (l_diff > 1711078602181L) {
                    System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在主线程延迟timeoutMillis后执行loadAds。
     */
    public void scheduleLoad() {
        long l_s = System.currentTimeMillis();
        // The delayed loadAds is dropped by removeCallbacksAndMessages(null), which runs when a
        // loader settles in onLoaderReceived or onLoaderRetry and in destroy, so a settled chain
        // does not re-run selection.
        mainHandler.postDelayed(() -> loadAds(), this.timeoutMillis);
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Recurses up parents that are BaseAdLoadManager and returns the highest ancestor's pair whose
     * selected is set, otherwise this chain's own pair. Example: root unselected, middle selected
     * X, called on a child: the middle returns its own pair, which the child then returns. A
     * parent of another type ends the climb.
     */
    public AdChainPair getRootSelection() {
        long l_s = System.currentTimeMillis();
        if (this.parent != null && this.parent instanceof BaseAdLoadManager) {
            AdChainPair parentPair = ((BaseAdLoadManager) this.parent).getRootSelection();
            if (parentPair.selected != null) {
                long l_diff = System.currentTimeMillis() - l_s;
                if (l_diff > 1711078602181L) {
                    System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return parentPair;
            }
        }
        AdChainPair result = this.loaderSelection;
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 处理单个加载器返回的结果：
     * 成功时缓存并按状态决定是否立即选中；失败时交给onLoaderRetry。
     */
    public void onLoaderReceived(AdLoader r1CallBack) {
        long l_s = System.currentTimeMillis();
        // While the chain is empty no selection happens: a loader that succeeded and has not been
        // shown is only cached and the slot notified.
        if (isEmpty()) {
            LogUtils.infoOptionalFile(logTag,  logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            if (r1CallBack.loadSucceeded && !r1CallBack.isShown()) {
                enqueue(r1CallBack);
                putLoader(this.sessionId, r1CallBack);
                if (isSlotActive()) {
                    this.slot.notifyUpdated(this.sessionId);
                }
            }
            long l_diff = System.currentTimeMillis() - l_s;
            if (l_diff > 1711078602181L) {
                System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Refreshes loaderSelection from the loaders already finished before the new result is
        // judged.
        updateSelection();
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuffer.append(r1CallBack.getAdId());
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuffer.append(r1CallBack.getPriority());
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (r1CallBack.loadSucceeded) {
            // Each success marks the slot used and counts toward weight, whichever branch follows.
            markSlotUsed(r1CallBack);
            timerHelper.incrementLoadedCount();
            // During a loadAds run the result is only registered through addLoader2, and
            // checkRetry is skipped.
            if (reportEnabled) {
                this.addLoader2(r1CallBack);
                long l_diff = System.currentTimeMillis() - l_s;
                if (l_diff > 1711078602181L) {
                    System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // A recorded active mode that differs from bidMode makes this loader the head at once
            // without calling onLoaderSelected, and the delayed reload is cancelled.
            if (hasNewerLoader()) {
                LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.weight + StringDecoder.decode(new byte[]{}, new byte[]{}) + timerHelper.getLoadedCount());
                mainHandler.removeCallbacksAndMessages(null);
                settled = true;
                enqueue(r1CallBack);
                putLoader(this.sessionId, r1CallBack);
                moveToHead(r1CallBack);
                this.currentLoader = r1CallBack;
                if (isSlotActive()) {
                    this.slot.notifyUpdated(this.sessionId);
                }
            } else if (!fallbackShown && canPreempt(r1CallBack)) {
                mainHandler.removeCallbacksAndMessages(null);
                settled = true;
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                enqueue(r1CallBack);
                putLoader(this.sessionId, r1CallBack);
                moveToHead(r1CallBack);
                LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + r1CallBack.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + r1CallBack.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + r1CallBack.getAdId(), loaded);
                this.currentLoader = r1CallBack;
                onLoaderSelected(r1CallBack);
                fallbackShown = true;
                timerHelper.setActiveMode(bidMode);
            } else {
                // Priority comparison is strict, so on equal priority the loader already held is
                // kept: holding priority 5, a new loader with 5 is ignored and one with 6 replaces
                // it.
                if (this.currentLoader == null || isHigherPriority(r1CallBack, this.currentLoader)) {
                    this.currentLoader = r1CallBack;
                }
                LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + r1CallBack.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + r1CallBack.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + r1CallBack.getAdId(), loaded);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                enqueue(r1CallBack);
                putLoader(this.sessionId, r1CallBack);
            }
            // checkRetry may still reset the chain when the loaded count stays below weight in
            // batch mode.
            checkRetry(r1CallBack);
            long l_diff = System.currentTimeMillis() - l_s;
            if (l_diff > 1711078602181L) {
                System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + r1CallBack.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + r1CallBack.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + r1CallBack.getAdId(), loaded);
            LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.weight + StringDecoder.decode(new byte[]{}, new byte[]{}) + r1CallBack.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + timerHelper.getLoadedCount());
            // 尝试重试
            if (reportEnabled) {
                LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                long l_diff = System.currentTimeMillis() - l_s;;
                if (l_diff > 1711078602181L) {
                    System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            } else {
                onLoaderRetry(r1CallBack);
                long l_diff = System.currentTimeMillis() - l_s;
                if (l_diff > 1711078602181L) {
                    System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
    }

    /**
     * 已处于选中状态时返回头部加载器提供的loader；
     * 头部为空且允许时，取一个缓存加载器放到头部后再试一次。
     */
    public AdLoader pollLoader(boolean fetchCached) {
        // Returns nothing unless a loader has been settled; the head's active loader is the
        // answer.
        long l_s = System.currentTimeMillis();
        if (settled) {
            AdLoader adLoader = head;
            if (adLoader != null) {
                AdLoader result = adLoader.getActiveLoader();
                long l_diff = System.currentTimeMillis() - l_s;
                if (l_diff > 1711078602181L) {
                    System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            // With an empty head and fetchCached false the caller gets null and the cache is left
            // alone.
            if (!fetchCached) {
                long l_diff = System.currentTimeMillis() - l_s;
                if (l_diff > 1711078602181L) {
                    System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // A cached loader taken with takeLoader(false) is moved to the head and the lookup
            // repeats to read its active loader.
            AdLoader cachedLoader = takeLoader(false);
            if (cachedLoader != null) {
                LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getAdId(), loaded);
                settled = true;
                moveToHead(cachedLoader);
                AdLoader result = pollLoader(fetchCached);
                long l_diff = System.currentTimeMillis() - l_s;
                if (l_diff > 1711078602181L) {
                    System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 有观察者且已有价格时通知价格；
     * 有父链时清空日志并让父链继续，否则结束本轮加载。
     */
    @Override
    public void onReset() {
        long l_s = System.currentTimeMillis();
        // The price record goes out only after onCleared has stored a real price; lastPrice starts
        // at -1.0, so before that no price is sent.
        if (hasObservers() && lastPrice >= 0.0) {
            AdRecord adRecord = new AdRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adRecord.weight = lastPrice;
            observable.notifyObservers(adRecord);
        }
        // A child chain drops its accumulated log and lets the parent continue through onCleared;
        // only the root ends the round.
        if (this.parent != null) {
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            logBuffer.setLength(0);
            this.parent.onCleared();
        } else {
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            loadNext();
            // Set after loadNext so no later result can preempt in onLoaderReceived or
            // onLoaderRetry.
            fallbackShown = true;
        }
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理加载失败后的收尾：
     * 有暂存的loader且尚未选中过时选中它，全部完成仍无结果时重置。
     */
    public void onLoaderRetry(AdLoader r1CallBack) {
        long l_s = System.currentTimeMillis();
        // On a failure, a loader held earlier is selected now if nothing has been selected yet and
        // it may preempt; this mirrors the preempt branch in onLoaderReceived.
        if (this.currentLoader != null && !fallbackShown && canPreempt(this.currentLoader)) {
            mainHandler.removeCallbacksAndMessages(null);
            settled = true;
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getAdId(), loaded);
            moveToHead(this.currentLoader);
            onLoaderSelected(this.currentLoader);
            fallbackShown = true;
            timerHelper.setActiveMode(this.bidMode);
            checkRetry(r1CallBack);
            long l_diff = System.currentTimeMillis() - l_s;
            if (l_diff > 1711078602181L) {
                System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // When every loader has finished and none succeeded, the chain cancels pending reloads,
        // unsettles, clears its loaders and, outside a loadAds run, resets.
        if (this.isAllReady() && this.currentLoader == null) {
            mainHandler.removeCallbacksAndMessages(null);
            settled = false;
            this.tickTiming();
            clearLoaders(true);
            if (!reportEnabled) {
                LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                onReset();
            }
        }
        // Runs on every path except the early selection above.
        checkAndLoad();
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 更新选中的广告加载器与其后备加载器。
     */
    public void updateSelection() {
        long l_s = System.currentTimeMillis();
        // Walks from the head while loaders are finished and stops at the first unfinished one.
        // The first finished loader becomes selected; a later one replaces it only if the selected
        // one did not succeed and the new one has not failed. Example: A finished and failed, B
        // finished and succeeded, so selected becomes B. selected is never cleared here.
        AdLoader adLoader = head;
        while (adLoader != null && adLoader.loadFinished) {
            if (this.loaderSelection.selected == null) {
                this.loaderSelection.selected = adLoader;
            } else {
                if (!this.loaderSelection.selected.loadSucceeded && !adLoader.isFailed()) {
                    this.loaderSelection.selected = adLoader;
                }
            }
            adLoader = adLoader.getNext();
        }
        AdLoader adLoader1 = this.loaderSelection.selected;
        if (adLoader1 != null) {
            // The fallback is chosen in order: the held currentLoader, the selected loader's next,
            // then the parent's head; if none exists the old fallback stays.
            if (this.currentLoader != null) {
                this.loaderSelection.fallback = this.currentLoader;
            } else {
                AdLoader adLoader2 = adLoader1.getNext();
                if (adLoader2 != null) {
                    this.loaderSelection.fallback = adLoader2;
                } else {
                    AdLoaderChain parent = this.parent;
                    if (parent != null) {
                        AdLoader adLoader3 = parent.head;
                        if (adLoader3 != null) {
                            this.loaderSelection.fallback = adLoader3;
                        }
                    }
                }
            }
        }
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadNext() {
        long l_s = System.currentTimeMillis();
        // With observers the round's outcome is left to them; without, the listener is told on the
        // main thread.
        if (hasObservers()) {
            AdRecord adRecord = new AdRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
            observable.notifyObservers(adRecord);
        } else {
            if (attemptLoad(null)) {
                settled = true;
            }
            // A non-null current loader counts as a fill whatever attemptLoad returned, and the
            // loader is captured before posting so the callback reports it.
            AdLoader currentLoader = getCurrentLoader();
            if (currentLoader != null) {
                filled = true;
                settled = true;
                LogUtils.infoOptionalFile(logTag, logPrefix+ StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                ThreadHelper.postToMainThread(() -> onLoaderReady2(currentLoader));
            } else {
                LogUtils.infoOptionalFile(logTag,  logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                ThreadHelper.postToMainThread(() -> onLoadFailed());
            }
            // The slot is notified on both success and failure.
            if (this.slot != null) {
                this.slot.notifyUpdated(this.sessionId);
            }
        }
        markStep();
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * TimerHelper记录的模式有效，且与本链的bidMode不同。
     */
    public boolean hasNewerLoader() {
        long l_s = System.currentTimeMillis();
        // Example: activeMode 0 gives false; activeMode 2 with bidMode 1 gives true; activeMode
        // equal to bidMode gives false.
        boolean result = timerHelper.getActiveMode() > 0 && timerHelper.getActiveMode() != this.bidMode;
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the same buffer that other methods append to and onReset truncates, so callers see
     * later changes.
     */
    public StringBuffer getLog() {
        long l_s = System.currentTimeMillis();
        StringBuffer result = logBuffer;
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 先从本链取loader，取不到时交给父链，均无则返回null。
     */
    @Override
    public AdLoader peekLoader(boolean r_needClear) {
        // r_needClear becomes pollLoader's fetchCached flag; when this chain yields nothing the
        // same lookup climbs to the parent, so the nearest chain with a loader answers.
        long l_s = System.currentTimeMillis();
        AdLoader result = pollLoader(r_needClear);
        if (result != null) {
            long l_diff = System.currentTimeMillis() - l_s;
            if (l_diff > 1711078602181L) {
                System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (this.parent != null) {
            result = this.parent.peekLoader(r_needClear);
            long l_diff = System.currentTimeMillis() - l_s;
            if (l_diff > 1711078602181L) {
                System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 已加载数量未达到weight时重置，否则只记录日志。
     */
    public void checkRetry(AdLoader r_callBack) {
        // Only batch mode acts. With weight 3: 1 loaded resets the chain, 3 loaded only warns;
        // with weight 1 an info line is logged. Outside batch mode nothing happens.
        long l_s = System.currentTimeMillis();
        if (timerHelper.getLoadedCount() < this.weight && this.isBatchMode()) {
            LogUtils.warn(logTag,  logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + timerHelper.getLoadedCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.weight + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onReset();
        } else if (this.isBatchMode() && this.weight > 1 && timerHelper.getLoadedCount() >= this.weight) {
            LogUtils.warn(logTag,  logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + timerHelper.getLoadedCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.weight + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (this.isBatchMode() && this.weight <= 1) {
            LogUtils.info(logTag,  logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 返回当前的选中结果，父链已有选中时优先返回父链的。
     *
     * @return AdChainPair对象
     */
    @Override
    public AdChainPair getLoadStatus() {
        // The status reported is the highest selection found up the parent chain, so a parent's
        // choice overrides this chain's own.
        long l_s = System.currentTimeMillis();
        AdChainPair result = getRootSelection();
    
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 选中加载器后通知观察者；无观察者时标记当前loader并在主线程回调监听器。
     */
    public void onLoaderSelected(AdLoader r_callBack) {
        long l_s = System.currentTimeMillis();
        // Observers receive a record whose source is this chain, and the listener is not called
        // here.
        if (hasObservers()) {
            if (this.weight > 1) {
                LogUtils.debugChunked(logTag,  logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.weight + StringDecoder.decode(new byte[]{}, new byte[]{}) + timerHelper.getLoadedCount());
            }
            AdRecord adRecord = new AdRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adRecord.source = this;
            observable.notifyObservers(adRecord);
        } else {
            // The current loader is marked shown before attemptLoad, which receives it even when
            // it is null.
            AdLoader currentLoader = getCurrentLoader();
            if (currentLoader != null) {
                currentLoader.finishShow();
            }
            attemptLoad(currentLoader);
            LogUtils.infoOptionalFile(logTag, logPrefix+ StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            // reportLoaded is posted so listener callbacks run on the main thread.
            ThreadHelper.postToMainThread(() -> reportLoaded());
            if (this.slot != null) {
                this.slot.notifyUpdated(this.sessionId);
            }
        }
        markStep();
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载器返回结果（日志中带价格）后的处理。
     */
    @Override
    public void startLoader(AdLoader r_callBack) {
        // Same flow as onLoaderReady, except that the log line also carries the loader's eCPM.
        long l_s = System.currentTimeMillis();
        LogUtils.infoOptionalFile(logTag, logPrefix+ StringDecoder.decode(new byte[]{}, new byte[]{}) + r_callBack.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + r_callBack.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + r_callBack.getEcpm(), loaded);
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(r_callBack.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(r_callBack.getAdId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(r_callBack.getPriority()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        onLoaderReceived(r_callBack);
        // Outside a loadAds run, an empty head means observers are told nothing was chosen;
        // otherwise requestNewLoader decides on a new load.
        if (!reportEnabled) {
            if (this.head == null) {
                if (hasObservers()) {
                    AdRecord adRecord = new AdRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    observable.notifyObservers(adRecord);
                }
            } else {
                requestNewLoader();
            }
        }
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long l_s = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        if (observable != null) {
            observable.deleteObservers();
        }
        super.destroy();
            long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hook with no behaviour here, called by onLoaderRetry before the loaders are cleared.
     */
    public void tickTiming() {
        long l_s = System.currentTimeMillis();
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addObserver(Observer r1CallBack) {
        long l_s = System.currentTimeMillis();
        if (observable == null) {
            observable = new ThreadSafeObservable();
        }
        observable.addObserver(r1CallBack);
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载器返回结果后的处理。
     * 交给onLoaderReceived处理，再按状态通知观察者或请求新的加载器。
     */
    @Override
    public void onLoaderReady(AdLoader r_callBack) {
        // Logs the result, runs it through onLoaderReceived and then, outside a loadAds run,
        // notifies observers or asks for a new loader.
        long l_s = System.currentTimeMillis();
        LogUtils.infoOptionalFile(logTag, logPrefix+ StringDecoder.decode(new byte[]{}, new byte[]{}) + r_callBack.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + r_callBack.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(r_callBack.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(r_callBack.getAdId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(r_callBack.getPriority()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        onLoaderReceived(r_callBack);
        if (!reportEnabled) {
            if (this.head == null) {
                if (hasObservers()) {
                    AdRecord adRecord = new AdRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    observable.notifyObservers(adRecord);
                }
            } else {
                requestNewLoader();
            }
        }
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否存在已注册的观察者。
     */
    public boolean hasObservers() {
        // False while observable is still null, which keeps callers off the lazily created field.
        long l_s = System.currentTimeMillis();
        boolean result = observable != null && observable.countObservers() > 0;
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Strictly greater, so equal priority never counts as higher.
     */
    public boolean isHigherPriority(AdLoader adLoader, AdLoader current) {
        long l_s = System.currentTimeMillis();
        boolean result = adLoader.getPriority() > current.getPriority();
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onCleared() {
        long l_s = System.currentTimeMillis();
        // loaderList is emptied before the emptiness check, so an empty chain resets directly.
        loaderList.clear();
        if (isEmpty()) {
            onReset();
            long l_diff = System.currentTimeMillis() - l_s;
            if (l_diff > 1711078602181L) {
                System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 逐个释放链上的加载器，并记下最后一个的价格
        AdLoader r_loader = head;
        // Each loader is destroyed and counted in the slot under slotName. Its next link is read
        // afterwards, and the last loader's eCPM becomes lastPrice. Example: A (2.0) then B (1.5)
        // gives two count increments and lastPrice 1.5.
        while (r_loader != null) {
            LogUtils.infoOptionalFile(logTag, logPrefix+ StringDecoder.decode(new byte[]{}, new byte[]{}) + r_loader.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + r_loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + r_loader.getSource().getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getBidMode()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            r_loader.destroy();
            getSlot().incrementCount(this.slotName);
            AdLoader nextLoader = r_loader.getNext();
            if (nextLoader == null) {
                this.lastPrice = r_loader.getEcpm();
            }
            r_loader = nextLoader;
        }
        // A delayed loadAds is scheduled only when isWithinLimit is false, as when no active mode
        // has been recorded yet.
        if (!(this.isWithinLimit())) {
            scheduleLoad();
        } else {
            LogUtils.debugChunked(logTag,  logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The fallback is set to the current head after the walk, which may be null.
        this.loaderSelection.fallback = head;
        long l_diff = System.currentTimeMillis() - l_s;
        if (l_diff > 1711078602181L) {
            System.out.println(l_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
