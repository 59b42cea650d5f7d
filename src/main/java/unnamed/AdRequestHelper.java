/*
 * Turns an ad position's configuration into a runnable ad-loading structure. Each configured
 * platform item becomes an AdLoader through loadFromPlatform and createLoader, and must pass a set
 * of gates: the debug filter, the bid ecpm floor, bidding support, the PlatformFilter checks and
 * the show-count frequency cap. loadAll puts the bidding items into one shared controller: a
 * ThresholdLoader when bidding is enabled, an AdCascadeLoader otherwise. It then groups the
 * ordinary items into a linked chain of AdLoaderChain nodes, one node per run of equal consecutive
 * priorities. If a controller was built, the chain is attached to it and the controller is
 * returned; otherwise the head of the chain is returned.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * Holds only static methods and nested value types, with no state of its own, so every call works
 * only on the LoadParams and config objects passed in.
 */
public class AdRequestHelper {

    /** Result of loading a single config item during a request pass */
    public static final class LoadResult {
        /**
         * Set only on the final success path of loadSingleItem; every early return leaves it null,
         * and loadAll treats null as "skip this item".
         */
        public AdLoader loader;
        /**
         * Filled in on each path that rejects the item and left null when a loader is returned, so
         * a non-null message alone means the item was skipped.
         */
        public String message;
        /**
         * True only when the debug AdPositionFilter rejected the item; loadAll ORs this across
         * items to decide whether to show a toast at the end.
         */
        public boolean blocked;
    }

    /** Parameters for loading a single config item */
    public static final class LoadParams {
        /**
         * Copied onto each created loader and its statistics, and onto every Card as its code.
         */
        public String positionKey;
        /**
         * Chooses ThresholdLoader over AdCascadeLoader and the bidding variants of the chain
         * nodes, and rejects loaders whose supportsBidding() is false.
         */
        public boolean biddingEnabled;
        public Context context;
        public PositionConfigBean positionConfig;
        /**
         * Source of the position id, the listener, the slot state, the closed flag and the bid
         * floor ecpm used by the gates.
         */
        public AdLoadController2 requestParams;
        /**
         * Shared with the request time into a single Card.Session in loadAll and set on every
         * loader, so all loaders of one request see the same cursor.
         */
        public TextHolder textHolder;
        public long requestTime;
        /**
         * Read only by loadAll, which stores it as each Card's description; loadSingleItem ignores
         * it.
         */
        public String sourceTag;
    }

    /**
     * Per-platform checks deciding whether a config item is skipped. Every check currently returns false.
     */
    public static final class PlatformFilter {
        /**
         * The private constructor limits construction to AdRequestHelper, which makes a fresh
         * instance for each item it checks.
         */
        private PlatformFilter() {
        }

        /**
         * The platform string is dereferenced through equals, so a config item whose
         * getAdPlatform() is null throws NullPointerException here.
         */
        public boolean isPlatformExcluded(PositionConfigBean.PositionConfigItem config) {
            long startTime = System.currentTimeMillis();
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (config.getAdPlatform().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602196L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602196L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * The config argument is never read, so the result does not depend on the item.
         */
        public boolean isItemExcluded(PositionConfigBean.PositionConfigItem config) {
            long startTime = System.currentTimeMillis();
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602196L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * The position type is read but its value is discarded; as in isPlatformExcluded, a null
         * platform throws NullPointerException.
         */
        public boolean isPlatformTypeExcluded(PositionConfigBean.PositionConfigItem config) {
            long startTime = System.currentTimeMillis();
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            String source = config.getAdPlatform();
            config.getAdPositionType();
            if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602196L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602196L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Executes the load pass for a single config item.
     * Returns a LoadResult containing the blocked message (if any) and the resulting loader (if any).
     */
    public static LoadResult loadSingleItem(
            LoadParams p,
            PositionConfigBean.PositionConfigItem configItem,
            AdConfig5.AdPositionTypeConfig typeConfig,
            @Nullable AdPositionFilter platformFilter) {
        // Gates run in a fixed order: debug filter, bid floor, loader creation, bidding support,
        // the three PlatformFilter checks, then frequency control. The loader is created only
        // after the two cheap config checks, and the filters that report events need an existing
        // loader's statistics.
        long startTime = System.currentTimeMillis();

        // Starts with loader null, message null and blocked false, which callers read as "no
        // loader, not blocked".
        LoadResult result = new LoadResult();

        String positionKey = p.positionKey;
        boolean biddingEnabled = p.biddingEnabled;
        Context context = p.context;
        PositionConfigBean positionConfig = p.positionConfig;
        AdLoadController2 requestParams = p.requestParams;
        String adPositionId = requestParams.getPositionId();
        AdListener callback = AdLoadController2.getAdListener(requestParams);
        AdSlotState owner = requestParams.getConfig();
        TextHolder cursor = p.textHolder;
        long requestTimestamp = p.requestTime;
        // expireMinutes goes into the loader through loadFromPlatform; timeoutMs is applied to the
        // loader's statistics only once every gate has passed.
        int expireMinutes = typeConfig.expireTime;
        int timeoutMs = typeConfig.overTime;

        // platformFilter is non-null only when loadAll runs in debug mode; this is the only skip
        // path that sets blocked, which later triggers the toast.
        if (platformFilter != null && platformFilter.recordAdItem(configItem)) {
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            result.blocked = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602196L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // Skip items whose third-party ecpm does not exceed the request's ecpm floor
        Double currentTopEcpm = configItem.getThirdEcpm();
        // Applies only when the request is closed and both the floor and the item ecpm are
        // present. Equality also skips: a floor of 50.0 rejects an item at 50.0, while 50.1
        // passes. This path leaves blocked false.
        if (requestParams.isClosed() && requestParams.getBidLimitEcpm() != null && currentTopEcpm != null) {
            if (requestParams.getBidLimitEcpm() >= currentTopEcpm) {
                result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentTopEcpm
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestParams.getBidLimitEcpm()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602196L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }

        // Returns null both when no task exists for the platform and when only a placeholder
        // loader could be built; both cases have already reported an event.
        AdLoader loader = loadFromPlatform(positionKey, context, configItem, callback, owner, cursor, requestTimestamp, adPositionId, requestParams, expireMinutes);
        if (loader == null) {
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdPlatform();
            LogUtils.error(null, result.message);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602196L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        loader.setPositionConfig(positionConfig);

        // With bidding enabled, a loader that doesn't support bidding is skipped
        if (biddingEnabled && !loader.supportsBidding()) {
            // Bidding is switched off on the loader before event 508 is reported; the loader is
            // then dropped and the result carries no loader.
            loader.setBidding(false);
            EventReporter5.report(loader.getStatistics(), 508, StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdPlatform();
            LogUtils.error(null, result.message);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602196L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), configItem.getAdId());
        // 需要屏蔽的平台过滤
        PlatformFilter platformCommonFilter = new PlatformFilter();
        // The three checks run in order and each reports its own event code (1, 2 or 3) on the
        // loader's statistics before the item is skipped, so only the first matching check is
        // recorded.
        if (platformCommonFilter.isPlatformExcluded(configItem)) {
            EventReporter5.reportEventWithCode(loader.getStatistics(), 1);
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602196L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (platformCommonFilter.isPlatformTypeExcluded(configItem)) {
            EventReporter5.reportEventWithCode(loader.getStatistics(), 2);
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602196L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (platformCommonFilter.isItemExcluded(configItem)) {
            EventReporter5.reportEventWithCode(loader.getStatistics(), 3);
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602196L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // ecpm threshold / show-count frequency check
        loader.setFrequencyControlled(false);
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        String statKey = configItem.getRecordShowCountKey();
        // A null show-count key turns off frequency control for this item, and the loader proceeds
        // with the flag false.
        if (statKey == null) {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + statKey);

            int ecpmLimit = positionConfig.getEcpmLimit();
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmLimit);

            // An ecpmLimit of Integer.MAX_VALUE bypasses the ecpm comparison and the show count
            // entirely.
            if (ecpmLimit == Integer.MAX_VALUE) {
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + currentTopEcpm);
                if (currentTopEcpm != null) {
                    // Worked case: ecpmLimit 30, item ecpm 35.0, maxShowCount 5. A counter value
                    // of 5 skips the item with event 4; a value of 4 keeps it with the frequency
                    // flag set. With ecpm 20.0 no count is read and the flag stays false.
                    if (currentTopEcpm >= ecpmLimit) {
                        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int maxCount = configItem.getMaxShowCount();
                        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount);
                        // The count comes from the process-wide AdFrequencyCounter singleton keyed
                        // by statKey, so shows from earlier requests with the same key count
                        // toward the cap.
                        int currentCount = AdFrequencyCounter.getInstance().getTotalCount(statKey);
                        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCount);
                        // Set before the cap test, but when the cap is hit the loader is
                        // discarded, so only kept loaders carry the flag.
                        loader.setFrequencyControlled(true);

                        if (currentCount >= maxCount) {
                            EventReporter5.reportEventWithCode(loader.getStatistics(), 4);
                            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1711078602196L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return result;
                        }
                        // 否则需要放开频控，走后面的流程
                    } else {
                        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 配置超时调度器
        loader.getStatistics().setTimeout(timeoutMs);

        // The only place the loader is assigned, so a returned loader has passed every gate above.
        result.loader = loader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Multi-platform ad loading entry point
     * Preprocessing, platform creation, bidding/non-bidding strategy distribution
     */
    public static AdLoaderChain loadAll(LoadParams p) {
        // Runs in two phases. First every bidding config that yields a bidding loader joins one
        // lazily created controller. Then the ordinary configs are walked to build the priority
        // chain, whose nodes observe that controller.
        long startTime = System.currentTimeMillis();

        String positionKey = p.positionKey;
        boolean biddingEnabled = p.biddingEnabled;
        Context context = p.context;
        PositionConfigBean positionConfig = p.positionConfig;
        AdLoadController2 requestParams = p.requestParams;
        String positionId = requestParams.getPositionId();
        String sourceTag = p.sourceTag;
        AdListener callback = AdLoadController2.getAdListener(requestParams);
        AdSlotState owner = requestParams.getConfig();
        TextHolder cursor = p.textHolder;
        long requestTimestamp = p.requestTime;
        int autoStrategyType = positionConfig.getAutoStrategyType();
        boolean isAutoStrategy = positionConfig.isAutoStrategy();
        boolean isBidStrategy = positionConfig.isBidStrategy();
        // Bidding display needs a bid strategy, a non-empty bid list and a config not served from
        // cache. For example, a bid strategy whose config came from cache yields false and logs
        // one of the warnings below.
        boolean shouldShowBidding = isBidStrategy
                && positionConfig.getBidConfigs() != null
                && positionConfig.getBidConfigs().size() > 0
                && !positionConfig.isConfigFromCache();

        // The warnings are emitted only when logging is enabled, and they distinguish the
        // cached-config case from the empty-bid-list case.
        if (LogUtils.isEnabled() && isBidStrategy && !shouldShowBidding) {
            if (positionConfig.isConfigFromCache()) {
                LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String autoStrategyId = positionConfig.getAutoStrategyId();

        // Collects information from each ordinary loader in the chain loop; this is pushed to the
        // controller at the end unless the auto strategy is used.
        AdChainTracker adChainTracker = new AdChainTracker(positionId);
        int adPositionType = positionConfig.getAdPositionType();
        // The position type selects the expire and timeout values shared by every loader and node
        // built below.
        AdConfig5.AdPositionTypeConfig typeConfig = AdConfigManager3.getInstance()
                .getSourceById(adPositionType);
        int expireMinutes = typeConfig.expireTime;
        int timeoutMs = typeConfig.overTime;
        // The bidding loop below iterates this list unconditionally, so getBidConfigs() must be
        // non-null here even when bidding display is off.
        ArrayList<PositionConfigBean.PositionConfigItem> biddingConfigs = positionConfig.getBidConfigs();
        ArrayList<PositionConfigBean.PositionConfigItem> splashPlatformConfigs = positionConfig.getAdConfig();
        // A single empty placeholder item makes the chain loop create exactly one node at priority
        // 1 with no loader; the bidding result fills it later.
        if (shouldShowBidding) {
            // 竞价时只放一个占位项，由竞价结果填充
            splashPlatformConfigs = new ArrayList<>();
            splashPlatformConfigs.add(new PositionConfigBean.PositionConfigItem());
        }
        AdPositionFilter platformFilter = null;
        // The AdPlatformFilter exists only in debug mode, so in other builds neither loop can mark
        // items as blocked.
        if (DebugConfig.isDebug()) {
            platformFilter = new AdPlatformFilter();
        }
        // One Session is shared by every Card built below, so all nodes and controllers of this
        // request see the same cursor and timestamp.
        Card.Session entry = new Card.Session();
        entry.setCursor(cursor);
        entry.setTimestamp(requestTimestamp);
        // Both controllers stay null until the first qualifying bidding loader appears; which one
        // gets built depends only on biddingEnabled.
        AdCascadeLoader normalBidLoader = null;
        ThresholdLoader mBiddingAdCallback = null;
        boolean blocked = false;

        // 竞价广告位预处理
        for (PositionConfigBean.PositionConfigItem configItem : biddingConfigs) {
            // A rejected item is skipped without a loader being created, and the toast flag is
            // raised.
            if (platformFilter != null && platformFilter.recordAdItem(configItem)) {
                blocked = true;
                continue;
            }

            // A null loader means an unknown platform or a placeholder; either way an event was
            // already reported inside loadFromPlatform.
            AdLoader loader = loadFromPlatform(positionKey, context, configItem, callback, owner, cursor, requestTimestamp, positionId, requestParams, expireMinutes);
            if (loader == null) {
                String adPlatform = configItem.getAdPlatform();
                LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform);
                LogUtils.error(null, adPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            loader.setPositionConfig(positionConfig);
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), configItem.getAdId());
            PlatformFilter platformCommonFilter = new PlatformFilter();
            // Unlike loadSingleItem, this loop has no early return for excluded items: the event
            // is reported and the loader simply never reaches the add branch.
            if (platformCommonFilter.isPlatformExcluded(configItem)) {
                EventReporter5.reportEventWithCode(loader.getStatistics(), 1);
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (platformCommonFilter.isPlatformTypeExcluded(configItem)) {
                EventReporter5.reportEventWithCode(loader.getStatistics(), 2);
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (platformCommonFilter.isItemExcluded(configItem)) {
                EventReporter5.reportEventWithCode(loader.getStatistics(), 3);
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only loaders whose isBidding() is true join a controller; the others are passed
                // over without an event. The Card is used only if it ends up constructing the
                // controller.
                if (loader.isBidding()) {
                    Card data = new Card();
                    data.setConfig(requestParams);
                    data.setPriority(0);
                    data.setSummary(positionId);
                    data.setDescription(sourceTag);
                    data.setCallback(callback);
                    data.setContext(context);
                    data.setOwner(owner);
                    data.setTag(positionConfig.getStgId());
                    data.setOffset(adPositionType);
                    data.setCode(positionKey);
                    data.setIndex(positionConfig.getFillAdTargetNum());
                    data.setEntry(entry);
                    data.setVisible(isAutoStrategy);
                    data.setLevel2(autoStrategyType);
                    data.setLabel(autoStrategyId);
                    data.setEnabled(isBidStrategy);
                    // With bidding enabled, a loader must support bidding to join the
                    // ThresholdLoader; otherwise it is turned off, reported with 508 and skipped.
                    if (biddingEnabled) {
                        if (!loader.supportsBidding()) {
                            loader.setBidding(false);
                            EventReporter5.report(loader.getStatistics(), 508, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdPlatform());
                            continue;
                        }
                        // The first qualifying loader creates the controller with the position
                        // timeout and a strategy from createStrategy; later loaders are only
                        // added.
                        if (mBiddingAdCallback == null) {
                            mBiddingAdCallback = new ThresholdLoader(data);
                            mBiddingAdCallback.setTimeoutMillis(timeoutMs);
                            mBiddingAdCallback.setStrategy(createStrategy(mBiddingAdCallback, isAutoStrategy, shouldShowBidding));
                        }
                        mBiddingAdCallback.addLoader(loader);
                        // The loader's timeout copies the controller's value, so every bidding
                        // loader shares one deadline setting.
                        loader.getStatistics().setTimeout(mBiddingAdCallback.getTimeoutMillis()); // 配置广告超时调度器
                    } else {
                        if (normalBidLoader == null) {
                            normalBidLoader = new AdCascadeLoader(data);
                            normalBidLoader.setTimeoutMillis(timeoutMs);
                            normalBidLoader.setStrategy(createStrategy(normalBidLoader, isAutoStrategy, shouldShowBidding));
                        }
                        normalBidLoader.addLoader(loader);
                        loader.getStatistics().setTimeout(normalBidLoader.getTimeoutMillis());
                    }
                }
            }
        }

        // Starting at -1 makes the first item open a node, provided no configured priority equals
        // -1.
        int priortityCode = -1; // 当前优先级组的代号, 优先级相同的放在同一组里
        AdLoaderChain normalAdCascadeLoader = null;
        AdLoaderChain lastChain = null;
        for (PositionConfigBean.PositionConfigItem accessConfig : splashPlatformConfigs) {
            // In auto or bidding-display mode no per-item loaders are created here and every item
            // is forced into one priority-1 group.
            boolean singlePriority = isAutoStrategy || shouldShowBidding;
            AdLoader itemLoader;
            if (!singlePriority) {
                // loadSingleItem applies the same gates as the bidding loop plus the bid floor and
                // frequency checks, using the same LoadParams.
                LoadResult loadResult = loadSingleItem(p, accessConfig, typeConfig, platformFilter);
                blocked |= loadResult.blocked;
                itemLoader = loadResult.loader;
                if (itemLoader == null) {
                    // 不合格或创建失败，跳过此 item
                    continue;
                }
                // Only loaders that actually enter the chain are recorded in the tracker.
                adChainTracker.fillLoaderInfo(itemLoader);
            } else {
                itemLoader = null;
            }

            int priority = accessConfig.getPriorityS();
            if (singlePriority) {
                priority = 1; // 自动策略或竞价时全部放在同一组
            }
            AdLoaderChain chainNode;
            // Only consecutive equal priorities share a node. With priorities 1, 1, 2, 1 the chain
            // is A(1), B(2), C(1), linked A to B to C. Items skipped by continue do not update
            // priortityCode.
            if (priortityCode != priority) {
                Card data = new Card();
                data.setConfig(requestParams);
                data.setPriority(priority);
                data.setSummary(positionId);
                data.setDescription(sourceTag);
                data.setCallback(callback);
                data.setContext(context);
                data.setOwner(owner);
                data.setTag(positionConfig.getStgId());
                data.setCode(positionKey);
                data.setEntry(entry);
                data.setOffset(adPositionType);
                data.setIndex(positionConfig.getFillAdTargetNum());
                data.setEntry(entry);
                data.setVisible(isAutoStrategy);
                data.setLevel2(autoStrategyType);
                data.setLabel(autoStrategyId);
                data.setEnabled(isBidStrategy);

                // Node type mapping: auto with bidding gives BidAdTask; auto alone gives
                // ShowableAd; bidding display gives AdLoadStrategy or AdLoaderImpl depending on
                // biddingEnabled; otherwise AdChainLoader or WaterfallAdShower.
                if (isAutoStrategy) {
                    if (biddingEnabled) {
                        chainNode = new BidAdTask(data, positionConfig);
                    } else {
                        chainNode = new ShowableAd(data, positionConfig);
                    }
                } else if (shouldShowBidding) {
                    if (biddingEnabled) {
                        chainNode = new AdLoadStrategy(data, positionConfig);
                    } else {
                        chainNode = new AdLoaderImpl(data, positionConfig);
                    }
                } else if (biddingEnabled) {
                    chainNode = new AdChainLoader(data);
                } else {
                    chainNode = new WaterfallAdShower(data);
                }
                // Each new node observes whichever controller matches biddingEnabled, and observes
                // none if no bidding loader qualified.
                AdLoadController cannon = biddingEnabled ? mBiddingAdCallback : normalBidLoader;
                if (cannon != null) {
                    chainNode.addObserver(cannon);
                }
                chainNode.setTimeoutMillis(timeoutMs);

                // The first node becomes the head; each later node is attached with setParent on
                // the previous node, which is always set by then because the head is assigned
                // first.
                if (normalAdCascadeLoader == null) {
                    normalAdCascadeLoader = chainNode;
                } else {
                    lastChain.setParent(chainNode);
                }
                priortityCode = priority;
            } else {
                chainNode = lastChain;
            }

            // In single-priority mode nodes stay empty of loaders; in other modes a reused node
            // collects every item of its priority run.
            if (!singlePriority && itemLoader != null) {
                chainNode.addLoader(itemLoader);
            }
            lastChain = chainNode;
        }

        // Shown at most once per call, no matter how many items either loop blocked.
        if (blocked) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdLoadController controller = biddingEnabled ? mBiddingAdCallback : normalBidLoader;
        if (!isAutoStrategy) {
            // Skipped under the auto strategy; otherwise the tracker's collected info is handed to
            // the controller, which may be null.
            adChainTracker.propagateInfo(controller, positionId);
        }
        // The controller takes precedence as the return value; otherwise the chain head is
        // returned, which is null when no ordinary item produced a node and no bidding loader
        // qualified.
        if (controller != null) {
            if (normalAdCascadeLoader != null) {
                controller.setChain(normalAdCascadeLoader);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602196L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return controller;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return normalAdCascadeLoader;
    }

    private static AdCallback createStrategy(AdLoadController controller, boolean auto, boolean biddingStrategy) {
        // The auto strategy wins over bidding: auto true with bidding true gives AdLoadManager2;
        // only auto false with bidding true gives AdBiddingController.
        long startTime = System.currentTimeMillis();
        AdCallback strategy;
        if (auto) {
            strategy = new AdLoadManager2(controller);
        } else if (biddingStrategy) {
            strategy = new AdBiddingController(controller);
        } else {
            strategy = new AdLoadController3(controller);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strategy;
    }

    /**
     * 创建具体广告子类
     */
    public static AdLoader createLoader(Context context, TimedTask task, PositionConfigBean.PositionConfigItem account, AdListener callback, AdSlotState hub, String adPositionId) {
        // Tries AdLoaderFactory4, then AdLoaderFactory3, and falls back to a new AdLogReporter, so
        // the result is never null; callers detect the fallback with instanceof.
        long startTime = System.currentTimeMillis();
        AdLoader aaLoader = AdLoaderFactory4.createAdLoader(context, task, account, callback, hub, adPositionId);
        if (aaLoader != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602196L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return aaLoader;
        }
        aaLoader = AdLoaderFactory3.createAdLoader(context, task, account, callback, hub, adPositionId);
        if (aaLoader != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602196L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return aaLoader;
        }
        AdLogReporter placeholder = new AdLogReporter(context, task, account, callback, hub, adPositionId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placeholder;
    }

    /**
     * 按平台创建并初始化广告加载器，平台不可用时返回 null
     */
    private static AdLoader loadFromPlatform(
            String positionKey, Context context,
            PositionConfigBean.PositionConfigItem itemConfig, AdListener callback,
            AdSlotState hub, TextHolder cursor,
            long requestTimestamp, String adPositionId,
            AdLoadController2 sm, int expireMinutes) {
        // Looks up the platform's task in the AdConfigManager4 singleton before any loader is
        // built; the task is what the factories in createLoader receive.
        long startTime = System.currentTimeMillis();
        String adPlatform = itemConfig.getAdPlatform();
        TimedTask task = AdConfigManager4.getInstance().getTask(adPlatform);
        // For an unknown platform, a ValueTask-backed AdLogReporter is built only to carry the
        // statistics for event 501, and the method returns null.
        if (task == null) {
            LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform);
            ValueTask t = new ValueTask(adPlatform);
            AdLogReporter aaLoader = new AdLogReporter(context, t, itemConfig, callback, hub, adPositionId);
            EventReporter5.report(aaLoader.getStatistics(), 501, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602196L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // 创建子类（到这里一定不会是null）
        AdLoader aaLoader = createLoader(context, task, itemConfig, callback, hub, adPositionId);
        // Request context and the statistics' position key are set before the placeholder test, so
        // the 502 event below already carries the position key.
        aaLoader.setTextHolder(cursor);
        aaLoader.setRequestTime(requestTimestamp);
        aaLoader.setRequestParams(sm, positionKey);
        aaLoader.setPositionKey(positionKey);
        aaLoader.setExpireTime(expireMinutes);
        aaLoader.getStatistics().setPositionKey(positionKey);

        // 占位加载器表示没有可用的具体实现
        if (aaLoader instanceof AdLogReporter) {
            EventReporter5.report(aaLoader.getStatistics(), 502, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602196L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aaLoader;
    }
}
