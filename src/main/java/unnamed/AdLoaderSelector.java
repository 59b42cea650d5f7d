/*
 * Chooses which ad loader should serve an ad position by polling four sources: a preload tracker,
 * a strategy source used only when bidding is enabled, a request-cache bidding tracker and a
 * bottom pool factory, each behind its own gate taken from the position's config. loadBest reduces
 * one candidate per source with pickBetter by ecpm, while loadTopTwo puts every candidate from the
 * sources' arrays into a TreeSet of AdLoaderWrapper to get a best loader and a runner-up. Both
 * paths then weigh the winner against the currently cached loader: a higher price wins, a lower
 * price keeps the current one, and an equal price is settled by priorityOf's state ranking, unless
 * an initiative load finds the current cache valid. getCachedLoaders lists every cached loader
 * from the allowed sources sorted by PriceComparator, and loadAd runs loadBest so that the winner
 * is marked selected. All methods are static and keep no state between calls.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 广告加载器选择器
 * 从4种工厂中加载广告并选择最优的一个
 */
public class AdLoaderSelector {

    /**
     * 获取加载器优先级值（越大优先级越高）
     * 规则：未加载成功（10）> 加载成功且不在加载中、未显示、未过期（9）> 加载中（8）> 显示中（7）> 过期（6）> 其他（0）
     *
     * @param loader 加载器
     * @return 优先级值，数值越大优先级越高；如果 loader 为 null，返回 -1（最低优先级）
     */
    private static int priorityOf(@Nullable AdLoader loader) {
        long start = System.currentTimeMillis();
        // A null loader scores -1, below every score a real loader can get (0, 6, 7, 8, 9 or 10),
        // so in the equal-price check a null current loader never outranks a candidate.
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602210L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        // The loading, shown and expired flags are read once, so isReady and the ladder below see
        // the same values; when several are true the first matching branch wins, e.g. a loaded ad
        // that is both shown and expired scores 7, not 6.
        boolean loading = loader.isLoading();
        boolean displayed = loader.isShown();
        boolean expired = loader.isExpired();
        boolean isReady = loader.isLoadSucceeded() && !loading && !displayed && !expired;
        int priority = 0;
        // A loader whose load has not succeeded scores 10 whatever its other flags are, so in the
        // tie-break it outranks even a ready loader.
        if (!loader.isLoadSucceeded()) {
            priority = 10;  // 未加载成功
        } else if (isReady) {
            priority = 9;   // 加载成功且不在加载中、未显示、未过期
        } else if (loading) {
            priority = 8;   // 已经加载成功但在加载中
        } else if (displayed) {
            priority = 7;   // 已经加载成功但在显示中
        } else if (expired) {
            priority = 6;   // 过期
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602210L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }

    /**
     * 比较价格，选择更优的加载器
     * 比较逻辑：priceLoader1 >= priceLoader2: loader1, priceLoader1 < priceLoader2: loader2
     *
     * @param loader1 比较的加载器1 可能为 null，loader2 为 null 时返回 loader1
     * @param loader2 比较的加载器2 可能为 null，loader1 为 null 时返回 loader2
     * @return 更优的加载器
     */
    private static AdLoader pickBetter(AdLoader loader1, AdLoader loader2) {
        long start = System.currentTimeMillis();
        // The null checks come before getEcpm so that the price is only read from real loaders; if
        // both arguments are null, loader1 (null) is returned.
        if (loader2 == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602210L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader1;
        }

        if (loader1 == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602210L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader2;
        }
        double price1 = loader1.getEcpm();
        double price2 = loader2.getEcpm();

        // Ties go to loader1, which is how the call order in loadBest fixes the tie order: the
        // first argument of each call wins an equal price. Example: ecpm 4.0 vs 4.0 returns
        // loader1, and 3.9 vs 4.0 returns loader2.
        if (price1 >= price2) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602210L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader1;
        } else {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602210L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader2;
        }

    }

    /**
     * Appends one AdInfo4 per entry of the set to list, in the set's iteration order; a null or
     * empty set adds nothing, while list itself must be non-null. A loader reached through two
     * different sets is added twice, since nothing here removes duplicates.
     */
    private static void collectLoaders(List<AdInfo4> list, Set<AdLoaderEntry> allLoaders) {
        long start = System.currentTimeMillis();
        if (allLoaders == null || allLoaders.size() == 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602210L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (AdLoaderEntry entry : allLoaders) {
            AdLoader loader = entry.loader;
            list.add(new AdInfo4(loader));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602210L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps each non-null loader in an AdLoaderWrapper and adds it to allLoaders; a null array and
     * null elements are skipped. With a TreeSet as target, as in loadTopTwo, a wrapper that
     * compares equal to one already present is not added, so the loader from the earlier call is
     * kept.
     */
    private static void addLoaders(Collection<AdLoaderWrapper> allLoaders, AdLoader... loaders) {
        long start = System.currentTimeMillis();
        if (loaders != null) {
            for (AdLoader loader : loaders) {
                if (loader != null) {
                    allLoaders.add(new AdLoaderWrapper(loader));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602210L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从四种工厂中各加载一个广告
     * 然后选择出价最高的加载器
     *
     * @param currentCacheLoader 当前缓存的广告 loader
     * @param isInitiative       是否主动加载
     * @return 返回选中的广告加载 loader（不会返回 currentLoader，当候选等于当前或不满足替换条件时返回 null）
     */
    public static AdLoader loadBest(String tag,
            AdLoadController2 adLoadController,
            AdLoader currentCacheLoader,
            boolean isInitiative,
            boolean postInitiative) {
        long start = System.currentTimeMillis();
        // With no current loader the bar is -1, so any candidate with an ecpm of 0 or more passes
        // the lower-price check further down.
        double basePrice = -1;
        if (currentCacheLoader != null) {
            basePrice = currentCacheLoader.getEcpm();
        }
        // 获取广告位配置
        PositionConfigBean positionBean = PositionConfigCache.getPositionConfig(tag);
        // 从四个工厂中加载广告
        // 1. 从配置工厂管理类中加载广告
        String scene = adLoadController.getScene();
        String api = adLoadController.getApi();
        String unionId = adLoadController.getUnionId();
        String singleId = adLoadController.getSingleId();
        String TAG = adLoadController.getTag();
        AdLoader configAd = null;
        AdPoolManager adPoolManager = AdPoolManager.getInstance();
        // Each source is asked only when its own gate passes; a closed gate leaves that candidate
        // null, which pickBetter then passes over.
        if (adPoolManager.isPositionAllowed(tag, positionBean)) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 开始从配置加载加载器
            configAd = AdLoaderCache2.getDefaultPreloadTracker()
                    .getLoaderWithCache(api, currentCacheLoader, isInitiative, true);
            if (configAd != null) {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + configAd.getSourceName());
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + configAd.getEcpm());
            } else {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 2. 从策略工厂管理类中加载广告
        AdLoader strategyAd = null;

        // The strategy source depends only on the global bidding flag, not on the position config.
        if (AdConfigManager3.isBiddingEnabled()) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            strategyAd = AdLoaderCache2.getDefaultStrategy()
                    .loadAd(unionId, tag, adLoadController.getStrategyParams(), currentCacheLoader, isInitiative, true);
            if (strategyAd != null) {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + strategyAd.getSourceName());
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + strategyAd.getEcpm());
            } else {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 3. 从请求缓存工厂管理类中加载广告
        AdLoader requestAd = null;
        // The request-cache source needs a position config with caching enabled, so a missing
        // config (null) turns it off.
        if (positionBean != null && positionBean.isEnableCache()) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestAd = AdLoaderCache2.getDefaultBiddingTracker()
                    .createLoader(scene, currentCacheLoader, isInitiative, true);
            if (requestAd != null) {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestAd.getSourceName());
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestAd.getEcpm());
            } else {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 4. 从兜底工厂管理类中加载广告
        AdLoader advertisementAd = null;
        // The bottom pool source is keyed by singleId, while the others use api, unionId and scene
        // respectively.
        if (BottomAdPoolCache.getInstance().checkPositionAllowed(tag, positionBean)) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            advertisementAd =
                    AdLoaderCache2.getLoaderFactory().findLoader(singleId, currentCacheLoader, isInitiative);
            if (advertisementAd != null) {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + advertisementAd.getSourceName());
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + advertisementAd.getEcpm());
            } else {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 比较并选择出最优的加载器（价格相同时的优先顺序：请求缓存 > 配置 > 兜底 > 策略）
        AdLoader bestLoader;
        // Worked example of the chain: request 5, config 8, bottom 8, strategy 8 gives bottom (8
        // >= 8), then config (8 >= 8), then config again because request's 5 is lower.
        AdLoader bestAdLoaderCache0 = pickBetter(advertisementAd, strategyAd);
        AdLoader bestAdLoaderCache1 = pickBetter(configAd, bestAdLoaderCache0);
        AdLoader bestAdLoaderCache2 = pickBetter(requestAd, bestAdLoaderCache1);
        bestLoader = bestAdLoaderCache2;
        if (bestLoader != null) {
            // When the winner is the loader already cached, null is returned, so callers get null
            // both when no source had a candidate and when the current loader is still the best.
            if (bestLoader == currentCacheLoader) {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602210L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            double bestPrice = bestLoader.getEcpm();
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getKey()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice);
            // 检查当前缓存是否有效（使用公共静态方法）
            boolean isCurrentCacheValid = isInitiative
                    && currentCacheLoader != null
                    && AdCacheManager.isCacheValid(currentCacheLoader);
            // 主动加载且当前缓存有效时，不比较价格和优先级
            if (isCurrentCacheValid) {
                // An initiative load that finds the current cache valid returns the winner even if
                // its price is below basePrice, skipping both checks below.
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice);
            } else {
                // 比较价格：如果新广告价格低于当前广告，取消替换
                if (bestPrice < basePrice) {
                    // A cheaper winner is dropped entirely; only loadTopTwo keeps it as a
                    // runner-up.
                    LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + basePrice
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1711078602210L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
                // 如果价格相等，检查优先级（优先级高的替换掉优先级低的）
                if (bestPrice == basePrice) {
                    // On an exact double tie the state ranking decides, and the current loader
                    // stays unless the candidate ranks strictly higher. Example: both at ecpm 2.5,
                    // a ready candidate (9) against a shown current loader (7) is returned, while
                    // a ready candidate against a ready current loader (9 >= 9) gives null.
                    int loaderPriority = priorityOf(bestLoader);
                    int currentPriority = priorityOf(currentCacheLoader);
                    if (currentPriority >= loaderPriority) {
                        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCacheLoader.getSourceName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1711078602210L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return null;
                    }
                }
            }
            // With postInitiative true the winner is returned without markSelected; loadAd always
            // passes false.
            if (!postInitiative) {
                // 标记选中的加载器
                bestLoader.markSelected();
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602210L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bestLoader;
        }
        // Reached only when all four sources gave null or were gated off.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602210L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 从四种工厂中加载前两个最优的广告加载器
     *
     * @param currentCacheLoader 当前缓存的广告 loader
     * @param isInitiative       是否主动加载
     * @return 返回广告加载 loader 数组，数组大小为 2，[0] 为最优广告（不满足替换条件时为 null），[1] 为备选广告
     */
    public static AdLoader[] loadTopTwo(String tag,
            AdLoadController2 adLoadController,
            AdLoader currentCacheLoader,
            boolean isInitiative,
            boolean postInitiative) {
        long start = System.currentTimeMillis();
        // Same bar as in loadBest: -1 when there is no current loader.
        double basePrice = -1;
        if (currentCacheLoader != null) {
            basePrice = currentCacheLoader.getEcpm();
        }

        // 获取广告位配置
        PositionConfigBean positionBean = PositionConfigCache.getPositionConfig(tag);

        // 从四个工厂中加载广告数组
        String scene = adLoadController.getScene();
        String api = adLoadController.getApi();
        String unionId = adLoadController.getUnionId();
        String singleId = adLoadController.getSingleId();
        String TAG = adLoadController.getTag();
        // 配置广告数组
        AdLoader[] configAds = null;

        AdPoolManager adPoolManager = AdPoolManager.getInstance();
        if (adPoolManager.isPositionAllowed(tag, positionBean)) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Each source returns an array of loaders here; only element [0] is logged, and a null
            // array or a null first element takes the nothing-found branch.
            configAds = AdLoaderCache2.getDefaultPreloadTracker()
                    .getLoaders(api, currentCacheLoader, isInitiative);
            if (configAds != null && configAds[0] != null) {
                AdLoader topAd = configAds[0];
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + topAd.getSourceName());
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + topAd.getEcpm());
            } else {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 2. 从策略工厂管理类中加载广告数组（开关打开时才加载）
        AdLoader[] strategyAds = null;

        // Gated by the bidding flag exactly as in loadBest.
        if (AdConfigManager3.isBiddingEnabled()) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            strategyAds = AdLoaderCache2.getDefaultStrategy()
                    .getAdLoaders(unionId, tag, adLoadController.getStrategyParams(), currentCacheLoader, isInitiative);
            if (strategyAds != null && strategyAds[0] != null) {
                AdLoader topAd = strategyAds[0];
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + topAd.getSourceName());
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + topAd.getEcpm());
            } else {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 3. 从请求缓存工厂管理类中加载广告数组
        AdLoader[] requestAds = null;
        // Needs a non-null position config with caching enabled, as in loadBest.
        if (positionBean != null && positionBean.isEnableCache()) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestAds = AdLoaderCache2.getDefaultBiddingTracker()
                    .createLoaders(scene, currentCacheLoader, isInitiative);
            if (requestAds != null && requestAds[0] != null) {
                AdLoader topAd = requestAds[0];
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + topAd.getSourceName());
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + topAd.getEcpm());
            } else {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdLoader[] advertisementAds = null;
        // Gated by the bottom pool's position check, as in loadBest.
        if (BottomAdPoolCache.getInstance().checkPositionAllowed(tag, positionBean)) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            advertisementAds =
                    AdLoaderCache2.getLoaderFactory().findLoaders(singleId, currentCacheLoader, isInitiative);
            if (advertisementAds != null && advertisementAds[0] != null) {
                AdLoader topAd = advertisementAds[0];
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + topAd.getSourceName());
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + topAd.getEcpm());
            } else {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 收集所有非空广告加载器
        NavigableSet<AdLoaderWrapper> allLoaders = new TreeSet<>();

        // Insertion order matters only for wrappers that compare equal: the later one is dropped,
        // so request-cache loaders are kept over config, then bottom pool, then strategy loaders.
        addLoaders(allLoaders, requestAds);

        addLoaders(allLoaders, configAds);

        addLoaders(allLoaders, advertisementAds);

        addLoaders(allLoaders, strategyAds);

        // The best is taken before the current loader is added, so the current loader can only
        // come first if a source returned it itself.
        AdLoaderWrapper first = allLoaders.isEmpty() ? null : allLoaders.first();
        AdLoader firstAd = first != null ? first.loader : null;

        // Adding the current loader afterwards lets it compete for second place: higher(first)
        // returns the next element in wrapper order, which may be the current loader.
        addLoaders(allLoaders, currentCacheLoader);   // 加入当前缓存广告，参与备选广告的排序
        // If first is null the set held no source loader, so next stays null even when the current
        // loader has just been added.
        AdLoaderWrapper next = first == null || allLoaders.isEmpty() ? null : allLoaders.higher(first);
        AdLoader nextAd = next != null ? next.loader : null;

        AdLoader[] result = new AdLoader[2];
        result[0] = null;       // 最优广告
        result[1] = nextAd;     // 排在最优广告之后的下一位
        if (firstAd != null) {
            // The current loader is already the best, so result[0] stays null and only the
            // runner-up in result[1] is returned.
            if (firstAd == currentCacheLoader) {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602210L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            double bestPrice = firstAd.getEcpm();
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + firstAd.getKey()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstAd.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice);
            // 检查当前缓存是否有效（使用公共静态方法）
            boolean isCurrentCacheValid = isInitiative
                    && currentCacheLoader != null
                    && AdCacheManager.isCacheValid(currentCacheLoader);

            // 主动加载且当前缓存有效时，不比较价格和优先级
            if (isCurrentCacheValid) {
                // As in loadBest, a valid current cache on an initiative load means the winner is
                // used without the price and state checks.
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice);
            } else {
                // 比较价格：如果新广告价格低于当前广告，取消替换，只作为备选广告
                if (bestPrice < basePrice) {
                    LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + basePrice
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A cheaper winner replaces the runner-up instead of being dropped: ecpm 1.2
                    // against a current 2.0 gives [null, firstAd], discarding nextAd.
                    result[1] = firstAd;
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1711078602210L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
                // 如果价格相等，检查优先级（优先级高的替换掉优先级低的）
                if (bestPrice == basePrice) {
                    // On an exact price tie the state ranking decides as in loadBest; if the
                    // current loader ranks at least as high, the result is [null, nextAd].
                    int loaderPriority = priorityOf(firstAd);
                    int currentPriority = priorityOf(currentCacheLoader);
                    if (currentPriority >= loaderPriority) {
                        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstAd.getSourceName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCacheLoader.getSourceName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1711078602210L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                }
            }
            // With postInitiative true the winner is placed in result[0] without markSelected.
            if (!postInitiative) {
                // 标记选中的加载器
                firstAd.markSelected();
            }
            // Only this path fills result[0]; every early return above leaves it null.
            result[0] = firstAd;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602210L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 根据场景ID查询缓存中满足条件的广告
     * 从四种缓存中获取满足条件的广告信息并用 PriceComparator 排序
     *
     * @param tag 广告位tag
     * @return 广告信息列表
     */
    public static List<AdInfo4> getCachedLoaders(@NonNull String tag, int scene) {
        long start = System.currentTimeMillis();

        PositionConfigBean positionBean = PositionConfigCache.getPositionConfig(tag);

        // The request-cache lookup uses the position's VAdPosId, and falls back to the tag when
        // the config is missing or that id is empty.
        String sceneId = positionBean != null ? positionBean.getVAdPosId() : null;
        if (TextUtils.isEmpty(sceneId)) {
            sceneId = tag;
        }

        // The other three sources are keyed by the scene number as text, e.g. scene 7 looks up "7"
        // in each.
        String api = String.valueOf(scene);
        String unionId = api;
        String singleId = api;

        List<AdInfo4> adInfoList = new ArrayList<>();
        // All four gates are worked out up front with the same rules as loadBest and loadTopTwo,
        // so each cache is read only when its source is allowed.
        boolean configAllow = AdPoolManager.getInstance().isPositionAllowed(tag, positionBean);
        boolean strategyAllow = AdConfigManager3.isBiddingEnabled();
        boolean requestCacheEnable = (positionBean != null && positionBean.isEnableCache());
        boolean advertisementAllow = BottomAdPoolCache.getInstance().checkPositionAllowed(tag, positionBean);

        // Collection order is request cache, config, bottom pool, strategy, matching the tie order
        // of the loading methods.
        if (requestCacheEnable) {
            collectLoaders(adInfoList, AdLoaderCache2.getDefaultBiddingTracker().findLoaderSet(sceneId, true));
        }

        if (configAllow) {
            collectLoaders(adInfoList, AdLoaderCache2.getDefaultPreloadTracker().getLoaderSet(api, true));
        }

        if (advertisementAllow) {
            collectLoaders(adInfoList, AdLoaderCache2.getLoaderFactory().listLoaders(singleId, true));
        }

        if (strategyAllow) {
            collectLoaders(adInfoList, AdLoaderCache2.getDefaultStrategy().getLoaders2(unionId, true));
        }

        // Collections.sort is stable, so loaders that PriceComparator ranks equal keep the
        // collection order above.
        Collections.sort(adInfoList, new PriceComparator());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602210L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfoList;
    }

    /**
     * Runs loadBest with postInitiative false, so any returned loader has been marked selected;
     * null means either no candidate or no replacement for the current loader.
     */
    public static AdLoader loadAd(String tag,
                                  AdLoadController2 adLoadController,
                                  AdLoader currentCacheLoader,
                                  boolean isInitiative) {
        long start = System.currentTimeMillis();
        AdLoader adLoader = AdLoaderSelector.loadBest(tag,
                adLoadController,
                currentCacheLoader,
                isInitiative,
                false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602210L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
