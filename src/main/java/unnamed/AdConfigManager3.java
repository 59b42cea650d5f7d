/*
 * Keeps the app's ad configuration in one shared instance: it maps product ids to ad position ids,
 * applies a server-sent AdConfig5 to its fields and to other registries, and decides per call
 * whether a position passes a sampling check. Position mappings come first from a persisted cache
 * or a bundled asset, then from a network fetch that supersedes them; both maps are guarded by one
 * read-write lock. The AdConfig5 comes from a snapshot under 30 minutes old or from a request, and
 * applyConfig spreads it into fields, the source registry, AdCacheManager and an EventBus event. A
 * separate strategy request runs at most once at a time through the loading flag and is repeated
 * after 12 hours when shouldShow checks it. Several getters re-read the persisted snapshot on
 * every call instead of using the fields applyConfig sets.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.yao.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

/**
 * Constructed only through SingletonHolder, so every caller of getInstance shares one set of maps,
 * flags and timestamps.
 */
public class AdConfigManager3 {
    /**
     * Guards primaryPositions and fallbackPositions only; every other field is read and written
     * without this lock.
     */
    private final ReadWriteLock cacheLock;
    /**
     * Filled from the network mapping fetch; as soon as it holds any entry, lookups use it and
     * ignore fallbackPositions.
     */
    private final Map<String, String> primaryPositions;
    /**
     * Filled from the persisted mapping at start or from the bundled asset, and emptied once a
     * non-empty network mapping has been saved.
     */
    private final Map<String, String> fallbackPositions;
    /**
     * Keyed by adType; applyConfig only adds or overwrites entries, so types from an earlier
     * config remain until replaced.
     */
    private final Map<Integer, AdConfig5.AdPositionTypeConfig> sourcesById;
    /**
     * -1 means no config fetch has finished, so shouldShow never triggers one; a failed fetch
     * stores 0, and a successful one stores the elapsed-realtime of completion.
     */
    private long lastRefreshElapsed = -1L;
    /**
     * -1 means no strategy request has run and refreshIfExpired does nothing; 0 marks a failed
     * request and forces a retry on the next check; a positive value is compared against a 12-hour
     * window.
     */
    private long lastSyncElapsed = -1L;
    /**
     * Taken as-is from uploadMissPositions, so it may be null after a config without that list; a
     * null config resets it to an empty list.
     */
    public List<String> blockedIds;
    /**
     * Percent-like threshold compared with a random roll in shouldShow; defaults to 100 when the
     * config has no uploadRate.
     */
    public int sampleRate;
    /**
     * Copied from bidCacheLimit; getRetryLimit substitutes 3 for any value below 1.
     */
    public int retryLimit;
    /**
     * Set by start when the mapping fetch must wait; scheduleInit consumes it once.
     */
    private boolean pendingInit;
    /**
     * True while a strategy request is outstanding; compareAndSet in requestAd keeps a second
     * request from starting until a callback clears it.
     */
    private final AtomicBoolean loading;
    private final AtomicBoolean cacheLoading;
    /**
     * Position ids from unusedSharePoolPositionList; isAllowed treats a null or empty list as
     * allowing nothing.
     */
    private List<String> enabledIds;
    /**
     * 43200000 ms is 12 hours, the same window the refresh checks write out as a literal.
     */
    private static final long refreshIntervalMs = 43200000L;
    private static final long refreshCheckIntervalMs = 300000L;
    /**
     * Null until loadBidType finds a source config; getBidType then falls back to 1.
     */
    private Integer bidType;
    /**
     * Once set by forceEnable, nothing in this class clears it, so isEnabled stays true for the
     * process.
     */
    private boolean forceEnabled;
    /**
     * Parsed from wiPrice; getMinRate replaces null with 1 and stores it.
     */
    private BigDecimal minRate;
    /**
     * Parsed from faPrice; getMaxRate replaces null with 1 and stores it.
     */
    private BigDecimal maxRate;
    /**
     * Mirrors clientBid from the frequency config and keeps its last value when a config has no
     * frequency section.
     */
    private boolean fallbackOnly;
    /**
     * Holds projectId from the last applied config, or null before any config.
     */
    private String configVersion;
    /**
     * Static, so the set of reported ids outlives any single call and grows for the life of the
     * process.
     */
    private static final Set<String> reportedIds;

    /**
     * Sets the defaults that hold before any config arrives: 100 for sampleRate and 3 for
     * retryLimit, empty maps and cleared flags.
     */
    private AdConfigManager3() {
        this.cacheLock = new ReentrantReadWriteLock();
        this.primaryPositions = new HashMap();
        this.fallbackPositions = new HashMap();
        this.sourcesById = new HashMap();
        this.sampleRate = 100;
        this.retryLimit = 3;
        this.pendingInit = false;
        this.loading = new AtomicBoolean(false);
        this.cacheLoading = new AtomicBoolean(false);
    }

    /**
     * Delegates to the holder so the instance is created on first use.
     */
    public static AdConfigManager3 getInstance() {
        long startTime = System.currentTimeMillis();
        AdConfigManager3 instance = AdConfigManager3.SingletonHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    /**
     * Second half of the deferred mapping fetch: start sets pendingInit when it cannot fetch right
     * away, and this call clears the flag before posting, so repeated calls post at most one fetch
     * per flag set.
     */
    public void scheduleInit() {
        long startTime = System.currentTimeMillis();
        if (this.pendingInit) {
            this.pendingInit = false;
            // The fetch is posted to the main thread, the same thread start uses for its delayed
            // variant.
            ThreadHelper.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    AdConfigManager3.triggerFetchProductPositions(AdConfigManager3.this);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1711078602222L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Must run before lookups: it reloads the source registry and fills fallbackPositions so
     * resolvePosition has data while the network mapping is pending.
     */
    public void start() {
        long startTime = System.currentTimeMillis();
        AdSourceRegistry2.reload();
        // Cached mappings are loaded before any network fetch is scheduled, so the network result
        // can later replace them.
        this.loadPositionsFromCache();
        if (AppBootstrap.getConfig().isMappingEnabled()) {
            // The fetch goes out after 3 seconds only when bootstrap is in progress and deferral
            // is off; in every other enabled case it waits for scheduleInit.
            if (AppBootstrap.isInProgress() && !AppBootstrap.getConfig().isMappingDeferred()) {
                ThreadHelper.postMainDelayed(() -> {
                    this.fetchProductPositions();
                }, 3000L);
            } else {
                this.pendingInit = true;
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Requests the product-to-position mapping and, on a non-empty result, makes it the active
     * mapping and persists it; the AdPositionConfig event records start and load times in uptime
     * milliseconds for reporting.
     */
    private void fetchProductPositions() {
        long startTime = System.currentTimeMillis();
        final AdPositionConfig event = new AdPositionConfig();
        // Uptime is recorded before the request so the event can carry the load duration once a
        // callback sets the load time.
        event.setStartOffset(SystemClock.uptimeMillis());
        AdConfigManager.getInstance(AppBootstrap.getApplication()).loadProdIdMappings(new ResultCallback2() {
            public void handleResult(List<AdProdID2PosAdIDBean> mappings) {
                long startTime = System.currentTimeMillis();
                // An empty result is dropped silently: no event is flushed and the cached fallback
                // mapping stays in use.
                if (mappings.isEmpty()) {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1711078602222L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                } else {
                    event.setLoadTime(SystemClock.uptimeMillis());
                    // A show limit of 0 marks the success case in the reported event; onFailure
                    // reports -1 instead.
                    event.setShowLimit(0);
                    EventReporter5.flushEvent(event);

                    try {
                        AdConfigManager3.getCacheLock(AdConfigManager3.this).writeLock().lock();

                        // Entries are merged into the existing map, so a repeated productID keeps
                        // the last positionId in list order and old keys not in the response stay.
                        for(int i = 0; i < mappings.size(); ++i) {
                            AdProdID2PosAdIDBean bean = mappings.get(i);
                            AdConfigManager3.getPrimaryPositions(AdConfigManager3.this).put(bean.productID, bean.positionId);
                        }

                        // Fallback entries are cleared only when the primary map has data, so
                        // lookups never end up with both maps empty because of this step.
                        if (!AdConfigManager3.getPrimaryPositions(AdConfigManager3.this).isEmpty()) {
                            AdConfigManager3.getFallbackPositions(AdConfigManager3.this).clear();
                            // Persisting the primary map lets loadPositionsFromCache restore it as
                            // the fallback on the next start.
                            PositionConfigCache.saveSourceMap(AdConfigManager3.getPrimaryPositions(AdConfigManager3.this));
                        }
                    } finally {
                        AdConfigManager3.getCacheLock(AdConfigManager3.this).writeLock().unlock();
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1711078602222L) {
                            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                }
            }

            @Override
            public void onFailure(String message) {
                long startTime = System.currentTimeMillis();
                // -1 distinguishes a failed mapping request in the flushed event.
                event.setShowLimit(-1);
                event.setLoadTime(SystemClock.uptimeMillis());
                EventReporter5.flushEvent(event);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078602222L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onSuccess(Object result) {
                long startTime = System.currentTimeMillis();
                // Casts the untyped result to a mapping list; a result of another type would fail
                // at the cast inside handleResult.
                this.handleResult((List)result);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078602222L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Uses the persisted mapping synchronously when it has entries; otherwise parses the bundled
     * asset on a background thread, so fallbackPositions may still be empty right after start
     * returns.
     */
    private void loadPositionsFromCache() {
        long startTime = System.currentTimeMillis();
        Map cached = PositionConfigCache.loadSourceMap();
        if (cached != null && !cached.isEmpty()) {
            // Written without the write lock, unlike the asset and network paths.
            this.fallbackPositions.putAll(cached);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            BackgroundExecutor.execute(() -> {
                this.loadPositionsFromAssets();
            });
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Reads a bundled JSON array of mappings and merges it into fallbackPositions under the write
     * lock.
     */
    private void loadPositionsFromAssets() {
        long startTime = System.currentTimeMillis();
        String json = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (json != null) {
            List<AdProdID2PosAdIDBean> mappings = null;

            try {
                // A malformed asset leaves mappings null, which skips the merge instead of failing
                // the load.
                mappings = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (mappings != null) {
                try {
                    this.cacheLock.writeLock().lock();

                    for(int i = 0; i < mappings.size(); ++i) {
                        AdProdID2PosAdIDBean bean = mappings.get(i);
                        this.fallbackPositions.put(bean.productID, bean.positionId);
                    }
                } catch (Throwable e) {
                    this.cacheLock.writeLock().unlock();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1711078602223L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    throw e;
                }

                // Normal path release; the catch above covers only the exceptional path.
                this.cacheLock.writeLock().unlock();
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // Primary mappings take precedence over the fallback ones; unmapped ids are returned unchanged.
    public String resolvePosition(String productId) {
        long startTime = System.currentTimeMillis();

        try {
            this.cacheLock.readLock().lock();
            // Chooses one map, not both: with any primary entry, an id present only in the
            // fallback map is returned unchanged.
            Map<String, String> positions = this.fallbackPositions;
            if (this.primaryPositions != null && !this.primaryPositions.isEmpty()) {
                positions = this.primaryPositions;
            }

            if (positions == null || !positions.containsKey(productId)) {
                return productId;
            }

            String positionId = positions.get(productId);
            // A key mapped to an empty or null value falls through to the final return, so the
            // caller gets its own productId back.
            if (!TextUtils.isEmpty(positionId)) {
                return positionId;
            }
        } finally {
            this.cacheLock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }

        return productId;
    }

    /**
     * Prefers a recent persisted config over the network: a snapshot saved 20 minutes ago is
     * applied with no request, while one saved 40 minutes ago, or any snapshot in a debug build,
     * leads to fetchConfig.
     */
    public void loadConfig() {
        long startTime = System.currentTimeMillis();
        this.cacheLoading.set(true);
        AdConfig5 cached = PositionConfigCache.loadSourceSnapshot();
        if (cached != null && !AppBootstrap.isDebug()) {
            long savedAt = PositionConfigCache.getSnapshotTimestamp();
            // 1800000 ms is 30 minutes; a timestamp of 0 or below is treated as no timestamp and
            // forces a fetch.
            if (savedAt > 0L && System.currentTimeMillis() - savedAt < 1800000L) {
                this.cacheLoading.set(false);
                this.applyConfig(cached);
                // Starting the 12-hour window here makes shouldShow wait as if the cached config
                // had just been fetched.
                this.lastRefreshElapsed = SystemClock.elapsedRealtime();
                LogUtils.d((String)null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078602223L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }
        }

        this.cacheLoading.set(false);
        this.fetchConfig();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Requests a fresh AdConfig5 asynchronously; the callback applies it, persists it and restarts
     * the refresh window, so getters that read the snapshot see the new values only after the
     * save.
     */
    public void fetchConfig() {
        long startTime = System.currentTimeMillis();
        RequestManager3.getInstance(AppBootstrap.getApplication()).fetchRaw(new ResultCallback2() {
            public void handleResult(AdConfig5 config) {
                long startTime = System.currentTimeMillis();
                AdConfigManager3.applyConfigFor(AdConfigManager3.this, config);
                // Saved after applying, so the snapshot-based getters lag applyConfig by this one
                // step.
                PositionConfigCache.saveSourceSnapshot(config);
                AdConfigManager3.setLastRefreshElapsed(AdConfigManager3.this, SystemClock.elapsedRealtime());
                AdConfig5.AdReqFreqConfig freqConfig = config.adReqFreqConfig;
                // The debug record list is updated only when the config carries a frequency
                // section.
                if (freqConfig != null) {
                    DebugServiceProxy.updateRecordList(freqConfig.freqTime, freqConfig.freqAdIdCeil, freqConfig.fillSkipRate, freqConfig.fillAudience);
                }

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078602222L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onFailure(String message) {
                long startTime = System.currentTimeMillis();
                // On failure the last persisted snapshot is applied again; with no snapshot,
                // applyConfig receives null and resets blockedIds and sampleRate to defaults.
                AdConfig5 cached = PositionConfigCache.loadSourceSnapshot();
                AdConfigManager3.applyConfigFor(AdConfigManager3.this, cached);
                // Storing 0 keeps the refresh check active in shouldShow: elapsedRealtime minus 0
                // exceeds 12 hours once the device has been up that long, and each such call
                // fetches again.
                AdConfigManager3.setLastRefreshElapsed(AdConfigManager3.this, 0L);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078602222L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onSuccess(Object result) {
                long startTime = System.currentTimeMillis();
                this.handleResult((AdConfig5)result);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078602222L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Copies one config into fields and other components; it is called on cache hits, fetch
     * successes and fetch failures, and always ends by posting a SessionChecker event, even for a
     * null config.
     */
    private void applyConfig(AdConfig5 config) {
        long startTime = System.currentTimeMillis();
        if (config != null) {
            this.blockedIds = config.uploadMissPositions;
            // A missing uploadRate means every position passes the roll in shouldShow.
            this.sampleRate = config.uploadRate != null ? config.uploadRate : 100;
            AdConfig5.AdReqFreqConfig freqConfig = config.adReqFreqConfig;
            if (freqConfig != null) {
                this.enabledIds = freqConfig.unusedSharePoolPositionList;
                this.fallbackOnly = freqConfig.clientBid;
            }

            // If wiPrice parses but faPrice does not, minRate takes the new value while maxRate
            // keeps its previous one; a null or non-numeric string throws and is ignored here.
            try {
                this.minRate = new BigDecimal(config.wiPrice);
                this.maxRate = new BigDecimal(config.faPrice);
            } catch (Exception ignored) {
            }

            String sourceConfig = config.appSourceConfig;
            this.configVersion = config.projectId;
            // The source registry is rebuilt only when the config carries a source JSON; otherwise
            // the previously registered sources remain.
            if (!TextUtils.isEmpty(sourceConfig)) {
                PositionConfigCache.saveAdSourceIdsJson(sourceConfig);
                // Cleared before registerSources so stale source entries do not survive the new
                // JSON; loadBidType then reads from the rebuilt registry.
                AdSourceRegistry2.clear();

                try {
                    AdConfigManager4.getInstance().registerSources();
                    this.loadBidType();
                } catch (Exception ignored) {
                }
            }

            // Entries are added per adType; a repeated adType in one list keeps the last one.
            if (config.positionAdTypeConfigs != null && !config.positionAdTypeConfigs.isEmpty()) {
                for (AdConfig5.AdPositionTypeConfig typeConfig : config.positionAdTypeConfigs) {
                    this.sourcesById.put(typeConfig.adType, typeConfig);
                }
            }

            AdCacheManager.updateConfig(config);
            // Copied unchecked; getRetryLimit handles values below 1.
            this.retryLimit = config.bidCacheLimit;
        } else {
            // Only these two fields are reset for a null config; the rates, bid type, enabled ids
            // and source map keep their earlier values.
            this.blockedIds = new ArrayList();
            this.sampleRate = 100;
        }

        EventBus.getDefault().post(new SessionChecker(config));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Reads bidType from the registry entry under a fixed key; when no entry exists, the field
     * keeps its previous value.
     */
    private void loadBidType() {
        long startTime = System.currentTimeMillis();
        AdSourceIDConfig sourceConfig = AdSourceRegistry2.getInstance().getConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (sourceConfig != null) {
            this.bidType = sourceConfig.bidType;
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Starts the strategy request unless one is already running; both callbacks clear loading, so
     * a request that never calls back would block every later one.
     */
    public void requestAd() {
        long startTime = System.currentTimeMillis();
        if (this.loading.compareAndSet(false, true)) {
            LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            StrategyManager.getInstance().fetchFileStrategies((strategy) -> {
                this.onSyncSuccess(strategy);
            }, (error) -> {
                this.onLoadError(error);
            });
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Persists the received strategy and records the sync time that refreshIfExpired measures
     * against.
     */
    private void onSyncSuccess(Manuscript strategy) {
        long startTime = System.currentTimeMillis();
        if (LogUtils.isEnabled()) {
            LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AutoStrategyMapper.serialize(strategy));
        }

        // Cleared before saving so markReported and requestAd can start another request even if
        // the save throws.
        this.loading.set(false);
        PositionConfigCache.saveConfigSnapshot(strategy);
        this.lastSyncElapsed = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Clears loading and sets lastSyncElapsed to 0, which makes the next refreshIfExpired call
     * request again.
     */
    private void onLoadError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        LogUtils.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
        this.loading.set(false);
        this.lastSyncElapsed = 0L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // Skips the request shortly after midnight on matching devices, or when a stored timestamp is less than two hours old.
    public void checkScheduledRefresh() {
        long startTime = System.currentTimeMillis();
        // The skip rules apply only when the persisted snapshot counts as fresh and the build is
        // not debug; otherwise a request is always attempted.
        if (PositionConfigCache.isSnapshotFresh() && !AppBootstrap.isDebug()) {
            Calendar calendar = Calendar.getInstance();
            // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE, so the window is 00:00 through
            // 00:10 inclusive.
            int hour = calendar.get(11);
            int minute = calendar.get(12);
            if (DeviceInfo2.isManufacturerMatchSecond() && hour == 0 && minute >= 0 && minute <= 10) {
                LogUtils.d((String)null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Marking the skip as a sync postpones refreshIfExpired for another 12 hours.
                this.lastSyncElapsed = SystemClock.elapsedRealtime();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078602223L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }

            long lastRequestTime = MmkvFactory.openStore(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 7200000 ms is two hours; a stored time of 0 or below counts as never requested and
            // does not cause a skip.
            if (lastRequestTime > 0L && System.currentTimeMillis() - lastRequestTime < 7200000L) {
                LogUtils.d((String)null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.lastSyncElapsed = SystemClock.elapsedRealtime();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078602223L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }
        }

        this.requestAd();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Requests the strategy again after a failed request (0) or when the last sync is over 12
     * hours old; the initial -1 never matches, so the first request must come from elsewhere.
     */
    private void refreshIfExpired() {
        long startTime = System.currentTimeMillis();
        if (this.lastSyncElapsed == 0L || this.lastSyncElapsed > 0L && SystemClock.elapsedRealtime() - this.lastSyncElapsed > 43200000L) {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.requestAd();
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // Positions in blockedIds always pass; the others pass at random according to sampleRate.
    public boolean shouldShow(String positionId) {
        long startTime = System.currentTimeMillis();
        // The config refresh check runs on every call before the sampling decision, so a
        // long-running session refreshes from here.
        if (this.lastRefreshElapsed >= 0L && SystemClock.elapsedRealtime() - this.lastRefreshElapsed > 43200000L) {
            this.fetchConfig();
        }

        // The strategy refresh check also rides on this call, so both refreshes depend on
        // shouldShow being called.
        this.refreshIfExpired();
        if (this.blockedIds != null && this.blockedIds.contains(positionId)) {
            LogUtils.d(EventReporter5.decodedText, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        } else {
            // nextInt(99) yields 0 through 98, so with sampleRate 30 rolls 0 through 29 pass, 30
            // of 99 values, and any sampleRate of 99 or more always passes.
            int roll = (new Random()).nextInt(99);
            System.out.println(roll);
            LogUtils.d(EventReporter5.decodedText, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sampleRate);
            if (roll < this.sampleRate) {
                LogUtils.d(EventReporter5.decodedText, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078602223L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return true;
            } else {
                LogUtils.d(EventReporter5.decodedText, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078602223L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return false;
            }
        }
    }

    public void ping() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public AdConfig5.AdPositionTypeConfig getSourceById(int adType) {
        long startTime = System.currentTimeMillis();
        AdConfig5.AdPositionTypeConfig typeConfig;
        // Returns the type config applyConfig stored for this adType.
        if (this.sourcesById.containsKey(adType)) {
            typeConfig = (AdConfig5.AdPositionTypeConfig)this.sourcesById.get(adType);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return typeConfig;
        } else {
            typeConfig = ((AdConfig5.AdPositionTypeConfig)null).createDefault();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return typeConfig;
        }
    }

    /**
     * Loads the bid type lazily on first use, so a registry filled after applyConfig is still
     * picked up.
     */
    public int getBidType() {
        long startTime = System.currentTimeMillis();
        if (this.bidType == null) {
            this.loadBidType();
        }

        int result;
        // When no source entry provides a bid type, 1 is returned; isExtendedBidEnabled is false
        // in that case.
        if (this.bidType == null) {
            result = 1;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        } else {
            result = this.bidType;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

    /** whether the CSJ source config names another bid type than the standard one (1): the bid then goes out as a custom request */
    public boolean isExtendedBidEnabled() {
        return getBidType() != 1;
    }

    /**
     * A configured limit of 0 or below returns 3; for example a bidCacheLimit of 0 gives 3 and 5
     * gives 5.
     */
    public int getRetryLimit() {
        long startTime = System.currentTimeMillis();
        int result;
        if (this.retryLimit < 1) {
            result = 3;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        } else {
            result = this.retryLimit;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

    /**
     * A forced enable wins; otherwise the answer comes from bidCacheStatus in the persisted
     * snapshot, with false when there is no snapshot or frequency section.
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        if (this.forceEnabled) {
            LogUtils.info(EventReporter5.decodedText, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        } else {
            // Reads the saved snapshot on each call, so the result changes only after fetchConfig
            // persists a new config.
            AdConfig5 config = PositionConfigCache.loadSourceSnapshot();
            if (config != null) {
                AdConfig5.AdReqFreqConfig freqConfig = config.adReqFreqConfig;
                if (freqConfig != null) {
                    boolean enabled = freqConfig.bidCacheStatus;
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1711078602223L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return enabled;
                }
            }

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
    }

    /**
     * Returns riskShowEcpm from the persisted snapshot, or null when no snapshot exists.
     */
    public AdConfig5.RiskEcpmConfig getSourceConfig() {
        long startTime = System.currentTimeMillis();
        AdConfig5 config = PositionConfigCache.loadSourceSnapshot();
        AdConfig5.RiskEcpmConfig riskConfig = config != null ? config.riskShowEcpm : null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return riskConfig;
    }

    /**
     * Static read of shareStatus from the persisted snapshot; false when the snapshot or its
     * frequency section is missing.
     */
    public static boolean isBiddingEnabled() {
        long startTime = System.currentTimeMillis();
        AdConfig5 config = PositionConfigCache.loadSourceSnapshot();
        if (config != null) {
            AdConfig5.AdReqFreqConfig freqConfig = config.adReqFreqConfig;
            if (freqConfig != null) {
                boolean enabled = freqConfig.shareStatus;
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078602223L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return enabled;
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    /**
     * Returns shareEcpm from the snapshot, which itself may be null; callers must handle null both
     * for a missing snapshot and a missing value.
     */
    public static Double getShareRatio() {
        long startTime = System.currentTimeMillis();
        AdConfig5 config = PositionConfigCache.loadSourceSnapshot();
        if (config != null) {
            AdConfig5.AdReqFreqConfig freqConfig = config.adReqFreqConfig;
            if (freqConfig != null) {
                Double ratio = freqConfig.shareEcpm;
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078602223L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return ratio;
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * Allows a position only if it appears in the enabled list; an empty id, a null list and an
     * empty list all return false.
     */
    public boolean isAllowed(String positionId) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(positionId)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        } else if (this.enabledIds != null && this.enabledIds.size() > 0) {
            boolean allowed = this.enabledIds.contains(positionId);
            LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + allowed);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return allowed;
        } else {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
    }

    /**
     * A missing or unparsed wiPrice yields 1, stored so later calls return the same object until
     * applyConfig parses a new price.
     */
    public BigDecimal getMinRate() {
        long startTime = System.currentTimeMillis();
        if (this.minRate == null) {
            this.minRate = BigDecimal.valueOf(1L);
        }

        BigDecimal rate = this.minRate;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return rate;
    }

    /**
     * Same default as getMinRate, applied to faPrice.
     */
    public BigDecimal getMaxRate() {
        long startTime = System.currentTimeMillis();
        if (this.maxRate == null) {
            this.maxRate = BigDecimal.valueOf(1L);
        }

        BigDecimal rate = this.maxRate;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return rate;
    }

    /**
     * Reads mergeStatus from the persisted snapshot; false without a snapshot or frequency
     * section.
     */
    public boolean isLoadEnabled() {
        long startTime = System.currentTimeMillis();
        AdConfig5 config = PositionConfigCache.loadSourceSnapshot();
        if (config != null) {
            AdConfig5.AdReqFreqConfig freqConfig = config.adReqFreqConfig;
            if (freqConfig != null) {
                boolean enabled = freqConfig.mergeStatus;
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078602223L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return enabled;
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    /**
     * Reflects clientBid from the last applied config that had a frequency section, false before
     * any.
     */
    public boolean isFallbackOnly() {
        long startTime = System.currentTimeMillis();
        boolean result = this.fallbackOnly;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Triggers one strategy request per position id, ignoring a fixed decoded id, ids already
     * reported, calls while a request runs and calls without network; synchronized so two callers
     * cannot both pass the contains check for one id.
     */
    public synchronized void markReported(String positionId) {
        long startTime = System.currentTimeMillis();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(positionId)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else if (reportedIds.contains(positionId)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else if (this.loading.get()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else if (!DeviceInfo2.isNetworkConnected(AppBootstrap.getApplication())) {
            LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            LogUtils.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Recorded before requestAd; if requestAd finds loading set, the id still counts as
            // reported and no request is made for it.
            reportedIds.add(positionId);
            this.requestAd();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Returns the ip field of the persisted snapshot; an empty string only when there is no
     * snapshot, and null if the snapshot's field is null.
     */
    public String getVersionTag() {
        long startTime = System.currentTimeMillis();
        AdConfig5 config = PositionConfigCache.loadSourceSnapshot();
        String tag = config != null ? config.ip : "";
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Same pattern as getVersionTag for ksMediaId.
     */
    public String getConfigTag() {
        long startTime = System.currentTimeMillis();
        AdConfig5 config = PositionConfigCache.loadSourceSnapshot();
        String tag = config != null ? config.ksMediaId : "";
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Null until a config with a projectId has been applied.
     */
    public String getConfigVersion() {
        long startTime = System.currentTimeMillis();
        String version = this.configVersion;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return version;
    }

    /**
     * Makes isEnabled return true from now on regardless of the snapshot.
     */
    public void forceEnable() {
        long startTime = System.currentTimeMillis();
        this.forceEnabled = true;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Uses the same map choice as resolvePosition, but a key with an empty value still counts as
     * found while resolvePosition would return the input unchanged.
     */
    public boolean hasPosition(String productId) {
        long startTime = System.currentTimeMillis();

        boolean found;
        try {
            this.cacheLock.readLock().lock();
            Map<String, String> positions = this.fallbackPositions;
            if (this.primaryPositions != null && !this.primaryPositions.isEmpty()) {
                positions = this.primaryPositions;
            }

            found = positions != null && positions.containsKey(productId);
        } finally {
            this.cacheLock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }

        return found;
    }

    /**
     * Static bridge so the anonymous callbacks can set the private timestamp; returns the value it
     * stored.
     */
    public static long setLastRefreshElapsed(AdConfigManager3 manager, long elapsed) {
        long startTime = System.currentTimeMillis();
        manager.lastRefreshElapsed = elapsed;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return elapsed;
    }

    /**
     * Static bridge used by the fetch callbacks to reach the private applyConfig.
     */
    public static void applyConfigFor(AdConfigManager3 manager, AdConfig5 config) {
        long startTime = System.currentTimeMillis();
        manager.applyConfig(config);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Static bridge used by the Runnable that scheduleInit posts.
     */
    public static void triggerFetchProductPositions(AdConfigManager3 manager) {
        long startTime = System.currentTimeMillis();
        manager.fetchProductPositions();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Lets the mapping callback lock the same lock that resolvePosition and hasPosition use.
     */
    public static ReadWriteLock getCacheLock(AdConfigManager3 manager) {
        long startTime = System.currentTimeMillis();
        ReadWriteLock lock = manager.cacheLock;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return lock;
    }

    /**
     * Returns the live map, not a copy; callers must hold the write lock while changing it.
     */
    public static Map getPrimaryPositions(AdConfigManager3 manager) {
        long startTime = System.currentTimeMillis();
        Map positions = manager.primaryPositions;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return positions;
    }

    /**
     * Returns the live fallback map; the mapping callback clears it under the write lock.
     */
    public static Map getFallbackPositions(AdConfigManager3 manager) {
        long startTime = System.currentTimeMillis();
        Map positions = manager.fallbackPositions;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602223L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return positions;
    }

    static {
        // Created once when the class initialises, shared by every markReported call.
        reportedIds = new HashSet();
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first touched, and JVM class
     * initialisation runs that once even under concurrent access.
     */
    public static class SingletonHolder {
        private static final AdConfigManager3 INSTANCE = new AdConfigManager3();

        private SingletonHolder() {
        }

        /**
         * Returns the single instance created at holder initialisation.
         */
        public static AdConfigManager3 getInstance() {
            long startTime = System.currentTimeMillis();
            AdConfigManager3 instance = INSTANCE;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602223L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return instance;
        }
    }
}
