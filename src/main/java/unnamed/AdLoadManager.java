/*
 * Runs a waterfall of ad loaders grouped by slot index, deciding which slots to start, when to
 * stop, and which cached result wins. startLoad sets the loading flag and hands runLoad to a
 * background thread, which picks an index range with findLoadRange and starts the unstarted
 * loaders in it through their channels, each with a main-thread timeout. When a loader finishes or
 * times out, onLoaderReady walks the slots in order; once it finds a cached result with no earlier
 * slot still open, it sets the cancelled flag and detaches the owner's remaining loaders.
 * Timed-out loaders, and those passed to requestLoad, go through loadAd, which releases their
 * channel and posts messages that lead back to startLoad, so each such call can start the next
 * batch. The loading, pendingRequest and cancelled flags and the loadedKeys set are the state
 * shared between the main-thread handler and the background pass.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements AdLoadListener for one BaseAdLoadManager owner; handler messages run on the main
 * looper while runLoad runs on a background thread.
 */
public class AdLoadManager implements AdLoadListener {

    /**
     * Posted by loadAd with arg1 set to MODE_FIRST or MODE_SECOND, arg2 to the loader's priority
     * and obj to its source name.
     */
    private static final int MSG_LOAD = 2;
    /**
     * Carries a retry index in arg1 and a source name in obj; handling it calls startLoad unless
     * the manager is cancelled.
     */
    private static final int MSG_RETRY = 3;
    /**
     * Posted once per loader by scheduleTimeout with the loader as obj, so cancelTimeout can
     * remove just that loader's timeout.
     */
    private static final int MSG_TIMEOUT = 4;

    /**
     * MODE_FIRST and MODE_SECOND travel in arg1 of MSG_LOAD; only MODE_SECOND makes the handler
     * forward the priority as the retry index.
     */
    private static final int MODE_FIRST = 1;
    private static final int MODE_SECOND = 2;
    /**
     * Retry index for no specific slot; startLoad and runLoad treat any value of zero or less the
     * same way, because the index only changes their log text.
     */
    private static final int NO_INDEX = -1;

    /**
     * Supplies the loader chain head, the timeout, slot reporting, and the detach, retry and
     * new-loader callbacks.
     */
    private final BaseAdLoadManager owner;
    /**
     * Maps each loader to the AdChannel that admits it in loadInRange and releases it in loadAd.
     */
    private final AdStrategyResolver channelFactory;
    /**
     * True while a load pass is queued or running; startLoad sets it with compareAndSet and
     * runLoad clears it on every exit, including when it throws.
     */
    private final AtomicBoolean loading;
    /**
     * Set once a winning cached loader is found or cancel is called. While it is set, MSG_LOAD
     * only checks for completion, MSG_RETRY is dropped and runLoad starts nothing. Nothing in this
     * class clears it.
     */
    private final AtomicBoolean cancelled;
    /**
     * Bound to the main looper, so every message below is handled on the main thread regardless of
     * which thread posts it.
     */
    public final Handler handler;
    /**
     * Keys of loaders already passed through loadAd; a key stays here until clearAll or destroy,
     * so each loader is queued at most once in between.
     */
    public final Set<String> loadedKeys;
    /**
     * Set when startLoad is called while a pass is running, so runLoad can replay one extra pass
     * afterwards; several such calls collapse into a single replay.
     */
    public final AtomicBoolean pendingRequest = new AtomicBoolean(false);

    /**
     * Slot items in waterfall order. findLoadRange takes the last item's index as the highest, and
     * several methods iterate this list without a null check, so it must be set through setLoaders
     * before a pass runs.
     */
    public List<AdItem> loaders;
    /**
     * Used only in the log line that announces the winning loader.
     */
    private String sourceName;
    /**
     * debugTag, logTag and adPrefix are filled by configure and only feed log output.
     */
    private String debugTag;
    private String logTag;
    private String adPrefix;

    /**
     * Flags, key set, handler and resolver are ready after construction, but loaders, tags and
     * source name stay null until setLoaders, configure and setSourceName are called.
     */
    public AdLoadManager(BaseAdLoadManager owner) {
        this.owner = owner;
        loading = new AtomicBoolean(false);
        cancelled = new AtomicBoolean(false);
        loadedKeys = new HashSet<>();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long start = System.currentTimeMillis();
                // A MSG_LOAD either closes out a cancelled run or is turned into a MSG_RETRY,
                // which goes back through the queue before startLoad runs.
                if (msg.what == MSG_LOAD) {
                    // Only a second-attempt load forwards its priority as the retry index; a first
                    // attempt uses NO_INDEX.
                    boolean isSecond = msg.arg1 == MODE_SECOND;
                    int index = isSecond ? msg.arg2 : NO_INDEX;
                    String name = (String) msg.obj;
                    // After a winner has been chosen no new pass starts; checkFinished instead
                    // lets the owner request a new loader.
                    if (getCancelled(AdLoadManager.this).get()) {
                        String modeStr = isSecond
                                ? StringDecoder.decode(new byte[]{-56, -106, -97, -46, -74, -68, -34, -80, -87, -48, -89, -88}, new byte[]{})
                                : StringDecoder.decode(new byte[]{-56, -106, -97, -46, -74, -68, -35, -100, -120, -35, -103, -110}, new byte[]{});
                        String msgStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + modeStr;
                        LogUtils.info(getLogTag(AdLoadManager.this), getAdPrefix(AdLoadManager.this) + msgStr + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdLoadManager.this.checkFinished();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1711078602206L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    // Example: loadAd on a loader with priority 4 and isRetry true leads here with
                    // index 4 and then to startLoad(name, 4); with isRetry false the index is -1.
                    obtainMessage(MSG_RETRY, index, 0, name).sendToTarget();
                } else if (msg.what == MSG_RETRY) {
                    String name = msg.obj == null ? null : (String) msg.obj;
                    int retryIndex = msg.arg1;
                    // The cancelled flag is checked again because it may have been set between
                    // posting this message and handling it.
                    if (!getCancelled(AdLoadManager.this).get()) {
                        AdLoadManager.this.startLoad(name, retryIndex);
                    }
                } else if (msg.what == MSG_TIMEOUT) {
                    // A loader whose timeout fired before onLoadFinished removed it is treated as
                    // finished through handleLoadedAd.
                    AdLoader loader = (AdLoader) msg.obj;
                    dispatchLoaded(AdLoadManager.this, loader);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602206L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // One resolver per manager; getChannel sends every channel lookup to it.
        channelFactory = new AdStrategyResolver();
    }

    /**
     * Static accessor the anonymous handler uses to read the cancelled flag.
     */
    public static AtomicBoolean getCancelled(AdLoadManager adLoadManager) {
        long start = System.currentTimeMillis();
        AtomicBoolean cancelled = adLoadManager.cancelled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cancelled;
    }

    /**
     * Runs on the main thread when a loader's timeout fires: it resets the loader, releases its
     * channel and queues a new pass via loadAd, re-runs the winner check, then reports the loader
     * to the owner through onLoaderRetry.
     */
    private void handleLoadedAd(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        LogUtils.warn(logTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));

        adLoader.prepareLoad();
        // Passing false makes the posted MSG_LOAD carry MODE_FIRST, so the follow-up startLoad
        // receives NO_INDEX.
        loadAd(adLoader, false);
        // Runs synchronously, before the MSG_LOAD just posted is handled, so a winner found here
        // sets cancelled and that message then only calls checkFinished.
        onLoaderReady(adLoader);
        LogUtils.debugChunked(logTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        owner.onLoaderRetry(adLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602206L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private Handler getHandler() {
        long start = System.currentTimeMillis();
        Handler mainHandler = handler;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mainHandler;
    }

    /**
     * Background body of a pass started by startLoad; name and retryIndex only shape the log text.
     */
    private void runLoad(String name, int retryIndex) {
        long start = System.currentTimeMillis();
        boolean loaded = false;
        try {
            // A cancelled manager starts nothing and leaves loaded false, so a pending request is
            // kept rather than replayed.
            if (cancelled.get()) {
                if (LogUtils.isEnabled()) {
                    String modeTag = retryIndex > 0
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{});
                    String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + modeTag;
                    LogUtils.info(logTag, adPrefix + logMsg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // A null range means no item is waiting to start, so nothing is started and a
                // pending request is left set as well.
                int[] range = findLoadRange();
                if (range != null) {
                    loadInRange(range[0], range[1]);
                    LogUtils.info(logTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loaded = true;
                }
            }
        } catch (Throwable e) {
            // Clears loading before rethrowing so later startLoad calls can still begin a pass.
            loading.compareAndSet(true, false);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602207L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        // Cleared before the pending check, so a startLoad arriving now starts its own pass
        // instead of setting pendingRequest.
        loading.compareAndSet(true, false);
        // A request that arrived during this load is replayed once it finished
        if (loaded && pendingRequest.compareAndSet(true, false)) {
            // The replay is dropped if a winner was found during this pass; the pending flag has
            // already been consumed by then.
            if (cancelled.get()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602207L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtils.info(logTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The replay goes through the main handler as a MSG_RETRY with no name, which ends in
            // startLoad(null, NO_INDEX).
            handler.obtainMessage(MSG_RETRY, NO_INDEX, 0, null).sendToTarget();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Arms a one-shot timeout for the loader, delayed by the owner's timeoutMillis; onLoadFinished
     * removes it through cancelTimeout if the loader finishes first.
     */
    private void scheduleTimeout(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        Handler mainHandler = getHandler();
        mainHandler.sendMessageDelayed(mainHandler.obtainMessage(MSG_TIMEOUT, adLoader), owner.timeoutMillis);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTag(AdLoadManager adLoadManager) {
        long start = System.currentTimeMillis();
        String logTag = adLoadManager.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the index of the first item, in list order, whose loader has succeeded, is cached
     * and is not expired, or -1 if there is none.
     */
    private int findReadyIndex() {
        long start = System.currentTimeMillis();
        for (AdItem item : loaders) {
            AdLoader adLoader = item.loader;
            if (adLoader.loadSucceeded && adLoader.cached && !adLoader.isExpired()) {
                LogUtils.debugChunked(logTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + item.loader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.index
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                int index = item.index;
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602207L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return index;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Static bridge the handler uses to reach the private handleLoadedAd when a timeout fires.
     */
    public static void dispatchLoaded(AdLoadManager adLoadManager, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        adLoadManager.handleLoadedAd(adLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isLogEnabled() {
        long start = System.currentTimeMillis();
        boolean enabled = LogUtils.isEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public static String getAdPrefix(AdLoadManager adLoadManager) {
        long start = System.currentTimeMillis();
        String adPrefix = adLoadManager.adPrefix;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPrefix;
    }

    /**
     * Removes only MSG_TIMEOUT messages whose obj is this loader, leaving the timeouts of other
     * loaders armed.
     */
    private void cancelTimeout(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        getHandler().removeMessages(MSG_TIMEOUT, adLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Computes the inclusive index range for the next pass, or null when no item needs starting.
     * With a ready cached item at an index above zero, the range runs from the first pending item
     * up to that index, so nothing above the ready slot is started. Otherwise it opens a window of
     * waterfallDropNum slots after the first pending index, capped by the last item's index.
     */
    @WorkerThread
    public int[] findLoadRange() {
        long start = System.currentTimeMillis();
        int[] range = new int[2];
        int readyIndex = findReadyIndex();
        // The ready index also bounds the pending search: once every earlier item has started and
        // succeeded, items past the ready index are not examined.
        AdItem pending = this.findFirstPending(readyIndex);
        if (pending == null) {
            if (LogUtils.isEnabled()) {
                int displayIndex = readyIndex == -1 ? this.loaders.get(this.loaders.size() - 1).index : readyIndex;
                String indexStr = readyIndex > 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) + displayIndex
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtils.warn(this.logTag, this.adPrefix + indexStr + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602207L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Example: a ready cached item at index 5 and a first pending item at index 2 give the
        // range 2..5.
        if (readyIndex > 0) {
            range[0] = pending.index;
            range[1] = readyIndex;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602207L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return range;
        }
        // Example: a first pending index of 2 with waterfallDropNum 3 gives 2..5, and loadInRange
        // then takes every item with index 2, 3, 4 or 5; if the last item's index is 4, the range
        // becomes 2..4.
        int startIndex = pending.index;
        AdConfig5 snapshot = PositionConfigCache.loadSourceSnapshot();
        // Falls back to three slots when PositionConfigCache returns no snapshot.
        int slotCount = snapshot != null ? snapshot.waterfallDropNum : 3;
        int endIndex = startIndex + slotCount;
        // The last list item supplies the cap, so the list is expected to be ordered by index.
        int maxIndex = this.loaders.get(this.loaders.size() - 1).index;
        endIndex = Math.min(maxIndex, endIndex);
        if (LogUtils.isEnabled()) {
            LogUtils.debugChunked(
                this.logTag,
                this.adPrefix
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + pending.loader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + pending.loader.getDescription()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + startIndex
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + slotCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + startIndex
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + endIndex
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        range[0] = startIndex;
        range[1] = endIndex;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return range;
    }

    /**
     * Replaces the list every scan uses; the reference itself is stored.
     */
    @Override
    public void setLoaders(List<AdItem> items) {
        long start = System.currentTimeMillis();
        this.loaders = items;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602206L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether a winner exists after a loader changes state. Returns true when there is
     * nothing to decide (no list, an empty list or already cancelled), true when a cached winner
     * is found and the rest are detached, and false while an earlier slot is still unstarted or
     * has not succeeded.
     */
    @Override
    public boolean onLoaderReady(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // A null loader is accepted here and only yields an empty name for logging.
        String name = adLoader != null ? adLoader.getSourceName() : "";
        if (isLogEnabled()) {
            LogUtils.debugChunked(debugTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (loaders == null || loaders.size() == 0 || cancelled.get()) {
            if (isLogEnabled()) {
                LogUtils.debugChunked(debugTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602207L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        AdItem best = null;
        boolean needNext = false;
        int lastIndex = 0;
        Iterator<AdItem> iterator = loaders.iterator();
        // Walk the slots in order; stop at the first cached one, or when a lower slot is still missing
        while (iterator.hasNext()) {
            AdItem item = iterator.next();
            int index = item.index;
            // Once an unresolved item has been seen, the walk continues only through items that
            // share its index; the first item with a different index ends the walk without a
            // winner.
            if (needNext) {
                if (isLogEnabled()) {
                    LogUtils.debugChunked(debugTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastIndex
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Example: items at indexes 1 (not started) and 1 (cached) pick the second; items
                // at indexes 1 (not started) and 2 (cached) stop at index 2 with no winner.
                if (lastIndex != index) {
                    if (isLogEnabled()) {
                        LogUtils.debugChunked(debugTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastIndex
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    break;
                }
            }
            if (item.started.get()) {
                AdLoader itemLoader = item.loader;
                // A loader that succeeded but is not cached is passed over without setting
                // needNext, so a later item can still win.
                if (itemLoader.loadSucceeded) {
                    if (itemLoader.cached) {
                        if (isLogEnabled()) {
                            String state = describeLoader(item.loader);
                            LogUtils.debugChunked(debugTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + item.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + index
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + state
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        best = item;
                        break;
                    }
                    if (isLogEnabled()) {
                        String state = describeLoader(item.loader);
                        LogUtils.debugChunked(debugTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + item.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + index
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + state);
                    }
                } else {
                    if (isLogEnabled()) {
                        LogUtils.debugChunked(debugTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + item.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + index
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // A started loader that has not succeeded blocks every higher index, just like
                    // an unstarted one.
                    needNext = true;
                }
            } else {
                if (isLogEnabled()) {
                    LogUtils.debugChunked(debugTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + item.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + index
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                needNext = true;
            }
            // Updated after each item so the needNext check compares against the previous item's
            // index.
            lastIndex = index;
        }
        if (best != null) {
            AdLoader bestLoader = best.loader;
            // Setting cancelled stops further passes and makes later onLoaderReady calls return
            // true at once.
            cancelled.set(true);
            LogUtils.debugChunked(logTag, adPrefix + sourceName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.priority
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getDescription()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Walks the owner's loader chain and detaches every loader that has not failed; next
            // is read before detachLoader so the walk does not depend on current's links
            // afterwards.
            AdLoader current = owner.head;
            while (current != null) {
                AdLoader next = current.getNext();
                if (!current.isFailed()) {
                    owner.detachLoader(current, true);
                    if (isLogEnabled()) {
                        LogUtils.debugChunked(debugTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + current.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + current.priority
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                current = next;
            }
        }
        boolean success = best != null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    /**
     * Only sets the flag: queued MSG_LOAD and MSG_RETRY messages then stop short, while timeouts
     * that are already armed still fire.
     */
    @Override
    public void cancel() {
        long start = System.currentTimeMillis();
        cancelled.set(true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602206L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The argument order differs from the field order: the first argument becomes logTag, the
     * second adPrefix and the third debugTag.
     */
    @Override
    public void configure(String logTag, String prefix, String tag) {
        long start = System.currentTimeMillis();
        adPrefix = prefix;
        debugTag = tag;
        this.logTag = logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602206L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Normal completion path: the timeout is disarmed first so handleLoadedAd does not process the
     * same loader again, then the winner check runs.
     */
    @Override
    public void onLoadFinished(AdLoader adLoader, boolean success) {
        long start = System.currentTimeMillis();
        cancelTimeout(adLoader);
        onLoaderReady(adLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Drops every queued message and callback, forgets queued keys and releases the slot list;
     * afterwards onLoaderReady returns early, and setLoaders must be called again before another
     * pass.
     */
    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        loadedKeys.clear();
        loaders = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only logs a warning; it neither re-queues the loader nor changes any flag.
     */
    @Override
    public void onLoadError(AdLoader adLoader, int retryCount) {
        long start = System.currentTimeMillis();
        boolean isReady = adLoader.loadSucceeded;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        LogUtils.warnBanner(logTag, adPrefix + message);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the first item, in list order, that has not started or whose loader has not
     * succeeded, or null. A positive indexLimit stops the scan at the first started, succeeded
     * item whose index is above it; with 0 or -1 the whole list is scanned.
     */
    public AdItem findFirstPending(int indexLimit) {
        long start = System.currentTimeMillis();
        for (AdItem item : loaders) {
            if (!item.started.get()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602207L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return item;
            }
            if (!item.loader.loadSucceeded) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602207L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return item;
            }
            // Example: with a limit of 3 and items 1, 2 and 4 all started and succeeded ahead of
            // an unstarted item 5, the scan stops at 4 and returns null.
            if (indexLimit > 0 && item.index > indexLimit) {
                LogUtils.info(logTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Entry point for a load pass, reached from MSG_RETRY, restart or a pending replay. Only one
     * pass runs at a time, and a call made during a pass is recorded in pendingRequest rather than
     * queued; adName and retryIndex only affect logging, and an empty name skips the log line.
     */
    public void startLoad(String adName, int retryIndex) {
        long start = System.currentTimeMillis();

        // Starts a background load unless one is already running.
        if (loading.compareAndSet(false, true)) {
            if (LogUtils.isEnabled()) {
                if (!TextUtils.isEmpty(adName)) {
                    String modeTag = (retryIndex > 0)
                            ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + retryIndex
                            + StringDecoder.decode(new byte[]{}, new byte[]{}))
                            : StringDecoder.decode(new byte[]{}, new byte[]{});
                    LogUtils.info(logTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + modeTag);
                }
            }
            // runLoad executes off the main thread and resets loading when it finishes.
            ThreadHelper.postToBackground(() -> runLoad(adName, retryIndex));
        } else {
            if (LogUtils.isEnabled() && !TextUtils.isEmpty(adName)) {
                String modeTag = (retryIndex > 0)
                        ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + retryIndex
                        + StringDecoder.decode(new byte[]{}, new byte[]{}))
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtils.info(logTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adName
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + modeTag);
            }
            pendingRequest.set(true);
        }

        // Single timing log at the end
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602206L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Queues a timed-out or requested loader for follow-up: records its key, releases it from its
     * channel and posts MSG_LOAD. Another call with the same key does nothing until clearAll or
     * destroy empties loadedKeys.
     */
    public void loadAd(AdLoader adLoader, boolean isRetry) {
        long start = System.currentTimeMillis();

        // If already queued, exit early
        if (isQueued(adLoader)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602207L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        loadedKeys.add(adLoader.getKey());
        AdChannel channel = getChannel(adLoader);
        // The channel drops the loader before MSG_LOAD is posted, so the pass that follows sees
        // the channel without it.
        channel.removeLoader(adLoader, isRetry);
        int mode = isRetry ? MODE_SECOND : MODE_FIRST;
        // arg2 carries the priority, which the handler forwards as the retry index only for
        // MODE_SECOND.
        handler.obtainMessage(MSG_LOAD, mode, adLoader.priority, adLoader.getSourceName()).sendToTarget();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when a has the higher priority, or, with equal priorities, when a sits later in
     * loaders than b. Positions count from 1, so a loader missing from the list counts as 0.
     * Example: both at priority 2, a at position 3 and b at position 1 give true.
     */
    @Override
    public boolean compareLoaders(AdLoader a, AdLoader b) {
        long start = System.currentTimeMillis();
        int pa = a.priority, pb = b.priority;
        boolean result;
        if (pa == pb) {
            int idxA = 0, idxB = 0, cnt = 0;
            for (AdItem item : loaders) {
                cnt++;
                if (item.loader == a) {
                    idxA = cnt;
                } else if (item.loader == b) {
                    idxB = cnt;
                }
                if (idxA > 0 && idxB > 0) break;
            }
            result = idxA > idxB;
        } else {
            result = pa > pb;
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds a status label for logs: an extra prefix when the loader has expired, then one of
     * five states chosen by checking loadSucceeded, cached, isLoading and isFailed in that order.
     */
    @Override
    public String describeLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        String pre = adLoader.isExpired() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        String mid = adLoader.loadSucceeded
            ? (adLoader.cached
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : (adLoader.isLoading()
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{})))
            : (adLoader.isFailed()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        String desc = pre + mid;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public boolean isCancelled() {
        long start = System.currentTimeMillis();
        boolean cancelledFlag = cancelled.get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cancelledFlag;
    }

    /**
     * True once loadAd has recorded this loader's key and no clearAll or destroy has run since.
     */
    public boolean isQueued(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        boolean contains = loadedKeys.contains(adLoader.getKey());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    /**
     * Starts a fresh pass with no name, so startLoad logs nothing; if a pass is already running it
     * only sets pendingRequest.
     */
    @Override
    public void restart() {
        long start = System.currentTimeMillis();
        startLoad(null, NO_INDEX);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602206L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets callers queue a loader through loadAd; isSecondAttempt selects MODE_SECOND, so the
     * later startLoad receives the loader's priority as its retry index.
     */
    @Override
    public void requestLoad(AdLoader loader, boolean isSecondAttempt) {
        long start = System.currentTimeMillis();
        loadAd(loader, isSecondAttempt);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdChannel getChannel(AdLoader loader) {
        long start = System.currentTimeMillis();
        AdChannel resolve = this.channelFactory.resolve(loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602206L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolve;
    }

    /**
     * Starts every unstarted item whose index lies in min..max, both ends included. An item is
     * marked started and given a timeout only when its channel's addLoader accepts it; a refused
     * item stays unstarted so a later pass can offer it again.
     */
    public void loadInRange(int min, int max) {
        long start = System.currentTimeMillis();
        for (AdItem entry : loaders) {
            int idx = entry.index;
            if (idx < min || idx > max) continue;
            // Items already started, whether loading, succeeded or failed, are only logged and
            // never offered to a channel twice.
            if (entry.started.get()) {
                if (LogUtils.isEnabled()) {
                    String state = describeLoader(entry.loader);
                    LogUtils.debugChunked(
                        debugTag,
                        adPrefix
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + entry.loader.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + entry.index
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + state
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }
                continue;
            }

            AdChannel best = getChannel(entry.loader);
            if (best.addLoader(entry.loader)) {
                // The owner's slot records a start under slotName before the item is marked
                // started.
                owner.getSlot().reportStart(owner.slotName);
                entry.started.set(true);
                scheduleTimeout(entry.loader);
                LogUtils.info(
                    logTag,
                    adPrefix
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + entry.loader.getSourceName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + entry.index
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + best.getChannelName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            } else {
                LogUtils.debugChunked(
                    logTag,
                    adPrefix
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + entry.loader.getSourceName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + entry.index
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + best.getChannelName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 查看是否需要去加载新的Loader
     */
    public void checkFinished() {
        long start = System.currentTimeMillis();
        // Reached from a cancelled MSG_LOAD; the owner is asked for a new loader only when
        // owner.isAllReady() returns true.
        if (owner.isAllReady()) {
            LogUtils.debugChunked(logTag, adPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            owner.requestNewLoader();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setSourceName(String sourceName) {
        long start = System.currentTimeMillis();
        this.sourceName = sourceName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602206L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The same reset as destroy, except that the slot list is kept and can be used by the next
     * pass; the cancelled flag also stays as it is.
     */
    @Override
    public void clearAll() {
        long start = System.currentTimeMillis();
        loadedKeys.clear();
        handler.removeCallbacksAndMessages(null);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602206L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
