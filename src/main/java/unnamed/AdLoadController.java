package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;
import android.os.SystemClock;
import android.annotation.SuppressLint;
import java.util.Observable;

/**
 * 广告加载的抽象基类。
 * 广告加载管理器的基础实现。这里维护着广告加载队列、缓存结果以及调度逻辑。
 * <p>
 * 该类负责处理广告加载、管理广告链中的上下游关系，并提供发起异步加载、处理加载完成回调以及链重置等功能。
 * 加载广告流程控制器，依次启动链表中每个加载器的加载，并监听加载过程中的消息。
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class AdLoadController extends AdLoaderChain implements Observer {
    private static final int MAX_QUEUE_SIZE = 25;

    public static final int DEFAULT_PRIORITY = 1;
    public static final int NO_PRIORITY = -1;

    // Carries the timeout runnables posted by dispatchLoad (startLoad, startLoading) and onCleared
    // (adConfig's timeout). Several paths call removeCallbacksAndMessages(null) on it, which drops
    // every pending runnable at once, so a per-candidate timeout and the overall round timeout are
    // always cancelled together.
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Handles only the delayed per-loader messages queued by sendLoadMessage, whose what is 1
    // (MSG_LOAD_LOADER) and whose obj is the loader; it is bound to the main looper, so
    // handleMessage runs on the main thread.
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            long currentTimeMillis = System.currentTimeMillis();
            switch (message.what) {
                case 1: {
                    // Marks the loader carried by the message and logs it
                    AdLoader adLoader = (AdLoader) message.obj;
                    // Setting TRUE records that the loader's timeout elapsed before dispatchLoader
                    // removed this message. From then on checkLoaders treats a bid-mode loader in
                    // this state as done, and dispatchLoader queues it again instead of letting it
                    // compete if it later succeeds.
                    AdLoadController.getLoaderStates(AdLoadController.this).put(adLoader, Boolean.TRUE);
                    LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                }
                break;
            }
            // Every method measures its own wall-clock time and prints it only when it exceeds a
            // fixed threshold; these checks never change the control flow or return values.
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602178L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    };

    /**
     * 广告来源（加载管理器）
     */
    public BaseAdLoadManager adSource;

    // Becomes true once bindAdSource runs, even for a null source. While false, dispatchLoad
    // proceeds only on a met reserved bid from nextStage and runLoadCycle only on a met bid floor;
    // otherwise both return and wait.
    public boolean bound;
    // When true, results are handed to checkAndLoad instead of being compared, processLoader
    // forces each loader's price to 0.0, and dispatchLoad and runLoadCycle skip the chain-validity
    // check.
    public boolean allowLoad;
    // True only while startLoading hands cachedLoader to handleLoaded, which clears it again;
    // routeLoader checks it to park a cachedLoader result in loaderList instead of showing it.
    public boolean busy;

    // Bid-mode candidate started by dispatchLoad when it lost to currentLoader but still met the
    // closed slot's bid limit. routeLoader clears it once it succeeds; if its timeout fires first,
    // startLoad hands it to handleLoaded.
    private AdLoader pendingLoader;
    // Head loader that was still loading when a cacheable decision ended; startLoading runs on its
    // timeout, and routeLoader completes the delivery when it succeeds in time.
    private AdLoader cachedLoader;
    // Taken from the bound adSource by bindAdSource; it is the price the candidate must meet, and
    // when the candidate loses or is missing it is detached from its own owner chain and moved to
    // this chain's head.
    public AdLoader currentLoader;

    /**
     * 下一阶段的广告加载链
     */
    public AdLoaderChain nextStage;

    // .2/.6 name the chain's log tag and its slot (both fixed in the constructor) TAG and controller
    private final String TAG = logTag;
    // Field initializers run after super(card) returns, so TAG and controller hold logTag and slot
    // as the superclass constructor left them. dispatchLoad reads the closed state and bid limit
    // through controller, so a later reassignment of slot is not seen there.
    private final AdLoadController2 controller = slot;

    /**
     * 广告加载条件类
     */
    protected AdCallback adConfig;

    // True when there is no adSource loader to compare with: bindAdSource sets it for a null
    // source or a source without a current loader. It sends an empty round to load() and lets a
    // bound candidate win without a price comparison. When false after binding, currentLoader is
    // non-null.
    public boolean isLastRound;

    // Per-loader timeout state: FALSE means dispatchLoader started the loader and its timeout
    // message is pending, TRUE means that message fired first, and an absent key means the loader
    // is not tracked or its result was already taken.
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    // Negative means no floor has arrived yet. runLoadCycle and setBidFloor compare only when it
    // is zero or more, so an unbound cache-path chain waits until update delivers a floor through
    // applyResult.
    private double bidFloor = -1.0;
    // Marks a winning head that is a bid-mode loader which may still be loading. It makes
    // dispatchLoad and runLoadCycle keep that head as cachedLoader, and makes requestNewLoader
    // hold back the next request until delivery or until hasFailed is set.
    private boolean cacheable;
    // Set once a result has been handed out or a deferred load has been started; after that
    // dispatchLoad, runLoadCycle and setBidFloor stop choosing a winner and only maintain caches.
    public boolean hasDisplayed;
    // Guards loadBestAd so that losing loaders are told they lost and the chain is cleared only
    // once per controller.
    private boolean finished = false;
    // Set by handleLoaded; after that dispatchLoad skips the best-loader search and takes its
    // no-candidate branch, and requestNewLoader no longer holds back a cacheable request.
    private boolean hasFailed;
    public boolean isDestroyed = false;

    // Builds only the chain; every flag starts at its field default, and setStrategy and
    // bindAdSource supply the collaborators used later.
    public AdLoadController(Card card) {
        super(card);
    }

    // Returns a still-bidding loader that outprices the best finished one, else the best finished loader
    private AdLoader findBestLoader(AdLoader currentLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = this.head;
        AdLoader bestLoader = null;
        if (loader == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602179L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The loader passed in is skipped. A bidding loader that is still loading and has a price
        // ends the walk and is returned when nothing finished is best yet or when it strictly
        // outbids the best so far. Example: finished 4.0 then loading 6.0 returns the loading 6.0;
        // finished 4.0 then finished 7.0 returns 7.0.
        while (true) {
            if (loader == null) {
                // Reaching the end returns the best finished success seen, or null when no
                // finished loader had a price.
                loader = bestLoader;
                break;
            }
            if (loader != currentLoader) {
                if (loader.isBidding() && loader.isLoading()) {
                    // A still-loading bidder with no price neither ends the walk nor becomes best.
                    if (bestLoader == null && loader.ecpm != null) {
                        break;
                    }
                    Double ecpm = loader.ecpm;
                    if (ecpm != null && ecpm > bestLoader.ecpm) {
                        break;
                    }
                }
                if (loader.loadFinished && loader.loadSucceeded) {
                    // A finished loader with a null price never becomes best, and ties keep the
                    // earlier loader because the comparison is strict.
                    if (bestLoader != null || loader.ecpm == null) {
                        Double ecpm = loader.ecpm;
                        if (ecpm != null && ecpm > bestLoader.ecpm) {
                            bestLoader = loader;
                        }
                    } else {
                        bestLoader = loader;
                    }
                }
            }
            loader = loader.getNext();
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602179L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return loader;
    }

    // Returns true only when every loader has finished and failed and none is still bidding and
    // loading; any succeeded or unfinished loader returns false at once. An empty chain gives
    // true. routeLoader uses this to decide that nothing can win and the chain must be reset.
    private boolean canStartLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = head;
        while (loader != null) {
            if (loader.isBidding() && loader.isLoading() && loader.isLoading()) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1711078602179L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (loader.loadFinished) {
                if (loader.loadSucceeded) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1711078602179L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                loader = loader.getNext();
            } else {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1711078602179L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602179L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // Timeout runnable for cachedLoader, posted by dispatchLoad. busy is raised only for the span
    // of handleLoaded, which resets it before returning; routeLoader cancels this runnable when
    // cachedLoader succeeds first.
    private void startLoading() {
        long currentTimeMillis = System.currentTimeMillis();
        busy = true;
        LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        handleLoaded(cachedLoader);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602179L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Decision pass for the non-cache path, run through postNextStep. It picks the best finished
    // loader, checks it against the next stage's reserved bids when unbound, against the closed
    // slot's limit and against currentLoader, moves the winner to the head, then either waits on a
    // still-loading cachedLoader or delivers the head and requests the next ad.
    private void dispatchLoad() {

        long startTimestamp = System.currentTimeMillis();

        // After a delivery, a later pass only returns currentLoader to its owner chain's session
        // cache when it did not end up as this chain's head, and saves that owner's controller
        // cache.
        if (this.hasDisplayed) {
            if (this.currentLoader != null) {
                AdLoader firstLoader = this.getCurrentLoader();
                if (firstLoader == null || firstLoader != this.currentLoader) {
                    // The owner chain, not this one, stores currentLoader, so it stays available
                    // to the stage it came from.
                    AdLoaderChain ownerChain = this.currentLoader.getOwnerChain();
                    if (ownerChain != null) {
                        ownerChain.putLoader(this.sessionId, this.currentLoader);
                        AdLoadController2 strategy = this.currentLoader.getController();
                        if (strategy != null) {
                            strategy.saveToCache(this.sessionId);
                        }
                    }
                }
            }
            long elapsed = System.currentTimeMillis() - startTimestamp;
            if (elapsed > 1711078602179L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Without allowLoad or busy, an invalid chain means results are still pending, so the pass
        // returns and waits for the next result to schedule it again.
        if (!this.allowLoad && !this.busy) {
            if (!this.validateChain()) {
                LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
                long elapsed = System.currentTimeMillis() - startTimestamp;
                if (elapsed > 1711078602179L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Once handleLoaded has set hasFailed, the search is skipped and the round goes down the
        // no-candidate branch.
        AdLoader candidate = this.hasFailed ? null : this.findBestLoader();
        if (candidate == null) {
            LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getEcpm());
        }

        boolean useSavedBid = false;
        AdLoader savedLoader = null;
        // Unbound, the pass continues only when the next stage's reserved or fallback bid is met;
        // with no candidate or no nextStage it returns and waits for bindAdSource.
        if (!this.bound) {
            LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
            if (candidate != null && this.nextStage != null) {
                //测试是否有保留出价
                AdChainPair pair = this.nextStage.getLoadStatus();
                AdLoader reservedLoader = pair.selected;
                AdLoader backupLoader = pair.fallback;
                // Example: candidate 12.0 against reserved 10.0 proceeds with savedLoader =
                // reserved. Candidate 8.0 against a reserved 10.0 that has not succeeded and a
                // fallback 6.0 proceeds with savedLoader = fallback; with no fallback it proceeds
                // with savedLoader null. Candidate 8.0 against a succeeded reserved 10.0 returns.
                double candidateBid = candidate.getEcpm();
                if (reservedLoader != null) {
                    double reservedBid = reservedLoader.getEcpm();
                    LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + reservedLoader.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + reservedBid);
                    //出价相等或更高, 则使用保留出价
                    if (candidateBid >= reservedBid) {
                        LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        useSavedBid = true;
                        savedLoader = reservedLoader;
                    } else if (!reservedLoader.loadSucceeded) {
                        if (backupLoader == null) {
                            LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            useSavedBid = true;
                        } else {
                            double backupBid = backupLoader.getEcpm();
                            LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupLoader.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupBid);
                            if (candidateBid >= backupBid) {
                                LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                useSavedBid = true;
                                savedLoader = backupLoader;
                            }
                        }
                    }
                } else if (backupLoader != null) {
                    double backupBid = backupLoader.getEcpm();
                    LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupLoader.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupBid);
                    if (candidateBid >= backupBid) {
                        LogUtils.debug(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        useSavedBid = true;
                        savedLoader = backupLoader;
                    }
                }
            }
            // An unbound pass that met no reserved bid stops here, so every later branch with
            // useSavedBid false is a bound pass.
            if (!useSavedBid) {
                long elapsed = System.currentTimeMillis() - startTimestamp;
                if (elapsed > 1711078602179L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (candidate != null) {
            LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);

            // shouldUseCandidate starts true for an open slot; for a closed slot it becomes true
            // only when there is no limit or the candidate meets it.
            boolean shouldUseCandidate = !this.controller.isClosed();
            boolean closed = this.controller.isClosed();
            Double bidMin = this.controller.getBidLimitEcpm();
            //封闭状态
            if (closed) {
                // Below the closed slot's limit nobody wins: each bidding loader from the
                // candidate onward is told it lost (bid-mode ones always, others only if they
                // started bidding and succeeded), the chain is cleared and settled with cacheable
                // off, and currentLoader becomes the head. Example: limit 3.0, candidate 2.5.
                if (bidMin != null && candidate.getEcpm() < bidMin) {
                    LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.controller.getBidLimitEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);

                    AdLoader tmp = candidate;
                    while (tmp != null) {
                        if (tmp.isBidding()) {
                            if (tmp.isBidMode()) {
                                tmp.reportBiddingFail(candidate);
                            } else if (tmp.bidStarted && tmp.loadSucceeded) {
                                tmp.reportBiddingFail(candidate);
                            }
                        }
                        tmp = tmp.getNext();
                    }

                    // The chain is cleared before currentLoader is moved in, so currentLoader ends
                    // up as the settled head.
                    this.clearLoaders(false);
                    this.settled = true;
                    this.cacheable = false;

                    if (this.currentLoader != null) {
                        AdLoaderChain ownerChain = this.currentLoader.getOwnerChain();
                        if (ownerChain != null) {
                            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            ownerChain.detachLoader(this.currentLoader, false);
                        }
                        this.moveToHead(this.currentLoader);
                    }
                } else {
                    LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.controller.getBidLimitEcpm(), this.loaded);
                    shouldUseCandidate = true;
                }
            }

            if (shouldUseCandidate) {
                // Because an unbound pass reaches here only with useSavedBid set, this branch runs
                // only when bound and not the last round, where bindAdSource has set a non-null
                // currentLoader.
                if (!useSavedBid && (!this.bound || !this.isLastRound)) {
                    LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), this.loaded);
                    // Ties go to the candidate. Its fallback is the second-best loader when that
                    // also strictly outbids currentLoader, otherwise currentLoader. Example:
                    // candidate 9.0, second 7.0, current 5.0 gives fallback 7.0; with second 4.0
                    // the fallback is currentLoader.
                    if (candidate.getEcpm() >= this.currentLoader.getEcpm()) {
                        LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);

                        AdLoader replaced = this.findBestLoader(candidate);
                        candidate.setFallbackLoader(replaced != null && replaced.getEcpm() > this.currentLoader.getEcpm() ? replaced : this.currentLoader);

                        if (candidate.isBidding() && candidate.isBidMode()) {
                            this.cacheable = true;
                        }
                        this.moveToHead(candidate);
                    } else {
                        LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);

                        // The candidate lost to currentLoader, so the chain is settled and
                        // currentLoader becomes the head further down.
                        this.settled = true;
                        // For a closed slot whose limit the losing candidate still meets, the
                        // candidate is detached without a fallback: a bid-mode one that has not
                        // succeeded is started as pendingLoader, and a succeeded non-bid-mode one
                        // goes to the session cache and marks the slot used.
                        if (this.controller.isClosed() && this.controller.getBidLimitEcpm() != null) {
                            if (candidate.getEcpm() >= this.controller.getBidLimitEcpm()) {
                                LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.controller.getBidLimitEcpm(), this.loaded);

                                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                this.detachLoader(candidate, false);
                                candidate.setFallbackLoader(null);

                                if (candidate.isBidMode()) {
                                    if (!candidate.loadSucceeded) {
                                        // hasDisplayed is set before the load starts so later
                                        // passes stop choosing while this deferred result is
                                        // outstanding; startLoad runs after timeoutMillis unless
                                        // routeLoader cancels it first.
                                        this.hasDisplayed = true;
                                        this.pendingLoader = candidate;

                                        AdLoader holder = candidate;
                                        this.mainHandler.postDelayed(() -> AdLoadController.this.startLoad(holder), this.timeoutMillis);

                                        ChainedAdLoader chained = (ChainedAdLoader) candidate;
                                        chained.startLoading();
                                    }
                                } else if (candidate.loadSucceeded) {
                                    LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
                                    // Only a succeeded loader is stored, so the session cache
                                    // never receives an unloaded non-bid-mode candidate from this
                                    // branch.
                                    this.putLoader(this.sessionId, candidate);
                                    this.markSlotUsed(candidate);
                                }
                            }
                        }

                        // currentLoader is pulled from its owner chain before moveToHead so it is
                        // not held by two chains.
                        if (this.currentLoader != null) {
                            AdLoaderChain ownerChain = this.currentLoader.getOwnerChain();
                            if (ownerChain != null) {
                                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                ownerChain.detachLoader(this.currentLoader, false);
                            }
                        }
                        this.moveToHead(this.currentLoader);
                    }
                } else {
                    if (useSavedBid) {
                        LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
                    }
                    if (this.bound && this.isLastRound) {
                        LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
                    }

                    // With a met saved bid, or on the bound last round, the candidate wins
                    // outright. Its fallback is savedLoader only when that started bidding,
                    // succeeded and strictly outbids the second best (or no second best exists);
                    // otherwise the second best. Example: saved 10.0 vs second 9.0 gives saved;
                    // 10.0 vs 10.0 gives the second.
                    AdLoader replacement = this.findBestLoader(candidate);
                    AdLoader target = savedLoader == null || !savedLoader.bidStarted || !savedLoader.loadSucceeded
                            || replacement != null && !(savedLoader.getEcpm() > replacement.getEcpm()) ? replacement : savedLoader;
                    candidate.setFallbackLoader(target);

                    // Only a bidding bid-mode winner makes the round cacheable, which later keeps
                    // it as cachedLoader if it has not finished.
                    if (candidate.isBidding() && candidate.isBidMode()) {
                        this.cacheable = true;
                    }
                    this.moveToHead(candidate);
                }
            }
        } else {
            LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);

            // No candidate on the last round: load() delivers whatever the head holds or reports
            // failure, and nothing below runs.
            if (this.isLastRound) {
                this.load();
                long elapsed = System.currentTimeMillis() - startTimestamp;
                if (elapsed > 1711078602179L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType, this.loaded);

            // No candidate in a bound round with an adSource loader: currentLoader is detached
            // from its owner chain and becomes this chain's settled head.
            this.settled = true;
            if (this.currentLoader != null) {
                AdLoaderChain ownerChain = this.currentLoader.getOwnerChain();
                if (ownerChain != null) {
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ownerChain.detachLoader(this.currentLoader, false);
                }
            }
            this.moveToHead(this.currentLoader);
        }

        // loadBestAd runs before the cache check so losing bidders are told they lost and the
        // winner sits at the head; it does nothing while the chain is not settled.
        this.loadBestAd();
        if (this.cacheable) {
            LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
            // getFirstLoader returns null until settled, so an unsettled cacheable round only logs
            // a warning here.
            AdLoader loader = this.getFirstLoader();
            if (loader == null) {
                if (!this.settled) {
                    LogUtils.warn(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                loader.markSelected();
            }

            // A head that is chained, bidding, bid-mode and not yet succeeded is kept as
            // cachedLoader and started, and the pass stops here; routeLoader or the startLoading
            // timeout completes the round.
            if (loader instanceof ChainedAdLoader && loader.isBidding() && loader.isBidMode() && !loader.loadSucceeded) {
                LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);

                this.cachedLoader = loader;
                this.hasDisplayed = true;

                // The timeout is posted before the load starts so it exists even if the load
                // reports back at once; routeLoader removes it when cachedLoader succeeds.
                this.mainHandler.postDelayed(() -> AdLoadController.this.startLoading(), this.timeoutMillis);

                ChainedAdLoader chained = (ChainedAdLoader) this.cachedLoader;
                chained.startLoading();

                AdLoader cachedAdLoader = this.cachedLoader;
                // The start time is taken after startLoading so the statistics measure from the
                // request itself.
                cachedAdLoader.statistics.setStartTime(SystemClock.uptimeMillis());
                long elapsed = System.currentTimeMillis() - startTimestamp;
                if (elapsed > 1711078602179L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // Delivery path: a bidding or cached head is swapped for currentLoader through
        // replaceLoader before being marked selected.
        AdLoader loader = this.getCurrentLoader();
        if (loader != null) {
            if (loader.isBidding() || loader.isCached()) {
                this.replaceLoader(loader, this.currentLoader);
            }
            loader.markSelected();
        }

        // The next ad is requested before attemptLoad consumes the head, then the head is read
        // again because attemptLoad can change it.
        this.requestNewLoader();

        String previousInfo = loader != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + previousInfo, this.loaded);
        LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);

        this.attemptLoad(loader);

        // the head loader may have changed after the load attempt
        loader = this.getCurrentLoader();
        String newInfo = loader != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        LogUtils.info(TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + newInfo, this.loaded);

        // The listener is told on the main thread; hasDisplayed then stops further choosing and
        // the controller cache is saved for this session.
        ThreadHelper.postToMainThread(() -> {
            AdLoadController.this.notifyAdLoaded();
        });

        this.hasDisplayed = true;
        AdLoadController2 controller = this.controller;
        if (controller != null) {
            controller.saveToCache(this.sessionId);
        }

        long elapsed = System.currentTimeMillis() - startTimestamp;

        if (elapsed > 1711078602179L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Queues the per-loader timeout. dispatchLoader removes it by what and loader when the result
    // arrives; if it fires first, messageHandler marks the loader TRUE in loaderStates.
    private void sendLoadMessage(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // 延时投递加载消息
        Message msg = Message.obtain(messageHandler, 1, loader);
        messageHandler.sendMessageDelayed(msg, timeoutMillis);
        // 耗时检查
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602179L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Decision pass for the cache path, run by prepareAsync. It compares the best finished loader
    // with the bid floor when unbound or with currentLoader when bound, moves the winner to the
    // head, keeps a still-usable chained head as cachedLoader and then hands over to showLoadedAd.
    private void runLoadCycle() {
        long startTime = System.currentTimeMillis();
        // After a delivery the pass only saves the slot cache for this session.
        if (hasDisplayed) {
            LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (getSlot() != null) {
                getSlot().saveToCache(sessionId);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602179L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // allowLoad bypasses the validity check; otherwise an invalid chain means results are
        // still outstanding and the pass returns.
        if (allowLoad || validateChain()) {
            LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Both calls walk the same unchanged chain and have no side effects besides logging,
            // so correctLoader and firstAdLoader are the same loader or both null.
            final AdLoader correctLoader = findBestLoader();
            final AdLoader firstAdLoader = findBestLoader();
            if (firstAdLoader == null) {
                LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstAdLoader.getSourceName()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + firstAdLoader.getEcpm());
            }
            // 使用 firstAdLoader 替换
            boolean sameLoader;
            // 保留当前 loader
            boolean shouldFilter;
            if (!bound) {
                LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                double bidPrice;
                // Unbound, the best loader must meet a floor already delivered. Example: floor 5.0
                // and best 7.0 moves the best to the head; floor -1.0, no best, or best 4.0
                // returns and waits for setBidFloor.
                if (bidFloor >= 0 && firstAdLoader != null && (bidPrice = firstAdLoader.getEcpm()) >= bidFloor) {
                    LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidPrice
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + bidFloor + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    sameLoader = true;
                } else {
                    sameLoader = false;
                }
                if (!sameLoader) {
                    LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711078602179L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                shouldFilter = false;
            } else {
                // Bound and not the last round, currentLoader is non-null; shouldFilter keeps
                // currentLoader when it strictly outbids the best. Example: current 6.0 and best
                // 5.0 keeps current; 5.0 against 5.0 falls through to the comparison below.
                shouldFilter = correctLoader != null && !isLastRound && currentLoader.getEcpm() > correctLoader.getEcpm();
                if (shouldFilter) {
                    LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + currentLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctLoader.getEcpm()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}), loaded);
                } else if (correctLoader == null) {
                    LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                sameLoader = false;
            }
            // Kept currentLoader: the chain is settled and currentLoader leaves its owner chain to
            // become this chain's head.
            if (shouldFilter) {
                LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + currentLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctLoader.getEcpm()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        loaded);
                settled = true;
                final AdLoaderChain loadChain = currentLoader.getOwnerChain();
                if (loadChain != null) {
                    logBuffer.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    loadChain.detachLoader(currentLoader, false);
                }
                moveToHead(currentLoader);
            } else if (sameLoader) {
                // Only an available and valid winner makes the round cacheable.
                if (firstAdLoader.isAvailable() && firstAdLoader.isValid()) {
                    cacheable = true;
                }
                moveToHead(firstAdLoader);
            } else {
                // Reached only for a bound pass; it continues when every loader is done
                // (checkLoaders) or allowLoad is set, and otherwise returns to wait for more
                // results.
                if (checkLoaders() || allowLoad) {
                    if (firstAdLoader != null) {
                        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}), loaded);
                        // Since this branch is reached only when bound, needToCache equals
                        // isLastRound; on the last round the best wins without being compared with
                        // currentLoader.
                        final boolean needToCache = bound && isLastRound;
                        if (needToCache) {
                            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                                    new byte[]{}), loaded);
                            if (firstAdLoader.isAvailable() && firstAdLoader.isValid()) {
                                cacheable = true;
                            }
                            moveToHead(firstAdLoader);
                        } else {
                            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + firstAdLoader.getEcpm()
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + currentLoader.getEcpm(), loaded);
                            // Ties go to the best loader; a lower price settles the chain on
                            // currentLoader instead.
                            if (firstAdLoader.getEcpm() >= currentLoader.getEcpm()) {
                                LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                                if (firstAdLoader.isAvailable() && firstAdLoader.isValid()) {
                                    cacheable = true;
                                }
                                moveToHead(firstAdLoader);
                            } else {
                                LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                                        new byte[]{}), loaded);
                                settled = true;
                                if (currentLoader != null) {
                                    final AdLoaderChain loadChain = currentLoader.getOwnerChain();
                                    if (loadChain != null) {
                                        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        loadChain.detachLoader(currentLoader, false);
                                    }
                                }
                                moveToHead(currentLoader);
                            }
                        }
                    } else {
                        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                                loaded);
                        // No best loader on the last round: load() delivers the head or reports
                        // failure, and showLoadedAd is not reached.
                        if (isLastRound) {
                            load();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1711078602179L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                            return;
                        } else {
                            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + adType, loaded);
                            // No best loader while an adSource loader exists: currentLoader
                            // becomes the settled head.
                            settled = true;
                            if (currentLoader != null) {
                                final AdLoaderChain loadChain = currentLoader.getOwnerChain();
                                if (loadChain != null) {
                                    logBuffer.append(StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                                    loadChain.detachLoader(currentLoader, false);
                                }
                            }
                            moveToHead(currentLoader);
                        }
                    }
                } else {
                    // Some loaders are still pending and allowLoad is off, so the pass waits.
                    LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}), loaded);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711078602179L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        } else {
            // Neither allowLoad nor a valid chain: nothing is decided yet.
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), loaded);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602179L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // settled is set first because getFirstLoader returns null until it is; a chained,
        // available and valid head is then remembered as cachedLoader before delivery.
        if (cacheable) {
            settled = findBestLoader() != null;
            final AdLoader firstLoader = getFirstLoader();
            if (firstLoader instanceof ChainedAdLoader &&
                    firstLoader.isAvailable() &&
                    firstLoader.isValid()) {
                cachedLoader = firstLoader;
            }
        }
        // Delivery always follows a decision that did not return early, whether the head is the
        // best loader or currentLoader.
        showLoadedAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602179L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static final int DEFAULT_STATE = 1;

    public boolean waiting;

    public boolean ready;

    public boolean loadStarted;

    /**
     * 启动加载
     * <p>
     * 用于内部调用。
     *
     * @param loader 下一个等待加载的广告
     */
    private void startLoad(final AdLoader loader) {
        // Timeout runnable for pendingLoader posted by dispatchLoad; routeLoader cancels it when
        // pendingLoader succeeds in time, otherwise handleLoaded queues the loader and schedules
        // the next pass.
        long startTime = System.currentTimeMillis();
        loadStarted = true;
        LogUtils.info(
                logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
        loaded
        );
        // handleLoaded also sets hasFailed, so the pass it schedules takes the no-candidate
        // branch.
        handleLoaded(loader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // Sets the loader's bidding flag; processLoader calls it before routing the loader,
    // startLoader only after.
    private void activateLoader(final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.setBidding(true);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 通知广告加载失败
     */
    private void notifyAdFailed() {
        // Posted by load() when no head loader exists; adds a line to the slot log and passes a
        // fixed message to listener.onAdFailed when a listener is set.
        long startTime = System.currentTimeMillis();
        if (slot != null) {
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 用于通知已加载完成
     */
    private void reportAdLoaded2() {
        // Posted by routeLoader after a cachedLoader success; appends the head loader's source,
        // description and id and the slot's readiness to the slot log, then calls
        // listener.onAdLoaded even when there is no head.
        long startTime = System.currentTimeMillis();
        AdLoader current = getCurrentLoader();
        if (slot != null && current != null) {
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getSourceName());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getDescription());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getAdId());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.isReady3());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getDescription());
        }
        // An empty name is logged when there is no head loader.
        String adLoaderName = (current == null) ? "" : current.getDescription();
        LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderName
                + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void updateLoadState() {
        long startTime = System.currentTimeMillis();
        LogUtils.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean canLoad = ready || checkLoaders();
        boolean nextReady = nextStage == null;
        boolean sourceReady = bound && (adSource == null);
        boolean needLoad = (adSource != null)
                && ((adSource.validateChain()) || (adSource.reportEnabled));
        needLoad = nextReady || sourceReady || needLoad;
        LogUtils.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + canLoad
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + needLoad);
        if (canLoad && needLoad) {
            getSlot().loadAd(slotName);
            LogUtils.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 广告加载成功
     *
     * @param loader 加载成功的广告
     */
    private void handleLoaded(AdLoader loader) {
        // Shared end step of both timeout runnables and of routeLoader: queues the loader, clears
        // waiting and busy, sets hasFailed so the next dispatchLoad takes the no-candidate branch,
        // and schedules the pass that matches hasCache.
        long startTime = System.currentTimeMillis();
        // A null loader is not queued, but the flags are still reset and the next pass is still
        // scheduled.
        if (loader != null) {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            enqueue(loader);
        }
        waiting = false;
        busy = false;
        hasFailed = true;

        if (hasCache) {
            prepareAsync();
        } else {
            postNextStep();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // Returns true only if every node up to the 25th has finished and failed; a succeeded or
    // unfinished node returns false at once. An empty chain gives true, which makes dispatchLoader
    // report the round as failed through adConfig.
    private boolean hasValidLoaderChain() {
        long startTime = System.currentTimeMillis();
        boolean result = true;
        AdLoader adLoader = head;
        // 最多遍历 25 个加载器，避免链表成环时死循环
        int index = 25;
        // The walk is capped at 25 nodes.
        while (index > 0 && adLoader != null) {
            if (adLoader.loadFinished) {
                if (adLoader.loadSucceeded) {
                    result = false;
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1711078602179L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
                index--;
                adLoader = adLoader.getNext();
            } else {
                result = false;
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        // After 25 failed nodes the result stays true, and in debug mode a stack trace is logged
        // to show where the long chain was met.
        if (index == 0) {
            if (LogUtils.isDebugMode()) {
                LogUtils.debugWithThrowable(
                        logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new Throwable()
                );
            }
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    // Posted by load() with the head loader it found; logs that loader's description and calls
    // listener.onAdLoaded when a listener is set.
    private void notifyLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getDescription()
                + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // Posted to the main thread by update; the record's weight becomes the new bid floor and may
    // trigger a delivery in setBidFloor.
    private void applyResult(AdRecord result) {
        long startTime = System.currentTimeMillis();
        setBidFloor(result.weight);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // Posted by showLoadedAd; writes the same slot log entries and makes the same listener call as
    // reportAdLoaded2.
    private void reportAdLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader current = getCurrentLoader();
        if (slot != null && current != null) {
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getSourceName());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getDescription());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getAdId());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.isReady3());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getDescription());
        }
        String adLoaderName = (current == null) ? "" : current.getDescription();
        LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderName
                + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // Finalizes the winner once: every other bidding loader that is bid-mode, or finished with
    // success, receives reportBiddingFail with the winner, clearLoaders(false) runs, and the
    // winner is moved to the head.
    private void loadBestAd() {
        long startTime = System.currentTimeMillis();
        // finished makes every later call a no-op.
        if (finished) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LogUtils.trace(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (head == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // getFirstLoader returns null while the chain is not settled, so an early call returns
        // without setting finished and can run again later.
        AdLoader adLoader = getFirstLoader();
        if (adLoader == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader current = head;
        // The winner itself is skipped, and loaders that are not bidding are never told they lost.
        while (current != null) {
            if (current != adLoader && current.isBidding()) {
                if (current.isBidMode()) {
                    current.reportBiddingFail(adLoader);
                } else if (current.loadFinished && current.loadSucceeded) {
                    current.reportBiddingFail(adLoader);
                }
            }
            current = current.getNext();
        }
        // The chain is cleared before the winner is moved back in, so the winner ends up as the
        // head.
        clearLoaders(false);
        moveToHead(adLoader);
        LogUtils.trace(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        finished = true;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 显示已加载的广告。
     * <p>
     * 更新当前加载器的信息，记录日志，并请求新的加载器。
     * <p>
     * Show loaded ad, update current loader information, log, and request new loader.
     */
    private void showLoadedAd() {
        // Delivery step for the cache path, used by runLoadCycle and setBidFloor. It finishes
        // showing the head, requests the next ad, runs attemptLoad on the head and posts
        // reportAdLoaded.
        long entry = System.currentTimeMillis();
        AdLoader adLoader = getCurrentLoader();
        if (adLoader != null) {
            // Update adLoader
            if (adLoader.isInvalid() || adLoader.isExpired()) {
                // An invalid or expired head is replaced with currentLoader before finishShow is
                // called on it.
                replaceLoader(adLoader,
                    currentLoader);
            }
            adLoader.finishShow();
        }
        String adSourceInfo = adLoader != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + adLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";

        // Log the shown loader
        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceInfo, loaded);

        // Log before loading the next ad
        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

        // Request new loader
        requestNewLoader();
        // attemptLoad can change the head, so the head is read again for the log and for the
        // priority log below.
        attemptLoad(adLoader);

        // Log next loader
        adSourceInfo = (adLoader = getCurrentLoader()) != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader
            .getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceInfo, loaded);

        // Notify on the main thread
        ThreadHelper.postToMainThread(() -> {
            reportAdLoaded();
        });
        // hasDisplayed is set after requestNewLoader, so that request still sees the state before
        // delivery; afterwards runLoadCycle, dispatchLoad and setBidFloor stop choosing.
        hasDisplayed = true;
        if (slot != null) {
            slot.saveToCache(sessionId);
        }
        String prio = (adLoader = getCurrentLoader()) != null ? String.valueOf(adLoader.getPriority()) : "";
        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + prio
            + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        long exit = System.currentTimeMillis();
        long delta = exit - entry;
        long WARNING_THRESHOLD = 1711078602179L;
        if (delta > WARNING_THRESHOLD) {
            // 记录或处理方法执行过慢的情况
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 绑定广告源。
     * <p>
     * 设置广告源，并根据广告源的当前加载器设置是否最后一轮加载。然后，根据条件执行异步准备或下一步操作。
     * <p>
     * Bind ad source, set whether it's the last round of loading based on the current loader of the ad source.
     * Then, execute asynchronous preparation or the next step based on conditions.
     *
     * @param adSource 要绑定的广告加载管理器
     */
    private void bindAdSource(BaseAdLoadManager adSource) {
        // Reached through update after the source's log was copied. Binding always happens, even
        // for a null source, and the next pass is scheduled only when the chain is valid or
        // allowLoad is set.
        long entry = System.currentTimeMillis();
        this.adSource = adSource;
        bound = true;

        if (adSource == null) {
            isLastRound = true;
        } else {
            // The assignment updates currentLoader as a side effect; isLastRound is true exactly
            // when the source has no current loader.
            isLastRound = (currentLoader = adSource.getCurrentLoader()) == null;
        }
        // When the chain is not yet valid, the pass is left for a later result to schedule.
        if (validateChain() || allowLoad) {
            if (hasCache) {
                prepareAsync();
            } else {
                postNextStep();
            }
        }
        else {
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        }
        long exit = System.currentTimeMillis();
        long delta = exit - entry;
        long WARNING_THRESHOLD = 1711078602179L;
        if (delta > WARNING_THRESHOLD) {
            // 记录或处理方法执行过慢的情况
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the loader chain and returns the usable loader with the highest non-null bid price.
     */
    private AdLoader findBestLoader2() {
        long entry = System.currentTimeMillis();
        AdLoader bestLoader = null;
        AdLoader currentLoader = head;
        if (currentLoader == null) {
            long exit = System.currentTimeMillis();
            long delta = exit - entry;
            long WARNING_THRESHOLD = 1711078602179L;
            if (delta > WARNING_THRESHOLD) {
                // 记录或处理方法执行过慢的情况
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Unlike findBestLoader, the walk has no 25-node cap, and a bid-mode loader that
        // isLoaderUsable accepts while still loading can win. Ties keep the earlier loader.
        // Example: prices 3.0, 5.0, 5.0 return the first 5.0; a loader with a null price is never
        // chosen.
        while (currentLoader != null) {
            if (isLoaderUsable(currentLoader)) {
                if (bestLoader == null && currentLoader.ecpm != null || currentLoader.ecpm != null && (currentLoader.ecpm > bestLoader.ecpm)) {
                    bestLoader = currentLoader;
                }
            }
            currentLoader = currentLoader.getNext();
        }
        long exit = System.currentTimeMillis();
        long delta = exit - entry;
        long WARNING_THRESHOLD = 1711078602179L;
        if (delta > WARNING_THRESHOLD) {
            // 记录或处理方法执行过慢的情况
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    /**
     * Set the bid floor for the ad loader chain.
     * If the ad has already been displayed, or loading is allowed, or the loader check fails,
     * only log the new bid floor value.
     * Otherwise, take the best loader and compare its price with the bid floor
     * to decide whether to show the ad.
     *
     * @param bidFloor The new bid floor value to set.
     */
    private void setBidFloor(double bidFloor) {
        long entry = System.currentTimeMillis();
        // The floor is stored before any early return, so a later runLoadCycle uses it even when
        // this call only logs.
        this.bidFloor = bidFloor;
        if (hasDisplayed) {
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidFloor
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long exit = System.currentTimeMillis();
            long delta = exit - entry;
            long WARNING_THRESHOLD = 1711078602179L;
            if (delta > WARNING_THRESHOLD) {
                // 记录或处理方法执行过慢的情况
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (allowLoad) {
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidFloor
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long exit = System.currentTimeMillis();
            long delta = exit - entry;
            long WARNING_THRESHOLD = 1711078602179L;
            if (delta > WARNING_THRESHOLD) {
                // 记录或处理方法执行过慢的情况
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A delivery happens only once every loader is done.
        if (checkLoaders()) {
            AdLoader targetLoader = findBestLoader();
            if (targetLoader != null) {
                // Example: floor 4.0 and best 4.0 moves the best to the head and shows it; floor
                // 4.0 and best 3.9, or any negative floor, only logs.
                if (targetLoader.getEcpm() >= bidFloor && bidFloor >= 0) {
                    LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidFloor
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLoader.getEcpm()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Select the loader and display the ad
                    moveToHead(targetLoader);
                    showLoadedAd();
                } else {
                    LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidFloor
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLoader.getEcpm()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidFloor
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidFloor
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long exit = System.currentTimeMillis();
        long delta = exit - entry;
        long WARNING_THRESHOLD = 1711078602179L;
        if (delta > WARNING_THRESHOLD) {
            // 记录或处理方法执行过慢的情况
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 返回给定控制器的loaderStates映射。
     * Returns the loaderStates map of the given controller.
     *
     * @param controller The controller whose loaderStates map is returned.
     *                   要获取loaderStates映射的控制器。
     * @return A map containing loader states.
     * 包含加载器状态的映射。
     */
    public static Map getLoaderStates(AdLoadController controller) {
        long entry = System.currentTimeMillis();
        // Returns the controller's own map, not a copy, so messageHandler's put writes straight
        // into loaderStates.
        Map result = controller.loaderStates;
        long exit = System.currentTimeMillis();
        long delta = exit - entry;
        long WARNING_THRESHOLD = 1711078602179L;
        if (delta > WARNING_THRESHOLD) {
            // 记录或处理方法执行过慢的情况
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Append log from ad source.
     *
     * @param targetSource Target ad source to extract log from.
     */
    private void appendSourceLog(BaseAdLoadManager targetSource) {
        // Called by update just before bindAdSource; copies the source's log between two fixed
        // marker strings into logBuffer. A null source or a null log adds nothing.
        long entry = System.currentTimeMillis();
        StringBuffer sourceLog = targetSource != null ? targetSource.getLog() : null;
        if (sourceLog != null) {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuffer.append(sourceLog);
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long exit = System.currentTimeMillis();
        long delta = exit - entry;
        long WARNING_THRESHOLD = 1711078602179L;
        if (delta > WARNING_THRESHOLD) {
            // 记录或处理方法执行过慢的情况
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static final int MSG_LOAD_LOADER = 1;

    // Posted by dispatchLoad after a delivery; with a slot it records the head loader's source,
    // description, style, slot readiness and position id, and with a listener it calls onAdLoaded.
    private void notifyAdLoaded() {
        long startTime1 = System.currentTimeMillis();
        // The finally block keeps the timing check running even if the listener throws.
        try {
            // 记录当前装载器信息
            if (slot != null) {
                AdLoader loader = getCurrentLoader();
                if (loader != null) {
                    slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getValue());
                    slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getDescription());
                    slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdStyle());
                    slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.isReady3());
                    slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
                }
            }
            if (listener != null) {
                AdLoader loader = getCurrentLoader();
                String positionId = loader != null ? loader.getPositionId() : "";
                LogUtils.info(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                listener.onAdLoaded();
            }
        } finally {
            long startTime2 = System.currentTimeMillis();
            long useTime = startTime2 - startTime1;
            if (useTime > 1711078602179L) {
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // Result handler for the cache path, called by processLoader, startLoader and onLoaderReady.
    // Its steps run in order and each return ends the handling: late or refill re-adds, allowLoad
    // statistics, the closed-slot limit, starting an untracked chained bid loader, then settling
    // on a winner or reporting an all-failed chain.
    public void dispatchLoader(AdLoader fetcher) {
        long startTime1 = System.currentTimeMillis();
        try {
            // Results for an empty chain are ignored.
            if (isEmpty()) return;

            Boolean haveFetchRealLoaderSign = loaderStates.get(fetcher);
            // A succeeded bid-mode loader whose timeout already fired (TRUE) has its state dropped
            // and is queued and cached again instead of competing.
            if (fetcher.loadSucceeded) {
                boolean isReadyToReAdd = fetcher.isBidMode() && Boolean.TRUE.equals(haveFetchRealLoaderSign);
                if (isReadyToReAdd) loaderStates.remove(fetcher);
                // With allowLoad, a bidding or cached success that was not late is refilled the
                // same way.
                boolean isAvailableForRefill = !isReadyToReAdd && (fetcher.isBidding() || fetcher.isCached()) && allowLoad;

                boolean resumeFlag = isReadyToReAdd || isAvailableForRefill;
                if (resumeFlag) {
                    LogUtils.warn(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + fetcher.getPositionId());
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    enqueue(fetcher);
                    putLoader(sessionId, fetcher);
                    // The slot cache is saved only once a result has been delivered.
                    if (hasDisplayed && slot != null) {
                        slot.saveToCache(sessionId);
                    }
                    return;
                }
            }

            if (allowLoad) {
                // Statistics are started only for a ready bid-mode loader that was never tracked;
                // checkAndLoad then takes over in every allowLoad case.
                if (fetcher.isBidMode() && fetcher.isReady() && !loaderStates.containsKey(fetcher)) {
                    long startActionTime = SystemClock.uptimeMillis();
                    fetcher.getStatistics().setLoadStartTime(startActionTime);
                    if (fetcher.isBidMode()) {
                        fetcher.getStatistics().setCacheStartTime(startActionTime);
                    }
                    LogUtils.info(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                    EventReporter5.report(fetcher.getStatistics(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else LogUtils.info(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

                checkAndLoad();
                return;
            }

            // 阈值判断
            if (this.slot.isClosed() && fetcher.isBidding()) {
                // A bidding loader under the closed slot's limit is turned into a finished
                // failure. Example: limit 3.0 and price 2.5 sets belowThreshold, and the loader no
                // longer counts as succeeded in the checks below.
                Double bidLimit = this.slot.getBidLimitEcpm();
                if (bidLimit != null && fetcher.getEcpm() < bidLimit) {
                    fetcher.belowThreshold = true;
                    fetcher.loadSucceeded = false;
                    fetcher.loadFinished = true;
                }
            }

            // Every mainHandler timeout is cancelled before adConfig.onChainReady is called.
            if (validateChain()) {
                mainHandler.removeCallbacksAndMessages(null);
                adConfig.onChainReady();
            }

            // An unstarted chained bid-mode loader is tracked as FALSE, given its timeout message
            // and started; its later result comes back through this method.
            boolean readyToFetchMediationLoader = !loaderStates.containsKey(fetcher) && fetcher instanceof ChainedAdLoader && (fetcher.isBidding()) && fetcher.isBidMode() && !fetcher.loadSucceeded && !fetcher.loadFinished;
            if (readyToFetchMediationLoader) {
                loaderStates.put(fetcher, Boolean.FALSE);
                sendLoadMessage(fetcher);
                LogUtils.debugChunked(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + fetcher.getSourceName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + fetcher.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((ChainedAdLoader) fetcher).startLoading();
                //启动请求之后调用计时事件
                fetcher.statistics.setStartTime(SystemClock.uptimeMillis());
                return;
            }

            LogUtils.debugChunked(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + fetcher.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + fetcher.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A result has arrived, so its timeout message and tracking state are dropped before
            // it is judged.
            messageHandler.removeMessages(MSG_LOAD_LOADER, fetcher);
            loaderStates.remove(fetcher);
            if (isLoaderUsable(fetcher)) {
                // A succeeded usable loader marks the slot used, is detached, stored in the
                // session cache and added back to the chain.
                if (fetcher.loadSucceeded) {
                    markSlotUsed(fetcher);
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(fetcher, false);
                    putLoader(sessionId, fetcher);
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    addLoader(fetcher);
                }
                // The best finished loader gets this controller as observer and, before any
                // delivery, becomes the head.
                AdLoader nextLoader = findBestLoader();
                if (nextLoader != null) {
                    nextLoader.registerObserver(this);
                    LogUtils.info(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getPositionId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getEcpm(), loaded);
                    if (!hasDisplayed) {
                        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        detachLoader(nextLoader, false);
                        moveToHead(nextLoader);
                    }
                }
                // Once every loader is done, timeouts are cancelled, settled is set when a best
                // exists, and dispatchLoad is scheduled; otherwise the handler waits for more
                // results.
                if (checkLoaders()) {
                    mainHandler.removeCallbacksAndMessages(null);
                    if (nextLoader != null) {
                        settled = true;
                        LogUtils.info(TAG, logTag + nextLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + nextLoader.getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + nextLoader.getDescription(), loaded);
                    }
                    postNextStep();
                } else {
                    LogUtils.info(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                }
                return;
            }

            // A result that is not usable can still end the round when all loaders are done and
            // another loader won.
            if (checkLoaders() && findBestLoader() != null) {
                mainHandler.removeCallbacksAndMessages(null);
                settled = true;
                postNextStep();
                return;
            }

            // If every loader failed, timeouts are cancelled and adConfig.onAdLoadFailed reports
            // it.
            if (hasValidLoaderChain()) {
                mainHandler.removeCallbacksAndMessages(null);
                LogUtils.info(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                adConfig.onAdLoadFailed();
            }
        } finally {
            long startTime2 = System.currentTimeMillis();
            long useTime = startTime2 - startTime1;
            if (useTime > 1711078602179L) {
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // Decides whether to ask the slot for the next ad. Cache mode only schedules runLoadCycle.
    // Otherwise a non-null adSource must be bound and either report enabled or have a valid chain,
    // and without an adSource the chain must be bound or allowLoad.
    @Override
    public void requestNewLoader() {
        long startTime = System.currentTimeMillis();

        // 当开启广告缓存时，跳过广告加载
        if (hasCache) {

            prepareAsync();

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


            return;
        }

        if (adSource != null) {
            if (!bound) {
                LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

                // 时间差
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }


                return;
            }
            if (!adSource.reportEnabled && !adSource.validateChain()) {
                LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 时间差
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else if (!bound && !allowLoad) {
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 时间差
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }


        // With cacheable set, a delivered head triggers slot.loadAd at once; before delivery the
        // request is held back until handleLoaded has set hasFailed.
        if (cacheable) {

            if (hasDisplayed && getCurrentLoader() != null) {
                LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                getSlot().loadAd(slotName);

                // 时间差
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }


            // 当前是否发生了加载失败
            if (!hasFailed) {
                LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }
        }

        // 允许加载，或者链路校验通过
        if (allowLoad || validateChain()) {
            // The final request goes out only when loading is allowed or the chain is valid;
            // otherwise it is only logged.
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            getSlot().loadAd(slotName);

            // 时间差
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


            return;
        }else{

            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 时间差
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    // Schedules runLoadCycle through ThreadHelper.runOnMainThread; it is the cache-path
    // counterpart of postNextStep.
    public void prepareAsync() {
        long startTime = System.currentTimeMillis();

        ThreadHelper.runOnMainThread(this::runLoadCycle, false);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


    }

    public void setChain(AdLoaderChain parent) {
        long startTime = System.currentTimeMillis();

        // The chain stored here is read for reserved bids by dispatchLoad and destroyed together
        // with this one.
        this.nextStage = parent;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 执行广告加载：
     * 1. 根据实际需要加载新的广告；
     * 2. 取得当前 loader；
     * 3. 通知加载结果。
     */
    public void load() {
        // Used when a round ends with no candidate on the last round: requests the next ad, runs
        // attemptLoad with no loader, then posts notifyLoaded with the head or notifyAdFailed.
        long startTime = System.currentTimeMillis();

        // 尝试请求新的广告
        requestNewLoader();

        attemptLoad(null);
        AdLoader loader = getCurrentLoader();
        // filled is set only when a head exists, but hasDisplayed is set in both cases, so no
        // later pass chooses again.
        if (loader != null) {
            filled = true;
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            ThreadHelper.postToMainThread(() -> notifyLoaded(loader));
        } else {
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType, loaded);
            LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            ThreadHelper.postToMainThread(this::notifyAdFailed);
        }

        // 标记广告曝光
        hasDisplayed = true;
        if (slot != null) {
            slot.saveToCache(sessionId);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 检查当前链中是否已经持有可用于填充的广告。
     *
     * @return true 表示存在可用广告，false 表示没有。
     */
    public boolean hasLoadedAd() {

        long startTime = System.currentTimeMillis();

        // True when findBestLoader2 finds a priced usable loader, including a bid-mode one that is
        // still loading.
        boolean isRollbackEmpty = findBestLoader2() != null;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return isRollbackEmpty;
    }

    @Override
    public void onReset() {
        long startTime = System.currentTimeMillis();

        // Delegates to adConfig; routeLoader calls it after clearing a chain in which every loader
        // failed.
        adConfig.reset();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 查找链表中权重最高的可用广告。
     *
     * @return 权重最高的 Loader，如果没有则为 null。
     */
    public AdLoader findBestLoader() {
        long startTime = System.currentTimeMillis();

        AdLoader current = head;
        if (current == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }
        AdLoader bestLoader = null;
        int traverseLimit = 25;

        // The walk stops after 25 nodes.
        while (current != null && traverseLimit > 0) {
            // Because isLoaderUsable is combined with loadFinished and loadSucceeded, only
            // finished successes qualify, and ties keep the earlier loader. Example: 2.0, 6.0
            // still loading, 5.0 returns 5.0.
            if (isLoaderUsable(current) && current.loadFinished && current.loadSucceeded) {
                // 只接受带有权重的 loader
                if (current.ecpm != null && (bestLoader == null || current.ecpm > bestLoader.ecpm)) {
                    bestLoader = current;
                }
            }
            current = current.getNext();
            traverseLimit--;
        }

        // A debug stack trace is logged when the 25-node cap was used up.
        if (traverseLimit == 0 && LogUtils.isEnabled()) {
            LogUtils.debugWithThrowable(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new Throwable());
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bestLoader;
    }

    /**
     * 获取链表中第一个可用的 loader。
     *
     * @return 第一个 loader，如果链为空或尚未初始化则返回 null。
     */
    public AdLoader getFirstLoader() {
        long startTime = System.currentTimeMillis();

        // Nothing is returned before settled is set, so loadBestAd and the cacheable checks see
        // null until a pass settles the chain.
        if (!settled || head == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader loader = head.getActiveLoader();


        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return loader;
    }

    /**
     * 获取上游管理器。
     *
     * @return 上游 {@link AdLoaderChain}。
     */
    public AdLoaderChain getParent2() {
        long startTime = System.currentTimeMillis();

        AdLoaderChain temp = nextStage;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return temp;
    }

    /**
     * 注册广告回调配置，并根据类型设置标记。
     *
     * @param callback 广告配置。
     */
    public void setStrategy(AdCallback callback) {
        // adConfig is used without null checks by onReset, onCleared and dispatchLoader, so this
        // must be called before loading starts.
        long startTime = System.currentTimeMillis();

        this.adConfig = callback;
        // loadingStarted is true only for AdLoadManager2 or AdBiddingController callbacks.
        this.loadingStarted = callback instanceof AdLoadManager2
                || callback instanceof AdBiddingController;


        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 处理广告加载返回，并按缓存标记分派。
     *
     * @param loader 广告实现实例。
     */
    public void processLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // With allowLoad the price is forced to 0.0 before routing and own state 2 is set after,
        // so routing and checkAndLoad see that zero price.
        if (allowLoad) {
            loader.setEcpm(0.0);
        }
        loader.markSelected();
        activateLoader(loader);
        // The loader is marked selected and bidding before it is routed by hasCache.
        if (hasCache) {
            dispatchLoader(loader);
        } else {
            routeLoader(loader);
        }

        if (allowLoad) {
            loader.setOwnState(2);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 获取第一个可用的 loader，可选择是否尝试更新链表。
     *
     * @param tryRefresh 是否尝试通过筛选来更新链表。
     * @return 第一个 loader，如果链为空则返回 null。
     */
    @Override
    public AdLoader peekLoader(boolean tryRefresh) {
        // Returns null until settled. A settled chain returns its head's active loader; with no
        // head and tryRefresh set, takeLoader(false) supplies a loader that is moved to the head
        // and returned as the current loader.
        long startTime = System.currentTimeMillis();

        if (settled) {
            AdLoader current = head;
            if (current != null) {
                AdLoader first = current.getActiveLoader();

                // 时间差
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return first;
            }
            if (!tryRefresh) {

                // 时间差
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }


                return null;
            }

            AdLoader adLoader = takeLoader(false);
            if (adLoader != null) {
                LogUtils.infoOptionalFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription(),
                        loaded);
                moveToHead(adLoader);
                AdLoader result = getCurrentLoader();

                // 时间差
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }


        // 时间差
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;

    }

    // True when each of the first 25 nodes has finished or is a bid-mode loader whose timeout
    // fired; the first other node returns false. An empty chain gives true.
    public boolean checkLoaders() {

        long startTime = System.currentTimeMillis();

        AdLoader currLoader = head;
        int counter = 25;

        while (currLoader != null && counter > 0) {

            // A bid-mode loader marked TRUE by messageHandler counts as done so one slow bidder
            // cannot hold the round open.
            Boolean nodeWasInactive = loaderStates.get(currLoader);
            boolean nodeIsInactive = currLoader.isBidMode() && Boolean.TRUE.equals(nodeWasInactive);

            if (currLoader.loadFinished || nodeIsInactive) {
                currLoader = currLoader.getNext();
                counter--;
            } else {

                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1711078602179L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

        }

        // A debug stack trace is logged when the 25-node cap was used up.
        if (counter == 0 && LogUtils.isEnabled()) {
            LogUtils.debugWithThrowable(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new Throwable());
        }


        // 时间差
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        return true;
    }

    /**
     * 判断当前广告是否可参与选路。
     */
    public boolean isLoaderUsable(AdLoader loader) {

        // A bidding, bid-mode, ready loader that has not been shown counts even before it
        // finishes; any other loader counts only after a successful finish.
        long startTime = System.currentTimeMillis();

        if (loader.isBidding() && loader.isBidMode()
                && loader.isReady() && !loader.shown) {

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }

        boolean isValid = loader.loadFinished && loader.loadSucceeded;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return isValid;
    }

    // Entry for a loader result: logs it, routes it by hasCache, then requests the next ad unless
    // allowLoad is set while still unbound; the bidding flag is set only after routing.
    @SuppressLint("DefaultLocale") @Override public void startLoader(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        LogUtils.infoOptionalFile(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logPrefix, loader.getPriority(), loader.positionId, loader.getAdSourceType(), loader.getAdId()), loaded);
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getAdSourceType()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (hasCache) {
            dispatchLoader(loader);
        } else {
            routeLoader(loader);
        }
        if (!allowLoad || bound) {
            requestNewLoader();
        }
        this.activateLoader(loader);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602179L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    // Destroys this chain and the next stage, then drops every pending runnable and message on
    // both handlers so no timeout or load message runs afterwards.
    @Override public void destroy() {
        long t0 = System.currentTimeMillis();
        super.destroy();
        AdLoaderChain stage = this.nextStage;
        if (stage != null) {
            stage.destroy();
        }
        this.mainHandler.removeCallbacksAndMessages(null);
        this.messageHandler.removeCallbacksAndMessages(null);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602179L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    // Same logging, routing and request step as startLoader, without touching the bidding flag.
    @Override public void onLoaderReady(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getAdSourceType()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (hasCache) {
            dispatchLoader(loader);
        } else {
            routeLoader(loader);
        }
        if (!allowLoad || bound) {
            requestNewLoader();
        }
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602179L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    // Result handler for the non-cache path. The checks run in order: cachedLoader, pendingLoader,
    // allowLoad, a usable result, a valid chain with some usable loader, and finally an all-failed
    // chain that is reset.
    public void routeLoader(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        // Results for an empty chain are ignored.
        if (this.isEmpty()) {
            long elapsed = System.currentTimeMillis() - t0;
            if (elapsed > 1711078602179L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            if (this.cachedLoader != null && loader == this.cachedLoader) {
                // While busy, a cachedLoader success is only parked in loaderList, which onCleared
                // empties.
                if (busy) {
                    LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                    if (loader.isLoadFinished() && loader.isLoadSucceeded() && loader.loadSucceeded) {
                        this.loaderList.add(loader);
                    }
                    long elapsed = System.currentTimeMillis() - t0;
                    if (elapsed > 1711078602179L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // A finished cachedLoader success cancels all timeouts, marks the slot used, swaps
                // it in for currentLoader and is delivered like dispatchLoad's delivery path.
                if (loader.isLoadFinished() && loader.isLoadSucceeded()) {
                    this.mainHandler.removeCallbacksAndMessages(null);
                    if (loader.loadSucceeded) {
                        this.markSlotUsed(loader);
                        this.replaceLoader(loader, this.currentLoader);
                        AdLoader current = this.getCurrentLoader();
                        String description = current != null
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getAdSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                : "";

                        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + description, loaded);
                        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                        this.attemptLoad(current);
                        current = this.getCurrentLoader();
                        description = current != null
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getAdSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                : "";

                        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + description, loaded);
                        ThreadHelper.postToMainThread(() -> {
                            this.reportAdLoaded2();
                        });
                        this.hasDisplayed = true;
                        if (this.slot != null) {
                            this.slot.saveToCache(sessionId);
                        }
                        long elapsed = System.currentTimeMillis() - t0;
                        if (elapsed > 1711078602179L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cachedLoader.getAdSourceType());
                    LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cachedLoader.getAdSourceType(), loaded);
                    // When isLoadFinished and isLoadSucceeded hold but the loadSucceeded field
                    // does not, the cachedLoader is handed to handleLoaded instead.
                    this.handleLoaded(this.cachedLoader);
                }
            }

            // Also reached when a cachedLoader result was not a finished success. A succeeded
            // pendingLoader cancels the startLoad timeout and is stored in the session cache; a
            // failed one is left for that timeout.
            if (this.pendingLoader != null && loader == this.pendingLoader) {
                if (loader.loadSucceeded) {
                    this.mainHandler.removeCallbacksAndMessages(null);
                    this.putLoader(sessionId, loader);
                    this.pendingLoader = null;
                    LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                } else {
                    LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                }

                long elapsed = System.currentTimeMillis() - t0;
                if (elapsed > 1711078602179L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (this.allowLoad) {
                // Statistics for a bid-mode success are recorded only while statisticsReported is
                // false.
                if (loader.isLoadSucceeded() && loader.isBidMode() && !loader.statisticsReported) {
                    long finishTime = SystemClock.uptimeMillis();
                    loader.getStatistics().setFinishTime(finishTime);
                    if (loader.isLoadSucceeded()) {
                        loader.getStatistics().setSuccessTime(finishTime);
                    }

                    LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                    EventReporter5.report(loader.getStatistics(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                }

                // checkAndLoad runs only once bound.
                if (this.bound) {
                    this.checkAndLoad();
                }

                long elapsed = System.currentTimeMillis() - t0;
                if (elapsed > 1711078602179L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (this.isLoaderUsable(loader)) {
                if (loader.loadSucceeded) {
                    this.markSlotUsed(loader);
                }

                // The highest-priced usable loader moves to the head; when the chain is valid,
                // timeouts are cancelled, the chain is settled if a loader was found, and
                // dispatchLoad is scheduled.
                AdLoader top = this.findBestLoader2();
                if (top != null) {
                    LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.detachLoader(top, false);
                    this.moveToHead(top);
                }

                if (this.validateChain()) {
                    this.mainHandler.removeCallbacksAndMessages(null);
                    if (top != null) {
                        this.settled = true;
                        LogUtils.infoOptionalFile(logTag, logPrefix + top.getAdSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + top.getAdId(), loaded);
                    }

                    this.postNextStep();
                } else {
                    LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                }

                long elapsed = System.currentTimeMillis() - t0;
                if (elapsed > 1711078602179L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (this.validateChain() && this.hasLoadedAd()) {
                this.mainHandler.removeCallbacksAndMessages(null);
                this.settled = true;
                this.postNextStep();
                long elapsed = System.currentTimeMillis() - t0;
                if (elapsed > 1711078602179L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // When every loader finished and failed, timeouts are cancelled, the chain is
                // cleared with true, and adConfig is reset.
                if (this.canStartLoad()) {
                    this.mainHandler.removeCallbacksAndMessages(null);
                    LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                    this.clearLoaders(true);
                    this.onReset();
                }

                long elapsed = System.currentTimeMillis() - t0;
                if (elapsed > 1711078602179L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
    public void postNextStep() {
        long t0 = System.currentTimeMillis();
        // Schedules dispatchLoad; used by the non-cache path, by handleLoaded and by
        // dispatchLoader once a round is settled.
        ThreadHelper.runOnMainThread(() -> {
            this.dispatchLoad();
        }, false);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1711078602179L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdLoader adLoader;

    /**
     * 把原有的加载器，替换成一个新的加载器
     *
     * @param originLoader 原始加载器
     * @param newLoader    原始加载器被换成这个加载器
     */
    public abstract void replaceLoader(AdLoader originLoader, AdLoader newLoader);

    /**
     * 清空加载器列表，条件满足时依次启动链表中每个加载器的加载。
     */
    @Override
    public void onCleared() {
        long currentTime = System.currentTimeMillis();
        // Results parked by routeLoader while busy are dropped whenever the chain is cleared.
        loaderList.clear();
        // When adConfig allows it, every loader from the head is started and counted in the slot,
        // adConfig's round timeout is posted on mainHandler, and a LoaderProxy over slot is
        // reloaded; any removeCallbacksAndMessages(null) on mainHandler cancels that timeout.
        if (adConfig.shouldLoad()) {
            LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + (hasCache ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Each loader is logged with one of four state labels chosen in order: succeeded,
            // failed, loading, otherwise.
            AdLoader loader = head;
            while (loader != null) {
                String state = loader.isLoadSucceeded() ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        loader.isFailed() ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                                loader.isLoading() ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        loader.getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + state +
                        StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                loader.start();
                getSlot().incrementCount2(slotName);
                loader = loader.getNext();
            }
            // 开启广告加载超时计时器
            mainHandler.postDelayed(adConfig.getTimeoutRunnable(), timeoutMillis);
            new AdLoadController2.LoaderProxy(slot).reload();
        }
        long timeDiff = System.currentTimeMillis() - currentTime;
        if (timeDiff > 1711078602179L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 监听从被观察者传来的AdRecord消息，按消息名分别处理。
     */
    @Override
    public void update(Observable o, Object arg) {
        // Observer entry. A non-AdRecord argument is ignored; otherwise the record's name picks
        // one of four actions, matched in order: reschedule the pass and request the next ad, bind
        // the record's source after copying its log, post its weight to applyResult, or only
        // reschedule the pass. An unmatched name does nothing.
        long currentTime = System.currentTimeMillis();

        if (!(arg instanceof AdRecord)) {
            long duration = System.currentTimeMillis() - currentTime;
            if (duration > 1711078602179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdRecord adRecord = (AdRecord) arg;
        String action = adRecord.name;

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (hasCache) {
                prepareAsync();
            } else {
                postNextStep();
            }
            requestNewLoader();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            // The source's log is copied into logBuffer before bindAdSource may schedule a pass.
            appendSourceLog(adRecord.source);
            bindAdSource(adRecord.source);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRecord.weight);
            // The floor is applied on the main thread through applyResult, which calls
            // setBidFloor.
            ThreadHelper.postToMainThread(() -> applyResult(adRecord));
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            LogUtils.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (hasCache) {
                prepareAsync();
            } else {
                postNextStep();
            }
        }

        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1711078602179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
