/*
 * Loads and shows ads for one ad position. Each public load entry clears the flag bitmask, sets
 * the bits for its request mode and runs performLoad(). That either reuses a loader already held,
 * queues the request, or asks for the position config with an EventCallback; when the config
 * arrives, the callback builds an AdLoaderChain and starts a timeout. Showing goes through
 * startLoad(Activity, int, PositionConfigBean) or loadAd(Activity, int, AdSlotState), which pick
 * the highest-eCPM loader from the pools and caches. Per-request session state lives in a map
 * keyed by request or slot id, and results reach the caller through a composite listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import android.os.SystemClock;
import android.text.TextUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Collections;
import android.os.Looper;

/**
 * 负责广告加载的控制类。
 * 广告按需加载控制器
 * 控制中心
 * 单个广告位的加载控制器。
 */
public class AdLoadController2 {

    /**
     * Bits of the flags mask, one or more per request mode: reloadAd() sets 2048 and 2, markIdle()
     * sets 512 and 32, releaseResources() sets 2 and 128. hasFlag() tests them: bit 1 for
     * isLoading(), 2 for isLoading2(), 4 for isReady(), 8 for isStale(), 32 for isFlagsSet(), 64
     * for isClosed(), 128 for isEligible() and isRewardType(), 256 for isExpired(), 512 for
     * isBidding() and 2048 for isReady2().
     */
    private static final int FLAG_ENABLED = 1;
    private static final int FLAG_LOADING = 2;
    private static final int FLAG_4 = 4;
    private static final int FLAG_8 = 8;
    private static final int FLAG_16 = 16;
    private static final int FLAG_32 = 32;
    private static final int FLAG_64 = 64;
    private static final int FLAG_128 = 128;
    private static final int FLAG_256 = 256;
    private static final int FLAG_512 = 512;
    /**
     * Bit 1024, set by startOverallTiming() and startLoading(). performLoad() answers it from the
     * bottom-pool config holder on a background thread instead of requesting the config.
     */
    private static final int FLAG_RETRY = 1024;
    private static final int FLAG_BUFFER_2048 = 2048;

    @Deprecated
    public static final String LOG_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 默认超时时间：5000ms
     */
    public static long DEFAULT_TIMEOUT_MS = 5000L;

    /**
     * Key under which this request's loaders are pooled and cached. selectBestLoader(),
     * resolveAdPositionId() and EventCallback.onLoaded() set it by request mode; getAdPool() and
     * the caching in onAdLoaded() read it. It is null until one of those runs.
     */
    public String adPositionId;

    private Context context;
    private String adPosition;
    /**
     * Holder given to the constructor. Its content value produced adUnitId and positionId, and it
     * is passed on to AdRequestHelper.loadAll() and to the copy made by copyManager().
     */
    private TextHolder adConfig;
    /**
     * Slot state supplied by the caller. Its label and extras go into reports, and getPending()
     * decides the active flag of the config request. loadAd(Activity, int, AdSlotState) replaces
     * it when given a non-null one, and destroy() sets it to null.
     */
    private AdSlotState adCallback;
    /**
     * Main-looper handler used only for the delayed clearAdState() that EventCallback.onLoaded()
     * posts for each new chain. getHandler() exposes it, and cancelTimeout() empties it.
     */
    private final Handler mainHandler;
    /**
     * Composite listener built by addListener2(). Every load result passes through its overrides,
     * which report the result, cancel the timeout and cache the winning loader before the caller's
     * listener is called.
     */
    private CompositeAdListener listener2;
    /**
     * Extra listeners passed into each composite built by addListener2(). The copy-on-write list
     * lets addListener() add entries from any thread while another thread iterates the list.
     */
    private List<AdListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Checked by isBusy(). Once set, performLoad(), both startLoad() methods, showAd2(), showAd3()
     * and the EventCallback entry points do nothing.
     */
    private final AtomicBoolean busy = new AtomicBoolean();
    /** 状态位图 */
    private int flags = 0;
    /**
     * Virtual position id taken from the position config. When non-empty it becomes the effective
     * id and the AdRequestQueue key; otherwise positionId is used.
     */
    private String vAdPosId;
    /**
     * One SessionState per key (request id, slot name or reporter identifier), created on first
     * use by getCounter().
     */
    private final Map<String, SessionState> loaderCache = new ConcurrentHashMap<>();
    /**
     * Uptime of the last performLoad() past its early exits, or the fetch time given to
     * setConfig(). getStartTime() returns it as the load time that reports use in closed (flag 64)
     * mode.
     */
    private long lastLoadTime;
    /**
     * 锁
     */
    private final AtomicBoolean loadingFlag;
    /**
     * Pool created lazily by getAdPool() and then reused for the life of the controller.
     */
    private AdLoaderManager4 adPool;
    /**
     * 加载标记
     */
    private boolean isLoading = false;
    /**
     * High-eCPM config item given to setConfig(). dispatchConfigResult() turns it into a load or a
     * failure, and getBidLimitEcpm() reads its bid limit.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    /**
     * Load start time given to setConfig(). dispatchConfigResult() stores it as the session size,
     * which EventCallback later subtracts from the current uptime.
     */
    private long expireTime;
    /**
     * Bid record given to setStatusListener() together with flag 4. getPrice() and the winner and
     * bid fields in loadAd(String) read it.
     */
    private BidRecord cacheEntry;
    /**
     * Bottom-pool config holder stored by startLoading(); dispatchAdResult() reads its config
     * item.
     */
    private BottomAdPoolConfigHolder listener;
    private long lastShowTime;
    private final String adUnitId;
    /**
     * Loader handed over by setCurrentLoader() with flag 8. The stale path of performLoad() and of
     * EventCallback.onLoaded() loads it again through dispatchLoad().
     */
    private AdLoader currentLoader2;
    /**
     * Loader that startLoad() last showed. getCurrentLoader2() falls back to it, and
     * loadAd(String) prefers it when it bids higher for the same position.
     */
    private AdLoader currentLoader = null;
    /**
     * Set true by cancelTimeout(), so by both the success and the failure callback, and set false
     * when EventCallback.onLoaded() starts a new chain. performLoad() and startLoad() reuse the
     * chain's loader only while it is true.
     */
    private boolean loaded;
    private long startTime;
    /**
     * Log tag, also returned as the cache key. It is built from positionId in the constructor and
     * replaced by setPendingTag().
     */
    private String logTag;
    /**
     * Holds the config's ad position type. Its text form is the key for the preload, strategy and
     * bottom pools.
     */
    private int retryCount;
    /**
     * Set true when an ad is closed and false when requestAd() tears down the old chain. In debug
     * builds, requestAd() warns only while it is false.
     */
    private boolean active;
    /** 广告位标识 */
    private final String positionId;
    private StringBuilder sb;
    /**
     * 广告广告链加载器
     */
    private AdLoaderChain adChain;
    /**
     * AdCallback2 installed by showAd2() when no config was cached. EventCallback forwards config
     * results and events to it.
     */
    private AdCallback2 adListener;
    /**
     * Set true once dispatchLoadWithKey() has started a chain, and also on the loader's own
     * controller there; isReady3() and getState() return it.
     */
    private boolean hasLoaded;
    /**
     * Id of the current load, created anew by each performLoad() that passes its early exits, and
     * used as the session key and report field.
     */
    private String requestId;
    /**
     * Per-position reporter created in the constructor. It receives strategy, request and show
     * events and supplies the state that recordDepth() and reports use.
     */
    private final AdPositionManager2 reporter;
    /**
     * Set false at the start of each performLoad(). onAdFailed() sets it true only for one fixed
     * error message.
     */
    public volatile boolean failed;

    /**
     * Shortcut for a controller without slot state and without a caller listener.
     */
    public AdLoadController2(Context context, @NonNull TextHolder config) {
        this(context, config, null, null);
    }

    /**
     * Writes the reporter's reason and a depth onto a report record. The depth follows the mode
     * flags in a fixed precedence: 3 for flag 128, 4 for flag 64, and, when flag 2 or 32 is set, 1
     * for 256, 2 for 512 or 2048, else 0; any other mask gives 0. For example, releaseResources()
     * (2 and 128) gives 3, markIdle() (512 and 32) gives 2, and markLoaded() (32) gives 0.
     */
    private void recordDepth(AdPositionConfig info, ApiResponse response) {
        long timestamp = System.currentTimeMillis();
        info.setEndpoint(response.getReason());
        if (isEligible()) {
            info.setDepth(3);
        } else if (isClosed()) {
            info.setDepth(4);
        } else if (isLoading2() || isFlagsSet()) {
            if (isExpired()) {
                info.setDepth(1);
            } else if (isBidding()) {
                info.setDepth(2);
            } else if (isReady2()) {
                info.setDepth(2);
            } else {
                info.setDepth(0);
            }
        } else {
            info.setDepth(0);
        }
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks the loader to show when startLoad() has no loaded chain. It takes the first of
     * loadTopTwo() for positionId and two loaders from this controller's pool under the effective
     * id, and returns the pool's best unless the higher pool loader bids at least as much.
     * Example: a first entry at 8.0, a slot loader at 5.0 and a unit loader at 6.0. The unit
     * loader beats the slot loader, and 8.0 > 6.0 keeps the first entry; with a first entry at 6.0
     * the unit loader would win.
     */
    private AdLoader findBestLoader() {
        AdLoader loader;
        long timestamp = System.currentTimeMillis();
        // loadTopTwo() may return null or an empty array; in both cases loader starts as null and
        // only the pool loaders can win.
        AdLoader[] bestLoaders = AdLoaderSelector.loadTopTwo(positionId, this, null, true, false);
        if (bestLoaders != null && bestLoaders.length > 0) {
            loader = bestLoaders[0];
        } else {
            loader = null;
        }
        if (loader != null) {
            LogUtils.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getWeight() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSessionId() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId
            );
        }
        AdLoader slotLoader = null;
        AdLoader unitLoader = null;
        // getSlotId() is the effective id: vAdPosId when it is non-empty, otherwise positionId. It
        // is never null for a controller built with a content value.
        String slotId = getSlotId();
        if (slotId != null) {
            // Both pool loaders use the same key and request id and differ only in the third
            // argument, which pickLoader() receives as is.
            slotLoader = createLoader(slotId, requestId, 0);
            if (slotLoader != null) {
                LogUtils.info(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoader.getSourceName() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoader.getPositionId() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoader.getAdType() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoader.getPriority() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoader.getEcpm() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoader.getWeight() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoader.getSessionId() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId
                );
            }
            unitLoader = createLoader(slotId, requestId, 1);
            if (unitLoader != null) {
                LogUtils.info(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + unitLoader.getSourceName() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + unitLoader.getPositionId() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + unitLoader.getAdType() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + unitLoader.getPriority() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + unitLoader.getEcpm() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + unitLoader.getWeight() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + unitLoader.getSessionId() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId
                );
            }
        }

        // 取两个高价加载器中 eCPM 较高者
        if (unitLoader == null || slotLoader != null && slotLoader.getEcpm() > unitLoader.getEcpm()) {
            unitLoader = slotLoader;
        }

        // 与缓存中的最佳加载器比较，价格不低于它时改用高价加载器
        if (unitLoader != null && (loader == null || !(loader.getEcpm() > unitLoader.getEcpm()))) {
            loader = unitLoader;
        }

        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Returns the chain built by the last load, or null before any chain exists. EventCallback
     * uses it to detect that requestAd() built nothing.
     */
    public static AdLoaderChain getAdSource(AdLoadController2 controller) {
        long timestamp = System.currentTimeMillis();
        AdLoaderChain source = controller.adChain;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Runs reportLoadFailure() for the given key, which names that key's session counter after the
     * chain's shape. EventCallback.onLoaded() calls it only after a chain exists.
     */
    public static void applyPositionId(AdLoadController2 controller, String positionId) {
        long timestamp = System.currentTimeMillis();
        controller.reportLoadFailure(positionId);
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes allowRetry as the async argument of selectBestLoader(). When it is false, the chosen
     * loader's finishShow() runs, as on the flag-1 path; the reward path passes true.
     */
    public static AdLoader requestLoaderFor(AdLoadController2 controller, PositionConfigBean bean, boolean allowRetry) {
        long timestamp = System.currentTimeMillis();
        AdLoader loader = controller.selectBestLoader(bean, allowRetry);
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Runs cancelTimeout(). The composite listener calls it on every load success and failure, so
     * either outcome drops the pending clearAdState(), frees loadingFlag and sets loaded to true.
     */
    public static void triggerReload(AdLoadController2 controller) {
        long timestamp = System.currentTimeMillis();
        controller.cancelTimeout();
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for the AdCallback2 that showAd2() installs, so that the show starts once the
     * missing config arrives.
     */
    public static void showWithConfig(AdLoadController2 controller, Activity activity, int flags, PositionConfigBean posConfig) {
        long timestamp = System.currentTimeMillis();
        controller.startLoad(activity, flags, posConfig);
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new controller for the same holder and slot state, without a caller listener. It
     * falls back to the application context when destroy() has already cleared this one's context.
     * The slot state's extras are cleared before the copy is made.
     */
    public static AdLoadController2 copyManager(AdLoadController2 controller) {
        long timestamp = System.currentTimeMillis();
        Context appContext = controller.context != null ? controller.context : AppBootstrap.getApplication();
        if (controller.adCallback != null) {
            controller.adCallback.clearExtras();
        }
        AdLoadController2 clone = new AdLoadController2(appContext, controller.adConfig, controller.adCallback);
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602247L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clone;
    }

    /**
     * Returns the AdCallback2 that showAd2() installed, not an AdLoader. EventCallback forwards
     * config results and events to it when it is set.
     */
    public static AdCallback2 getCurrentLoader(AdLoadController2 controller) {
        long timestamp = System.currentTimeMillis();
        AdCallback2 current = controller.adListener;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    /**
     * Returns positionId, the resolved position that reports use as the scene id.
     */
    public static String getSceneId(AdLoadController2 controller) {
        long timestamp = System.currentTimeMillis();
        String sceneId = controller.positionId;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sceneId;
    }

    /**
     * Stores the ad position type name in adPosition and returns the same argument.
     */
    public static String setLastMessage(AdLoadController2 controller, String message) {
        long timestamp = System.currentTimeMillis();
        controller.adPosition = message;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return message;
    }

    /**
     * Runs on the main thread for closed (flag 64) mode after startLoadAsync(). With a config item
     * from setConfig(), it opens a session under a fresh reporter identifier, stamps it with
     * expireTime and passes the item to a new EventCallback; without an item, the listener gets a
     * failure.
     */
    private void dispatchConfigResult() {
        long timestamp = System.currentTimeMillis();
        if (highEcpmItem != null) {
            String counterId = EventReporter5.getIdentifier();
            SessionState counter = getCounter(counterId);
            counter.setSize(expireTime);
            // A successful item takes the normal onLoaded() path, so the high-eCPM config builds a
            // chain like a fetched one; a failed item is reported as code -1 with its error
            // message.
            if (highEcpmItem.isSuccess()) {
                new EventCallback(this, counterId).onLoaded(highEcpmItem);
            } else {
                new EventCallback(this, counterId).onEvent(-1, highEcpmItem.errorMsg);
            }
        } else if (listener2 != null) {
            listener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isLoaded(AdLoadController2 controller) {
        long timestamp = System.currentTimeMillis();
        boolean loaded = controller.loaded;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    public static CompositeAdListener getAdListener(AdLoadController2 controller) {
        long timestamp = System.currentTimeMillis();
        CompositeAdListener listener = controller.listener2;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * onAdClosed() sets this to true, and requestAd() resets it to false before destroying the old
     * chain.
     */
    public static boolean setActive(AdLoadController2 controller, boolean active) {
        long timestamp = System.currentTimeMillis();
        controller.active = active;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1711078602248L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return active;
    }

    /**
     * Starts a chain for a loader that is already held, in stale (flag 8) mode. The Card carries
     * this controller, the listener, the context and the config's strategy and position type, with
     * the loader's ad id as its code. Afterwards the manual strategy is reported and the chain's
     * onCleared() runs.
     */
    private void dispatchLoad(PositionConfigBean itemBean,AdLoader loader) {
        long start = System.currentTimeMillis();
        Card card = new Card();
        card.setConfig(this);
        card.setSummary(positionId);
        card.setCallback(listener2);
        card.setContext(context);
        card.setOwner(adCallback);
        card.setTag(itemBean.getStgId());
        card.setOffset(itemBean.getAdPositionType());
        // Card index 0 for load type 0, and 1 for any other load type.
        card.setIndex(loader.getLoadType() == 0 ? 0 : 1);
        card.setCode(loader.getAdId());
        // adChain is replaced here, so later getCurrentLoader2(), showAd3() and the timeout in
        // EventCallback use this chain.
        adChain = AdChainLoader.createAndLoad(card,loader);

        // ---------------- 统一日志 ----------------
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getSource().getValue());
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getLoadType());
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getPositionId());
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getSourceName());
        reporter.applyManualStrategy(itemBean);
        adChain.onCleared();
        long time = System.currentTimeMillis() - start;
        if (1711078602248L < time){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Like dispatchLoad(), but the Card's code is the given key (the request id or the
     * EventCallback key) instead of the loader's ad id. It also tags the statistics of the
     * loader's own controller and reports the auto strategy rather than the manual one.
     */
    private void dispatchLoadWithKey(PositionConfigBean itemBean,AdLoader loader,String adPositionType) {
        long start = System.currentTimeMillis();
        Card card = new Card();
        card.setConfig(this);
        card.setSummary(positionId);
        card.setCallback(listener2);
        card.setContext(context);
        card.setOwner(adCallback);
        card.setTag(itemBean.getStgId());
        card.setOffset(itemBean.getAdPositionType());
        card.setCode(adPositionType);
        card.setIndex(loader.getLoadType() == 0 ? 0 : 1);
        AdLoadController2 subController = loader.getController();
        if (subController != null) {
            subController.hasLoaded = true;
            // For an owner that is neither eligible (128) nor closed (64), only a hint is set,
            // chosen by whether the config is the local cached one. A closed owner has the
            // config's module and position fields copied onto the loader's statistics. An eligible
            // owner gets neither.
            if (!subController.isEligible() && !subController.isClosed()) {
                if (itemBean.isLocalCacheConfig()) {
                    loader.getStatistics().setHint(StringDecoder.decode(new byte[]{},new byte[]{}));
                } else {
                    loader.getStatistics().setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (subController.isClosed()) {
                loader.getStatistics().setUserAgent(itemBean.getModuleId());
                loader.getStatistics().setModuleName(itemBean.getModuleName());
                loader.getStatistics().setAdPosName(itemBean.getAdPosName());
                loader.getStatistics().setAdPositionType(itemBean.getAdPositionType());
                loader.getStatistics().setAdPositionTypeName(itemBean.getAdPositionTypeName());
            }
        }
        adChain = AdChainLoader.createAndLoad(card,loader);
        // Marks this controller as having started a chain; isReady3() and getState() report it.
        hasLoaded = true;
        // ---------------- 统一日志 ----------------
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getSource().getValue());
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getLoadType());
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getPositionId());
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getSourceName());
        reporter.applyAutoStrategy(itemBean);
        adChain.onCleared();
        long time = System.currentTimeMillis() - start;
        if (1711078602248L < time){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * EventCallback calls this with its key as the first argument, which requestAd() uses as the
     * position key of the new chain.
     */
    public static void triggerLoad(AdLoadController2 controller, String adPositionType, PositionConfigBean itemBean){
        long start = System.currentTimeMillis();
        controller.requestAd(adPositionType, itemBean);
        long time = System.currentTimeMillis() - start;
        if (1711078602248L < time){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Chooses among three sources for the config's position: the preload pool (only when the slot
     * state isn't closed and AdPoolManager allows the position), the strategy, and the bidding
     * cache (only when the config enables caching). Ties keep the earlier source. Example: preload
     * 3.0, strategy 5.0, cache 5.0. The strategy beats preload, the cache ties and is kept, and
     * adPositionId becomes the key of the winner's type.
     */
    private AdLoader selectBestLoader(PositionConfigBean itemBean, boolean async) {
        long start = System.currentTimeMillis();
        // cachedPos and fallbackPos are both the ad position type as text; basePos is the
        // effective id. Which of them is used decides adPositionId below.
        String basePos = getEffectiveId();
        String cachedPos = getRequestCount();
        String fallbackPos = getRetryCountText();

        // This checks the slot state's own closed flag, not flag 64 of this controller.
        boolean closed = getConfig() != null && getConfig().getClosed();
        AdLoader configLoader = null;
        if (!closed && AdPoolManager.getInstance().isPositionAllowed(positionId,itemBean)) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
            configLoader = AdLoaderCache2.getDefaultPreloadTracker().getLoader(cachedPos, false);
            if (configLoader != null) {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + configLoader.getSourceName());
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + configLoader.getEcpm());
            } else {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                // On a miss, the preload pool is asked to load that position for later requests;
                // this call goes on without a preload loader.
                AdPoolManager.getInstance().loadPosition(cachedPos);
            }
        } else {
            LogUtils.info(logTag,
                    closed ? StringDecoder.decode(new byte[]{},new byte[]{})
                            : StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        AdLoader strategyLoader = AdLoaderCache2.getDefaultStrategy()
                .requestAd(fallbackPos, getPositionId(), getOverrideId(), false);
        // Tells whether the strategy holds a config for these keys. It can keep a strategy loader
        // alive when neither pool had one.
        boolean hasStrategyConfig = AdLoaderCache2.getDefaultStrategy().isLoaded(basePos, fallbackPos);

        if (strategyLoader != null) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + strategyLoader.getSourceName());
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + strategyLoader.getEcpm());
        } else {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        AdLoader cachedLoader = null;
        if (itemBean.isEnableCache()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
            cachedLoader = AdLoaderCache2.getDefaultBiddingTracker().getLoader(basePos);
            if (cachedLoader != null) {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + cachedLoader.getSourceName());
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + cachedLoader.getEcpm());
            } else {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        } else {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        // The inner call keeps the preload loader unless the strategy bids strictly higher; the
        // outer call keeps the cached loader unless that result bids strictly higher.
        AdLoader best = pickBetterLoader(
                cachedLoader,
                pickBetterLoader(configLoader, strategyLoader));

        // A strategy loader found without any preload or cached loader is still dropped when the
        // strategy holds no config for basePos and fallbackPos.
        if (configLoader == null && cachedLoader == null && !hasStrategyConfig) {
            LogUtils.debugChunked(logTag,
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            best = null;
        }

        if (best != null) {
            // A preload loader that lost records its own eCPM and the winning eCPM on its
            // statistics, so the downgrade can be reported.
            if (configLoader != null && best != configLoader) {
                configLoader.getStatistics().setTimeoutSeconds(configLoader.getEcpm());
                double downgrade = best.getEcpm();
                configLoader.getStatistics().setThreshold(downgrade);
            }
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + best.getSourceName());
            // Only synchronous selection (async false) calls finishShow() on the winner.
            if (!async) best.finishShow();

            // Priority-type loaders come from the position-type key, preload-type loaders from the
            // fallback key, and the rest from the effective id.
            if (best.isPriorityType()) {
                adPositionId = cachedPos;
            } else if (best.isPreloadType()) {
                adPositionId = fallbackPos;
            } else {
                adPositionId = basePos;
            }
        }
        long time = System.currentTimeMillis() - start;
        if (1711078602247L < time){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return best;
    }
    /**
     * Sets the given bits without touching the others. All public entry points call it between
     * releaseResources2() and updateState().
     */
    private void addLoadFlags(int flag){
        long start = System.currentTimeMillis();
        this.flags |= flag;
        long time = System.currentTimeMillis() - start;
        if (1711078602247L < time){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Subtracting only the set bits of flag clears them and leaves the rest. Example: flags 0b1010
     * and flag 0b0011 give 0b1010 - 0b0010 = 0b1000, the same as flags & ~flag.
     */
    private void clearFlag(int flag) {
        long tsBefore = System.currentTimeMillis();

        flags = flags - (flag & flags);

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602247L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Names the session counter for dialogTag after the chain's shape. One name applies when some
     * level holds two or more loaders and another when none does, each in one form for an
     * AdLoadController chain and another for other chains. With no chain, neither flag is set.
     */
    private void reportLoadFailure(String dialogTag) {
        long tsBefore = System.currentTimeMillis();

        boolean isController = adChain instanceof AdLoadController;
        boolean fail = false;
        boolean alter = false;
        // Walk the chain until both a level with several loaders and one with fewer than two have been seen
        for (AdLoaderChain chain = adChain; chain != null; chain = chain.getParent()) {
            if (chain.countLoaders() < 2) {
                if (!alter) {
                    alter = true;
                }
            } else {
                if (!fail) {
                    fail = true;
                }
            }
            if (alter && fail) {
                break;
            }
        }
        String source;
        // fail means some level held several loaders; together with isController it picks one of
        // four fixed names.
        if (fail) {
            source = isController ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{});
        } else {
            source = isController ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{});
        }


        SessionState providerCounter = getCounter(dialogTag);

        providerCounter.setName(source);

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602247L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports request code 701 with the slot state's label and extras and the position config's
     * ids, strategy, crowd, module and eCPM limit. startLoad() passes its container id as state.
     * When the caller gives no config, the cached one for positionId is used, and if that is
     * missing too only the slot fields are filled.
     */
    private void reportAdRequest(PositionConfigBean bean, int state) {
        long tsBefore = System.currentTimeMillis();

        AdPositionConfig config = new AdPositionConfig();
        if (adCallback != null) {
            config.setSlotLabel(adCallback.getLabel());
            config.setPositionId(positionId);
            config.setAuthToken(adCallback.getLabel());
            config.setPayload(adCallback.getExtras());
        }
        if (bean == null) {
            bean = PositionConfigCache.getPositionConfig(positionId);
        }
        if (bean != null) {
            config.setCpAdPosId(bean.getCpAdPosId());
            config.setVAdPosId(bean.getVAdPosId());
            config.setVadPosName(bean.getVadPosName());
            config.setAdPosName(bean.getAdPosName());
            config.setAdPositionType(bean.getAdPositionType());
            config.setAdPositionTypeName(bean.getAdPositionTypeName());
            config.setPath2(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The state (the container id from startLoad()) is reported as text in the host field.
            config.setHost(String.valueOf
                    (state));
            config.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.setDescription2(bean.getStgId());
            config.setAuthToken2(bean.getStgName());
            config.setToken(bean.getCrowdId());
            config.setUserAgent(bean.getModuleId());
            config.setModuleName(bean.getModuleName());
            config.setMaxSize(bean.getEcpmLimit());
            config.setRequestId(requestId);
        }


        EventReporter5.reportRequest(config, getLoaderResult(), 701, StringDecoder.decode(new byte[]{}, new byte[]{}));

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends a show attempt. It frees loadingFlag and, unless the loaded field is true, removes this
     * controller from the AdRequestQueue. The local loaded in loadAd(String) does not affect it.
     */
    private void finishLoadTimed() {
        long tsBefore = System.currentTimeMillis();

        loadingFlag.compareAndSet(true, false);
        if (!loaded) {
            AdRequestQueue.getInstance().cancelRequest(this);
        }

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the background executor in failed (flag 1024) mode and moves the real work,
     * dispatchAdResult(), back to the main thread.
     */
    private void runLoadOnWorker() {
        long tsBefore = System.currentTimeMillis();

        ThreadHelper.postToMainThread(this::dispatchAdResult);

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the config's ad position type in retryCount and returns it.
     */
    public static int setRetryTimes(AdLoadController2 controller, int value) {
        long tsBefore = System.currentTimeMillis();

        controller.retryCount = value;

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns logTag, used as the log tag for callbacks.
     */
    public static String getRequestTag(AdLoadController2 controller) {
        long tsBefore = System.currentTimeMillis();

        String tag = controller.logTag;

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Asks the reporter to load this controller. If a flag-1 load still holds loadingFlag
     * afterwards, a result with code 500 is posted through postRequest().
     */
    private void prepareLoad(AdLoader loader) {
        long tsBefore = System.currentTimeMillis();

        reporter.loadAd(this);
        if (this.loadingFlag.get()) {
            this.postRequest(new ItemInfo(500, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the loader given to setCurrentLoader(), which the stale path loads again.
     */
    public static AdLoader getAdLoader(AdLoadController2 controller) {
        long tsBefore = System.currentTimeMillis();

        AdLoader loader = controller.currentLoader2;

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Runs on the main thread through loadAd(). After destroy(), or when no chain has been built
     * yet, nothing is shown and no report is sent.
     */
    private void showAd3(Activity activity, int type) {
        long tsBefore = System.currentTimeMillis();

        if (!isBusy()) {
            AdLoaderChain chain = adChain;
            if (chain != null) {
                // The request is reported with the chain's slot name before the chain shows, so
                // the report precedes any show callback.
                reporter.requestLoad(this, positionId, chain.getSlotName());

                EventReporter5.reportKeyValue(positionId, adChain.getSlotName());
                adChain.showAd(activity, type);
            }
        }

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by EventCallback for stale (flag 8) mode, with the loader from setCurrentLoader().
     */
    public static void loadWithBean(AdLoadController2 controller, PositionConfigBean bean, AdLoader loader) {
        long tsBefore = System.currentTimeMillis();

        controller.dispatchLoad(bean, loader);

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for onRequestEnd(): the result goes to the reporter on the main thread through
     * postRequest().
     */
    public static void handleResult(AdLoadController2 controller, ItemInfo info) {
        long tsBefore = System.currentTimeMillis();

        controller.postRequest(info);

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the slot state; it is null after destroy() or when none was given.
     */
    public static AdSlotState getConfig(AdLoadController2 controller) {
        long tsBefore = System.currentTimeMillis();

        AdSlotState cb = controller.adCallback;

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cb;
    }

    /**
     * Returns vAdPosId, which EventCallback uses as the AdRequestQueue key.
     */
    public static String getSessionId(AdLoadController2 controller) {
        long tsBefore = System.currentTimeMillis();

        String str = controller.vAdPosId;

        long tsAfter = System.currentTimeMillis();
        long totalDuration = tsAfter - tsBefore;
        if (totalDuration > 1711078602248L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 按广告位配置加载广告：可能直接复用缓存、转交其他任务，或发起新的配置请求。
     */
    private void performLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // Before AppBootstrap is initialized the listener is told of the failure and nothing else
        // runs, so no flags-driven path starts.
        if (!AppBootstrap.isInitialized()) {
            CompositeAdListener listener = this.listener2;
            if (listener != null) {
                listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602247L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // After destroy() a load attempt is only logged; the caller gets no callback.
        if (isBusy()) {
            LogUtils.warn(logTag,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602247L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        boolean defaultActive = false;
        // Resetting isLoading stops getCurrentLoader2() from falling back to the last shown loader
        // during this load.
        failed = false;
        isLoading = false;
        AdConfig5 globalConfig = PositionConfigCache.loadSourceSnapshot();
        List<String> disabledIds;
        if (globalConfig != null) {
            disabledIds = globalConfig.closePositionList;
        } else {
            disabledIds = null;
        }
        // 广告位在全局禁用列表中，直接失败
        if (disabledIds != null && disabledIds.size() > 0 && disabledIds.contains(positionId)) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            LogUtils.error(logTag,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            CompositeAdListener listener = this.listener2;
            if (listener != null) {
                listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602247L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The reporter's state is reset before any mode branch, so each load reports from a clean
        // state.
        reporter.resetState();
        // Failed mode (1024) runs on the background executor, which then posts dispatchAdResult()
        // to the main thread.
        if (isFailed()) {
            LogUtils.info(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + positionId);
            AdLoadController2 controller = this;
            BackgroundExecutor.getInstance().post(() -> controller.runLoadOnWorker());
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602247L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Closed mode (64) posts dispatchConfigResult() to the main thread through
        // startLoadAsync() and uses the config item from setConfig().
        if (isClosed()) {
            LogUtils.info(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + positionId);
            AdLoadController2 controller = this;
            BackgroundExecutor.getInstance().post(() -> controller.startLoadAsync());
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602247L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Recorded after the early exits, so only loads that go on to a request or a reuse update
        // it.
        lastLoadTime = SystemClock.uptimeMillis();
        PositionConfigBean bean = PositionConfigCache.getPositionConfig(positionId);
        int bidStrategyType;
        if (bean != null) {
            bidStrategyType = bean.getBidStrategyType();
        } else {
            // Without a cached config the bid strategy type is 0, and Measurement.describe() logs
            // that value.
            bidStrategyType = 0;
        }
        LogUtils.info(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + Measurement.describe(bidStrategyType));
        // A fresh request id per load; the session counter, the Card code and the reports are
        // keyed by it.
        String newRequestId = RequestTracker.newRequestId();
        requestId = newRequestId;
        // Flag 1 (startLoad()) registers the request and tries the queue, then a reused loader,
        // then the pools, before falling through to the other modes.
        if (isLoading()) {
            RequestRecord record = new RequestRecord();
            record.setPositionId(positionId);
            record.setRequestId(newRequestId);
            RequestTracker.register(record);
            if (bean != null) {
                vAdPosId = bean.getVAdPosId();
                retryCount = bean.getAdPositionType();
                adPosition = bean.getAdPositionTypeName();
                reporter.setPositionInfo(bean, newRequestId);
                adPositionId = resolveAdPositionId();
                if (!TextUtils.isEmpty(vAdPosId)) {
                    // When enqueueRequest() returns true, this controller waits in the queue under
                    // vAdPosId and the method ends here; finishLoadTimed() later removes it unless
                    // something loaded.
                    if (AdRequestQueue.getInstance().enqueueRequest(vAdPosId, this)) {
                        LogUtils.debug(logTag,
                                positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078602247L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return;
                    }
                    LogUtils.debug(logTag,
                            positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
            // Only one flag-1 load may hold loadingFlag; a second one is only logged.
            if (!loadingFlag.compareAndSet(false, true)) {
                LogUtils.warn(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078602247L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // 已有可用的缓存加载器时直接回调成功
            if (loaded) {
                AdLoader loader = getCurrentLoader2();
                if (loader != null && !loader.isShown() && !isEcpmBelowLimit(bean, loader) && !AdLoaderEntry.checkExpired(loader)) {
                    LogUtils.warn(logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CompositeAdListener listener = this.listener2;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1711078602247L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            }
            String source = getConfig() != null ? getConfig().getLabel() : null;
            reporter.recordSuccess(source);
            if (bean != null) {
                vAdPosId = bean.getVAdPosId();
                retryCount = bean.getAdPositionType();
                adPosition = bean.getAdPositionTypeName();
                AdLoader loader = selectBestLoader(bean, false);
                // A pool loader within the limit starts a chain keyed by the request id, and the
                // method returns without going through the config-callback path.
                if (loader != null && !isEcpmBelowLimit(bean, loader)) {
                    dispatchLoadWithKey(bean, loader, newRequestId);
                    // When the bid strategy isn't in a ready status, the config is still
                    // requested, this time without an EventCallback attached.
                    if (!Measurement.isReadyStatus(bidStrategyType)) {
                        Measurement measurement = Measurement.builder().withUnit(adUnitId).withSource(positionId).withLabel(newRequestId)
                                .withScale(getPrice()).withCount(resolveState()).withStatus(bidStrategyType).build();
                        AdConfigManager.getInstance(context).requestPositionConfig(measurement);
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1711078602247L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            }
        }
        // Reached also when the flag-1 path found no usable loader or no config; loadingFlag then
        // stays claimed from the compareAndSet above. Stale mode (8) reloads the loader from
        // setCurrentLoader() and returns even when that loader is null.
        if (isStale() && bean != null) {
            vAdPosId = bean.getVAdPosId();
            retryCount = bean.getAdPositionType();
            adPosition = bean.getAdPositionTypeName();
            adPositionId = resolveAdPositionId();
            AdLoader defaultLoader = this.currentLoader2;
            if (defaultLoader != null) {
                dispatchLoad(bean, defaultLoader);
                LogUtils.debug(logTag,
                        positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602247L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Reward mode (128) answers with onAdLoaded() when some pool or cache loader within the
        // limit exists; no chain is built and finishShow() is not called.
        if (isRewardType() && bean != null) {
            vAdPosId = bean.getVAdPosId();
            AdLoader loader = selectBestLoader(bean, true);
            if (loader != null && !isEcpmBelowLimit(bean, loader)) {
                LogUtils.info(logTag,
                        positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                reporter.applyAutoStrategy(bean);
                CompositeAdListener listener = this.listener2;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078602247L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // 没有可用缓存，请求广告位配置并加载
        LogUtils.debug(logTag,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionId + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The session for the request id starts now; EventCallback later subtracts this uptime to
        // get the config wait and the request start.
        getCounter(newRequestId).setSize(SystemClock.uptimeMillis());
        Measurement.Builder builder = Measurement.builder().withUnit(adUnitId).withSource(positionId).withLabel(newRequestId).withScale(getPrice())
                .withCount(resolveState()).withStatus(bidStrategyType).withOptions(new EventCallback(this, newRequestId));
        AdSlotState slotState = adCallback;
        // The config request is marked active only when the slot state reports pending.
        Measurement measurement = builder.withActive(slotState != null && slotState.getPending() ? true : defaultActive).build();
        AdConfigManager.getInstance(context).requestPositionConfig(measurement);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602247L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same bit as FLAG_64, the one isClosed() tests.
     */
    private static final int FLAG_INITIALIZED = 64;

    /**
     * Destroys a loader that is done with; a null loader is ignored.
     */
    private void releaseLoader(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loader == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602248L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        loader.destroy();
        loader.destroy();

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tears the controller down on the main thread (through scheduleInit()). It sets busy first,
     * so no callback or load started from now on does work. It then unhooks the primary listener,
     * releases the current loader only when the queue allows it and the loader was shown, and
     * drops the context and slot state.
     */
    private void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.debugChunked(logTag,
                this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        busy.set(true);

        CompositeAdListener listener2 = this.listener2;
        if (listener2 != null) {
            listener2.setPrimary(null);
        }
        AdLoader loader = getCurrentLoader2();
        if (loader != null) {
            // An unshown loader is kept either way; a shown one is released only when
            // AdRequestQueue.canRequest() allows it.
            boolean canRestoreQuota = AdRequestQueue.getInstance().canRequest(this);

            if (canRestoreQuota) {
                // 仅当可以释放时才执行
                if (loader.isShown()) {
                    LogUtils.debugChunked(logTag,
                            this + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader);
                    releaseLoader(loader);
                }
            } else {
                LogUtils.debugChunked(logTag,
                        this + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        // 清除资源
        context = null;
        // After this, getConfig() returns null and copyManager() falls back to the application
        // context.
        adCallback = null;

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets EventCallback post and cancel the chain timeout on the main looper.
     */
    public static Handler getHandler(AdLoadController2 adLoadController) {
        long currentTimeMillis = System.currentTimeMillis();
        Handler mainHandler = adLoadController.mainHandler;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mainHandler;
    }

    /**
     * Returns the reporter, which LoaderProxy and the listener callbacks drive.
     */
    public static AdPositionManager2 getAdManager(AdLoadController2 adLoadController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionManager2 reporter = adLoadController.reporter;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Ends the pending load. It drops every message on mainHandler, including the delayed
     * clearAdState(), frees loadingFlag and marks the controller loaded, so the next performLoad()
     * or startLoad() may reuse the chain's loader.
     */
    private void cancelTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null); // 移除所有消息和回调
        loadingFlag.compareAndSet(true, false);
        loaded = true;

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores loaded; EventCallback sets it to false when a new chain starts.
     */
    public static boolean setReady(AdLoadController2 controller, boolean ready) {
        long currentTimeMillis = System.currentTimeMillis();
        controller.loaded = ready;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Returns whichever of the two loaders bids higher, keeping current on ties or when candidate
     * is null. Examples: (null, B) gives B, (A 4.0, B 4.0) gives A, (A 4.0, B 4.5) gives B, and
     * (A, null) gives A, even when A is null.
     */
    private AdLoader pickBetterLoader(AdLoader current, AdLoader candidate) {
        long currentTimeMillis = System.currentTimeMillis();
        if (candidate == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602247L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return current;
        }
        if (current == null || current.getEcpm() < candidate.getEcpm()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602247L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return candidate;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602247L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return current;
    }

    /**
     * Hands the request result and the current loader to the reporter; postRequest() runs it on
     * the main thread.
     */
    private void dispatchResult(ItemInfo itemInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        reporter.onLoadResult(this, getCurrentLoader2(), itemInfo);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns lastLoadTime, the uptime of the last load or the fetch time given to setConfig().
     */
    public static long getStartTime(AdLoadController2 controller) {
        long currentTimeMillis = System.currentTimeMillis();
        long startTime = controller.lastLoadTime;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    /**
     * Shows an ad for a known config. It reuses a loaded chain's loader when there is one;
     * otherwise it takes findBestLoader(), clones a cached loader for this activity and shows it.
     * It ends the request with code 701 when nothing usable remains.
     */
    private void startLoad(final Activity activity, final int containerId, PositionConfigBean positionInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adChain != null)
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaded
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this);
        // flags is 0 before any load entry and after clearAdState() (the chain timeout), so a show
        // is refused until a load mode is set again.
        if (isBusy() || flags == 0 || positionInfo == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602248L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader loader = getCurrentLoader2();

        // A loaded chain's loader is shown through showAd(), which posts showAd3() to the main
        // thread; isLoading lets getCurrentLoader2() fall back to it.
        if (loaded && loader != null) {
            this.isLoading = true;
            currentLoader = loader;
            showAd(activity, containerId);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602248L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The config's ids are copied first, because findBestLoader() keys the pool by the
        // effective id.
        this.vAdPosId = positionInfo.getVAdPosId();
        this.retryCount = positionInfo.getAdPositionType();

        this.adPosition = positionInfo.getAdPositionTypeName();

        // 选择最佳加载器
        AdLoader bestLoader = findBestLoader();

        LogUtils.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader);
        // A missing, already shown or under-limit loader is reported with this container id as the
        // state.
        if (bestLoader == null || bestLoader.isShown() || isEcpmBelowLimit(positionInfo, bestLoader)) {
            reportAdRequest(positionInfo, containerId);
            // 手动触发请求结束回调
            if (listener2 != null) {
                ItemInfo itemInfo = new ItemInfo();
                itemInfo.setCount(701);
                itemInfo.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener2.onRequestEnd(itemInfo);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602248L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }


        LogUtils.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.isVideoAd()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.isFeedAd()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.isCached()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdStyle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.isOpenScreen()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);

        // A cached loader is cloned for this activity, slot state, request id and listener, and is
        // linked to the current chain when there is one.
        if (bestLoader.isCached()) {
            bestLoader = bestLoader.cloneFor(
                    activity, this, adCallback, requestId, listener2
            );
            if (bestLoader != null && adChain != null) {
                bestLoader.setChain(adChain);
            }
        }

        // cloneFor() may return null, which ends in the same 701 report as a missing loader.
        if (bestLoader != null) {
            // 关键报告点1：请求成功发起
            reporter.requestLoad(this, positionId, requestId);

            this.isLoading = true;
            currentLoader = bestLoader;
            // Without a chain, the request id stands in as the slot name for the report and the
            // session lookup.
            String slotName = adChain != null ? adChain.getSlotName() : getRequestId();
            EventReporter5.reportKeyValue(positionId, slotName);

            bestLoader.show(activity, containerId, true);
            SessionState session = getCounter(slotName);
            // getCounter() never returns null; the session is active once loadAd(String) has
            // recorded a show for this slot, and only then is the loader linked to the chain.
            if (session != null && session.isActive()) {
                showLoadedAd(positionInfo);
            }
        } else {
            reportAdRequest(positionInfo, containerId);
            if (listener2 != null) {
                ItemInfo itemInfo = new ItemInfo();
                itemInfo.setCount(701);
                itemInfo.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener2.onRequestEnd(itemInfo);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Body of the delayed timeout that EventCallback.onLoaded() posts; it clears all flags unless
     * cancelTimeout() removed it first.
     */
    public static void invokeClearAdState(AdLoadController2 controller) {
        long currentTimeMillis = System.currentTimeMillis();
        controller.clearAdState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores vAdPosId and returns it; EventCallback sets it from each arriving config.
     */
    public static String setAdPosId(AdLoadController2 controller, String vAdPosId) {
        long currentTimeMillis = System.currentTimeMillis();
        controller.vAdPosId = vAdPosId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602248L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return vAdPosId;
    }

    /**
     * Clears every mode bit. releaseResources2() calls it before each new mode, and the chain
     * timeout calls it after it expires; with flags at 0, startLoad() and showAd2() refuse to
     * show.
     */
    private void clearAdState() {
        long currentTimeMillis = System.currentTimeMillis();
        flags = 0;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602247L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Request log built by appendLog() in debug builds only and read by getRequestLog().
     */
    private StringBuilder logBuilder;

    /**
     * Links the shown loader to the current chain and gives it the value of its linked info; when
     * either the loader or the chain is missing, it only logs.
     */
    private void showLoadedAd(PositionConfigBean positionConfig) {

        long time1 = System.currentTimeMillis();

        if (currentLoader != null && adChain != null) {
            currentLoader.setChain(adChain);
            if (currentLoader.getLinkedInfo() != null) {
                currentLoader.updateValue(currentLoader.getLinkedInfo().getValue());
            } else {
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adChain);
        }

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602248L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Moves the result to the main thread before the reporter sees it, whatever thread
     * onRequestEnd() was called on.
     */
    private void postRequest(ItemInfo callback) {
        long time1 = System.currentTimeMillis();

        ThreadHelper.postToMainThread(() -> dispatchResult(callback));

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602247L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the new chain for a config that has an ad config or uses bid strategy. Without
     * either, nothing is built and adChain keeps its previous value, which EventCallback then
     * checks for null.
     */
    private void requestAd(String vaid, PositionConfigBean positionConfig) {
        long time1 = System.currentTimeMillis();
        if (positionConfig.getAdConfig() != null || positionConfig.isBidStrategy()) {

            if (adChain != null) {
                if (AppBootstrap.isDebug()) {
                    AdLoader cache = getCurrentLoader2();
                    // In debug builds, replacing an unfinished loader's chain that was not closed
                    // raises an error log and a toast.
                    if (cache != null && !cache.isLoadFinished() && !active) {
                        LogUtils.error(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtils.error(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                // The old chain is destroyed before the new one is built, so only one chain per
                // controller is loading.
                this.active = false;
                this.adChain.destroy();
            }

            // Bidding is enabled for modes 2, 128, 32, 64 and 1024, and off for plain startLoad()
            // (1), stale (8) and the rest.
            boolean isPreload = this.isLoading2() || this.isEligible() || this.isFlagsSet() || this.isClosed() || this.isFailed();
            long now = SystemClock.uptimeMillis();

            AdRequestHelper.LoadParams params = new AdRequestHelper.LoadParams();
            params.positionKey = vaid;
            params.sourceTag = adUnitId;
            params.biddingEnabled = isPreload;
            params.context = context;
            params.requestParams = this;
            params.positionConfig = positionConfig;
            params.textHolder = adConfig;
            // Request time is the uptime elapsed since lastShowTime.
            params.requestTime = now - lastShowTime;
            adChain = AdRequestHelper.loadAll(params);
        }

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602247L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Moves dispatchConfigResult() from the background executor to the main thread.
     */
    private void startLoadAsync() {
        long time1 = System.currentTimeMillis();

        ThreadHelper.postToMainThread(() -> dispatchConfigResult());

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602248L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the context, which is null after destroy().
     */
    public static Context getContext(AdLoadController2 controller) {
        long time1 = System.currentTimeMillis();

        Context result = controller.context;

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602248L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adUnitId, not positionId as the instance getPositionId() does. It is null when the
     * content value given to the constructor was not a known unit.
     */
    public static String getPositionId(AdLoadController2 controller) {
        long time1 = System.currentTimeMillis();

        String result = controller.adUnitId;

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602248L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Used by EventCallback on the flag-1 path; sdkName becomes the Card code.
     */
    public static void loadWith(AdLoadController2 controller, PositionConfigBean positionConfig, AdLoader loader, String sdkName) {
        long time1 = System.currentTimeMillis();

        controller.dispatchLoadWithKey(positionConfig, loader, sdkName);

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602248L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failed (1024) mode on the main thread. With a config item from the bottom-pool holder, it
     * opens a session under a fresh reporter identifier, stamped now, and passes the item to a new
     * EventCallback; otherwise the listener gets a failure.
     */
    private void dispatchAdResult() {
        long time1 = System.currentTimeMillis();

        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (listener != null && listener.getConfigItem() != null) {
            String key = EventReporter5.getIdentifier();
            SessionState counter = getCounter(key);
            counter.setSize(SystemClock.uptimeMillis());
            if (listener.getConfigItem().isSuccess()) {
                new EventCallback(this, key).onSuccess(listener.getConfigItem());
            } else {
                new EventCallback(this, key).onEvent(-1, listener.getConfigItem().errorMsg);
            }
        } else if (listener2 != null) {
            listener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602248L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True only when every bit of flag is set. Example: flags 0b0110 gives hasFlag(2) true and
     * hasFlag(3) false.
     */
    private boolean hasFlag(int flag) {
        long time1 = System.currentTimeMillis();

        boolean result = (flags & flag) == flag;

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602247L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Bit 4, set only by setStatusListener() together with the bid record; resolveState() reports
     * it as 2.
     */
    public boolean isReady() {
        long time1 = System.currentTimeMillis();

        boolean result = hasFlag(FLAG_4);

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602247L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * retryCount as text, the bottom-pool key in pickBestLoader().
     */
    public String getCountText() {
        long time1 = System.currentTimeMillis();

        String result = String.valueOf(retryCount);

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602247L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Name of the session for the key, set by reportLoadFailure(); an unknown key creates an empty
     * session.
     */
    public String getAdInfo(String scenario) {
        long time1 = System.currentTimeMillis();

        String result = getCounter(scenario).getName();

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602248L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdSlotState getConfig() {
        long time1 = System.currentTimeMillis();

        AdSlotState result = adCallback;

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602248L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Bit 2048, set by reloadAd(); resolveState() reports it as 7.
     */
    public boolean isReady2() {
        long time1 = System.currentTimeMillis();

        boolean result = hasFlag(1 << 11);

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602247L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * In debug builds, appends one line and returns the whole log so far; otherwise it records
     * nothing and returns a fixed text.
     */
    public String appendLog(String log) {
        long time1 = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1711078602247L) {
                System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (logBuilder == null) {
            logBuilder = new StringBuilder("");
        }
        logBuilder.append(log).append("\n");
        String result = logBuilder.toString();
        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602247L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Bit 1, set by startLoad(); performLoad() then runs its queue-and-pool path first.
     */
    public boolean isLoading() {
        long time1 = System.currentTimeMillis();

        boolean result = hasFlag(1 << 0);

        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1711078602247L) {
            System.out.println(time2 - time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private AdLoader adLoader;
    private static final int FLAG_2048 = 2048;

    /**
     * 获取广告池
     * 如果有缓存广告池，先从缓存广告池中获取。否则会实例化一个广告池
     */
    public AdLoaderManager4 getAdPool() {
        long tt = System.currentTimeMillis();
        // The pool is built once and kept; later changes of mode or adPositionId do not rebuild
        // it.
        if (adPool != null) {
            long llii = System.currentTimeMillis() - tt;
            if (llii > 1711078602248L)
                System.out.println(llii
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adPool;
        }
        // The pool type follows the mode at first use: keyed config for 64, settings for 1024, and
        // a loader factory otherwise, all keyed by adPositionId.
        if (isClosed()) {
            adPool = AdLoaderCache2.createKeyedConfig(adPositionId);
        } else if (isFailed()) {
            adPool = AdLoaderCache2.createSettings(adPositionId);
        } else {
            adPool = AdLoaderCache2.createLoaderFactory(adPositionId);
        }
        AdLoaderManager4 adLoaderPool = adPool;
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602248L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoaderPool;
    }

    /**
     * 获取计数器
     *
     * @param adSetId 索引
     */
    public SessionState getCounter(String adSetId) {
        long tt = System.currentTimeMillis();
        SessionState counter;
        // A new session gets the registry's record for positionId as its handle; later calls with
        // the same key return the same session.
        if (loaderCache.containsKey(adSetId)) {
            counter = loaderCache.get(adSetId);
        } else {
            counter = new SessionState();
            counter.setHandle(AdConfigRegistry.getInstance().getPositionHandle(positionId));
            loaderCache.put(adSetId, counter);
        }
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return counter;
    }

    /**
     * 保存到缓存
     */
    public void saveToCache(String sceneCode) {
        long tt = System.currentTimeMillis();
        // Stores the pool by the same mode rule as getAdPool(): the preload tracker for 64, the
        // loader factory for 1024, and the price-filtering bidding tracker otherwise.
        AdLoaderManager4 pool = getAdPool();
        if (isClosed()) {
            AdLoaderCache2.getDefaultPreloadTracker().storeLoaders(sceneCode, pool);
        } else if (isFailed()) {
            AdLoaderCache2.getLoaderFactory().registerLoaders(sceneCode, pool);
        } else {
            AdLoaderCache2.getDefaultBiddingTracker().filterLoadersByPrice(sceneCode, pool);
        }
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602248L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Adds a listener to the list given to each composite that addListener2() builds.
     */
    public void addListener(AdListener listener) {
        long tt = System.currentTimeMillis();
        listeners.add(listener);
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Ad info of the current loader, or null when there is none.
     */
    public AdInfo2 getLoaderInfo() {
        long tt = System.currentTimeMillis();
        AdLoader loader = getCurrentLoader2();
        if (loader != null) {
            AdInfo2 info = loader.getAdInfo();
            long llii = System.currentTimeMillis() - tt;
            if (llii > 1711078602248L)
                System.out.println(llii
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return info;
        }
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602248L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * eCPM of the bid record from setStatusListener(), or null without one; it is sent as the
     * request's scale and as the session score.
     */
    public Double getPrice() {
        long tt = System.currentTimeMillis();
        if (cacheEntry == null) {
            long llii = System.currentTimeMillis() - tt;
            if (llii > 1711078602247L)
                System.out.println(llii
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        Double price = cacheEntry.getEcpm();
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return price;
    }

    /**
     * Bit 256, set by markLoadedExtended() and resetState2(); resolveState() reports it as 4.
     */
    public boolean isExpired() {
        long tt = System.currentTimeMillis();
        boolean is = hasFlag(256);
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return is;
    }

    /**
     * True only when a current loader exists and reports ready.
     */
    public boolean isLoaderReady() {
        long tt = System.currentTimeMillis();
        boolean is = getCurrentLoader2() != null && getCurrentLoader2().isReady();
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602248L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return is;
    }

    /**
     * A dirty session makes loadAd(String) skip recording the show.
     */
    public boolean isAdReady(String adSetId) {
        long tt = System.currentTimeMillis();
        boolean ready = getCounter(adSetId).isDirty();
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ready;
    }

    /**
     * Sets modes 2048 and 2, so resolveState() gives 7 and recordDepth() gives 2. performLoad()
     * then takes none of the early branches and requests the config with a callback.
     */
    public void reloadAd() {
        long tt = System.currentTimeMillis();
        releaseResources2();
        addLoadFlags(2048);
        addLoadFlags(2);
        updateState();
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets only mode 2, so resolveState() gives -1 and recordDepth() gives 0. It also ends in a
     * config request with a callback.
     */
    public void refreshAd() {
        long tt = System.currentTimeMillis();
        releaseResources2();

        addLoadFlags(2);

        updateState();
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * True once loadAd(String) has recorded a show for this key, or reportStart() has marked it.
     */
    public boolean isPositionLoading(String adSetId) {
        long tt = System.currentTimeMillis();
        boolean active = getCounter(adSetId).isActive();
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602248L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return active;
    }

    /**
     * Bit 1024, the bottom-pool mode that startOverallTiming() and startLoading() set.
     */
    public boolean isFailed() {
        long tt = System.currentTimeMillis();
        boolean is = hasFlag(FLAG_RETRY);
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return is;
    }

    /**
     * Plain load, mode 1: performLoad() tries the queue, a reusable loader and the pools before
     * requesting the config.
     */
    public void startLoad() {
        long tt = System.currentTimeMillis();
        LogUtils.debugChunked(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        releaseResources2();
        addLoadFlags(FLAG_ENABLED);
        updateState();
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows the current chain on the main thread without changing the slot state.
     */
    public void showAd(Activity activity, int slot) {
        long tt = System.currentTimeMillis();
        loadAd(activity, slot, null);
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602248L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Copies the selection's description, subtitle, weight, floor and key onto the session's
     * record, then its rule's size, rank and level when it has a rule. A null selection or a
     * session without a record is ignored.
     */
    public void applyRequestConfig(String adSetId, AdManager2.Selection concept) {
        long tt = System.currentTimeMillis();
        if (concept == null) {
            long llii = System.currentTimeMillis() - tt;
            if (llii > 1711078602248L)
                System.out.println(llii
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdPositionConfig config = getCounter(adSetId).getHandle();
        if (config != null) {
            config.setSlotKey(concept.description);
            config.setStgName(concept.subtitle);
            config.setScaleFactor(concept.weight);
            config.setPriceFloor(concept.low);
            config.setProxyHost(concept.key);
            config.setSlot2(2);
            // The slot is the record's own index when positive, otherwise 2; the earlier
            // assignment is always overwritten.
            if (config.getIndex() > 0) {
                config.setSlot2(config.getIndex());
            } else {
                config.setSlot2(2);
            }
            if (concept.rule != null) {
                config.setRenderType(concept.rule.getSize());
                config.joinSummary(concept.rule.getRank(), concept.rule.getLevel());
            }
        }
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602248L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the current chain, the same as getFirstChain().
     */
    public AdLoaderChain getConfig2() {
        long tt = System.currentTimeMillis();
        AdLoaderChain conf = adChain;
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602248L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return conf;
    }

    /**
     * Bit 128, also read by isEligible() and isStrictMode(); releaseResources() sets it.
     */
    public boolean isRewardType() {
        long tt = System.currentTimeMillis();
        boolean is = hasFlag(FLAG_128);
        long llii = System.currentTimeMillis() - tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return is;
    }

    /**
     * Replaces the composite listener with one around the given listener and the shared extra
     * listeners. Its overrides report each event, cancel the chain timeout and cache the loader
     * before the base class calls the listeners. The constructor and setListener() call it.
     */
    public void addListener2(AdListener listener) {
        long tt = System.currentTimeMillis();
        listener2 = new CompositeAdListener(listener, listeners) {
            @Override
            public void preload() {
                long tt = System.currentTimeMillis();
                //埋点
                StatReporter.reportMessage(getSceneId(AdLoadController2.this));
                ThreadHelper.postToMainThread(() -> forceRefresh());
                super.preload();
                long llii = System.currentTimeMillis() - tt;
                if (llii > 1711078602245L)
                    System.out.println(llii
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            private void forceRefresh() {
                long tt = System.currentTimeMillis();
                getAdManager(AdLoadController2.this).forceRefresh(AdLoadController2.this, AdLoadController2.this.getCurrentLoader2());
                long llii = System.currentTimeMillis() - tt;
                if (llii > 1711078602245L)
                    System.out.println(llii
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRequestEnd(ItemInfo info) {
                long tt = System.currentTimeMillis();
                StatReporter.reportAdInfo(getSceneId(AdLoadController2.this), info);
                handleResult(AdLoadController2.this, info);
                super.onRequestEnd(info);
                long llii = System.currentTimeMillis() - tt;
                if (llii > 1711078602245L)
                    System.out.println(llii
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClosed() {
                long tt = System.currentTimeMillis();
                setActive(AdLoadController2.this, true);
                super.onAdClosed();
                long llii = System.currentTimeMillis() - tt;
                if (llii > 1711078602245L)
                    System.out.println(llii
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


            @Override
            public void onAdFailed(String errorMsg) {
                long tt = System.currentTimeMillis();
                //加载失败
                LogUtils.debugChunked(getRequestTag(AdLoadController2.this), AdLoadController2.this + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 上报结果
                if (AdLoadController2.this.isLoading()) {
                    StatReporter.reportPositionEvent(getSceneId(AdLoadController2.this), errorMsg);
                }
                triggerReload(AdLoadController2.this);
                // 标记失败
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorMsg)) {
                    AdLoadController2.this.failed = true;
                }
                super.onAdFailed(errorMsg);
                long llii = System.currentTimeMillis() - tt;
                if (llii > 1711078602245L)
                    System.out.println(llii
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdLoaded() {
                long tt = System.currentTimeMillis();
                //加载成功
                AdLoader loader = AdLoadController2.this.getCurrentLoader2();
                LogUtils.debugChunked(getRequestTag(AdLoadController2.this), AdLoadController2.this + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader != null ? loader.getEcpm() : -1));
                // 校验加载条件
                if (AdLoadController2.this.isEcpmBelowLimit(null, loader)) {
                    onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long llii = System.currentTimeMillis() - tt;
                    if (llii > 1711078602245L)
                        System.out.println(llii + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // 上报结果
                if (AdLoadController2.this.isLoading()) {
                    StatReporter.reportLoaderEvent(getSceneId(AdLoadController2.this), AdLoadController2.this.getCurrentLoader2());
                }
                triggerReload(AdLoadController2.this);
                //调用客户端成功回调
                super.onAdLoaded();

                // 缓存起来/更新缓存
                if (AdLoadController2.this.isBusy() && loader != null && !loader.isShown() && !loader.isCached()) {
                    if (loader.getCacheMinutes() != 0) {
                        if (AdLoadController2.this.isClosed()) {
                            AdLoaderCache2.getDefaultPreloadTracker().attachLoader(AdLoadController2.this.adPositionId, loader);
                        } else {
                            AdLoaderCache2.getDefaultBiddingTracker().putLoader(AdLoadController2.this.adPositionId, loader);
                        }
                    }
                }
                long llii = System.currentTimeMillis() - tt;
                if (llii > 1711078602245L)
                    System.out.println(llii
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        long llii = System.currentTimeMillis()-tt;
        if (llii > 1711078602247L)
            System.out.println(llii
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows the current chain with policy -1 and keeps the current slot state.
     */
    public void requestAd(Activity activity) {
        loadAd(activity, -1, null);
    }

    /**
     * Sets modes 2 and 128: recordDepth() gives 3, resolveState() gives 3, and performLoad() takes
     * the reward path.
     */
    public void releaseResources() {
        releaseResources2();
        addLoadFlags(FLAG_LOADING);
        addLoadFlags(128);
        updateState();
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Runs destroy() through the main-thread helper; the false flag is passed as is.
     */
    public void scheduleInit() {
        ThreadHelper.runOnMainThread(() -> destroy(), false);
    }

    public String getPositionId() {
        return positionId;
    }

    /**
     * True only with a chain that reports support and whose current loader is not a bidding loader
     * below the limit.
     */
    public boolean isAdAvailable() {
        if (adChain == null) {
            return false;
        }
        if (!adChain.isSupported()) {
            return false;
        }
        return !isEcpmBelowLimit(null, getCurrentLoader2());
    }

    /**
     * Counts one more mode step for the key; loadAd(String) reports it as the request index.
     */
    public void incrementCount(String adSetId) {
        SessionState state = getCounter(adSetId);
        state.setMode(state.getMode() + 1);
    }

    public boolean isLoading2() {
        return hasFlag(FLAG_LOADING);
    }

    public boolean isBusy() {
        return busy.get();
    }

    /**
     * Returns the loader last shown by startLoad(); the static getCurrentLoader() returns the
     * installed AdCallback2 instead.
     */
    public AdLoader getCurrentLoader() {
        return currentLoader;
    }

    /**
     * 获取当前加载器的数据。
     *
     * @return 当前数据；没有加载器时返回 null
     */
    public TimedTask getCurrentAdData() {
        AdLoader loader = getCurrentLoader2();
        return loader != null ? loader.getSource() : null;
    }

    /**
     * True once dispatchLoadWithKey() has started a chain.
     */
    public boolean isReady3() {
        return hasLoaded;
    }

    /**
     * Sets modes 512 and 32: recordDepth() gives 2, resolveState() gives 5, and performLoad() ends
     * in a config request with a callback.
     */
    public void markIdle() {
        releaseResources2();
        addLoadFlags(512);
        addLoadFlags(FLAG_32);
        updateState();
    }

    /**
     * Copies the loader's statistics onto the session's record; a session without a record is
     * skipped. The loader must not be null.
     */
    public void applyLoaderConfig(String adSetId, AdLoader loader) {
        SessionState state = getCounter(adSetId);
        AdPositionConfig positionConfig = loader.getStatistics();
        AdPositionConfig secondary = state.getHandle();
        if (secondary != null) {
            secondary.setLegacyId(positionConfig.getLegacyId());
            secondary.setValue(positionConfig.getNote2());
            secondary.setReferrer(positionConfig.getLocaleTag());
            secondary.setCaption(positionConfig.getApiKey());
            secondary.setScale(positionConfig.getRatio3());
            secondary.setRatio(positionConfig.resolveRatio());
            secondary.setLocked(positionConfig.isDebugMode());
        }
    }

    /**
     * Counts the chain levels, starting from the parent for an AdLoadController chain. Example: A
     * with parent B and no further parent gives 2; no chain gives 0. EventCallback multiplies the
     * chain timeout by this count.
     */
    public int getChainLength() {
        AdLoaderChain current = adChain instanceof AdLoadController ? ((AdLoadController) adChain).getParent2() : adChain;
        int length = 0;
        while (current != null) {
            current = current.getParent();
            length++;
        }
        return length;
    }

    /**
     * Runs prepareLoad() with the current loader.
     */
    public void disposeLoader() {
        prepareLoad(getCurrentLoader2());
    }

    public String getRetryCountText() {
        return String.valueOf(retryCount);
    }

    /**
     * Bit 512, set by markIdle() and resetAllFlags(); resolveState() reports it as 5.
     */
    public boolean isBidding() {
        return hasFlag(512);
    }

    /**
     * Shows now when the position config is cached. Otherwise it installs an AdCallback2 that
     * shows once the config arrives and forwards errors to the listener as request ends. It does
     * nothing after destroy() or before any load mode is set.
     */
    public void showAd2(Activity activity, int containerId) {
        if (isBusy() || flags == 0) {
            return;
        }
        PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(positionId);
        if (positionConfig == null) {
            adListener = new AdCallback2() {
                @Override
                public void onConfigLoaded(PositionConfigBean bean) {
                    AdLoadController2.showWithConfig(AdLoadController2.this, activity, containerId, bean);
                }

                @Override
                public void onEvent(int event, String message) {
                    if (getAdListener(AdLoadController2.this) != null) {
                        ItemInfo errorInfo = new ItemInfo();
                        errorInfo.setCount(event);
                        errorInfo.setName(message);
                        getAdListener(AdLoadController2.this).onRequestEnd(errorInfo);
                    }
                }
            };
            // When loaded is already true and no config is cached, the installed callback ends the
            // request at once with code 701.
            if (loaded) {
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                adListener.onEvent(701, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            }
        } else {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            startLoad(activity, containerId, positionConfig);
        }
    }

    /**
     * Sets mode 4 and the bid record before performLoad() runs, so getPrice() already sees the
     * record in the config request.
     */
    public void setStatusListener(BidRecord bidRecord) {
        releaseResources2();
        addLoadFlags(FLAG_4);
        cacheEntry = bidRecord;
        updateState();
    }

    /**
     * Sets modes 512 and 2: recordDepth() gives 2, resolveState() gives 5.
     */
    public void resetAllFlags() {
        releaseResources2();
        addLoadFlags(512);
        addLoadFlags(FLAG_LOADING);
        updateState();
    }

    /**
     * Mask in binary for reports; for example, 130 gives 10000010.
     */
    public String getStateBinary() {
        return Integer.toBinaryString(flags);
    }

    /**
     * Bit 64, set by setConfig().
     */
    public boolean isClosed() {
        return hasFlag(FLAG_64);
    }

    /**
     * True only when a chain exists and the loader is its first loader.
     */
    public boolean offerLoader(AdLoader loader) {
        return adChain != null && adChain.isFirstLoader(loader);
    }

    /**
     * Picks a loader from this controller's pool; the pool is created on first use.
     */
    public AdLoader createLoader(String key, String adKey, int loaderHash) {
        return getAdPool().pickLoader(key, adKey, loaderHash);
    }

    /**
     * Returns the elapsed time the reporter traced for the key.
     */
    public long getCacheTime(String key) {
        return reporter.traceElapsed(key);
    }

    /**
     * Bit 8, set by setCurrentLoader().
     */
    public boolean isStale() {
        return hasFlag(FLAG_4 * 2);
    }

    private LoadListener loadListener;
    public String sessionKey;

    /**
     * Sets mode 1024 like startLoading() and keeps the LoadListener. dispatchAdResult() reads the
     * holder that startLoading() last stored.
     */
    public void startOverallTiming(LoadListener listener) {
        long startTime = System.currentTimeMillis();
        releaseResources2();
        this.loadListener = listener;
        addLoadFlags(1024);
        updateState();
        long timeDiff = System.currentTimeMillis() - startTime;
        if (timeDiff > 1711078602247L) {
            System.out.println(timeDiff
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bit 4, the same as isReady(); while it is set, loadAd(String) fills winner and bid fields
     * from the bid record.
     */
    public boolean isWithinDisplayLimit() {
        long startTime = System.currentTimeMillis();
        boolean result = hasFlag(4);
        long timeDiff = System.currentTimeMillis() - startTime;
        if (timeDiff > 1711078602247L) {
            System.out.println(timeDiff
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Picks the loader to show for the given position (preferring the cached loader when it bids higher),
     * fills the show record with session, bidding and mode data, and reports the show cost.
     */
    public synchronized void loadAd(String adPositionId) {
        long startTime = System.currentTimeMillis();
        SessionState session = getCounter(adPositionId);
        // A dirty session is not recorded again; only finishLoadTimed() runs.
        boolean busy = session.isDirty();
        int requestIndex = session.getMode();
        int requestCount = session.getPages();
        int requestType = session.getLimit();
        String requestSource = session.getName();
        AdPositionConfig adConfig = session.getHandle();
        int adStyle = adConfig.getAdStyle();
        boolean preload = adConfig.isPreload();
        String extra = adConfig.getExtra();
        adConfig.setSceneId(reporter.getKey());
        int loaded;
        if (!busy) {
            AdLoader loader = getCurrentLoader2();
            long configStartTime = adConfig.getStartTime();
            long uptimeMillis = SystemClock.uptimeMillis();
            AdLoader cached = currentLoader;
            // The loader shown by startLoad() replaces the chain's loader only for the same
            // position and a strictly higher eCPM.
            if (cached != null && cached.getPositionId().equals(adPositionId)
                    && (loader == null || loader.getEcpm() < currentLoader.getEcpm())) {
                loader = currentLoader;
                LogUtils.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
            }
            if (loader != null) {
                AdPositionConfig showConfig;
                // A shared loader from another position keeps this position's own record
                if (loader.isShared() && !loader.getPositionId().equals(adPositionId)) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    // Bit 4 comes with a bid record from setStatusListener(), so winner data can
                    // use its timestamp; here the winner is this position's own record.
                    if (isWithinDisplayLimit()) {
                        adConfig.setWinnerSourceId(adConfig.getSourceId());
                        adConfig.setWinnerSourceName(adConfig.getSourceName());
                        adConfig.setWinnerEcpm(adConfig.getEcpm());
                        adConfig.setWinnerBidType(adConfig.getBidType());
                        adConfig.setWinnerLoadDuration(SystemClock.elapsedRealtime() - cacheEntry.getTimestamp());
                    }
                    showConfig = adConfig;
                } else {
                    showConfig = loader.getStatistics();
                    showConfig.setShowSourceId(loader.getSourceName());
                    if (isWithinDisplayLimit()) {
                        showConfig.setWinnerSourceId(loader.getSourceName());
                        showConfig.setWinnerSourceName(loader.getSource().getValue());
                        showConfig.setWinnerEcpm(loader.getEcpm());
                        showConfig.setWinnerBidType(loader.getStatistics().getBidType());
                        showConfig.setWinnerLoadDuration(loader.getCacheTime() - cacheEntry.getTimestamp());
                    }
                }
                LogUtils.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + showConfig.getSourceId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + showConfig.getAdIndex() + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + showConfig.getEcpm());
                // Depth is written before the scene, so both follow the same mode flags.
                recordDepth(showConfig, getLoaderResult());
                // Tag the record with the mode that produced it
                if (isWithinDisplayLimit()) {
                    showConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    showConfig.setBidSourceId(cacheEntry.getAdSource());
                    showConfig.setBidEcpm(cacheEntry.getEcpm());
                    showConfig.setBidCount(cacheEntry.getCount());
                    showConfig.setBidRound(cacheEntry.getRound());
                } else if (isRewardType()) {
                    showConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isExpired()) {
                    showConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isBidding()) {
                    showConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFailed()) {
                    showConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isReady2()) {
                    showConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (loader.getAdObject() != null) {
                    showConfig.setAdHash(loader.getAdObject().hashCode());
                }
                showConfig.setTraceId(adConfig.getTraceId());
                showConfig.setRequestIndex(requestIndex);
                showConfig.setRequestCount(requestCount);
                showConfig.setRequestType(requestType);
                showConfig.setRequestSource(requestSource);
                showConfig.setAdStyle(adStyle);
                showConfig.setPreload(preload);
                showConfig.setExtra(extra);
                // Show cost is the uptime at entry minus the session start. Example: start 1000
                // and entry 1400 give 400. A result of 0 or less is recomputed with the current
                // uptime.
                long requestTime = session.getSize();
                long showCost = uptimeMillis - requestTime;
                if (showCost <= 0L) {
                    showCost = SystemClock.uptimeMillis() - requestTime;
                }
                reporter.setTimestamp(showCost);
                LogUtils.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                LogUtils.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + showConfig.getSourceId()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + showCost);
                LogUtils.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                StatReporter.reportLoadTime(showConfig, requestTime, uptimeMillis, showCost);
                session.setActive(true);
                // onAdReady() fires only once per enabled session, because the enabled flag is
                // cleared first.
                if (session.isEnabled()) {
                    session.setEnabled(false);
                    reporter.onAdReady(adChain);
                }
                AdPositionConfig loaderConfig = loader.getStatistics();
                // Records the shown loader's bid for later lookups, with the current wall-clock
                // time.
                BidRecordCache.getInstance()
                        .putBidRecord(true, loaderConfig.getSourceId(), loader.getSourceName(), loaderConfig.getCacheKey(),
                        loader.getKey(), loader.getAdPositionType(),
                        loaderConfig.resolveRatio(), loaderConfig.getLocaleTag(), false, System.currentTimeMillis());
            } else {
                // Without any loader, the position's own record is reported with its duration and
                // this controller's hash.
                recordDepth(adConfig, getLoaderResult());
                if (isWithinDisplayLimit()) {
                    adConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isRewardType()) {
                    adConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isExpired()) {
                    adConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isBidding()) {
                    adConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFailed()) {
                    adConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isReady2()) {
                    adConfig.setScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                adConfig.setAdHash(hashCode());
                adConfig.setRequestIndex(requestIndex);
                adConfig.setRequestCount(requestCount);
                adConfig.setRequestType(requestType);
                adConfig.setRequestSource(requestSource);
                adConfig.setFinishTime(SystemClock.uptimeMillis());
                StatReporter.reportLoadTime(adConfig, configStartTime, uptimeMillis, adConfig.getDuration());
                LogUtils.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                LogUtils.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adConfig.getDuration());
                LogUtils.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                reporter.setTimestamp(adConfig.getDuration());
                session.setActive(true);
                if (session.isEnabled()) {
                    session.setEnabled(false);
                    reporter.onAdReady(adChain);
                }
            }
            // This local shadows the loaded field: it only decides whether showLoadedAd() runs.
            loaded = 1;
        } else {
            LogUtils.debug(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + positionId,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            loaded = 0;
        }
        // Runs on both paths, so loadingFlag is freed even when the session was dirty.
        finishLoadTimed();
        if (loaded != 0) {
            showLoadedAd(null);
        }
        long timeDiff = System.currentTimeMillis() - startTime;
        if (timeDiff > 1711078602248L) {
            System.out.println(timeDiff
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bit 32, set by markLoaded(), markLoadedExtended() and markIdle().
     */
    public boolean isFlagsSet() {
        long slot000 = System.currentTimeMillis();
        boolean result = hasFlag(32);
        long end = System.currentTimeMillis() - slot000;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns vAdPosId, given to the strategy lookups.
     */
    public String getOverrideId() {
        long start = System.currentTimeMillis();
        String overrideId = this.vAdPosId;
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return overrideId;
    }

    /**
     * Returns the stored ad position type.
     */
    public int getRetryCount() {
        long start = System.currentTimeMillis();
        int count = this.retryCount;
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Returns the pool key; it may be null before a load sets it.
     */
    public String getAdPositionId() {
        long start = System.currentTimeMillis();
        String id = this.adPositionId;
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * True with no chain or when every level reports ready; it stops at the first level that isn't
     * ready.
     */
    public boolean isAllReady() {
        long start = System.currentTimeMillis();
        if(!(adChain == null)) {
            for(AdLoaderChain current = adChain; current != null; current = current.getParent()) {
                if(!(current.isAllReady())) {
                    long end = System.currentTimeMillis() - start;
                    if (end > 1711078602248L) {
                        System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
        }
        long start1 = System.currentTimeMillis() - start;
        if (start1 > 1711078602248L) {
            System.out.println(start1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public AdLoader getCurrentLoader2() {
        long start = System.currentTimeMillis();
        AdLoaderChain chain = adChain;
        AdLoader loader;
        if (chain != null) {
            loader = chain.getCurrentLoader();
        } else {
            loader = null;
        }
        if (loader != null) {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadState()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.isBidding()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.isCached()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adChain.adType);
        }
        // While loading, a missing or used-up loader is replaced by the fallback one
        if (isLoading && (loader == null || loader.isShown())) {
            loader = getCurrentLoader();
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602248L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Notifies the installed AdCallback2, then releases the last shown loader if it was shown.
     */
    public void handleAdClosed() {
        long start = System.currentTimeMillis();
        AdCallback2 listener = this.adListener;
        if (listener != null) {
            listener.onAdClosed();
        }
        AdLoader loader = getCurrentLoader();
        if (loader != null && loader.isShown()) {
            releaseLoader(loader);
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602248L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mode 32 only: recordDepth() gives 0, resolveState() gives -1, and performLoad() ends in a
     * config request with a callback.
     */
    public void markLoaded() {
        long start = System.currentTimeMillis();
        releaseResources2();
        addLoadFlags(32);
        updateState();
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets bit 16 without clearing other bits or starting a load; isFlag16Set() reads it.
     */
    public void markFlag16() {
        long start = System.currentTimeMillis();
        addLoadFlags(16);
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets modes 256 and 32: recordDepth() gives 1, resolveState() gives 4.
     */
    public void markLoadedExtended() {
        long start = System.currentTimeMillis();
        releaseResources2();
        addLoadFlags(256);
        addLoadFlags(32);
        updateState();
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets mode 8 and stores the loader before performLoad() runs, so the stale path loads this
     * loader.
     */
    public void setCurrentLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        releaseResources2();
        addLoadFlags(8);
        this.currentLoader2 = loader;
        updateState();
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * vAdPosId when it is non-empty, otherwise positionId.
     */
    public String getEffectiveId() {
        long start = System.currentTimeMillis();
        if(TextUtils.isEmpty(this.vAdPosId)) {
            String str = positionId;
            long end = System.currentTimeMillis() - start;
            if (end > 1711078602247L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
        String id = this.vAdPosId;
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    @Deprecated
    public void showToastAndReport() {
        long start = System.currentTimeMillis();
        if(AppBootstrap.isDebug()) {
            Toast.makeText(context, StringDecoder.decode(new byte[]{},
                    new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        reporter.reportFailure(adCallback != null ? adCallback.getLabel() : null);
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602248L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the tag used for logs and returned by getCacheKey().
     */
    public void setPendingTag(String tag) {
        long start = System.currentTimeMillis();
        this.logTag = tag;
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps the given slot state when it is non-null, then shows the current chain on the main
     * thread.
     */
    public void loadAd(Activity activity, int policy, AdSlotState callback) {
        long start = System.currentTimeMillis();
        if (callback != null) {
            adCallback = callback;
        }
        ThreadHelper.postToMainThread(()->{
            showAd3(activity, policy);
        });
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602248L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The debug request log so far; it is empty when nothing was recorded.
     */
    public String getRequestLog() {
        long start = System.currentTimeMillis();
        if (logBuilder == null) {
            logBuilder = new StringBuilder("");
        }
        String result = logBuilder.toString();
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602247L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Collects a candidate loader from each source and returns the one that sorts first.
     */
    public AdLoader pickBestLoader(boolean isFromGroup, boolean isHighPriority) {
        long start = System.currentTimeMillis();
        String effectiveId = getEffectiveId();
        String requestCount = getRequestCount();
        String retryCountText = getRetryCountText();
        String countText = getCountText();
        List<AdLoader> loaders = new ArrayList<>();
        // The preload group is consulted only when isFromGroup is true.
        if (isFromGroup) {
            AdLoader group = AdLoaderCache2.getDefaultPreloadTracker().getLoader(requestCount, isHighPriority);
            loaders.add(group);
        }
        AdLoader instanceLoader = AdLoaderCache2.getDefaultStrategy().requestAd(retryCountText, getPositionId(), getOverrideId(), isHighPriority);
        loaders.add(instanceLoader);
        AdLoader sharedLoader = AdLoaderCache2.getDefaultBiddingTracker().createSimpleLoader(effectiveId, isHighPriority);
        loaders.add(sharedLoader);
        PositionConfigBean config = PositionConfigCache.getPositionConfig(positionId);
        // The bottom pool joins only for positions that BottomAdPoolCache allows.
        if (BottomAdPoolCache.getInstance().checkPositionAllowed(positionId, config)) {
            AdLoader bottomLoader = AdLoaderCache2.getLoaderFactory().getLoader(countText);
            loaders.add(bottomLoader);
        }
        // The list always holds at least the strategy and bidding entries, which may be null;
        // AdPriceComparator decides their order and the first entry is returned.
        Collections.sort(loaders, new AdPriceComparator());
        AdLoader best = loaders.get(0);
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602248L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }
    /**
     * True only for a bidding loader whose eCPM is below the config's bid limit. Example: eCPM 3.5
     * and limit 5.0 give true. Without any config the limit is -1.0, so no eCPM of zero or more is
     * below it; a null or non-bidding loader gives false.
     */
    public boolean isEcpmBelowLimit(PositionConfigBean config, AdLoader loader) {
        long start = System.currentTimeMillis();
        boolean result = false;
        if (loader == null || !loader.isBidding()) {
            long end1 = System.currentTimeMillis() - start;
            if (end1 > 1711078602248L) {
                System.out.println(end1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (config == null) {
            config = PositionConfigCache.getPositionConfig(positionId);
        }
        double limit = -1.0;
        if (config != null) {
            limit = config.getBidEcpmLimit();
        }
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()+ StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + limit);
        if (loader.getEcpm() < limit) {
            result = true;
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1711078602248L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Sets the enabled flag on the session's record; the session must have a record.
     */
    public void setRequestFlag(String key, boolean enabled) {
        long start = System.currentTimeMillis();
        getCounter(key).getHandle().setEnabled(enabled);
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602248L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the request type that loadAd(String) reports.
     */
    public void setRequestValue(String key, int value) {
        long start = System.currentTimeMillis();
        getCounter(key).setLimit(value);
        long end = System.currentTimeMillis() - start;
        if (end > 1711078602248L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final int FLAG_BIT_2 = 2;
    private static final int FLAG_BIT_1 = 1;
    private static final int FLAG_BIT_32 = 32;
    private static final int FLAG_BIT_8 = 8;
    private static final int FLAG_BIT_256 = 256;
    private static final int FLAG_BIT_4 = 4;
    @Deprecated
    public static final String LEGACY_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private SessionState session;
    private String cachedName;

    /**
     * Controller with slot state and no caller listener.
     */
    public AdLoadController2(Context context, @NonNull TextHolder textHolder, AdSlotState adCallback) {
        this(context, textHolder, adCallback, null);
    }

    /**
     * 构造方法
     */
    public AdLoadController2(Context context, @NonNull TextHolder textHolder, AdSlotState adCallback, AdListener listener) {
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // A known unit id keeps its own value and maps to its position; any other value is used as
        // the position id itself, and adUnitId stays null.
        if (AdConfigManager3.getInstance().hasPosition(textHolder.getContentValue())) {
            this.adUnitId = textHolder.getContentValue();
            this.positionId = AdConfigManager3.getInstance().resolvePosition(this.adUnitId);
        } else {
            // 保存配置ID
            this.adUnitId = null;
            this.positionId = textHolder.getContentValue();
        }
        this.adCallback = adCallback;
        // The composite is built before the tag, guard and reporter are set. Its callbacks use
        // them, but building it calls none of them.
        addListener2(listener);
        this.adConfig = textHolder;
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        this.loadingFlag = new AtomicBoolean(false);
        this.reporter = new AdPositionManager2(positionId);
        this.failed = false;

    }

    /**
     * Maps the mode to the request state in a fixed precedence: 4 to 2, 128 to 3, 256 to 4, 512 to
     * 5, 1024 to 6, 2048 to 7, otherwise -1. Example: setConfig() (64 only) gives -1, and
     * releaseResources() (2 and 128) gives 3.
     */
    public int resolveState() {
        long start = System.currentTimeMillis();
        if (isReady()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602248L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 2;
        }
        if (isEligible()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602248L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        }
        if (isExpired()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602248L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 4;
        }
        if (isBidding()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602248L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 5;
        }
        if (isFailed()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602248L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }
        if (isReady2()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602248L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 7;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602248L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Counts one more page for the key; loadAd(String) reports it as the request count.
     */
    public void incrementCount2(String class_name) {
        long start = System.currentTimeMillis();
        SessionState state = getCounter(class_name);
        state.setPages(state.getPages() + 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602248L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bid limit of the high-eCPM item, or null without one.
     */
    public Double getBidLimitEcpm() {
        long start = System.currentTimeMillis();
        if (this.highEcpmItem == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602247L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double bidLimitEcpm = this.highEcpmItem.bidLimitEcpm;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602247L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidLimitEcpm;
    }

    /**
     * 注册广告Loader
     */
    public void registerLoader(String ad_positon_id, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // Adds the loader to this controller's pool, creating the pool by the current mode if
        // needed.
        AdLoaderManager4 adPool = getAdPool();
        adPool.attachLoader(ad_positon_id, adLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602248L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the composite listener, typed as AdListener.
     */
    public AdListener getBidResult() {
        long start = System.currentTimeMillis();
        CompositeAdListener listener = this.listener2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602247L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public boolean isFlag16Set() {
        long start = System.currentTimeMillis();
        boolean flagSet = hasFlag(16);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602247L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flagSet;
    }

    /**
     * Same as loadAd(activity, -1, adCallback).
     */
    public void loadAd(Activity activity, AdSlotState adCallback) {
        long start = System.currentTimeMillis();
        loadAd(activity, -1, adCallback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602248L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag.
     */
    public String getCacheKey() {
        long start = System.currentTimeMillis();
        String str = this.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602247L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Sets modes 256 and 2: recordDepth() gives 1, resolveState() gives 4.
     */
    public void resetState2() {
        long start = System.currentTimeMillis();
        releaseResources2();
        addLoadFlags(256);
        addLoadFlags(2);
        updateState();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602247L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets mode 64 and stores the item and both times before performLoad() runs, so
     * dispatchConfigResult() finds them.
     */
    public void setConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem, long loadStartTime, long lastFetchTime) {
        long start = System.currentTimeMillis();
        releaseResources2();
        addLoadFlags(64);
        this.highEcpmItem = highEcpmPositionConfigItem;
        this.expireTime = loadStartTime;
        this.lastLoadTime = lastFetchTime;
        updateState();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602247L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the mode count for the key.
     */
    public int modeOf(String adSetId) {
        long start = System.currentTimeMillis();
        int mode = getCounter(adSetId).getMode();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602248L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mode;
    }

    /**
     * Current reporter state, used by recordDepth() and request reports.
     */
    public ApiResponse getLoaderResult() {
        long start = System.currentTimeMillis();
        ApiResponse adResponse = this.reporter.getState();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602248L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adResponse;
    }

    // Every load request sets its flags between releaseResources2() and updateState():
    // the old request's flags are cleared first, then performLoad() runs for the new flags.
    private void releaseResources2() {
        clearAdState();
    }

    /**
     * Runs all of performLoad() on the caller's thread; results come later through listener2.
     */
    private void updateState() {
        performLoad();
    }

    // The id the loaded ads are kept under: the position type for the high-eCPM and bottom pools (as EventCallback.onLoaded does).
    private String resolveAdPositionId() {
        return isClosed() || isFailed() ? String.valueOf(retryCount) : getEffectiveId();
    }

    // State flag 128: the state resolveState() reports as 3 (isRewardType() reads the same flag).
    public boolean isEligible() {
        return hasFlag(FLAG_128);
    }

    // The bottom-pool request: like startOverallTiming(), with the pool config holder dispatchAdResult() reads.
    public void startLoading(BottomAdPoolConfigHolder holder) {
        releaseResources2();
        this.listener = holder;
        addLoadFlags(FLAG_RETRY);
        updateState();
    }

    /**
     * Replaces the composite listener; the one built earlier stops getting this controller's
     * events.
     */
    public void setListener(AdListener listener) {
        addListener2(listener);
    }

    // Pool keys: the ad position type for the config, strategy and bottom pools, the effective id for the rest.
    public String getRequestCount() {
        return String.valueOf(retryCount);
    }

    public String getSlotId() {
        return getEffectiveId();
    }

    /**
     * getApi(), getGroupKey(), getRequestCount(), getUnionId(), getPositionKey(),
     * getRetryCountText(), getCountText() and getSingleId() all return retryCount as text.
     */
    public String getApi() {
        return getRequestCount();
    }

    public String getUnionId() {
        return getRetryCountText();
    }

    public String getSingleId() {
        return getCountText();
    }

    /**
     * The scene and slot ids are the effective id.
     */
    public String getScene() {
        return getEffectiveId();
    }

    public String getStrategyParams() {
        return getOverrideId();
    }

    public String getTag() {
        return logTag;
    }

    public String getGroupKey() {
        return getRequestCount();
    }

    public String getPositionKey() {
        return getRetryCountText();
    }

    /**
     * Returns positionId.
     */
    public String getDescription() {
        return getPositionId();
    }

    public ApiResponse getRequestInfo() {
        return getLoaderResult();
    }

    public AdLoaderChain getFirstChain() {
        return adChain;
    }

    /**
     * Returns whether a chain was started by dispatchLoadWithKey().
     */
    public boolean getState() {
        return hasLoaded;
    }

    // The high-eCPM pool loads first and trims the cache; the bottom pool is kept as the backup.
    public boolean isHighPriority() {
        return isClosed();
    }

    /**
     * Bottom-pool mode (1024) marks the backup cache.
     */
    public boolean isBackupCache() {
        return isFailed();
    }

    // Cache-first reward positions (depth 3 in recordDepth) keep their loaders at priority like the high-eCPM pool.
    public boolean isFullCache() {
        return isEligible();
    }

    // The preload group of recordDepth (flags 2 and 32): their loaders are cached as preloaded, without trimming.
    public boolean isDelayedTrim() {
        return isLoading2() || isFlagsSet();
    }

    // Reward positions (flag 128, see isRewardType()) tell their listener at once when a chain has no ad to show.
    public boolean isStrictMode() {
        return isRewardType();
    }

    // A controller handed its current loader (setCurrentLoader, flag 8) keeps that loader at the head of the pool.
    public boolean isHeaderOffset() {
        return isStale();
    }

    // destroy() marks the controller busy for good.
    public boolean isDestroyed() {
        return isBusy();
    }

    // The loaders this controller holds are its own: the cache keeps them, a chain uses them without copying.
    public boolean isProtected(AdLoader loader) {
        return loader != null && (loader == currentLoader || loader == currentLoader2);
    }

    // Per-slot session state, kept by getCounter(name).
    public void reportStart(String slotName) {
        getCounter(slotName).setActive(true);
    }

    /**
     * Both this and isBlocked() return the session's active flag.
     */
    public boolean isActive(String slotName) {
        return isPositionLoading(slotName);
    }

    public boolean isBlocked(String slotName) {
        return isPositionLoading(slotName);
    }

    // The chains hand over their loaders and then store this slot's pool under their session id.
    public void notifyUpdated(String sessionId) {
        saveToCache(sessionId);
    }

    public void notifySession(String sessionId) {
        saveToCache(sessionId);
    }

    public void removeSession(String sessionId) {
        saveToCache(sessionId);
    }

    /**事件回调*/
    public static class EventCallback implements AdCallback2 {
        /**
         * Session key for this callback: the request id from performLoad(), or the reporter
         * identifier in closed and failed modes.
         */
        private final String adPosName;
        private final AdLoadController2 owner;

        /**
         * Stores the owner and the session key; the other constructor takes the same two in the
         * opposite order.
         */
        public EventCallback(AdLoadController2 owner, String adPosName) {
            this.adPosName = adPosName;
            this.owner = owner;
        }

        /**
         * Runs on the main thread: it logs the message and fails the composite listener.
         */
        private void onFailure(String message) {
            long start = System.currentTimeMillis();
            this.owner.appendLog(message);
            if (AdLoadController2.getAdListener(this.owner) != null) {
                AdLoadController2.getAdListener(this.owner).onAdFailed(message);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602246L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * An eligible owner (128) first records the show attempt through loadAd(String); then the
         * listener gets a failure naming the unit and position.
         */
        private void onLoadFailed() {
            long start = System.currentTimeMillis();
            if (this.owner.isEligible()) {
                LogUtils.info(AdLoadController2.getRequestTag(this.owner), StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.owner.loadAd(this.adPosName);
            }
            if (AdLoadController2.getAdListener(this.owner) != null) {
                AdLoadController2.getAdListener(this.owner).onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(this.owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(this.owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602246L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Logs the position name and fails the listener with it, after an empty config was
         * reported.
         */
        private void onBidFailed(PositionConfigBean bean) {
            long start = System.currentTimeMillis();
            this.owner.appendLog(bean.getAdPosName());
            if (AdLoadController2.getAdListener(this.owner) != null) {
                AdLoadController2.getAdListener(this.owner).onAdFailed(bean.getAdPosName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602246L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Turns an arrived position config into a load. After forwarding the config and copying
         * its ids, it tries in turn the queue and pools (mode 1), the held loader (mode 8) and the
         * pools for reward (mode 128). Otherwise it reports an empty config or builds a new chain.
         * A new chain resets loaded and starts a timeout of the chain timeout times the chain
         * length, e.g. 5000 ms × 3 levels = 15000 ms, after which all flags clear unless a result
         * cancels it first.
         */
        @Override
        public void onLoaded(PositionConfigBean positionConfigBean) {
            long entryTimestamp = System.currentTimeMillis();

            if (owner == null || owner.isBusy()) {
                // Slow-call logging with an unreachable threshold
                long l = System.currentTimeMillis() - entryTimestamp;
                if (l > 1711078602246L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // The AdCallback2 from showAd2(), when installed, gets the config first, which can
            // start a show.
            if (AdLoadController2.getCurrentLoader(owner) != null) {
                AdLoadController2.getCurrentLoader(owner).onLoaded(positionConfigBean);
            }

            AdLoadController2.setAdPosId(owner, positionConfigBean.getVAdPosId());
            AdLoadController2.setRetryTimes(owner, positionConfigBean.getAdPositionType());
            AdLoadController2.setLastMessage(owner, positionConfigBean.getAdPositionTypeName());
            AdLoadController2.getAdManager(owner).setPositionInfo(positionConfigBean, adPosName);

            // Closed and failed modes pool by the ad position type; other modes pool by the
            // effective id.
            if (owner.isClosed() || owner.isFailed()) {
                owner.adPositionId = String.valueOf(positionConfigBean.getAdPositionType());
            } else {
                owner.adPositionId = owner.getEffectiveId();
            }

            if (positionConfigBean.isAutoStrategy() || positionConfigBean.isBidStrategy()) {
                LogUtils.info(EventReporter5.decodedText, AdLoadController2.getRequestTag(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdConfigManager3.getInstance().forceEnable();
            }

            // Mode 1: a controller queued under vAdPosId waits there, and otherwise a pool loader
            // starts a chain keyed by this callback's key.
            if (owner.isLoading()) {
                if (!TextUtils.isEmpty(AdLoadController2.getSessionId(owner))) {
                    if (AdRequestQueue.getInstance().enqueueRequest(AdLoadController2.getSessionId(owner), owner)) {
                        LogUtils.verbose(AdLoadController2.getRequestTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSessionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - entryTimestamp;
                        if (l > 1711078602246L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    LogUtils.verbose(AdLoadController2.getRequestTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSessionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                AdLoader adLoader = AdLoadController2.requestLoaderFor(owner, positionConfigBean, false);
                if (adLoader != null) {
                    AdLoadController2.loadWith(owner, positionConfigBean, adLoader, adPosName);
                    long l = System.currentTimeMillis() - entryTimestamp;
                    if (l > 1711078602246L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }

            // Stale mode reloads the held loader only when one was set.
            if (owner.isStale() && AdLoadController2.getAdLoader(owner) != null) {
                AdLoadController2.loadWithBean(owner, positionConfigBean, AdLoadController2.getAdLoader(owner));
                LogUtils.verbose(AdLoadController2.getRequestTag(owner), AdLoadController2.getSceneId(owner) + " " + AdLoadController2.getSessionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - entryTimestamp;
                if (l > 1711078602246L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Reward mode succeeds without a chain when any loader is found; passing true skips
            // finishShow().
            if (owner.isRewardType() && AdLoadController2.requestLoaderFor(owner, positionConfigBean, true) != null) {
                LogUtils.debugChunked(AdLoadController2.getRequestTag(owner), AdLoadController2.getSceneId(owner) + " " + AdLoadController2.getSessionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLoadController2.getAdManager(owner).applyAutoStrategy(positionConfigBean);
                if (AdLoadController2.getAdListener(owner) != null) {
                    AdLoadController2.getAdListener(owner).onAdLoaded();
                }
                long l = System.currentTimeMillis() - entryTimestamp;
                if (l > 1711078602246L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            AdLoadController2.getAdManager(owner).applyManualStrategy(positionConfigBean);
            int adPositionType = positionConfigBean.getAdPositionType();
            int sourceId = AdConfigManager3.getInstance().getSourceById(adPositionType).id;
            SessionState counter = owner.getCounter(adPosName);
            // Session start stored when the request was made; it becomes the request event's start
            // offset.
            long sessionSize = counter.getSize();

            // A config with a strategy but no ads is reported as empty and fails through
            // onBidFailed() on the main thread; no chain is built.
            if (positionConfigBean.isEmpty() && !TextUtils.isEmpty(positionConfigBean.getStgId())) {
                AdPositionConfig emptyEvent = AdPositionConfig.fromPositionConfig(positionConfigBean);
                emptyEvent.setSlot(owner.hashCode());
                EventReporter5.applyLimits(emptyEvent, positionConfigBean);
                emptyEvent.setPositionId(adPosName);
                emptyEvent.setSceneId(AdLoadController2.getSceneId(owner));
                emptyEvent.setStartOffset(SystemClock.uptimeMillis());

                if (owner.isEligible()) {
                    emptyEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isClosed()) {
                    emptyEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isFailed()) {
                    emptyEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isExpired()) {
                    emptyEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isBidding()) {
                    emptyEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isReady2()) {
                    emptyEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    emptyEvent.setHint(positionConfigBean.isConfigFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                emptyEvent.setFlagged(positionConfigBean.isConfigFromCache());
                // Closed mode reports lastLoadTime as the load time; other modes report the
                // current uptime.
                emptyEvent.setLoadTime(owner.isClosed() ? AdLoadController2.getStartTime(owner) : SystemClock.uptimeMillis());
                emptyEvent.setShowLimit(0);
                emptyEvent.setSequence(sourceId);
                emptyEvent.setStateBinary(owner.getStateBinary());

                if (AdLoadController2.getConfig(owner) != null) {
                    emptyEvent.setPayload(AdLoadController2.getConfig(owner).getExtras());
                }

                EventReporter5.reportEvent2(emptyEvent);
                LogUtils.verbose(AdLoadController2.getRequestTag(owner), AdLoadController2.getSceneId(owner) + " " + AdLoadController2.getSessionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));

                ThreadHelper.postToMainThread(() -> onBidFailed(positionConfigBean));

                long l = System.currentTimeMillis() - entryTimestamp;
                if (l > 1711078602246L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // The session's offset and the session record share this uptime as the start of the
            // new chain.
            long offset = SystemClock.uptimeMillis();
            counter.setOffset(offset);

            AdPositionConfig sessionEvent = AdPositionConfig.fromPositionConfig(positionConfigBean);
            sessionEvent.setPositionId(adPosName);
            sessionEvent.setSceneId(AdLoadController2.getSceneId(owner));
            sessionEvent.setMaxRetries(positionConfigBean.getFillAdTargetNum());
            sessionEvent.setStartOffset(offset);

            if (owner.isEligible()) {
                sessionEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isClosed()) {
                sessionEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFailed()) {
                sessionEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isExpired()) {
                sessionEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBidding()) {
                sessionEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isReady2()) {
                sessionEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                sessionEvent.setHint(positionConfigBean.isConfigFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            long sequence = sourceId;
            sessionEvent.setSequence(sequence);
            sessionEvent.setFlagged(positionConfigBean.isConfigFromCache());
            sessionEvent.setActive2(positionConfigBean.isUsePresetCache());
            sessionEvent.setMimeType(positionConfigBean.getUseLocalStgReason());
            sessionEvent.setStateBinary(owner.getStateBinary());

            if (AdLoadController2.getConfig(owner) != null) {
                sessionEvent.setPayload(AdLoadController2.getConfig(owner).getExtras());
            }

            sessionEvent.setScore(owner.getPrice());
            EventReporter5.applyLimits(sessionEvent, positionConfigBean);

            // The session's record is replaced by this one, which loadAd(String) later fills and
            // reports.
            counter.setHandle(sessionEvent);

            AdPositionConfig requestEvent = AdPositionConfig.fromPositionConfig(positionConfigBean);
            EventReporter5.applyLimits(requestEvent, positionConfigBean);
            requestEvent.setPositionId(adPosName);
            requestEvent.setSlot(owner.hashCode());
            requestEvent.setSceneId(AdLoadController2.getSceneId(owner));
            requestEvent.setStartOffset(sessionSize);

            if (owner.isEligible()) {
                requestEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isClosed()) {
                requestEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFailed()) {
                requestEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isExpired()) {
                requestEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBidding()) {
                requestEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isReady2()) {
                requestEvent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Picks one of two fixed hint texts by whether the config came from the cache.
                boolean configFromCache = positionConfigBean.isConfigFromCache();
                byte[] bs = new byte[1];
                String hint;
                if (configFromCache) {
                    bs[0] = 29;
                    hint = StringDecoder.decode(bs, new byte[]{});
                } else {
                    bs[0] = 28;
                    hint = StringDecoder.decode(bs, new byte[]{});
                }
                requestEvent.setHint(hint);
            }

            requestEvent.setFlagged(positionConfigBean.isConfigFromCache());
            requestEvent.setMimeType(positionConfigBean.getUseLocalStgReason());
            requestEvent.setLoadTime(owner.isClosed() ? AdLoadController2.getStartTime(owner) : SystemClock.uptimeMillis());
            requestEvent.setShowLimit(0);
            requestEvent.setSequence(sequence);
            requestEvent.setStateBinary(owner.getStateBinary());
            if (AdLoadController2.getConfig(owner) != null) {
                requestEvent.setPayload(AdLoadController2.getConfig(owner).getExtras());
            }
            EventReporter5.reportEvent2(requestEvent);

            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(owner));
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner));
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getCpAdPosId());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getVAdPosId());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getAdPosName());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getStgId());
            LogUtils.debugChunked(AdLoadController2.getRequestTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.debugChunked(AdLoadController2.getRequestTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getVAdPosId());

            // requestAd() builds the chain unless the config has neither ad config nor bid
            // strategy.
            AdLoadController2.triggerLoad(owner, adPosName, positionConfigBean);

            // No chain means no load at all, so the failure is posted to the main thread and no
            // timeout is set.
            if (AdLoadController2.getAdSource(owner) == null) {
                LogUtils.error(AdLoadController2.getRequestTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ThreadHelper.postToMainThread(() -> onLoadFailed());
                long l1 = System.currentTimeMillis() - entryTimestamp;
                if (l1 > 1711078602246L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            AdLoadController2.applyPositionId(owner, adPosName);
            LogUtils.debugChunked(AdLoadController2.getRequestTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner));
            // Cleared before the chain runs, so performLoad() won't reuse a loader until
            // cancelTimeout() marks it loaded again.
            AdLoadController2.setReady(owner, false);
            AdLoadController2.getAdSource(owner).onCleared();
            int chainLength = owner.getChainLength();
            // Any earlier timeout is dropped, so only the newest chain's timeout is pending.
            AdLoadController2.getHandler(owner).removeCallbacksAndMessages(null);
            AdLoadController2.getHandler(owner).postDelayed(() -> {
                long lambdaStart = System.currentTimeMillis();
                AdLoadController2.invokeClearAdState(owner);
                long l2 = System.currentTimeMillis() - lambdaStart;
                if (l2 > 1711078602246L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, AdLoadController2.getAdSource(owner).getTimeoutMillis() * chainLength);

            long l1 = System.currentTimeMillis() - entryTimestamp;
            if (l1 > 1711078602246L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Same as the other constructor with the arguments swapped.
         */
        public EventCallback(String adPosName, AdLoadController2 owner) {
            super();
            this.adPosName = adPosName;
            this.owner = owner;
        }

        /**
         * Handles a failed config request. It forwards the code to the installed AdCallback2, logs
         * it (a longer block for code -2), and reports an event with the elapsed time since the
         * session start and the mode hint. An action report follows, then the failure reaches the
         * listener on the main thread. Nothing happens after destroy().
         */
        @Override
        public void onEvent(int code, String message) {
            long start = System.currentTimeMillis();
            if (owner == null || owner.isBusy()) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1711078602246L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (AdLoadController2.getCurrentLoader(owner) != null) {
                AdLoadController2.getCurrentLoader(owner).onEvent(code, message);
            }
            // Session start from performLoad() or the dispatch methods; a session never stamped
            // gives 0, and the elapsed time is then the whole uptime.
            long ts = owner.getCounter(adPosName).getSize();
            // code -2 gets a multi-line log block, other codes a single line
            if (code == -2) {
                LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.error(null, AdLoadController2.getSceneId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + message);
            }
            long elapsed = SystemClock.uptimeMillis() - ts;
            LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsed);
            AdPositionConfig event = new AdPositionConfig();
            event.setSlot(owner.hashCode());
            event.setPositionId(adPosName);
            event.setSceneId(AdLoadController2.getSceneId(owner));
            event.setStartOffset(ts);
            // Closed mode reports lastLoadTime; other modes report the current uptime.
            if (owner.isClosed()) {
                long loadEnd = AdLoadController2.getStartTime(owner);
                event.setLoadTime(loadEnd);
            } else {
                event.setLoadTime(SystemClock.uptimeMillis());
            }
            if (owner.isEligible()) {
                event.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isClosed()) {
                event.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFailed()) {
                event.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isExpired()) {
                event.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBidding()) {
                event.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isReady2()) {
                event.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                event.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The error code is sent in the show-limit field and the message in the token field.
            event.setShowLimit(code);
            event.setToken2(message);
            event.setStateBinary(owner.getStateBinary());
            if (AdLoadController2.getAdSource(owner) != null) {
                event.setPayload(AdLoadController2.getAdSource(owner).getPayload());
            }
            EventReporter5.reportEvent2(event);
            //埋点上报
            EventReporter4.getInstance(AdLoadController2.getContext(owner)).reportAdAction(3, AdLoadController2.getSceneId(owner), "", "", message);
            //回调事件切换到主线程
            ThreadHelper.postToMainThread(new Runnable() {

                @Override
                public void run() {
                    onFailure(message);
                }
            });
            long cost = System.currentTimeMillis() - start;
            if (cost > 1711078602246L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Thin handle that lets outside code drive this controller's reporter and session records
     * without holding the controller's internals.
     */
    public static final class LoaderProxy {
        private final AdLoadController2 owner;

        public LoaderProxy(AdLoadController2 owner) {
            this.owner = owner;
        }

        /**
         * Marks the reporter with its type-one state.
         */
        public void reload() {
            long start = System.currentTimeMillis();
            AdLoadController2.getAdManager(this.owner).markTypeOne();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602246L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Passes the selection to the reporter as its new key.
         */
        public void registerListener(AdManager2.Selection selection) {
            long start = System.currentTimeMillis();
            AdLoadController2.getAdManager(this.owner).updateKey(selection);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602246L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Returns the owner's loaded field, not loadingFlag.
         */
        public boolean isLoadingFlag() {
            long start = System.currentTimeMillis();
            boolean ownerLoaded = AdLoadController2.isLoaded(this.owner);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602246L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ownerLoaded;
        }

        /**
         * Writes the price as both floor and scale, and the source name as both strategy name and
         * slot key, on the session record for slotId; a session without a record is skipped.
         */
        public void updateBidInfo(double price, String sourceName, String slotId) {
            long start = System.currentTimeMillis();
            AdPositionConfig adPositionConfig = this.owner.getCounter(slotId).getHandle();
            if (adPositionConfig != null) {
                adPositionConfig.setPriceFloor(price);
                adPositionConfig.setScaleFactor(price);
                adPositionConfig.setStgName(sourceName);
                adPositionConfig.setSlotKey(sourceName);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602246L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Marks the reporter with its type-two state.
         */
        public void notifyShow() {
            long start = System.currentTimeMillis();
            AdLoadController2.getAdManager(this.owner).markTypeTwo();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602246L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static long curr = 5000L;
}
