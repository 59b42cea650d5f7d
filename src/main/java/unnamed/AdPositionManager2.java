/*
 * Tracks one ad position's load lifecycle in a single ApiResponse record and hands that record to
 * EventReporter5 at each stage. requestLoad checks that the app config is enabled, makes sure a
 * session id exists through markLoaded, and then runs loadAd, which fills in timing, strategy and
 * chain-derived codes and reports session info. onLoadResult or forceRefresh later record the
 * outcome, and processResult then either clears the loaded and loading flags and commits the final
 * status, or holds them for a context whose counter is inactive. The apply*Strategy and
 * setPositionInfo methods seed the record from a PositionConfigBean, and resetState clears the
 * per-load fields. resolveCode and checkAdStatus each walk an AdLoaderChain upward through
 * getParent to derive an integer code.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionManager2 {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int STRATEGY_AUTO = 1;
    public static final int STRATEGY_MANUAL = 0;
    /**
     * The one mutable record that every method writes into and every EventReporter5 call sends.
     * getState returns this same instance, so callers see later writes. Its message starts out as
     * the position id.
     */
    private final ApiResponse state;
    private final String positionId;
    /**
     * Set by markLoaded once a session id is stored in the state's reason. processResult clears it
     * together with loading when a result is committed.
     */
    private final AtomicBoolean loaded;
    /**
     * Set in loadAd only after the session id and slot name checks pass. While both flags are
     * true, ensureReady skips dispatching another load.
     */
    private final AtomicBoolean loading;
    /**
     * Uptime of the first requestLoad since construction or the last resetState. Null means no
     * start has been recorded yet.
     */
    private Long startTime;

    public AdPositionManager2(String positionId) {
        this.positionId = positionId;
        this.state = new ApiResponse();
        this.state.setMessage(positionId);
        this.loaded = new AtomicBoolean(false);
        this.loading = new AtomicBoolean(false);
    }

    /**
     * Starts a load unless one is already in flight. It mints a session id first if none has been
     * marked, then hands off to loadAd through dispatchLoad.
     */
    private void ensureReady(AdLoadController2 context) {
        // Every method repeats this self-timing pattern. It only prints when the elapsed
        // wall-clock time exceeds the fixed threshold and never affects the result.
        long callStartTime = System.currentTimeMillis();

        boolean isLoaded = this.loaded.get();
        boolean isLoading = this.loading.get();
        // Both flags true means a load got past loadAd's checks and no result has been processed
        // yet, so nothing is dispatched again.
        if (isLoaded && isLoading) {
            long elapsed = System.currentTimeMillis() - callStartTime;
            if (elapsed > 1711078602242L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A new id is minted only when no session is marked. When loaded is set but loading is
        // not, for example because loadAd returned early on an empty slot name, the existing id is
        // reused and the load is dispatched again.
        if (!isLoaded) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            markLoaded();
        } else {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        dispatchLoad(context);

        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * For a node in bid mode 0 that is an AdLoadController, steps to getParent2 before the chain
     * walks start; any other node is returned as given. Both callers treat a null result as code
     * -2.
     */
    private AdLoaderChain unwrapAd(AdLoaderChain ad) {
        long callStartTime = System.currentTimeMillis();

        if (ad.getBidMode() == 0) {
            if (ad instanceof AdLoadController) {
                ad = ((AdLoadController) ad).getParent2();
            }
        }
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Each call replaces the state's reason with a fresh IdGenerator id, so getKey changes after
     * every call. It is called from ensureReady, from loadAd's compare-and-set and from
     * recordSuccess.
     */
    private void markLoaded() {
        long callStartTime = System.currentTimeMillis();

        this.state.setReason(IdGenerator.newUniqueId());
        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + state.getReason());
        this.loaded.set(true);
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the app config as activated only when a config exists and bootstrap has finished.
     * Position 1, used by loadAd, also runs recordSuccess when no session id is stored; position
     * 0, used by reportFailure, never does.
     */
    private void recordAttempt(int position, String name) {
        long callStartTime = System.currentTimeMillis();

        AppConfig config = AppBootstrap.getConfig();
        if (config == null || !AppBootstrap.isInitialized()) {
            long elapsed = System.currentTimeMillis() - callStartTime;
            if (elapsed > 1711078602242L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        config.setActivated(true);
        if (position == 1 && TextUtils.isEmpty(state.getReason())) {
            recordSuccess(name);
        }
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null slot state yields a null label, which recordSuccess then leaves out of the detail
     * field.
     */
    private String extractName(AdSlotState config) {
        long callStartTime = System.currentTimeMillis();

        String result = config != null ? config.getLabel() : null;
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Runs after onLoadResult or forceRefresh has written the outcome. It recomputes the priority
     * and then either resets the flags and reports, or only enables the context's counter.
     */
    private void processResult(AdLoadController2 context) {
        long callStartTime = System.currentTimeMillis();

        boolean needReset = true;
        // A 500 code whose context id maps to an inactive session counter turns the reset off.
        // That counter is enabled instead, both flags stay set and no event details are sent.
        if (state.getErrorCode() == 500) {
            String contextId = state.getHint();
            if (!TextUtils.isEmpty(contextId)) {
                SessionState counter = context.getCounter(contextId);
                if (!counter.isActive()) {
                    needReset = false;
                    counter.setEnabled(true);
                }
            }
        }
        // The priority is recomputed from the chain in both branches, before the commit decision
        // is applied.
        state.setPriority(resolveCode(context.getConfig2()));
        if (!needReset) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Clearing both flags lets the next requestLoad get past ensureReady and mint a new
            // session id through markLoaded.
            loading.set(false);
            loaded.set(false);
            commitAd(context.getConfig2());
        }
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only logs and forwards to loadAd. It is reached only from ensureReady, after the session id
     * step.
     */
    private void dispatchLoad(AdLoadController2 context) {
        long callStartTime = System.currentTimeMillis();

        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadAd(context);

        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Derives a code from the loader chain: -1 for a null input, -2 when unwrapping gives null or
     * the walk ends undecided, 0 for an empty node, a ready loader's priority, or a node's bid
     * mode.
     */
    private int resolveCode(AdLoaderChain loaderController) {
        long callStartTime = System.currentTimeMillis();

        LogUtils.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int fallbackCode = -1;
        if (loaderController == null) {
            LogUtils.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - callStartTime;
            if (elapsed > 1711078602242L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        AdLoaderChain current = unwrapAd(loaderController);
        // Stays -2 when a settled node is found, when a ready loader is missing, or when the root
        // is reached without a decision.
        int finalBidMode = -2;
        if (current == null) {
            LogUtils.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - callStartTime;
            if (elapsed > 1711078602242L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }

        // Walks up the loader chain until a node decides the result
        while (true) {
            LogUtils.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getBidMode());

            // A settled node stops the walk at once, with the result left at -2.
            boolean matched = current.isSettled();
            boolean needReplace = current.isReportEnabled();

            if (matched) {
                LogUtils.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getBidMode());
                break;
            } else if (needReplace) {
                if (current.getParent() == null) {
                    LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fallbackCode = -2;
                }
                current = current.getParent();
            } else {
                // The chain validity is read before the empty check, but it only decides the
                // outcome if the empty check does not break first.
                needReplace = !current.validateChain();
                // An empty node ends the walk with 0 when the original controller has started
                // loading or the node itself is an AdPositionBase.
                if (current.isEmpty() && (loaderController.isLoadingStarted() || current instanceof AdPositionBase)) {
                    finalBidMode = 0;
                    LogUtils.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + "0");
                    break;
                }
                if (needReplace) {
                    // For an invalid chain on a node that has started loading, the ready loader's
                    // priority is used; with no ready loader the result stays -2.
                    if (current.isLoadingStarted()) {
                        AdLoader loader = current.peekReadyLoader();
                        if (loader != null) {
                            finalBidMode = loader.getPriority();
                        }
                        LogUtils.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + finalBidMode);
                    } else {
                        finalBidMode = current.getBidMode();
                        LogUtils.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + finalBidMode);
                    }
                    break;
                }
                // Reaching the root with a valid, non-empty chain ends the walk with -2.
                if (current.getParent() == null) {
                    LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                current = current.getParent();
            }
            // Reachable only after the report-enabled branch has stepped past the root, so the
            // fallback here is -2 whenever it is used.
            if (current == null) {
                finalBidMode = fallbackCode;
                break;
            }
        }

        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return finalBidMode;
    }

    /**
     * Stores checkAdStatus's code as the kind, then sends the whole record through
     * reportEventDetails. It is called by processResult on reset and by onAdReady.
     */
    private void commitAd(AdLoaderChain ad) {
        long callStartTime = System.currentTimeMillis();

        int adStatus = checkAdStatus(ad);
        this.state.setKind(adStatus);
        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventReporter5.reportEventDetails(this.state);

        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Auto strategy: offset 1 plus the config's strategy id and type. The retry count becomes 1
     * when the ad config list is non-empty and 2 otherwise; loadAd reads 1 as the case that blanks
     * rate, title and key when there is no counter handle.
     */
    public void applyAutoStrategy(PositionConfigBean entity) {
        long callStartTime = System.currentTimeMillis();

        this.state.setOffset(STRATEGY_AUTO);
        this.state.setAddress(entity.getAutoStrategyId());
        this.state.setStatusCode(entity.getAutoStrategyType());
        boolean isAutoMode = entity.getAdConfig() != null && entity.getAdConfig().size() > 0;
        if (isAutoMode) {
            markTypeOne();
        } else {
            markTypeTwo();
        }
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTimestamp(long time) {
        long callStartTime = System.currentTimeMillis();

        this.state.setCreatedAt(time);
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onAdReady(AdLoaderChain loaderController) {
        long callStartTime = System.currentTimeMillis();

        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        commitAd(loaderController);
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same fields and retry count choice as applyAutoStrategy; only the offset differs, 0 here
     * instead of 1.
     */
    public void applyManualStrategy(PositionConfigBean entity) {
        long callStartTime = System.currentTimeMillis();

        boolean hasAutoStrategy = true;
        this.state.setOffset(STRATEGY_MANUAL);
        this.state.setAddress(entity.getAutoStrategyId());
        this.state.setStatusCode(entity.getAutoStrategyType());
        if (entity.getAdConfig() == null || entity.getAdConfig().size() <= 0) {
            hasAutoStrategy = false;
        }
        if (hasAutoStrategy) {
            markTypeOne();
        } else {
            markTypeTwo();
        }
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * adSlot and value are used only in the logs. A disabled config returns before any state or
     * startTime change.
     */
    public void requestLoad(AdLoadController2 loaderController, String adSlot, String value) {
        long callStartTime = System.currentTimeMillis();

        if (AppBootstrap.getConfig().isEnabled()) {
            ensureReady(loaderController);
        } else {
            long elapsed = System.currentTimeMillis() - callStartTime;
            if (elapsed > 1711078602242L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only the first call after construction or resetState records startTime. Later calls log
        // the current uptime next to the stored start.
        if (this.startTime == null) {
            long uptime = SystemClock.uptimeMillis();
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlot
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + uptime);
            this.startTime = uptime;
        } else {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlot
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + SystemClock.uptimeMillis()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + startTime);
        }

        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Through recordAttempt with position 0 this only activates the config. The message is never
     * stored, because recordSuccess is skipped.
     */
    public void reportFailure(String message) {
        long callStartTime = System.currentTimeMillis();

        recordAttempt(0, message);
        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records a failed load outcome and passes it to processResult. An error count of 701 returns
     * at once, leaving state and flags untouched.
     */
    public void onLoadResult(AdLoadController2 loaderController, AdLoader loader, ItemInfo adError) {
        long callStartTime = System.currentTimeMillis();

        if (adError != null && adError.getCount() == 701) {
            long elapsed = System.currentTimeMillis() - callStartTime;
            if (elapsed > 1711078602242L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Without a session id, or with the config disabled, the result is only logged. The flags
        // stay as they are, so ensureReady keeps treating the load as in flight.
        if (this.state.getReason() == null || !AppBootstrap.getConfig().isEnabled()) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Loader statistics overwrite the score and weight that loadAd took from the counter
            // handle.
            if (loader != null) {
                this.state.setScore(loader.getStatistics().getRatio3());
                this.state.setWeight(loader.getStatistics().getRatio());
            }
            this.state.setReady(false);
            // The error count becomes the status code here, and processResult later tests
            // getErrorCode against 500 to decide whether to reset.
            this.state.applyStatusCode(adError.getCount());
            this.state.setLabel(adError.getName());
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            processResult(loaderController);
        }

        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores a non-empty selection key as the state's address. Null or empty keys and keys equal
     * to the current address leave it unchanged.
     */
    public void updateKey(AdManager2.Selection candidate) {
        long callStartTime = System.currentTimeMillis();

        String key = candidate != null ? candidate.key : null;
        if (TextUtils.isEmpty(key)) {
            long elapsed = System.currentTimeMillis() - callStartTime;
            if (elapsed > 1711078602242L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String currentAddress = state.getAddress();
        if (TextUtils.isEmpty(currentAddress) || !key.equals(currentAddress)) {
            this.state.setAddress(key);
        }
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the position and strategy descriptors into the state. The contextId stored as the
     * hint is what processResult uses to find a session counter on a 500.
     */
    public void setPositionInfo(PositionConfigBean entity, String contextId) {
        long callStartTime = System.currentTimeMillis();

        this.state.setMessage(positionId);
        this.state.setDescription(entity.getAdPosName());
        this.state.setLevel(entity.getAdPositionType());
        this.state.setUrl(entity.getAdPositionTypeName());
        this.state.setToken(entity.getVAdPosId());
        this.state.setSource(entity.getVadPosName());
        this.state.setTag(entity.getStgId());
        this.state.setName(entity.getStgName());
        this.state.setBody(entity.getCrowdId());
        this.state.setHint(contextId);
        PositionConfigBean.PositionConfigItem possibleItem = null;
        // The limit comes from the last config item: with three items, index 2's priorityS is
        // used. A null or empty list gives 0.
        if (entity.getAdConfig() != null && entity.getAdConfig().size() > 0) {
            possibleItem = entity.getAdConfig().get(entity.getAdConfig().size() - 1);
        }
        int priority = possibleItem != null ? possibleItem.getPriorityS() : 0;
        this.state.setLimit(priority);
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The success counterpart of onLoadResult. It sets ready, phase 0, code 200 and an empty
     * label, and because the code is not 500, processResult always resets the flags and commits.
     */
    public void forceRefresh(AdLoadController2 loaderController, AdLoader loader) {
        long callStartTime = System.currentTimeMillis();

        if (this.state.getReason() == null || !AppBootstrap.getConfig().isEnabled()) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            if (loader != null) {
                this.state.setScore(loader.getStatistics().getRatio3());
                this.state.setWeight(loader.getStatistics().getRatio());
            }
            this.state.setReady(true);
            this.state.setPhase(0);
            this.state.setErrorCode(200);
            this.state.setLabel("");
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            processResult(loaderController);
        }
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks up from the unwrapped node: a paused or settled node yields its bid mode. Null input,
     * an AdChainLoader base, an all-ready root or running past the root yields -1, and a null
     * unwrap yields -2.
     */
    public int checkAdStatus(AdLoaderChain ad) {
        long callStartTime = System.currentTimeMillis();

        LogUtils.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int i = -1;
        if (ad == null) {
            LogUtils.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - callStartTime;
            if (elapsed > 1711078602242L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        AdLoaderChain base = unwrapAd(ad);
        if (base == null) {
            LogUtils.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - callStartTime;
            if (elapsed > 1711078602242L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }
        // AdChainLoader bases are not walked at all.
        if (base instanceof AdChainLoader) {
            LogUtils.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - callStartTime;
            if (elapsed > 1711078602242L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        AdLoaderChain current = base;

        do {
            LogUtils.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getBidMode());

            // The paused check comes first, so a paused root returns its bid mode even when it is
            // all ready.
            if (current.isPaused()) {
                i = current.getBidMode();
                LogUtils.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                break;
            }
            boolean isRootNode = current.getParent() == null;
            boolean isFailed = current.isAllReady();
            // Only an all-ready root ends the walk with -1; an all-ready node that is not the root
            // is just passed over upward.
            if (isRootNode && isFailed) {
                LogUtils.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - callStartTime;
                if (elapsed > 1711078602242L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
            if (current.isSettled()) {
                i = current.getBidMode();
                LogUtils.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                break;
            }
            // Stepping past the root without finding a paused or settled node leaves -1 as the
            // result.
            current = current.getParent();
        } while (current != null);

        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Returns a timestamp, not a difference: the stored uptime of the first requestLoad, or the
     * current uptime when none is stored. Nothing is saved.
     */
    public long traceElapsed(String callerTag) {
        long callStartTime = System.currentTimeMillis();

        long currentTime = this.startTime != null ? this.startTime : SystemClock.uptimeMillis();
        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + callerTag
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentTime);
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return currentTime;
    }

    /**
     * Fills the state for one load and reports it with reportSessionInfo. It stops early, before
     * loading is set, when there is no session id or no slot name.
     */
    public void loadAd(AdLoadController2 loaderController) {
        long callStartTime = System.currentTimeMillis();

        AdLoader loader = loaderController.getCurrentLoader2();
        AdSlotState config = loaderController.getConfig();
        String slotId = "";
        if (loaderController.getConfig2() != null) {
            slotId = loaderController.getConfig2().getSlotName();
        }
        String name = extractName(config);

        // recordAttempt can create the session through recordSuccess when the id is empty and the
        // config is enabled. If there is still no id afterwards, nothing else is recorded.
        recordAttempt(AdPositionManager2.STRATEGY_AUTO, name);
        if (this.state.getReason() == null) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - callStartTime;
            if (elapsed > 1711078602242L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (TextUtils.isEmpty(slotId)) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - callStartTime;
            if (elapsed > 1711078602242L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Set only after both early returns, so a skipped load leaves ensureReady free to dispatch
        // again.
        this.loading.set(true);

        long loadingTime = SystemClock.uptimeMillis();
        // The end time is refreshed on every load, while the stop time keeps the first load's
        // uptime until resetState. The logged elapsed is the end time minus the start time that
        // recordSuccess set.
        this.state.setEndTime(loadingTime);
        if (this.state.getStopTime() == null) {
            this.state.setStopTime(Long.valueOf(loadingTime));
        }

        long loadedElapsedTime = this.state.getEndTime() - this.state.getStartTime();
        long finalElapsedTime = this.state.getElapsedTime();
        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + loadedElapsedTime
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalElapsedTime);
        SessionState counter = loaderController.getCounter(slotId);
        AdPositionConfig stgInfo = counter.getHandle();
        // With no handle title, a retry count of 1 sets the rate to -1 and blanks title and key;
        // any other count sets the rate to 0 and leaves title and key as they were.
        if (stgInfo == null || TextUtils.isEmpty(stgInfo.getTitle())) {
            if (this.state.getRetryCount() == 1) {
                this.state.setRate(-1.0);
                this.state.setTitle("");
                this.state.setKey("");
            } else {
                this.state.setRate(0.0);
            }
        } else {
            this.state.setScore(stgInfo.getRatio3());
            this.state.setWeight(stgInfo.getRatio());
            this.state.setRate(stgInfo.getRatio2());
            this.state.setTitle(stgInfo.getTitle());
            this.state.setKey(stgInfo.getTitle2());
        }

        this.state.setActive(false);
        AdLoadController2.LoaderProxy state = new AdLoadController2.LoaderProxy(loaderController);
        // With the proxy's loading flag set, the count is -2 and the retry count is 4, marked
        // active, when a current loader exists, or 3 otherwise. Without the flag, the count comes
        // from resolveCode and the log includes how long that took.
        if (state.isLoadingFlag()) {
            if (loader != null) {
                this.state.setActive(true);
                this.state.setRetryCount(4);
            } else {
                this.state.setRetryCount(3);
            }
            this.state.setCount(-2);
        } else {
            long traceLogStartTime = System.currentTimeMillis();
            this.state.setCount(resolveCode(loaderController.getConfig2()));
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.state.getCount()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - traceLogStartTime)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The valid field captures the active flag only on the first load after construction or
        // resetState, because resetState sets it back to null.
        if (this.state.getValid() == null) {
            this.state.setValid(this.state.isActive());
        }

        // A fresh id is minted here only if loaded is still false; markLoaded then sets the flag
        // again.
        if (this.loaded.compareAndSet(false, true)) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            markLoaded();
        }
        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        EventReporter5.reportSessionInfo(this.state);

        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The offset becomes 2, which is neither strategy value. The retry count of 0 sends loadAd
     * down its rate-0 branch, and the loaded and loading flags and the session id are left as they
     * are.
     */
    public void resetState() {
        long callStartTime = System.currentTimeMillis();

        this.state.setCreatedAt(0L);
        this.startTime = null;
        this.state.setOffset(STRATEGY_MANUAL + 2);
        this.state.setValid(null);
        this.state.setStopTime(null);
        this.state.setPriority(-1);
        this.state.setScore(0.0);
        this.state.setWeight(0.0);
        this.state.setRate(-1.0);
        this.state.setKey("");
        this.state.setTitle("");
        this.state.setRetryCount(0);
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Retry count 1 is the value loadAd checks when the counter handle has no title.
     */
    public void markTypeOne() {
        long callStartTime = System.currentTimeMillis();

        this.state.setRetryCount(STRATEGY_AUTO);
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The name is stored as the detail only when it is non-empty. A disabled config stops before
     * the start time, the new id and the event.
     */
    public void recordSuccess(String name) {
        long callStartTime = System.currentTimeMillis();

        if (!TextUtils.isEmpty(name)) {
            this.state.setDetail(name);
        }
        if (!AppBootstrap.getConfig().isEnabled()) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - callStartTime;
            if (elapsed > 1711078602242L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The start time is set before the id is minted, so loadAd's logged elapsed is measured
        // from this point.
        this.state.setStartTime(SystemClock.uptimeMillis());
        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        markLoaded();
        EventReporter5.reportEvent(this.state);

        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Retry count 2 is the value applied when a position config has no ad config items.
     */
    public void markTypeTwo() {
        long callStartTime = System.currentTimeMillis();

        this.state.setRetryCount(2);
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the session id that markLoaded last wrote into the state's reason.
     */
    public String getKey() {
        long callStartTime = System.currentTimeMillis();

        String id = state.getReason();
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Returns the live record itself, so changes made through it affect later reports.
     */
    public ApiResponse getState() {
        long callStartTime = System.currentTimeMillis();

        ApiResponse result = this.state;
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1711078602242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
